import java.awt.Color;
import java.awt.Graphics;

/**
 * The graph of the phasor panels' lower slots and of the time plots: a TransGraphCanvas that can
 * also draw the envelope ±|V(d)| or ±|I(d)| of its curve, and that keeps, while the trace is on,
 * the previous curve in gray under the new one until cleanUp().
 */
public class TransGraphCanvas2 extends TransGraphCanvas {

  private boolean envelope;
  private double[] ex = new double[0], ey1 = new double[0], ey2 = new double[0];

  public TransGraphCanvas2(Trans_State st) {
    super(st);
  }

  public synchronized void setEnvelope(boolean truth) {
    envelope = truth;
  }

  /** The trace starts from the curve now shown. */
  public synchronized void setTrace(boolean truth) {
    super.setTrace(truth);
    push();
  }

  /** Clears the trace: the kept curve becomes the one now shown. */
  public synchronized void cleanUp() {
    super.cleanUp();
    push();
  }

  public void plot(double xi[], double yi[]) {
    if (IsTraceOn) push();
    super.plot(xi, yi);
  }

  /** The curve y and its envelope yV1 (upper) and yV2 (lower), all over x. */
  public void plot(double xi[], double yi[], double yV1[], double yV2[]) {
    ex = xi.clone();
    ey1 = yV1.clone();
    ey2 = yV2.clone();
    plot(xi, yi);
  }

  public void drawGraph(Graphics g) {
    super.drawGraph(g);
    if (!envelope) return;
    g.setColor(Color.blue);
    for (double[] e : new double[][] {ey1, ey2}) {
      for (int i = 1; i < ex.length; i++) {
        g.drawLine(px(ex[i - 1]), py(e[i - 1]), px(ex[i]), py(e[i]));
      }
    }
  }

  private int px(double v) {
    return (int) MaestroA.mapper(v, LeftMargin + 1., getSize().width - RightMargin, xmax, xmin);
  }

  private int py(double v) {
    return (int) MaestroA.mapper(Math.max(ymin, Math.min(ymax, v)), TopMargin + 1., getSize().height - BottomMargin - 1., ymax, ymin);
  }
}
