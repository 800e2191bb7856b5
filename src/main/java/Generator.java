/**
 * The source at the input of the line: open-circuit voltage Vg behind the impedance Zg, both set at
 * the reference frequency.
 */
public class Generator {

  private Complex Vg, Zg;

  public Generator(Complex Vg, Complex Zg) {
    this.Vg = Vg;
    this.Zg = Zg;
  }

  public Complex getVg() { return Vg; }

  public void setVg(Complex Vg) { this.Vg = Vg; }

  public Complex getZg() { return Zg; }

  public void setZg(Complex Zg) { this.Zg = Zg; }
}
