/*
 * Moves n charges through a field-free gap |x| ≤ d/2 between two regions of uniform field B. Each
 * step turns a charge's velocity by the angle Q*B/m*dt only while the charge is outside the gap,
 * then moves it by the mean of its old and new velocity. _resetModel restores only the four
 * parameters. _initializeModel puts every charge at the origin with speed i+1 along x and clears
 * t.
 */
package users.ntnu.ChargeInBField_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/** The model: charges in a zero-field gap of width d between magnets of field B along z. */
public class ChargeInBField extends Model {
  public double Q = 1, m = 1, d = 2, B = 1, t = 0, dt = 0.05;
  public int n = 3;
  /**
   * The arrays are sized from n once, at construction, so changing n later leaves them at the old
   * length.
   */
  public double[] x = new double[n], y = new double[n], vx = new double[n], vy = new double[n];

  public ChargeInBField(String _replaceName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _removeBlackSpace) {
    this._applet = _applet;
    new ChargeInBFieldSimulation(this, _replaceName, _frame, _codebase, _removeBlackSpace);
  }

  public int _getPreferredStepsPerDisplay() { return 1; }

  @Override
  protected void _resetModel() { Q = 1; m = 1; d = 2; B = 1; }

  @Override
  protected void _initializeModel() {
    for(int i = 0; i<n; i++) { x[i] = y[i] = vy[i] = 0; vx[i] = i+1; }
    t = 0;
  }

  /** In a magnet Q v x B turns v, clockwise for Q*B > 0. */
  @Override
  protected void _stepModel() {
    for(int i = 0; i<n; i++) {
      // With Q=B=m=1 and dt=0.05 the angle is -0.05 rad per step, clockwise, on a circle of radius
      // m*v/(Q*B), which is 3 for speed 3.
      double a = Math.abs(x[i])>d/2 ? -Q*B/m*dt : 0, oldVx = vx[i], oldVy = vy[i];
      // An exact rotation keeps the speed unchanged from step to step.
      vx[i] = oldVx*Math.cos(a)-oldVy*Math.sin(a);
      vy[i] = oldVx*Math.sin(a)+oldVy*Math.cos(a);
      x[i] += (oldVx+vx[i])/2*dt;
      y[i] += (oldVy+vy[i])/2*dt;
    }
    t += dt;
  }
}
