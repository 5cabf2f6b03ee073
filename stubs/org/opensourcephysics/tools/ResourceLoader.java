package org.opensourcephysics.tools;

import java.net.URL;

/** Stand-in for OSP's resource loader: finds a name on the class path, no search paths. */
public class ResourceLoader {
  /**
   * Search paths are ignored here and a class-path URL is returned, while OSP's ResourceLoader
   * also searches its added paths and returns a Resource.
   */
  public static void addAppletSearchPath(String path) {}
  public static void addSearchPath(String path) {}
  public static URL getResource(String name) { return ResourceLoader.class.getResource(name); }
}
