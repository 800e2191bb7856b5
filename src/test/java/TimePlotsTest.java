/*
 * Checks what Trans_MultiGraphPanelB hands its time graph at a given animation step, by swapping
 * in a TransGraphCanvas2 subclass that records the arrays passed to plot. The fields x, y and
 * upper always hold the arrays of the latest call, so each test reads them right after the plot
 * method it checks. step picks the moment in time, and the state's flags pick the incident,
 * reflected or total wave.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/** The Time Plots panel with a real Trans_State: what it hands its graph. */
public class TimePlotsTest {

  private Trans_State state;
  private Trans_MultiGraphPanelB panel;
  private double[] x, y, upper;

  @Before
  public void setUp() {
    state = new Trans_State();                     // ZL = 100 + j50 Ω on 0.375 λ of 50 Ω line
    panel = new Trans_MultiGraphPanelB(" Time Plots", state);
    panel.tgc3 = new TransGraphCanvas2(state) {
      public void plot(double[] xi, double[] yi, double[] v1, double[] v2) {
        x = xi; y = yi; upper = v1;
        // super.plot still runs, so the canvas keeps its own drawn state, such as yy_old read by
        // the trace test.
        super.plot(xi, yi, v1, v2);
      }
    };
    panel.tgc3.setBounds(0, 0, 400, 150);
  }

  @Test
  public void voltageIsTheRealPartOfTheRotatingPhasor() {
    state.ScanVoltage();                           // y1 = Re V(d), y2 = Im V(d) on the same points
    panel.step = 0;
    panel.plotTimeDependentVoltage(state);
    assertEquals(1, panel.DynamicRunType);
    assertArrayEquals(state.y1, y, 1e-12);
    // Step 9 of 36 is a quarter turn: the phasor is multiplied by e^{jπ/2} = j, and Re{j(3 + j4)}
    // = -4 = -Im V.
    panel.step = 9;                                // a quarter of the 36 steps: Re{j V} = -Im V
    panel.plotTimeDependentVoltage(state);
    for (int k = 0; k < y.length; k++) assertEquals(-state.y2[k], y[k], 1e-12);
  }

  @Test
  public void incidentWaveHasTheSamePeakAlongALosslessSection() {
    state.IsIncident = true;
    state.IsTotal = false;
    panel.plotTimeDependentVoltage(state);
    // Only points on the first section, d ≤ locations[0], are compared, because V+ changes at the
    // junction that carries the stub.
    for (int k = 0; k < x.length && x[k] <= state.locations[0]; k++) {
      assertEquals(state.VPlus.Magnitude(), upper[k], 1e-12);
    }
  }

  @Test
  public void powerIsVoltageTimesCurrent() {
    panel.step = 5;
    panel.plotTimeDependentVoltage(state);
    double[] v = y;
    panel.plotTimeDependentCurrent(state);
    double[] i = y;
    panel.plotTimeDependentPower(state);
    assertEquals(3, panel.DynamicRunType);
    // All three plots use step 5 and the same points, so the power curve must be their pointwise
    // product.
    for (int k = 0; k < y.length; k++) assertEquals(v[k]*i[k], y[k], 1e-15);
  }

  @Test
  public void traceKeepsThePreviousCurveUntilCleanUp() {
    panel.tgc3.setTrace(true);
    panel.plotTimeDependentVoltage(state);
    panel.tgc3.cleanUp();
    int[] first = panel.tgc3.yy_old.clone();
    panel.step = 9;
    panel.plotTimeDependentVoltage(state);
    assertArrayEquals(first, panel.tgc3.yy_old);
    panel.tgc3.cleanUp();
    assertFalse(Arrays.equals(first, panel.tgc3.yy_old));
  }
}
