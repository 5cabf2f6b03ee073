package org.colos.ejs.library;

import java.awt.*;
import java.text.DecimalFormat;
import java.util.*;
import javax.swing.*;

/** Stand-in for EJS's view: parts by name, one window; the view is each part's element. */
public class View {
  private Map<String, JComponent> parts = new HashMap<>();
  private Frame frame;
  private String window, element;

  public View(Simulation simulation, String replaceName, Frame replaceFrame) { frame = replaceFrame; }

  protected <T extends JComponent> T add(String name, T part, Container parent, String where) {
    parts.put(name, part);
    parent.add(part, where);
    return part;
  }

  /** The window's content panel; its frame is the given one or a new one. */
  protected JPanel addWindow(String name) {
    JPanel panel = new JPanel(new BorderLayout());
    parts.put(window = name, panel);
    if(frame==null) frame = new JFrame();
    return panel;
  }

  public Component getComponent(String name) { return parts.get(name); }
  public void reset() {}
  public void update() { parts.get(window).repaint(); }

  public View getConfigurableElement(String name) {
    element = name;
    return this;
  }

  public View setProperty(String property, String value) {
    JComponent part = parts.get(element);
    String[] size = value.split(",");
    switch(property) {
      case "title": frame.setTitle(value); break;
      case "size": if(element.equals(window)) frame.setSize(Integer.parseInt(size[0]), Integer.parseInt(size[1])); break;
      case "tooltip": part.setToolTipText(value); break;
      case "image": case "imageOn": ((AbstractButton) part).setIcon(new ImageIcon(View.class.getResource(value))); break;
      case "imageOff": ((AbstractButton) part).setSelectedIcon(new ImageIcon(View.class.getResource(value))); break;
      case "format": part.putClientProperty(property, new DecimalFormat(value));
    }
    return this;
  }
}
