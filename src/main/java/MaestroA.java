/**
 * Numeric helpers for display and plotting.
 */
public class MaestroA {

  /** Rounds v to the given number of decimals. */
  public static double rounder(double v, int decimals) {
    double p = Math.pow(10.0, decimals);
    double r = Math.rint(v * p) / p;
    return Double.isInfinite(v * p) ? v : r;
  }

  /**
   * Maps v, between min and max, onto the pixel span from p1 (for max) to p2 (for min).
   */
  public static double mapper(double v, double p1, double p2, double max, double min) {
    return p1 + (max - v) * (p2 - p1) / (max - min);
  }

  /** Clamps every entry of a into [min, max]. */
  public static void confiner(double[] a, double max, double min) {
    for (int i = 0; i < a.length; i++) a[i] = Math.max(min, Math.min(max, a[i]));
  }

  public static double getMax(double[] a) {
    double m = a[0];
    for (double v : a) m = Math.max(m, v);
    return m;
  }

  public static double getMin(double[] a) {
    double m = a[0];
    for (double v : a) m = Math.min(m, v);
    return m;
  }
}
