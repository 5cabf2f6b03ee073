package users.ntnu.ChargeInBField_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet entry point that builds the ChargeInBField model and hands lifecycle calls to it.
 */
public class ChargeInBFieldApplet extends LauncherApplet {

  //////////////////////////////////////////////////////
  // Constructor and initialization for the applet
  //////////////////////////////////////////////////////
  static {
    // Runs once at class load, before any init call, so these OSP tools are switched off before
    // the model is built.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadExportTool = false;
  }

  @Override
  public void init() {
    super.init();
    // Registers users/ntnu/ as an applet path, under the code base URL, and as a relative path.
    ResourceLoader.addAppletSearchPath("/users/ntnu/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/");
    ResourceLoader.addSearchPath("users/ntnu/");

    ChargeInBField._addHtmlPageInfo("Charge In B", "_default_", "Charge In B", "/users/ntnu/ChargeInBField/ChargeInBField.html");
    // With a parent frame the view is built as "mainFrame" inside it; otherwise it gets no name
    // and no frame.
    if(getParentFrame()!=null) {
      _model = new ChargeInBField("mainFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else { // NOT in a frame
      _model = new ChargeInBField(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Must stay after both branches, since it reads _simulation.
    _simulation.initMoodle();
  } // end of init method

  /**
  * This method allows to restart the model after the UI has been updated,
  * but not yet applied
  */
  @Override
  public void _reset() {
    _model._reset();
  }

  /**
  * This method allows to start again the model after the UI has been updated,
  * and applied
  */
  @Override
  public void _initialize() {
    _model._initialize();
  }

  //////////////////////////////////////////////////////
  // exit method of the applet
  //////////////////////////////////////////////////////

  @Override
  public void stop() {
    // Each stop call triggers onExit.
    _model.getSimulation().onExit();
  }

} // end of class
