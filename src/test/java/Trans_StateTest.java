import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** The rules ignition() applies, each number worked out by hand. */
public class Trans_StateTest {

  private Trans_State state;

  /** A 50 Ω line: a quarter-wave section up to the stub, then a half-wave section, ZL = 100 Ω. */
  @Before
  public void setUp() {
    state = new Trans_State();
    state.ZL_ref = new Complex(100.0, 0.0);
    state.Section_length_ref[0] = 0.25;
    state.Section_length_ref[1] = 0.5;
    state.xpos = 0.25;
  }

  private static void assertComplex(double re, double im, Complex z) {
    assertEquals(re, z.Real(), 1e-9);
    assertEquals(im, z.Imaginary(), 1e-9);
  }

  @Test
  public void matchedLoadHasNoReflection() {
    state.ZL_ref = new Complex(50.0, 0.0);
    state.ignition();
    assertComplex(0.0, 0.0, state.GammaL);
    assertEquals(1.0, state.VSWR, 1e-12);
  }

  @Test
  public void shortLoadReflectsEverything() {
    state.ZL_ref = new Complex(0.0, 0.0);
    state.ignition();
    assertComplex(-1.0, 0.0, state.GammaL);
    assertEquals(1.0e130, state.VSWR, 0.0);
    assertEquals(0.0, state.Zin.Real(), 0.0);      // a quarter wave from a short: open, shown as ∞
    assertTrue(state.Zin.Imaginary() < -1.0e130);
    assertEquals(0.0, state.Pw[1], 1e-15);
    assertEquals(state.Pw[3], state.Pw[4], 1e-15);
  }

  @Test
  public void quarterWaveSectionInvertsTheLoad() {
    state.ignition();
    assertComplex(1.0/3.0, 0.0, state.GammaL);
    assertEquals(2.0, state.VSWR, 1e-9);
    assertComplex(25.0, 0.0, state.Zin);          // 50² / 100
    assertComplex(0.04, 0.0, state.Yin);
  }

  @Test
  public void stubChangesTheInputButNotTheLoadSide() {
    state.Stub_Length = 0.125;                     // short: Zs = j50 tan(π/4) = j50, Ys = -j0.02 S
    state.ignition();
    assertComplex(0.0, -0.02, state.YS);
    assertComplex(25.0, 0.0, state.Zin);           // at the stub, load side
    assertComplex(1.0/3.0, 0.0, state.GammaL);
    state.xpos = 0.75;                             // half a wave further: 1/25 - j0.02 S
    state.ignition();
    assertComplex(0.04, -0.02, state.Yin);
    assertComplex(20.0, 10.0, state.Zin);
  }

  @Test
  public void frequencyChangeMovesTheElectricalLengths() {
    state.ZL_ref = new Complex(100.0, 50.0);
    state.frequency = 6.0e9;
    state.ignition();
    assertEquals(2.0, state.f_ratio, 0.0);
    assertEquals(0.5, state.Section_length[0], 1e-12);
    assertEquals(1.5, state.locations[1], 1e-12);
    assertComplex(100.0, 100.0, state.ZL);         // a fixed inductance: X doubles
    assertEquals(0.25*2.99792458e8/3.0e9, state.Section_length_meters[0], 1e-12);   // still 0.25 λ at 3 GHz
    state.xpos = 0.5;                              // a half wave from the load: Z(d) = ZL
    state.ignition();
    assertComplex(100.0, 100.0, state.Zin);
  }

  @Test
  public void powersBalance() {
    state.ZL_ref = new Complex(50.0, 0.0);         // matched line and generator, Vg = 1 V
    state.ignition();
    assertEquals(2.5e-3, state.Pw[3], 1e-12);      // |0.5 V|² / (2·50 Ω)
    assertEquals(0.0, state.Pw[4], 1e-12);
    assertEquals(2.5e-3, state.Pw[1], 1e-12);
    assertEquals(2.5e-3, state.Pw[5], 1e-12);      // |10 mA|² · 50 Ω / 2
    assertEquals(5.0e-3, state.Pw[6], 1e-12);
    state.ZL_ref = new Complex(20.0, -35.0);
    state.Stub_Length = 0.1;
    state.ignition();
    assertTrue(state.Pw[4] > 0.0);
    assertEquals(state.Pw[1], state.Pw[3] - state.Pw[4], 1e-12);
  }
}
