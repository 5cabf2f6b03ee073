package org.colos.ejs.library;

import java.awt.*;
import javax.swing.*;

/** Stand-in for EJS's applet: holds model, simulation and view; shows a view window. */
public abstract class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  public void captureWindow(Model model, String name) {
    setContentPane((Container) model._getView().getComponent(name));
    validate();
  }

  public abstract void _reset();
  public abstract void _initialize();
}
