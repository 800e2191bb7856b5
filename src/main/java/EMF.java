/**
 * Transmission-line formulas on normalized impedances and admittances.
 */
public class EMF {

  /** 1 / z; 1 / 0 gives the ∞ that the displays test for: real part 0, imaginary part below -1e130. */
  public static Complex Inv(Complex z) {
    if (z.Real() == 0.0 && z.Imaginary() == 0.0) return new Complex(0.0, -1.0e131);
    return Complex.Divide(1.0, z);
  }

  /** Γ = (z - 1) / (z + 1) for a normalized impedance z. */
  public static Complex computeGamma(Complex z) {
    return Complex.Divide(new Complex(z.Real() - 1.0, z.Imaginary()), new Complex(z.Real() + 1.0, z.Imaginary()));
  }

  /**
   * The same Γ from a normalized value: an impedance when isImpedance is true, else an admittance
   * y, for which Γ = (1 - y) / (1 + y).
   */
  public static Complex computeGamma(Complex v, boolean isImpedance) {
    if (isImpedance) return computeGamma(v);
    return Complex.Divide(new Complex(1.0 - v.Real(), -v.Imaginary()), new Complex(1.0 + v.Real(), v.Imaginary()));
  }

  /** Input impedance j Z0 tan(2π l) of a shorted stub l wavelengths long. */
  public static Complex computeZShortStub(double length, double Z0) {
    return new Complex(0.0, Z0 * Math.tan(2.0 * Math.PI * length));
  }

  /** Input impedance -j Z0 cot(2π l) of an open stub l wavelengths long. */
  public static Complex computeZOpenStub(double length, double Z0) {
    return new Complex(0.0, -Z0 / Math.tan(2.0 * Math.PI * length));
  }
}
