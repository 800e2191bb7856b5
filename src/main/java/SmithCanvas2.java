import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/**
 * The large Smith chart: SmithCanvas at fixed sizes, which also reads y at the probe, can draw
 * the Γ vector to the point at d, and spirals the rotation for an attenuation alpha.
 */
public class SmithCanvas2 extends SmithCanvas {

  private double alpha;
  private boolean gammaFlag;

  public SmithCanvas2() {
    super(11);
  }

  /** y at the probe: (1 - Γ) / (1 + Γ), with an imaginary part of 1e201 standing for ∞ at Γ = -1. */
  public Complex getYProbe() {
    Complex g = getGammaProbe();
    return ratio(new Complex(-g.Real(), -g.Imaginary()));
  }

  /** The attenuation in nepers per wavelength: |Γ| falls as exp(-2 alpha d) toward the generator. */
  public synchronized void setalpha(double al) { alpha = al; repaint(); }

  /** Draws the Γ vector from the centre to the point at d. */
  public synchronized void setGammaFlag(boolean v) { gammaFlag = v; repaint(); }

  protected void drawMore(Graphics2D g, Complex gd) {
    if (gammaFlag) {
      g.setColor(Color.red);
      g.setStroke(new BasicStroke(2.0f));
      g.drawLine(cx(), cy(), px(gd), py(gd));
      g.setStroke(new BasicStroke(1.0f));
    }
    if (alpha > 0.0) {
      // the path of Γ from the load over the distance d, shrinking with the attenuation
      Complex gL = gamma(ZL);
      g.setColor(Color.orange);
      int n = 100, x0 = px(gL), y0 = py(gL);
      for (int k = 1; k <= n; k++) {
        double d = xpos*k/n, m = gL.Magnitude()*Math.exp(-2.0*alpha*d), a = gL.Arg2() - 4.0*Math.PI*d;
        Complex p = new Complex(m*Math.cos(a), m*Math.sin(a));
        g.drawLine(x0, y0, px(p), py(p));
        x0 = px(p);
        y0 = py(p);
      }
    }
  }
}
