/*
 * Runs the real Trans window and plays user actions on its widgets, then checks both the widgets
 * and the shared Trans_State. Each build, action and widget read goes through
 * EventQueue.invokeAndWait, so it runs on the AWT event thread and has finished before the
 * assertions that follow. Each test opens a fresh 1600 × 1000 window and disposes of it
 * afterwards, so tests share nothing. The helpers turn an action into the event its listener
 * expects: an ActionEvent for a button, an ItemEvent for a Choice or Checkbox, a MouseEvent for a
 * clicked button.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** What a user does in the real Trans window, one test a task: its fields, buttons, choices and sliders. */
public class TransWindowTest {

  private Trans t;
  private Trans_State state;

  @Before
  public void open() throws Exception {
    // The window is shown here, so isShowing and the component sizes used by the paint checks are
    // real.
    EventQueue.invokeAndWait(() -> {
      t = new Trans();
      t.setSize(1600, 1000);
      t.setVisible(true);
    });
    state = t.state;
  }

  @After
  public void close() throws Exception {
    EventQueue.invokeAndWait(() -> t.dispose());
  }

  /**
   * invokeAndWait blocks until the task has run and wraps any exception it throws in an
   * InvocationTargetException, which the throws clause passes on to JUnit.
   */
  private void run(Runnable r) throws Exception {
    EventQueue.invokeAndWait(r);
  }

  private void fire(Button b) throws Exception {
    run(() -> b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, "")));
  }

  /**
   * Choice.select does not notify item listeners, so the matching event is sent by hand in the
   * same event-thread task.
   */
  private void choose(Choice c, String item) throws Exception {
    run(() -> {
      c.select(item);
      c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getSelectedItem(), ItemEvent.SELECTED));
    });
  }

  private void check(Checkbox c) throws Exception {
    check(c, true);
  }

  /**
   * setState does not notify listeners either, so a SELECTED or DESELECTED event matching the new
   * state follows it.
   */
  private void check(Checkbox c, boolean on) throws Exception {
    run(() -> {
      c.setState(on);
      c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, on ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
    });
  }

  /**
   * For buttons whose code reacts to mouse clicks rather than to actions; the point (5, 5) only
   * has to lie inside the button.
   */
  private void click(Button b) throws Exception {
    run(() -> b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_CLICKED, 0L, 0, 5, 5, 1, false)));
  }

  /**
   * The text is written first and then b1 fires, so the load panel reads the new numbers.
   */
  private void setLoad(String re, String im) throws Exception {
    run(() -> { t.loadpanel.text1[0].setText(re); t.loadpanel.text2[0].setText(im); });
    fire(t.loadpanel.b1);
  }

  private static void assertComplex(double re, double im, Complex z, double tol) {
    assertEquals(re, z.Real(), tol);
    assertEquals(im, z.Imaginary(), tol);
  }

  @Test
  public void startShowsTheWindowWithInstructionsOnTop() throws Exception {
    for (java.awt.Component c : new java.awt.Component[] {t.titlepanel, t.ccan, t.sp, t.loadpanel, t.target, t.instructions}) {
      assertTrue(c.isShowing());
    }
    fire(t.instructions.bupdate);
    assertFalse(t.instructions.isVisible());
    fire(t.cp.binstructions);
    assertTrue(t.instructions.isVisible());
  }

  @Test
  public void setLoadReachesChartCircuitAndOutputs() throws Exception {
    setLoad("50", "0");
    // A 50 Ω load on 50 Ω line gives Γ = 0/100 = 0, and a normalized z = 1 in both the chart
    // canvas and its model.
    assertComplex(0.0, 0.0, state.GammaL, 1e-12);
    assertComplex(1.0, 0.0, t.sp.sc.getZL(), 1e-12);
    assertComplex(1.0, 0.0, t.sp.sm.ZL, 1e-12);
    // YL = 0.01 S makes ZL = 100 Ω, so Γ = 50/150 = 1/3 and VSWR = (4/3)/(2/3) = 2.
    check(t.loadpanel.c2);                        // admittance form: YL = 0.01 S is 100 Ω
    run(() -> { t.loadpanel.text1[0].setText("0.01"); t.loadpanel.text2[0].setText("0"); });
    fire(t.loadpanel.b1);
    assertFalse(state.is_Load_Ztype);
    assertComplex(100.0, 0.0, state.ZL, 1e-9);
    assertEquals(2.0, state.VSWR, 1e-9);
  }

  @Test
  public void negativeLoadBecomesReactiveAndBlocksTheMenu() throws Exception {
    // The negative real part is replaced by 0, leaving a purely reactive j50 Ω; the menu and SetTr
    // stay disabled until a load with a positive real part restores them.
    setLoad("-5", "50");
    assertComplex(0.0, 50.0, state.ZL, 0.0);
    assertEquals("0.0", t.loadpanel.text1[0].getText());
    assertFalse(t.cp.isEnabled());
    assertFalse(t.loadpanel.SetTr.isEnabled());
    setLoad("25", "0");
    assertTrue(t.cp.isEnabled());
  }

  /**
   * Counts exact RGB matches in an off-screen paint of the circuit canvas, so the counts compare
   * amounts of colour, not positions.
   */
  private int pixels(Color c) throws Exception {
    BufferedImage img = new BufferedImage(t.ccan.getWidth(), t.ccan.getHeight(), BufferedImage.TYPE_INT_RGB);
    run(() -> t.ccan.paint(img.getGraphics()));
    int n = 0;
    for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) if (img.getRGB(x, y) == c.getRGB()) n++;
    return n;
  }

  @Test
  public void targetSwrColoursTheCircuit() throws Exception {
    // For the start load, |Γ| = |50 + j50|/|150 + j50| = 70.7/158.1 = 0.447 and SWR = 1.447/0.553
    // = 2.618; after the target becomes 3, only fewer orange and more yellow pixels are required.
    int orange = pixels(Color.orange), yellow = pixels(Color.yellow);  // SWR 2.618 misses the target 1.2
    run(() -> t.target.text1[0].setText("3"));
    fire(t.target.b1);
    assertEquals(3.0, state.targetVSWR, 0.0);
    assertTrue(pixels(Color.orange) < orange);
    assertTrue(pixels(Color.yellow) > yellow);
  }

  /** The panel's own paint draws the slider: its opaque background covers the magenta. */
  private void assertSliderDrawn(java.awt.Panel p, javax.swing.JSlider s) throws Exception {
    // The image is filled with magenta first, so a non-magenta pixel in the middle of the slider's
    // top row shows that the slider was painted.
    BufferedImage img = new BufferedImage(p.getWidth(), p.getHeight(), BufferedImage.TYPE_INT_RGB);
    run(() -> { java.awt.Graphics g = img.getGraphics(); g.setColor(Color.magenta); g.fillRect(0, 0, p.getWidth(), p.getHeight()); p.paint(g); });
    assertTrue(img.getRGB(s.getX() + s.getWidth()/2, s.getY() + 1) != Color.magenta.getRGB());
  }

  @Test
  public void lineAndStubPanelsChangeTheLine() throws Exception {
    fire(t.loadpanel.SetTr);
    assertTrue(t.msp.isVisible());
    assertFalse(t.loadpanel.isVisible());
    assertSliderDrawn(t.msp.stp1, t.msp.stp1.s2b);
    assertSliderDrawn(t.msp.stp2, t.msp.stp2.s2b);
    assertSliderDrawn(t.msp.stpnew2, t.msp.stpnew2.s2);
    run(() -> t.msp.stp1.s2.setValue(377));        // Line 1 0.002 λ shorter: the cursor stays on the line
    // The cursor started at the generator end and is still exactly at the end of the changed line.
    assertEquals(state.lineLength, state.xpos, 0.0);
    // Going through 374 makes 375 a real change even if the slider already stood there, since a
    // JSlider fires no event for an unchanged value.
    run(() -> { t.msp.stp1.s2.setValue(125); t.msp.stpnew2.s2.setValue(374); t.msp.stpnew2.s2.setValue(375); });
    assertComplex(50.0, 0.0, state.Zin, 1e-3);     // Line 1 and the short stub at 0.375 λ match 100 + j50 Ω
    // A 0.125 λ short stub has Z = j50·tan(π/4) = j50 Ω, so Y = 1/(j50) = -j0.02 S.
    run(() -> t.msp.stpnew2.s2.setValue(125));     // a 0.125 λ short stub: Ys = -j/50 S
    assertComplex(0.0, -0.02, state.YS, 1e-12);
    run(() -> t.msp.stp1.s2.setValue(250));        // the stub 0.25 λ from the load
    assertEquals(0.25, state.locations[0], 1e-5);
    assertEquals(0.25, state.Section_length_ref[0], 0.0);   // no fine offset below the coarse steps
    assertEquals(0.25, state.Section_length_ref[1], 0.0);
    assertEquals(0.5, state.lineLength, 1e-5);
    // Moving the cursor slider off 0 and back makes it read again with the new length; 0 is the
    // generator end.
    run(() -> { t.slidepanel.slider.setValue(1); t.slidepanel.slider.setValue(0); });   // the cursor spans the new length
    assertEquals(state.lineLength_part1, state.xpos, 1e-9);
    assertTrue(state.xpos > 0.49);
    run(() -> { t.msp.stp2.text1.setText("75.0"); t.msp.stp2.text2.setText("4.0"); });
    fire(t.msp.stp2.b1);
    assertEquals(75.0, state.ZIMP[1], 0.0);
    assertEquals(4.0, state.eps_r[1], 0.0);
    check(t.msp.stpnew2.lock);                        // the cursor follows the stub
    run(() -> t.msp.stp1.s2.setValue(300));
    assertEquals(state.locations[0], state.xpos, 0.0);
    assertEquals(0.2, state.xpos, 1e-5);
    // The stub panel's susceptance label must also read j 0.0 S.
    check(t.msp.stpnew2.c4);                         // an open stub of no length adds nothing,
    run(() -> t.msp.stpnew2.s2.setValue(0));
    fire(t.msp.stp1.b1);                             // also after Line 1's Update
    assertComplex(0.0, 0.0, state.YS, 0.0);
    assertEquals("= j 0.0 [ S ]", t.msp.stpnew2.vlab4.getText());
    // Set Load in the line and stub view goes back to the load panel.
    fire(t.msp.SetLoad);
    assertTrue(t.loadpanel.isVisible());
  }

  @Test
  public void frequencyEntrySliderAndSteps() throws Exception {
    choose(t.cp.c1, " Set Frequency");
    assertTrue(t.linepanel.isVisible());
    // The frequency slider gives f = f_ref·(1 + (v - 5000)/5000): 5005 at 3 GHz gives 3.003 GHz.
    run(() -> { t.msp.stp1.s2.setValue(372); t.linepanel.slider.setValue(5005); });  // line 1 at 0.378 λ, then 3.003 GHz
    assertEquals(state.lineLength, state.xpos, 0.0);  // the cursor stays on the line's end
    check(t.msp.stpnew2.lock);                        // and is back there after Lock Cursor and unlock
    check(t.msp.stpnew2.lock, false);
    assertEquals(state.lineLength, state.xpos, 0.0);
    run(() -> t.linepanel.text1[1].setText("6.0E9"));
    fire(t.linepanel.b1);
    assertEquals(6.0e9, state.frequency, 0.0);
    // At f_ref = 6 GHz, 7500 gives 6 GHz × 1.5 = 9 GHz, hence f_ratio = 1.5.
    run(() -> t.linepanel.slider.setValue(7500));
    assertEquals(9.0e9, state.frequency, 1e-3);
    assertEquals(1.5, state.f_ratio, 1e-12);
    // bfb moves one slider step up to 7501, and each bfa one step down, so two of them land on
    // 7499.
    fire(t.linepanel.bfb);
    assertEquals(6.0e9*(1 + 2501/5000.0), state.frequency, 1e-3);
    fire(t.linepanel.bfa);
    fire(t.linepanel.bfa);
    assertEquals(6.0e9*(1 + 2499/5000.0), state.frequency, 1e-3);
    // info toggles between the Assumptions text and the entry fields.
    fire(t.linepanel.info);                          // Assumptions, then back to Set Frequency
    assertFalse(t.linepanel.text1[1].isVisible() || t.linepanel.b1.isVisible());
    fire(t.linepanel.info);
    assertTrue(t.linepanel.text1[1].isVisible() && t.linepanel.b1.isVisible());
  }

  @Test
  public void negativeFrequencyFallsBackToThreeGigahertz() throws Exception {
    // A negative entry puts frequency_ref back at 3 GHz and rewrites the field to match.
    run(() -> t.linepanel.text1[1].setText("-1"));
    fire(t.linepanel.b1);
    assertEquals(3.0e9, state.frequency_ref, 0.0);
    assertEquals("3.0E9", t.linepanel.text1[1].getText());
  }

  @Test
  public void generatorAndItsNegativeImpedance() throws Exception {
    setLoad("50", "0");
    run(() -> {
      t.generatorpanel.text1[0].setText("2"); t.generatorpanel.text2[0].setText("0");
      t.generatorpanel.text1[1].setText("50"); t.generatorpanel.text2[1].setText("0");
    });
    fire(t.generatorpanel.b1);
    // With Vg = 2 V and Zg = 50 Ω on a matched 50 Ω line, V+ = 2·50/(50 + 50) = 1 V.
    assertEquals(0.01, state.Pw[3], 1e-12);         // |1 V|² / (2·50 Ω)
    // A negative Zg is replaced by 100 Ω in both the generator and its field.
    run(() -> t.generatorpanel.text1[1].setText("-20"));
    fire(t.generatorpanel.b1);
    assertComplex(100.0, 0.0, state.generator.getZg(), 0.0);
    assertEquals("100.0", t.generatorpanel.text1[1].getText());
    // A Zg that does not parse leaves Vg unchanged too, so the 3 is not applied.
    run(() -> { t.generatorpanel.text1[0].setText("3"); t.generatorpanel.text1[1].setText("x"); });
    fire(t.generatorpanel.b1);                       // text that is no number changes no row
    assertComplex(2.0, 0.0, state.generator.getVg(), 0.0);
    assertEquals("2.0", t.generatorpanel.text1[0].getText());
    assertEquals("100.0", t.generatorpanel.text1[1].getText());
  }

  @Test
  public void cursorSlidersMoveThePoint() throws Exception {
    // The slider maps 1500 to 0 onto d from 0 to lineLength: 500 gives 0.375·(1500 - 500)/1500 =
    // 0.25.
    run(() -> t.slidepanel.slider.setValue(1500));  // the slider's top is the load, d = 0
    assertEquals(0.0, state.xpos, 0.0);
    run(() -> t.slidepanel.slider.setValue(500));   // a third of the way from the generator end
    double d = 0.25;
    assertEquals(d, state.xpos, 0.0);
    assertEquals(d, t.sp.sc.xpos, 0.0);
    assertEquals(d, t.mgpaa.tgc3.xpos, 0.0);
    // The chart holds Zin normalized by the 50 Ω line.
    assertComplex(Complex.Divide(state.Zin, 50.0).Real(), Complex.Divide(state.Zin, 50.0).Imaginary(), t.sp.sc.getZin(), 1e-12);
    run(() -> t.slidepanel.slider2.setValue(0));    // the fine slider adds up to 0.0001 λ
    assertEquals(d + 0.0001*999/1000, state.xpos, 1e-7);
  }

  @Test
  public void smithChartControlsAndProbe() throws Exception {
    check(t.sp.scon.adm);
    assertTrue(t.sp.sc.admittance);
    assertComplex(0.4, -0.2, t.sp.sm.YL, 1e-12);     // y_L = 1/(2 + j)
    check(t.sp.scon.swr);
    assertTrue(t.sp.sc.swr_circle);
    // colore darkens both the large and the small chart.
    fire(t.sp.colore);
    assertTrue(t.sp.sc.dark);
    assertTrue(t.sp2.sc.dark);
    SmithCanvas sc = t.sp.sc;
    // A press a third of the radius right of the centre is Γ = 1/3, so z = (4/3)/(2/3) = 2.
    run(() -> sc.dispatchEvent(new MouseEvent(sc, MouseEvent.MOUSE_PRESSED, 0L, 0, sc.cx() + sc.radius()/3, sc.cy(), 1, false)));
    assertComplex(2.0, 0.0, sc.getZProbe(), 0.02);   // Γ = 1/3 reads z = 2
  }

  @Test
  public void enlargeAndReduceCarryTheSettings() throws Exception {
    check(t.sp.scon.swrline);
    // small swaps the large chart for the small one and carries the SWR line setting; large
    // carries the admittance mode back.
    fire(t.sp.small);
    assertTrue(t.sp2.isVisible());
    assertFalse(t.sp.isVisible());
    assertTrue(t.sp2.sc.swr_line);
    check(t.sp2.scon.adm);
    fire(t.sp2.large);
    assertTrue(t.sp.isVisible());
    assertTrue(t.sp.scon.adm.getState());
    assertTrue(t.sp.sc.admittance);
  }

  @Test
  public void outputReplacesTheSmithChart() throws Exception {
    // cbx2 puts the output panel where the Smith chart was, and cbx1 brings the chart back.
    check(t.cp.cbx2);
    assertTrue(t.outputpanel.isVisible());
    assertFalse(t.sp.isVisible());
    check(t.cp.cbx1);
    assertTrue(t.sp.isVisible());
  }

  @Test
  public void phasorPlotsOne() throws Exception {
    choose(t.cp.c1, " View Phasor Plots 1");
    choose(t.mgpaa.c1, " Standing Wave Pattern - | V | & | I |");
    assertEquals(1, state.plotFlag);
    assertSliderDrawn(t.psc, t.psc.slider);
    assertTrue(t.mgpaa.tgc3.isVisible());
    // getYRangeMax is maxV·2/PlotTimeScale, so scale 4 gives half the axis of scale 2.
    double full = state.getYRangeMax(1);
    run(() -> t.psc.slider.setValue(3));            // vertical scale 4: the axis halves
    assertEquals(4, state.PlotTimeScale);
    assertEquals(full/2, state.getYRangeMax(1), 1e-12);
    choose(t.mgpaa.c1, " Voltage Phasor");
    assertEquals(2, state.plotFlag);
  }

  @Test
  public void phasorPlotsTwo() throws Exception {
    choose(t.cp.c1, " View Phasor Plots 2");
    choose(t.mgpa.c1, " Impedance");
    assertTrue(t.mgpa.isVisible());
    assertTrue(t.mgpa.tgc1.isVisible());
    // The impedance scan runs from the load to the generator end, and its first point holds Re ZL
    // = 100 Ω.
    assertEquals(state.lineLength, state.x[state.x.length - 1], 0.0);
    assertEquals(100.0, state.y1[0], 1e-9);          // Re Z(0) = Re ZL
    choose(t.mgpa.c1, " Reflection Coefficient");
    assertEquals(state.GammaL.Real(), state.y1[0], 1e-12);
  }

  @Test
  public void timePlotsRunAndStop() throws Exception {
    choose(t.cp.c1, " View Time Plots");
    choose(t.mgpb.c1, " Time Dependent Voltage");
    assertEquals(1, t.mgpb.DynamicRunType);
    assertTrue(t.tcp.isVisible());
    // tcp.button1 switches the plot to the incident wave.
    fire(t.tcp.button1);
    assertTrue(state.IsIncident);
    check(t.mgpb.cbx1);
    assertTrue(state.TraceWasOn);
    click(t.mgpb.ssc.button1);                       // START
    assertFalse(t.mgpb.ssc.IsStop);
    // START keeps advancing step on its own, so after 600 ms the step must have moved.
    int first = t.mgpb.step;
    Thread.sleep(600);
    assertTrue(t.mgpb.step != first);
    assertFalse(t.mgpb.button_one_ON);
    // While the animation runs, the scale slider is not applied and PlotTimeScale stays 2.
    run(() -> t.psc.slider.setValue(10));            // held while running
    assertEquals(2, state.PlotTimeScale);
    click(t.mgpb.ssc.button2);                       // STOP
    Thread.sleep(300);
    // Reading step twice, 300 ms apart, after STOP shows the animation has halted.
    int stopped = t.mgpb.step;
    Thread.sleep(300);
    assertEquals(stopped, t.mgpb.step);
    assertTrue(t.mgpb.button_one_ON);
  }
}
