/*
 * Builds one Swing window that draws the gap as a white strip on a grey field and each charge as a
 * dot with its trail and velocity line, above play/pause, reset and four sliders for Q, m, d and
 * B. Each slider holds ten times its value as an integer. Moving a slider writes value/10 into the
 * model and calls update, which writes the model back into the sliders, extends the trails and
 * repaints. reset builds the trails that update extends, so reset must run before the first
 * update.
 */
package users.ntnu.ChargeInBField_pkg;

import java.awt.*;
import java.awt.geom.*;
import java.text.Format;
import java.util.function.DoubleConsumer;
import javax.swing.*;

import org.colos.ejs.library.View;

/** The view: magnets, charges, buttons and sliders in steps of 0.1. */
class ChargeInBFieldView extends View {
  private ChargeInBField model;
  private Path2D[] trails;

  public ChargeInBFieldView(ChargeInBFieldSimulation _simulation, String _replaceName, Frame _replaceOwnerFrame) {
    super(_simulation, _replaceName, _replaceOwnerFrame);
    model = (ChargeInBField) _simulation.getModel();
    JPanel mainFrame = addWindow("mainFrame");
    add("DrawingPanel", new JPanel() {
      @Override
      protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        Graphics2D g = (Graphics2D) graphics;
        // Maps a 20 by 20 unit square onto the panel with y pointing up; after the translate the
        // origin is at the centre, so x and y run from -10 to 10.
        g.scale(getWidth()/20.0, -getHeight()/20.0);
        g.translate(10, -10);
        g.setStroke(new BasicStroke(0.05f));
        g.setColor(Color.WHITE);
        g.fill(new Rectangle2D.Double(-model.d/2, -10, model.d, 20));
        g.setColor(Color.BLUE);
        for(int i = 0; i<model.n; i++) {
          g.draw(trails[i]);
          // The line's length in drawing units equals the charge's speed, so a charge with speed 3
          // gets a 3-unit line.
          g.draw(new Line2D.Double(model.x[i], model.y[i], model.x[i]+model.vx[i], model.y[i]+model.vy[i]));
          g.fill(new Ellipse2D.Double(model.x[i]-0.2, model.y[i]-0.2, 0.4, 0.4));
        }
      }
    }, mainFrame, null).setBackground(Color.LIGHT_GRAY);
    JPanel controlPanel = add("controlPanel", new JPanel(new BorderLayout()), mainFrame, BorderLayout.SOUTH);
    JPanel buttonPanel = add("buttonPanel", new JPanel(), controlPanel, BorderLayout.WEST);
    JPanel sliderPanel = add("sliderPanel", new JPanel(new GridLayout()), controlPanel, null);
    JToggleButton playpause = add("playpause", new JToggleButton(), buttonPanel, null);
    // Item events also fire on setSelected, so unselecting the button from code also pauses.
    playpause.addItemListener(e -> { if(playpause.isSelected()) _simulation.play(); else _simulation.pause(); });
    add("reset", new JButton(), buttonPanel, null).addActionListener(e -> { _simulation.reset(); playpause.setSelected(false); });
    // The bounds are in tenths, giving Q from -5 to 5, m from 0.1 to 5, d from 0 to 10 and B from
    // 0 to 5.
    int[] min = {-50, 1, 0, 0}, max = {50, 50, 100, 50};
    DoubleConsumer[] variables = {v -> model.Q = v, v -> model.m = v, v -> model.d = v, v -> model.B = v};
    for(int i = 0; i<4; i++) {
      // The names come out as SliderQ, Sliderm, Sliderd and SliderB; update looks the sliders up
      // under these same names.
      JSlider slider = add("Slider"+"QmdB".charAt(i), new JSlider(min[i], max[i]), sliderPanel, null);
      DoubleConsumer variable = variables[i];
      // update sets the same rounded integer back, for example 7 for 0.7, so the slider fires no
      // further change and the listener does not loop.
      slider.addChangeListener(e -> { variable.accept(slider.getValue()/10.0); update(); });
    }
  }

  @Override
  public void reset() {
    // Each trail starts at the charge's position at the time reset runs.
    trails = new Path2D[model.n];
    for(int i = 0; i<model.n; i++) (trails[i] = new Path2D.Double()).moveTo(model.x[i], model.y[i]);
    update();
  }

  @Override
  public void update() {
    double[] values = {model.Q, model.m, model.d, model.B};
    for(int i = 0; i<4; i++) {
      JSlider slider = (JSlider) getComponent("Slider"+"QmdB".charAt(i));
      // For example, m=0.3 becomes 3; values outside a slider's range are clamped by JSlider.
      slider.setValue((int) Math.round(values[i]*10));
      Format format = (Format) slider.getClientProperty("format");
      // A border shows the value only once a "format" client property has been put on the slider.
      if(format!=null) slider.setBorder(BorderFactory.createTitledBorder(format.format(values[i])));
    }
    // A point is added on every update, including those caused by slider moves, which add a point
    // where the charge already is.
    for(int i = 0; i<model.n; i++) trails[i].lineTo(model.x[i], model.y[i]);
    super.update();
  }
}
