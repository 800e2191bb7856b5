import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;

/**
 * The Smith chart, drawn to the canvas's own size: the impedance grid (or the admittance grid in
 * admittance mode), the load and the point at distance d with their colours of SmithMan's legend,
 * the SWR circle and line, the rotation from the load toward the generator, and the probe that a
 * mouse press or drag on the chart sets. All values given to it are normalized.
 */
public class SmithCanvas extends Canvas {

  private static final double[] R = {0.2, 0.5, 1.0, 2.0, 5.0};
  private static final Color BLUE = new Color(0, 150, 255);

  protected Complex ZL = new Complex(1.0, 0.0);
  protected Complex Zin = new Complex(1.0, 0.0), Yin = new Complex(1.0, 0.0);
  protected Complex gammaProbe;
  protected double xpos;
  protected boolean admittance, swr_circle, swr_line, dark;
  protected boolean showZL = true, showZin = true, showYin = true;
  private final int fontSize;

  public SmithCanvas(Trans_State state) {
    this(state.font10);
  }

  protected SmithCanvas(int fontSize) {
    this.fontSize = fontSize;
    setBackground(Color.white);
    MouseAdapter probe = new MouseAdapter() {
      public void mousePressed(MouseEvent e) { setProbe(e.getX(), e.getY()); }
      public void mouseDragged(MouseEvent e) { setProbe(e.getX(), e.getY()); }
    };
    addMouseListener(probe);
    addMouseMotionListener(probe);
  }

  /** The chart's radius and centre in pixels. */
  protected int radius() { return Math.min(getSize().width, getSize().height)/2 - fontSize - 4; }

  protected int cx() { return getSize().width/2; }

  protected int cy() { return getSize().height/2; }

  /** Γ for a normalized impedance, Γ = 1 for the ∞ sentinel (real part 0, imaginary part below -1e130). */
  protected static Complex gamma(Complex z) {
    if (z.Real() == 0.0 && Math.abs(z.Imaginary()) > 1.0e130) return new Complex(1.0, 0.0);
    return EMF.computeGamma(z);
  }

  private void setProbe(int x, int y) {
    double re = (double) (x - cx())/radius(), im = (double) (cy() - y)/radius();
    double m = Math.hypot(re, im);
    gammaProbe = m > 1.0 ? new Complex(re/m, im/m) : new Complex(re, im);
    repaint();
  }

  /** (1 + Γ) / (1 - Γ), with an imaginary part of 1e201 standing for ∞ at Γ = 1. */
  protected static Complex ratio(Complex g) {
    Complex den = new Complex(1.0 - g.Real(), -g.Imaginary());
    if (den.Real() == 0.0 && den.Imaginary() == 0.0) return new Complex(0.0, 1.0e201);
    return Complex.Divide(new Complex(1.0 + g.Real(), g.Imaginary()), den);
  }

  public Complex getGammaProbe() { return gammaProbe == null ? new Complex(0.0, 0.0) : gammaProbe; }

  public Complex getZProbe() { return ratio(getGammaProbe()); }

  public synchronized void setZL(Complex z) { ZL = z; repaint(); }

  public synchronized void setYL(Complex y) { ZL = EMF.Inv(y); repaint(); }

  public synchronized void setZin(Complex z) { Zin = z; Yin = EMF.Inv(z); repaint(); }

  public synchronized void setYin(Complex y) { Yin = y; Zin = EMF.Inv(y); repaint(); }

  public Complex getZL() { return ZL; }

  public Complex getZin() { return Zin; }

  public Complex getYin() { return Yin; }

  /** Which points the chart marks: the load, z(d), y(d). */
  public synchronized void setZL(boolean flag) { showZL = flag; repaint(); }

  public synchronized void setZin(boolean flag) { showZin = flag; repaint(); }

  public synchronized void setYin(boolean flag) { showYin = flag; repaint(); }

  public synchronized void setxpos(double x) { xpos = x; repaint(); }

  public synchronized void set_impedance(boolean b) { admittance = !b; repaint(); }

  public synchronized void set_admittance(boolean b) { admittance = b; repaint(); }

  public synchronized void set_swr_circle(boolean b) { swr_circle = b; repaint(); }

  public synchronized void set_swr_line(boolean b) { swr_line = b; repaint(); }

  public synchronized void setColoreDark(boolean flag) { dark = flag; repaint(); }

  /** The red cross that marks the probe, centred on (x, y). */
  public static void plot_red_cross(Graphics g, int x, int y) {
    g.setColor(Color.red);
    g.drawLine(x - 4, y, x + 4, y);
    g.drawLine(x, y - 4, x, y + 4);
    g.drawLine(x - 4, y - 1, x + 4, y - 1);
    g.drawLine(x - 1, y - 4, x - 1, y + 4);
  }

  protected int px(Complex g) { return cx() + (int) Math.round(g.Real()*radius()); }

  protected int py(Complex g) { return cy() - (int) Math.round(g.Imaginary()*radius()); }

  private void circle(Graphics g, double x0, double y0, double r) {
    int rp = (int) Math.round(r*radius());
    g.drawOval(cx() + (int) Math.round(x0*radius()) - rp, cy() - (int) Math.round(y0*radius()) - rp, 2*rp, 2*rp);
  }

  private void mark(Graphics g, Complex gm, Color c) {
    int d = fontSize - 1;
    g.setColor(c);
    g.fillOval(px(gm) - d/2, py(gm) - d/2, d, d);
    g.setColor(dark ? Color.white : Color.black);
    g.drawOval(px(gm) - d/2, py(gm) - d/2, d, d);
  }

  public void update(Graphics g) { paint(g); }

  public void paint(Graphics g0) {
    Graphics2D g = (Graphics2D) g0;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    Color back = dark ? Color.black : Color.white, grid = dark ? new Color(0, 160, 0) : new Color(190, 190, 190);
    g.setColor(back);
    g.fillRect(0, 0, getSize().width, getSize().height);
    int rad = radius();
    double s = admittance ? -1.0 : 1.0;  // the admittance grid is the impedance grid turned by 180°

    // Grid: circles of constant resistance (conductance) and arcs of constant reactance (susceptance)
    Shape clip = g.getClip();
    g.clip(new Ellipse2D.Double(cx() - rad, cy() - rad, 2*rad, 2*rad));
    g.setColor(grid);
    for (double r : R) circle(g, s*r/(1.0 + r), 0.0, 1.0/(1.0 + r));
    for (double x : R) {
      circle(g, s, 1.0/x, 1.0/x);
      circle(g, s, -1.0/x, 1.0/x);
    }
    g.drawLine(cx() - rad, cy(), cx() + rad, cy());
    g.setClip(clip);
    g.setColor(dark ? Color.white : Color.black);
    circle(g, 0.0, 0.0, 1.0);
    g.setFont(new Font("SansSerif", Font.PLAIN, fontSize));
    for (double r : R) {
      String t = "" + r;
      g.drawString(t, cx() + (int) Math.round(s*(r - 1.0)/(r + 1.0)*rad) - (s > 0 ? g.getFontMetrics().stringWidth(t) : 0), cy() - 2);
    }

    Complex gL = gamma(ZL), gd = gamma(Zin);
    double mL = gL.Magnitude();

    // The rotation toward the generator by 2βd (red) and the rest of the half wave (green)
    double d = xpos - 0.5*Math.floor(xpos/0.5);
    int start = (int) Math.round(Math.toDegrees(gL.Arg2()));
    int turn = (int) Math.round(720.0*d);
    int ring = rad + fontSize/2 + 2;
    g.setStroke(new BasicStroke(2.0f));
    g.setColor(Color.red);
    g.drawArc(cx() - ring, cy() - ring, 2*ring, 2*ring, start, -turn);
    g.setColor(new Color(0, 200, 0));
    g.drawArc(cx() - ring, cy() - ring, 2*ring, 2*ring, start - turn, -(360 - turn));

    if (swr_circle) {
      g.setColor(Color.magenta);
      circle(g, 0.0, 0.0, mL);
    }
    if (swr_line) {
      g.setColor(Color.magenta);
      g.drawLine(cx(), cy(), cx() + (int) Math.round(mL*rad), cy());
      g.drawLine(cx() + (int) Math.round(mL*rad), cy() - fontSize/2, cx() + (int) Math.round(mL*rad), cy() + fontSize/2);
    }
    g.setStroke(new BasicStroke(1.0f));

    // The same point reads z on the impedance grid and y on the admittance grid; the other value
    // sits on the opposite side of the centre
    Complex opposite = new Complex(-gd.Real(), -gd.Imaginary());
    if (!admittance) {
      if (showZL) mark(g, gL, Color.red);
      if (showYin) mark(g, opposite, BLUE);
      if (showZin) mark(g, gd, Color.green);
    } else {
      if (showZL) mark(g, gL, Color.yellow);
      if (showZin) mark(g, opposite, Color.green);
      if (showYin) mark(g, gd, BLUE);
    }
    drawMore(g, gd);
    if (gammaProbe != null) plot_red_cross(g, px(gammaProbe), py(gammaProbe));
  }

  /** What a twin draws besides; nothing here. */
  protected void drawMore(Graphics2D g, Complex gd) {}
}
