package org.colos.ejs.library;

/** Plain stand-in for the link to a Moodle server, which can't be had here. */
public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {}
}
