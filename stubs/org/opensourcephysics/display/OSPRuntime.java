package org.opensourcephysics.display;

/** Stand-in for OSP's runtime switches for its tools. */
public class OSPRuntime {
  public static boolean loadTranslatorTool, loadDataTool, loadExportTool;
}
