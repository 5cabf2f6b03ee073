package org.colos.ejs.library.utils;

/** Empty stand-in for EJS's video capture. */
public class VideoUtilClass {}
