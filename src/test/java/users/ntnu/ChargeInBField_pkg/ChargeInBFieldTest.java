/*
 * Starts ChargeInBFieldApplet through init, with an AppletStub proxy that reads its answers from
 * the parameters map. It then checks the page and Moodle setup, the motion of the charges, and the
 * buttons, reaching the parts by the names the view gave them.
 */
package users.ntnu.ChargeInBField_pkg;

import static org.junit.Assert.*;

import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.util.*;
import javax.swing.*;
import org.junit.Test;

public class ChargeInBFieldTest {
  Map<String, String> parameters = new HashMap<>();
  ChargeInBFieldApplet applet = new ChargeInBFieldApplet();
  ChargeInBField model;

  void start() {
    // A call with arguments returns parameters.get of its first argument, so getParameter reads
    // the map; calls without arguments return null.
    applet.setStub((AppletStub) Proxy.newProxyInstance(null, new Class<?>[] {AppletStub.class}, (p, m, a) -> a==null ? null : parameters.get(a[0])));
    applet.init();
    model = (ChargeInBField) applet._model;
  }

  @Test
  public void startTakesParametersAndShowsViewAndPage() {
    for(String name : "locale moodle_upload_file ejsapp_id user_id context_id language".split(" ")) parameters.put(name, "es");
    start();
    // Without a "username" parameter no Moodle connection is made, even though the other
    // parameters are set.
    assertNull(applet._simulation.moodle);
    parameters.put("username", "");
    start();
    assertTrue(applet._simulation.moodle!=null && applet.getContentPane()==applet._view.getComponent("mainFrame"));
    assertEquals("es", applet._simulation.getLocaleItem().name);
    assertTrue(Arrays.stream(JFrame.getFrames()).anyMatch(f -> ((JFrame) f).getContentPane() instanceof JScrollPane));
  }

  @Test
  public void chargesGoStraightInTheGapAndCircleInTheMagnets() {
    start();
    double lowest = 0;
    // Charge 2 (speed 3) leaves the gap at x=1 after about 7 steps, then needs π s, about 63
    // steps, for half a circle of radius 3. It reaches y=-6 near step 70, so 77 steps cover the
    // lowest point.
    for(int i = 0; i<77; i++, lowest = Math.min(lowest, model.y[2])) applet._simulation.step();
    assertEquals(-6, lowest, 0.01);
    assertEquals(3, Math.hypot(model.vx[2], model.vy[2]), 1e-9);
    ((JSlider) applet._view.getComponent("SliderQ")).setValue(-10);
    applet._initialize();
    for(int i = 0; i<20; i++) applet._simulation.step();
    // With Q=-1 the turns go counterclockwise, so charge 2 rises above 0.5. Charge 0 stays just
    // inside the gap before each of the 20 steps, so it is never turned and keeps vx=1 and y=0
    // exactly.
    assertTrue(model.vx[0]==1 && model.y[0]==0 && model.y[2]>0.5);
  }

  @Test
  public void playStopAndReset() throws Exception {
    start();
    JToggleButton playpause = (JToggleButton) applet._view.getComponent("playpause");
    playpause.doClick();
    Thread.sleep(500);
    // Running stop on the event thread lets a queued timer step finish first, so t cannot change
    // after it is read.
    SwingUtilities.invokeAndWait(applet::stop);
    double t = model.t;
    Thread.sleep(200);
    assertTrue(t>0 && t==model.t);
    model.Q = 2;
    ((JButton) applet._view.getComponent("reset")).doClick();
    // reset restores Q through _resetModel, clears t and unselects the button.
    assertTrue(model.Q==1 && model.t==0 && !playpause.isSelected());
  }
}
