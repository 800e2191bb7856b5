import java.awt.Dimension;
import java.awt.Toolkit;

/**
 * The one model that every panel and Trans share: the scaled sizes and fonts, the inputs (load,
 * line sections, stub, generator, frequency, cursor) and the results that ignition() computes for
 * the displays, plus the plot data that the Scan methods fill.
 *
 * The line runs from the load (d = 0) to the generator (d = lineLength), in wavelengths at the
 * current frequency. Section i (index 0 at the load) is Section_length[i] long and has the
 * impedance ZIMP[i]; the stub sits at the junction that ShuntPlace names, as CircuitCanvas draws
 * it (10 is the junction after section 0, 1 the generator end).
 */
public class Trans_State {

  private static final double c0 = 2.99792458e8; // speed of light in vacuum [m/s]
  private static final int N = 201;              // points of a scan along the line

  // Scale factor taken from the smaller side of the screen, as Trans computes its own
  public static final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  public double sfactor = scale();

  /** The scale factor of every size below; a state of fixed pixel sizes returns 1. */
  double scale() {
    return MaestroA.rounder(0.86*(Math.min(screenSize.height, screenSize.width)/655.0), 2);
  }

  // Sizes (rounded up) and fonts (rounded down) scaled by sfactor
  public int s1 = (int) Math.ceil(sfactor*1);
  public int s2 = (int) Math.ceil(sfactor*2);
  public int s3 = (int) Math.ceil(sfactor*3);
  public int s4 = (int) Math.ceil(sfactor*4);
  public int s5 = (int) Math.ceil(sfactor*5);
  public int s6 = (int) Math.ceil(sfactor*6);
  public int s7 = (int) Math.ceil(sfactor*7);
  public int s8 = (int) Math.ceil(sfactor*8);
  public int s10 = (int) Math.ceil(sfactor*10);
  public int s11 = (int) Math.ceil(sfactor*11);
  public int s12 = (int) Math.ceil(sfactor*12);
  public int s13 = (int) Math.ceil(sfactor*13);
  public int s14 = (int) Math.ceil(sfactor*14);
  public int s15 = (int) Math.ceil(sfactor*15);
  public int s16 = (int) Math.ceil(sfactor*16);
  public int s17 = (int) Math.ceil(sfactor*17);
  public int s18 = (int) Math.ceil(sfactor*18);
  public int s19 = (int) Math.ceil(sfactor*19);
  public int s20 = (int) Math.ceil(sfactor*20);
  public int s21 = (int) Math.ceil(sfactor*21);
  public int s22 = (int) Math.ceil(sfactor*22);
  public int s24 = (int) Math.ceil(sfactor*24);
  public int s25 = (int) Math.ceil(sfactor*25);
  public int s27 = (int) Math.ceil(sfactor*27);
  public int s28 = (int) Math.ceil(sfactor*28);
  public int s30 = (int) Math.ceil(sfactor*30);
  public int s31 = (int) Math.ceil(sfactor*31);
  public int s32 = (int) Math.ceil(sfactor*32);
  public int s33 = (int) Math.ceil(sfactor*33);
  public int s34 = (int) Math.ceil(sfactor*34);
  public int s35 = (int) Math.ceil(sfactor*35);
  public int s36 = (int) Math.ceil(sfactor*36);
  public int s37 = (int) Math.ceil(sfactor*37);
  public int s38 = (int) Math.ceil(sfactor*38);
  public int s40 = (int) Math.ceil(sfactor*40);
  public int s41 = (int) Math.ceil(sfactor*41);
  public int s43 = (int) Math.ceil(sfactor*43);
  public int s44 = (int) Math.ceil(sfactor*44);
  public int s45 = (int) Math.ceil(sfactor*45);
  public int s46 = (int) Math.ceil(sfactor*46);
  public int s48 = (int) Math.ceil(sfactor*48);
  public int s50 = (int) Math.ceil(sfactor*50);
  public int s52 = (int) Math.ceil(sfactor*52);
  public int s54 = (int) Math.ceil(sfactor*54);
  public int s55 = (int) Math.ceil(sfactor*55);
  public int s56 = (int) Math.ceil(sfactor*56);
  public int s57 = (int) Math.ceil(sfactor*57);
  public int s58 = (int) Math.ceil(sfactor*58);
  public int s60 = (int) Math.ceil(sfactor*60);
  public int s61 = (int) Math.ceil(sfactor*61);
  public int s62 = (int) Math.ceil(sfactor*62);
  public int s64 = (int) Math.ceil(sfactor*64);
  public int s65 = (int) Math.ceil(sfactor*65);
  public int s68 = (int) Math.ceil(sfactor*68);
  public int s70 = (int) Math.ceil(sfactor*70);
  public int s73 = (int) Math.ceil(sfactor*73);
  public int s74 = (int) Math.ceil(sfactor*74);
  public int s75 = (int) Math.ceil(sfactor*75);
  public int s78 = (int) Math.ceil(sfactor*78);
  public int s80 = (int) Math.ceil(sfactor*80);
  public int s83 = (int) Math.ceil(sfactor*83);
  public int s85 = (int) Math.ceil(sfactor*85);
  public int s88 = (int) Math.ceil(sfactor*88);
  public int s90 = (int) Math.ceil(sfactor*90);
  public int s91 = (int) Math.ceil(sfactor*91);
  public int s95 = (int) Math.ceil(sfactor*95);
  public int s100 = (int) Math.ceil(sfactor*100);
  public int s102 = (int) Math.ceil(sfactor*102);
  public int s103 = (int) Math.ceil(sfactor*103);
  public int s104 = (int) Math.ceil(sfactor*104);
  public int s106 = (int) Math.ceil(sfactor*106);
  public int s110 = (int) Math.ceil(sfactor*110);
  public int s120 = (int) Math.ceil(sfactor*120);
  public int s135 = (int) Math.ceil(sfactor*135);
  public int s138 = (int) Math.ceil(sfactor*138);
  public int s140 = (int) Math.ceil(sfactor*140);
  public int s145 = (int) Math.ceil(sfactor*145);
  public int s150 = (int) Math.ceil(sfactor*150);
  public int s155 = (int) Math.ceil(sfactor*155);
  public int s156 = (int) Math.ceil(sfactor*156);
  public int s160 = (int) Math.ceil(sfactor*160);
  public int s170 = (int) Math.ceil(sfactor*170);
  public int s172 = (int) Math.ceil(sfactor*172);
  public int s180 = (int) Math.ceil(sfactor*180);
  public int s185 = (int) Math.ceil(sfactor*185);
  public int s190 = (int) Math.ceil(sfactor*190);
  public int s195 = (int) Math.ceil(sfactor*195);
  public int s197 = (int) Math.ceil(sfactor*197);
  public int s200 = (int) Math.ceil(sfactor*200);
  public int s201 = (int) Math.ceil(sfactor*201);
  public int s202 = (int) Math.ceil(sfactor*202);
  public int s206 = (int) Math.ceil(sfactor*206);
  public int s210 = (int) Math.ceil(sfactor*210);
  public int s212 = (int) Math.ceil(sfactor*212);
  public int s214 = (int) Math.ceil(sfactor*214);
  public int s216 = (int) Math.ceil(sfactor*216);
  public int s220 = (int) Math.ceil(sfactor*220);
  public int s221 = (int) Math.ceil(sfactor*221);
  public int s225 = (int) Math.ceil(sfactor*225);
  public int s230 = (int) Math.ceil(sfactor*230);
  public int s240 = (int) Math.ceil(sfactor*240);
  public int s241 = (int) Math.ceil(sfactor*241);
  public int s245 = (int) Math.ceil(sfactor*245);
  public int s250 = (int) Math.ceil(sfactor*250);
  public int s255 = (int) Math.ceil(sfactor*255);
  public int s256 = (int) Math.ceil(sfactor*256);
  public int s258 = (int) Math.ceil(sfactor*258);
  public int s270 = (int) Math.ceil(sfactor*270);
  public int s280 = (int) Math.ceil(sfactor*280);
  public int s290 = (int) Math.ceil(sfactor*290);
  public int s291 = (int) Math.ceil(sfactor*291);
  public int s295 = (int) Math.ceil(sfactor*295);
  public int s297 = (int) Math.ceil(sfactor*297);
  public int s298 = (int) Math.ceil(sfactor*298);
  public int s300 = (int) Math.ceil(sfactor*300);
  public int s309 = (int) Math.ceil(sfactor*309);
  public int s310 = (int) Math.ceil(sfactor*310);
  public int s311 = (int) Math.ceil(sfactor*311);
  public int s320 = (int) Math.ceil(sfactor*320);
  public int s325 = (int) Math.ceil(sfactor*325);
  public int s350 = (int) Math.ceil(sfactor*350);
  public int s390 = (int) Math.ceil(sfactor*390);
  public int s391 = (int) Math.ceil(sfactor*391);
  public int s395 = (int) Math.ceil(sfactor*395);
  public int s400 = (int) Math.ceil(sfactor*400);
  public int s429 = (int) Math.ceil(sfactor*429);
  public int s430 = (int) Math.ceil(sfactor*430);
  public int s431 = (int) Math.ceil(sfactor*431);
  public int s440 = (int) Math.ceil(sfactor*440);
  public int s450 = (int) Math.ceil(sfactor*450);
  public int s490 = (int) Math.ceil(sfactor*490);
  public int s497 = (int) Math.ceil(sfactor*497);
  public int s527 = (int) Math.ceil(sfactor*527);
  public int s550 = (int) Math.ceil(sfactor*550);
  public int s795 = (int) Math.ceil(sfactor*795);
  public int font10 = (int) Math.floor(sfactor*10);
  public int font11 = (int) Math.floor(sfactor*11);
  public int font12 = (int) Math.floor(sfactor*12);
  public int font13 = (int) Math.floor(sfactor*13);
  public int font14 = (int) Math.floor(sfactor*14);
  public int font15 = (int) Math.floor(sfactor*15);
  public int font16 = (int) Math.floor(sfactor*16);
  public boolean IsMac = System.getProperty("os.name").toLowerCase().startsWith("mac os x");

  // Frequency: f_ratio = frequency / frequency_ref scales every electrical length
  public double frequency = 3.0e9;
  public double frequency_ref = 3.0e9;
  public double f_ratio = 1.0;

  // Line sections, index 0 at the load: stp1 (0.125 λ) up to the stub, stp2 (0.25 λ) to the generator
  public double[] ZIMP = {50.0, 50.0, 50.0, 50.0, 50.0, 50.0, 50.0, 50.0, 50.0, 50.0};
  public double[] eps_r = {1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0};
  public double[] Section_length_ref = {0.125, 0.25, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0};
  public double[] Section_length = new double[10];
  public double[] Section_length_meters = new double[10];
  public double[] locations = new double[10];
  public double[] locations_meters = new double[10];

  // Total length, split as adjust_main_sliders splits it: 0.375 = 3750 coarse steps of 1e-4
  public double lineLength = 0.375;
  public double lineLength_part1 = 0.375;
  public double lineLength_part2 = 0.0;
  public double lineLength_meters;
  public int linecounter1 = 3750;
  public int linecounter2 = 0;

  // Cursor: distance d from the load, starting at the generator end
  public double xpos = 0.375;
  public double xpos_meters;

  // Load, entered as an impedance (is_Load_Ztype) or an admittance; the _ref values are set at frequency_ref
  public Complex ZL = new Complex(100.0, 50.0);
  public Complex ZL_ref = ZL;
  public Complex YL = EMF.Inv(ZL);
  public Complex YL_ref = YL;
  public boolean is_Load_Ztype = true;
  public boolean IsLoadShort, IsLoadOpen, IsLoadImaginary, IsLoadRegular;

  // Shunt element: the stub, short or open, Stub_Length λ long at frequency_ref
  public Complex ZS = new Complex(0.0, 0.0);
  public Complex ZS_ref = ZS;
  public Complex YS = new Complex(0.0, 0.0);
  public Complex YS_ref = YS;
  public boolean is_Shunt_Ztype = true;
  public int ShuntPlace = 10;
  public boolean StubIsShort = true;
  public double Stub_Length = 0.25;
  public double Stub_Length_meters;

  public Generator generator = new Generator(new Complex(1.0, 0.0), new Complex(50.0, 0.0));
  public double targetVSWR = 1.2;

  // Results of ignition(): at the cursor, at the load, and the time-average powers
  public Complex Zin, Yin, Gammain, Vin, Iin;
  public Complex GammaL, VPlus;
  public double VSWR;
  public double lineZ0;
  /** [1] P(abs) by the load, [3] P(in) injected, [4] P(refl), [5] P(Zg), [6] P(tot) = P(abs) + P(Zg). */
  public double[] Pw = new double[7];

  // Plot data filled by the Scan methods, and the plot and view settings
  public double[] x, y1, y2, yV1, yV2;
  private double maxV, maxI;
  public int PlotTimeScale = 2;
  public int plotFlag;
  public boolean IsIncident, IsReflected, IsTotal = true;
  public boolean IsTcpVisible = true, IwantTraceOn, TraceWasOn, LockCursor;
  public boolean WasZ, WasY, WasGamma, WasVoltage, WasCurrent, WasPower, WasSWP, WasVoltPhasor, WasCurPhasor;
  public boolean LicenseExpired;

  // Per section: Γ and the incident amplitude V+ at its load end; index 10 is the generator end
  private final Complex[] gamma = new Complex[11];
  private final Complex[] vplus = new Complex[11];

  public Trans_State() {
    ignition();
  }

  private static Complex plus(Complex a, Complex b) { return new Complex(a.Real() + b.Real(), a.Imaginary() + b.Imaginary()); }

  private static Complex minus(Complex a, Complex b) { return new Complex(a.Real() - b.Real(), a.Imaginary() - b.Imaginary()); }

  private static Complex phase(double angle) { return new Complex(Math.cos(angle), Math.sin(angle)); }

  /** a/b, taking as zero what rounding leaves of b = 1 ± Γ at |Γ| = 1, so that it reads ∞. */
  private static Complex ratio(Complex a, Complex b) { return b.Magnitude() < 1.0e-12 ? EMF.Inv(new Complex(0.0, 0.0)) : Complex.Divide(a, b); }

  private static final Complex ONE = new Complex(1.0, 0.0);

  /** A reactance (or susceptance) set at frequency_ref, at the current frequency: fixed L or fixed C. */
  private Complex atFrequency(Complex z) {
    return new Complex(z.Real(), z.Imaginary() > 0.0 ? z.Imaginary()*f_ratio : z.Imaginary()/f_ratio);
  }

  private double wavelength(int i) { return c0/(frequency*Math.sqrt(eps_r[i])); }

  /**
   * The steady state at the current frequency, from the load through the sections and the stub to
   * the generator.
   */
  public void ignition() {
    f_ratio = frequency/frequency_ref;

    if (is_Load_Ztype) { ZL = atFrequency(ZL_ref); YL = EMF.Inv(ZL); }
    else { YL = atFrequency(YL_ref); ZL = EMF.Inv(YL); }
    Complex load = is_Load_Ztype ? ZL : YL;
    IsLoadShort = is_Load_Ztype && ZL.Real() == 0.0 && ZL.Imaginary() == 0.0;
    IsLoadOpen = !is_Load_Ztype && YL.Real() == 0.0 && YL.Imaginary() == 0.0;
    IsLoadImaginary = load.Real() == 0.0 && load.Imaginary() != 0.0;
    IsLoadRegular = !(IsLoadShort || IsLoadOpen || IsLoadImaginary);

    // The stub's admittance at its electrical length, as StubPanelNew computes it at frequency_ref
    double ls = Stub_Length*f_ratio;
    if ((StubIsShort && (ls == 0.0 || ls == 0.5)) || (!StubIsShort && ls == 0.25)) YS = new Complex(0.0, 1.0e130);
    else YS = new Complex(0.0, MaestroA.rounder(-1.0/(StubIsShort ? EMF.computeZShortStub(ls, ZIMP[0]) : EMF.computeZOpenStub(ls, ZIMP[0])).Imaginary(), 8));
    Stub_Length_meters = ls*wavelength(1);

    gamma[0] = is_Load_Ztype ? EMF.computeGamma(Complex.Divide(ZL, ZIMP[0])) : EMF.computeGamma(Complex.Multiply(YL, ZIMP[0]), false);

    // Toward the generator: Γ on each next section; the junction 10 - ShuntPlace carries the stub
    Complex[] D = new Complex[10];
    double sum = 0.0, sum_meters = 0.0;
    for (int i = 0; i < 10; i++) {
      Section_length[i] = Section_length_ref[i]*f_ratio;
      Section_length_meters[i] = Section_length[i]*wavelength(i);
      sum += Section_length[i];
      sum_meters += Section_length_meters[i];
      locations[i] = sum;
      locations_meters[i] = sum_meters;

      double Z0next = ZIMP[Math.min(i + 1, 9)];
      double r = Z0next/ZIMP[i];
      Complex b = (i == 10 - ShuntPlace) ? Complex.Multiply(YS, Z0next) : new Complex(0.0, 0.0);
      Complex end = Complex.Multiply(gamma[i], phase(-4.0*Math.PI*Section_length[i]));
      Complex onePlus = plus(ONE, end);
      Complex rMinus = Complex.Multiply(minus(ONE, end), r);
      // With y = (1-Γ)/(1+Γ), the next Γ = (1 - r y - b)/(1 + r y + b), written without dividing by 1+Γ
      D[i] = plus(Complex.Multiply(onePlus, plus(ONE, b)), rMinus);
      gamma[i + 1] = Complex.Divide(minus(Complex.Multiply(onePlus, minus(ONE, b)), rMinus), D[i]);
    }
    lineLength_meters = sum_meters;

    // The generator sets the incident amplitude at the input, and each junction hands it back
    Complex Zg = atFrequency(generator.getZg());
    double Z0g = ZIMP[9];
    vplus[10] = Complex.Divide(Complex.Multiply(generator.getVg(), Z0g),
        plus(Complex.Multiply(plus(ONE, gamma[10]), Z0g), Complex.Multiply(Zg, minus(ONE, gamma[10]))));
    for (int i = 9; i >= 0; i--) {
      vplus[i] = Complex.Divide(Complex.Multiply(Complex.Multiply(vplus[i + 1], 2.0), phase(-2.0*Math.PI*Section_length[i])), D[i]);
    }

    GammaL = gamma[0];
    VPlus = vplus[0];
    double g = GammaL.Magnitude();
    VSWR = (g >= 1.0) ? 1.0e130 : (1.0 + g)/(1.0 - g);

    double a2 = Math.pow(vplus[10].Magnitude(), 2);
    Complex Ig = Complex.Divide(Complex.Multiply(vplus[10], minus(ONE, gamma[10])), Z0g);
    Pw[3] = a2/(2.0*Z0g);
    Pw[4] = Pw[3]*Math.pow(gamma[10].Magnitude(), 2);
    Pw[1] = Math.pow(vplus[0].Magnitude(), 2)*(1.0 - g*g)/(2.0*ZIMP[0]);
    Pw[5] = Math.pow(Ig.Magnitude(), 2)*Zg.Real()/2.0;
    Pw[6] = Pw[1] + Pw[5];

    // At the cursor
    int i = section(xpos);
    Complex[] w = waves(xpos);
    lineZ0 = ZIMP[i];
    Vin = plus(w[0], w[1]);
    Iin = minus(w[2], w[3]);
    Gammain = gamma(xpos);
    Zin = impedance(xpos);
    Yin = admittance(xpos);
    xpos_meters = (i > 0 ? locations_meters[i - 1] : 0.0) + (xpos - start(i))*wavelength(i);
  }

  /** The section that holds the point d: the load side one at a junction. */
  private int section(double d) {
    int i = 0;
    while (i < 9 && d > locations[i]) i++;
    return i;
  }

  /** Where section i starts, counted from the load. */
  private double start(int i) { return i > 0 ? locations[i - 1] : 0.0; }

  /** Γ(d), referred to the impedance of the section at d. */
  private Complex gamma(double d) {
    int i = section(d);
    return Complex.Multiply(gamma[i], phase(-4.0*Math.PI*(d - start(i))));
  }

  /** Z(d) = Z0 (1 + Γ) / (1 - Γ). */
  private Complex impedance(double d) {
    Complex G = gamma(d);
    return Complex.Multiply(ratio(plus(ONE, G), minus(ONE, G)), ZIMP[section(d)]);
  }

  /** Y(d) = (1 - Γ) / ((1 + Γ) Z0). */
  private Complex admittance(double d) {
    Complex G = gamma(d);
    return Complex.Divide(ratio(minus(ONE, G), plus(ONE, G)), ZIMP[section(d)]);
  }

  /** The incident and reflected voltage and current phasors at d: {V+, V-, I+, I-}, with I = I+ - I-. */
  Complex[] waves(double d) {
    int i = section(d);
    double u = 2.0*Math.PI*(d - start(i));
    Complex inc = Complex.Multiply(vplus[i], phase(u));
    Complex ref = Complex.Multiply(Complex.Multiply(vplus[i], gamma[i]), phase(-u));
    return new Complex[] {inc, ref, Complex.Divide(inc, ZIMP[i]), Complex.Divide(ref, ZIMP[i])};
  }

  /** x: N points from the load to the generator; y1, y2 the real and imaginary parts of f(d). */
  private interface Quantity { Complex at(double d); }

  private void scan(Quantity q) {
    x = new double[N]; y1 = new double[N]; y2 = new double[N]; yV1 = new double[N]; yV2 = new double[N];
    for (int k = 0; k < N; k++) {
      x[k] = lineLength*k/(N - 1);
      Complex v = q.at(x[k]);
      y1[k] = v.Real();
      y2[k] = v.Imaginary();
    }
  }

  public void ScanImpedance() {
    scan(this::impedance);
  }

  public void ScanAdmittance() {
    scan(this::admittance);
  }

  public void ScanReflectionCoefficient() {
    scan(this::gamma);
  }

  /** V(d); yV1, yV2 the envelope ±|V(d)|. */
  public void ScanVoltage() {
    scan(d -> { Complex[] w = waves(d); return plus(w[0], w[1]); });
    maxV = envelope();
  }

  /** I(d); yV1, yV2 the envelope ±|I(d)|. */
  public void ScanCurrent() {
    scan(d -> { Complex[] w = waves(d); return minus(w[2], w[3]); });
    maxI = envelope();
  }

  /** The standing waves: y1 = |V(d)|, y2 = |I(d)|; yV1, yV2 the envelope ±|V(d)|. */
  public void ScanVoltageCurrent() {
    ScanCurrent();
    double[] current = yV1.clone();
    ScanVoltage();
    y1 = yV1.clone();
    y2 = current;
  }

  private double envelope() {
    double max = 0.0;
    for (int k = 0; k < N; k++) {
      yV1[k] = Math.hypot(y1[k], y2[k]);
      yV2[k] = -yV1[k];
      max = Math.max(max, yV1[k]);
    }
    return max;
  }

  /**
   * The axis maximum of the last voltage (1) or current (2) scan: the largest magnitude, shown whole
   * at the starting vertical scale 2 and magnified as the scale grows.
   */
  public double getYRangeMax(int type) {
    return (type == 1 ? maxV : maxI)*2.0/PlotTimeScale;
  }
}
