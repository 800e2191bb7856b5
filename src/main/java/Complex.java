/**
 * A complex number re + j im. Instances are not changed after they are built; clone() gives a copy.
 */
public class Complex implements Cloneable {

  private final double re;
  private final double im;

  public Complex(double re, double im) {
    this.re = re;
    this.im = im;
  }

  public double Real() { return re; }

  public double Imaginary() { return im; }

  public double Magnitude() { return Math.hypot(re, im); }

  /**
   * Angle in radians, from -π to π.
   */
  public double Arg2() { return Math.atan2(im, re); }

  public static double Real(Complex z) { return z.re; }

  public static double Imaginary(Complex z) { return z.im; }

  public static double Magnitude(Complex z) { return z.Magnitude(); }

  public static Complex Multiply(Complex a, Complex b) {
    return new Complex(a.re * b.re - a.im * b.im, a.re * b.im + a.im * b.re);
  }

  public static Complex Multiply(Complex a, double b) {
    return new Complex(a.re * b, a.im * b);
  }

  public static Complex Divide(Complex a, Complex b) {
    double d = b.re * b.re + b.im * b.im;
    return new Complex((a.re * b.re + a.im * b.im) / d, (a.im * b.re - a.re * b.im) / d);
  }

  public static Complex Divide(Complex a, double b) {
    return new Complex(a.re / b, a.im / b);
  }

  public static Complex Divide(double a, Complex b) {
    return Divide(new Complex(a, 0.0), b);
  }

  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new InternalError(e);
    }
  }

  public String toString() {
    return toString(0, 4);
  }

  /**
   * form 0 gives "re + j im", form 1 gives "magnitude ∠ angle°"; each number is rounded to the
   * given number of decimals.
   */
  public String toString(int form, int digits) {
    return toString(form, digits, true);
  }

  /**
   * As toString(form, digits); with spaced false the parts are written without the spaces
   * around the sign and the angle mark, for narrow places.
   */
  public String toString(int form, int digits, boolean spaced) {
    String sp = spaced ? " " : "";
    if (form == 1) {
      return MaestroA.rounder(Magnitude(), digits) + sp + "\u2220" + sp + MaestroA.rounder(Math.toDegrees(Arg2()), digits) + "\u00ba";
    }
    double i = MaestroA.rounder(im, digits);
    return MaestroA.rounder(re, digits) + sp + (i < 0 ? "-" : "+") + sp + "j" + sp + Math.abs(i);
  }
}
