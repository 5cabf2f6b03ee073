package org.colos.ejs.library;

/** Stand-in for EJS's model: links simulation, view and applet; keeps the html page. */
public abstract class Model {
  static String htmlPage;
  public Simulation _simulation;
  public View _view;
  public LauncherApplet _applet;

  /**
   * Keeps only the path from the latest call and ignores page, locale and title, unlike EJS, which
   * records description pages per locale.
   */
  public static void _addHtmlPageInfo(String page, String locale, String title, String path) { htmlPage = path; }
  public boolean _isApplet() { return _applet!=null; }
  public LauncherApplet _getApplet() { return _applet; }
  public Simulation getSimulation() { return _simulation; }
  public Simulation _getSimulation() { return getSimulation(); }
  public View _getView() { return _view; }
  public void _reset() { _simulation.reset(); }
  public void _initialize() { _simulation.initialize(); }
  protected abstract void _resetModel();
  protected abstract void _initializeModel();
  protected abstract void _stepModel();
}
