/*
 * Wraps the charge-in-B-field model in an EJS Simulation. The constructor links the model and a
 * newly built view in both directions, sets timing and description pages, and then applies a
 * locale. setViewLocale gives the window, buttons and sliders their titles, images, tooltips and
 * formats. The single window, "mainFrame", is reported by both window getters. initMoodle extends
 * the base hook so that a Moodle connection is made only when the launching applet supplies every
 * required upload parameter.
 */
package users.ntnu.ChargeInBField_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class ChargeInBFieldSimulation extends Simulation {
  //////////////////////////////////////////////////////////////////////////////
  // Private fields
  //////////////////////////////////////////////////////////////////////////////

  private ChargeInBFieldView mMainView;

  //////////////////////////////////////////////////////////////////////////////
  // Constructor
  //////////////////////////////////////////////////////////////////////////////

  public ChargeInBFieldSimulation(ChargeInBField _model, String _className, Frame _frame, URL _codebase, boolean _remove_black_space) {
    videoUtil = new VideoUtilClass();
    try {
      // Reading a system property can throw under a restricted security manager, so the catch
      // treats the run as outside EJS rather than failing construction.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      setUnderEjs(false); // It was probably invoked with a security exception
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model's simulation and view fields are filled here, right after creation, so code
    // reaching them through the model gets this instance and its view.
    _model._simulation = this;
    mMainView = new ChargeInBFieldView(this, _className, _frame);
    _model._view = mMainView;
    setView(mMainView);
    // Window capture applies only when the model runs as an applet.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model, "mainFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // The flag only swaps the order of disabling autoplay and resetting. Both branches leave the
    // simulation reset and not auto-playing.
    if(_remove_black_space) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
    addDescriptionPage("Charge In B", 679, 297, true);
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence. Otherwise the current locale item is applied
    // again with the same call.
    if( (_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null))
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    else
      setLocaleItem(getLocaleItem(), false);
  }

  //////////////////////////////////////////////////////////////////////////////
  // Getters and setters
  //////////////////////////////////////////////////////////////////////////////

  @Override
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("mainFrame");
    return list;
  }

  @Override
  public String getMainWindow() {
    return "mainFrame";
  }

  @Override
  protected void setViewLocale() {
    mMainView.getConfigurableElement("mainFrame").setProperty("title","Charge in B field").setProperty("size","656,455");
    mMainView.getConfigurableElement("controlPanel");
    mMainView.getConfigurableElement("buttonPanel");
    mMainView.getConfigurableElement("playpause").setProperty("tooltip","play/pause the simulation")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    mMainView.getConfigurableElement("reset").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","reset simulation");
    mMainView.getConfigurableElement("DrawingPanel");
    mMainView.getConfigurableElement("leftMagnet");
    mMainView.getConfigurableElement("rightMagnet");
    mMainView.getConfigurableElement("shapeSet");
    mMainView.getConfigurableElement("arrowSet");
    mMainView.getConfigurableElement("trailSet");
    mMainView.getConfigurableElement("sliderPanel");
    // Each slider format is a decimal pattern whose letter prefix names the quantity, so a charge
    // of 2.5 displays as "Q=2.5".
    mMainView.getConfigurableElement("SliderQ").setProperty("format","Q=0.0").setProperty("tooltip","charge");
    mMainView.getConfigurableElement("Sliderm").setProperty("format","m=0.0").setProperty("tooltip","mass");
    mMainView.getConfigurableElement("Sliderd").setProperty("format","d=0.0").setProperty("tooltip","width of zero B gap");
    mMainView.getConfigurableElement("SliderB").setProperty("format","B=0.0").setProperty("size","40,0").setProperty("tooltip","strength of B-field");
    super.setViewLocale();
  }

  @Override
  public LauncherApplet initMoodle() {
    LauncherApplet actualApplet = super.initMoodle();
    if(actualApplet!=null) {
      // All six parameters must be non-null. If any is absent, no connection is created here and
      // the applet is still returned.
      if( (actualApplet.getParameter("moodle_upload_file")!=null)
       && (actualApplet.getParameter("ejsapp_id")!=null )
       && (actualApplet.getParameter("user_id")!=null )
       && (actualApplet.getParameter("context_id")!=null )
       && (actualApplet.getParameter("language")!=null )
       && (actualApplet.getParameter("username")!=null )
      ) moodle = new MoodleConnection(actualApplet, this);
    }
    // This may be null when there is no launching applet, so callers must handle that case.
    return actualApplet;
  }

}
