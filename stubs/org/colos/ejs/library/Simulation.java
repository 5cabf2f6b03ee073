package org.colos.ejs.library;

import java.net.URL;
import java.util.List;
import javax.swing.*;
import org.colos.ejs.library.utils.*;
import org.opensourcephysics.tools.ResourceLoader;

/** Stand-in for EJS's simulation: a model step a timer tick; no autoplay. */
public abstract class Simulation {
  public VideoUtilClass videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private Timer timer = new Timer(50, e -> step());
  private LocaleItem localeItem;
  private JFrame page;

  public void setUnderEjs(boolean underEjs) {}
  public void setCodebase(URL codebase) {}
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setFPS(int fps) { timer.setDelay(1000/fps); }
  /**
   * The count is ignored in this stub, so each timer tick runs exactly one model step before the
   * view update, unlike EJS, which runs that many model steps between view refreshes.
   */
  public void setStepsPerDisplay(int steps) {}
  public void setAutoplay(boolean autoplay) {}
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public void onExit() { pause(); }

  public void step() {
    model._stepModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    initialize();
  }

  public void initialize() {
    model._initializeModel();
    view.reset();
  }

  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    page = new JFrame(name);
    page.setSize(width, height);
    page.setVisible(visible);
  }

  public void recreateDescriptionPanel() {
    try {
      page.setContentPane(new JScrollPane(new JEditorPane(ResourceLoader.getResource(Model.htmlPage))));
    } catch(Exception exc) {
      page.setContentPane(new JLabel(exc.toString()));
    }
    page.validate();
  }

  public void setLocaleItem(LocaleItem item, boolean refresh) {
    localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  protected void setViewLocale() { view.update(); }
  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();
  public LauncherApplet initMoodle() { return model._getApplet(); }
}
