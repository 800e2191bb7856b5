import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

/**
 * The Time Plots view: v(d, t), i(d, t) or p(d, t) along the line at the running time, for the
 * incident, the reflected or the total wave, with START / STOP and its clock, and the trace on or
 * off. While running, a thread of the panel advances ωt one step at a time and replots.
 */
public class Trans_MultiGraphPanelB extends Panel implements Runnable {

  private static final Color bgcolor = Color.white;
  private static final Color tinta2 = new Color(236, 236, 221);
  private static final int STEPS = 36;       // steps of ωt in one period
  private static final int TICK = 100;       // milliseconds between two steps

  public Choice c1;
  public Checkbox cbx1, cbx2;
  public StartStopClock ssc;
  TransGraphCanvas2 tgc3;
  /** 1 voltage, 2 current, 3 power; 0 while no time plot is chosen. */
  public int DynamicRunType;
  /** True while START is available, that is while the animation is stopped. */
  public volatile boolean button_one_ON = true;
  /** The step of ωt now shown: ωt = 2π step / STEPS. */
  int step;
  Trans_State state;

  public Trans_MultiGraphPanelB(String titulo, Trans_State state) {
    this.state = state;
    setLayout(null);
    setBackground(bgcolor);
    Font labfont = new Font("SansSerif", Font.PLAIN, state.font11);

    Label titlelabel = new Label(titulo, Label.LEFT);
    titlelabel.setFont(new Font("SansSerif", Font.BOLD, state.font16));
    c1 = new Choice();
    c1.addItem(" Select a Plot");
    c1.addItem(" Time Dependent Voltage");
    c1.addItem(" Time Dependent Current");
    c1.addItem(" Time Dependent Power");
    c1.setBackground(bgcolor);
    c1.setFont(labfont);

    CheckboxGroup trace = new CheckboxGroup();
    cbx1 = new Checkbox(" trace on", trace, false);
    cbx2 = new Checkbox(" trace off", trace, true);
    cbx1.setFont(labfont);
    cbx2.setFont(labfont);
    cbx1.setBackground(bgcolor);
    cbx2.setBackground(bgcolor);

    ssc = new StartStopClock(state);
    ssc.setSleepTime(TICK);
    ssc.setStatus(0, STEPS, 1);
    tgc3 = new TransGraphCanvas2(state);

    add(titlelabel);
    add(c1);
    add(cbx1);
    add(cbx2);
    add(ssc);
    add(tgc3);
    titlelabel.setBounds(state.s5, state.s5, state.s200, state.s20);
    c1.setBounds(state.s5, state.s30, state.s250, state.s25);
    ssc.setBounds(state.s280, state.s2, state.s195, state.s58);
    cbx1.setBounds(state.s490, state.s8, state.s100, state.s20);
    cbx2.setBounds(state.s490, state.s32, state.s100, state.s20);
    tgc3.setBounds(state.s5, state.s65, state.s795, state.s320);

    // a tinted frame over a black one around the graph, behind it
    Panel pa = new Panel(); pa.setBackground(tinta2); add(pa); pa.setBounds(state.s5 - 1, state.s65 - 1, state.s795 + 2, state.s320 + 2);
    pa = new Panel(); pa.setBackground(Color.black); add(pa); pa.setBounds(state.s5 - 2, state.s65 - 2, state.s795 + 4, state.s320 + 4);

    Thread clock = new Thread(this, "time plots");
    clock.setDaemon(true);
    clock.start();
  }

  /** Advances ωt and replots while ssc is not stopped. */
  public void run() {
    while (true) {
      boolean running = !ssc.IsStop;
      if (running && button_one_ON) ssc.start();
      button_one_ON = !running;
      if (running && DynamicRunType != 0) {
        step = (step + 1) % STEPS;
        tgc3.setDynamics(cbx1.getState());
        replot();
        ssc.increment();
      }
      try {
        Thread.sleep(TICK);
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  private void replot() {
    if (DynamicRunType == 1) plotTimeDependentVoltage(state);
    else if (DynamicRunType == 2) plotTimeDependentCurrent(state);
    else if (DynamicRunType == 3) plotTimeDependentPower(state);
  }

  /**
   * Re{X e^(jωt)} along the line for the wave that state.IsIncident / IsReflected / IsTotal
   * chooses, voltage (kind 0) or current (kind 1); out[1] holds |X(d)|.
   */
  private double[][] wave(Trans_State state, int kind) {
    int n = 201;
    double[][] out = new double[3][n];
    double wt = 2.0*Math.PI*step/STEPS;
    for (int k = 0; k < n; k++) {
      double d = state.lineLength*k/(n - 1);
      Complex[] w = state.waves(d);
      Complex inc = w[2*kind], ref = w[2*kind + 1];
      double sign = kind == 1 ? -1.0 : 1.0;   // I = I+ - I-
      double re = 0.0, im = 0.0;
      if (state.IsIncident || state.IsTotal) { re += inc.Real(); im += inc.Imaginary(); }
      if (state.IsReflected || state.IsTotal) { re += sign*ref.Real(); im += sign*ref.Imaginary(); }
      out[0][k] = d;
      out[1][k] = Math.hypot(re, im);
      out[2][k] = re*Math.cos(wt) - im*Math.sin(wt);
    }
    return out;
  }

  /** The curve y and its envelope ±env, on an axis scaled to the largest env by the vertical scale. */
  private void show(String title, double[] x, double[] y, double[] env) {
    double max = MaestroA.getMax(env);
    double[] minus = new double[env.length];
    for (int k = 0; k < env.length; k++) minus[k] = -env[k];
    double range = (max == 0.0 ? 1.0e-3 : max)*2.0/state.PlotTimeScale;
    tgc3.setTitle(title);
    tgc3.setYRangeMax(range);
    tgc3.setYRangeMin(-range);
    tgc3.plot(x, y, env, minus);
  }

  public synchronized void plotTimeDependentVoltage(Trans_State state) {
    DynamicRunType = 1;
    double[][] v = wave(state, 0);
    show("   v(d, t)  [ V ]", v[0], v[2], v[1]);
  }

  public synchronized void plotTimeDependentCurrent(Trans_State state) {
    DynamicRunType = 2;
    double[][] i = wave(state, 1);
    show("   i(d, t)  [ A ]", i[0], i[2], i[1]);
  }

  /** p(d, t) = v(d, t) i(d, t); the scale is that of the largest |V(d)| |I(d)|. */
  public synchronized void plotTimeDependentPower(Trans_State state) {
    DynamicRunType = 3;
    double[][] v = wave(state, 0), i = wave(state, 1);
    double[] p = new double[v[0].length], vi = new double[v[0].length];
    for (int k = 0; k < p.length; k++) {
      p[k] = v[2][k]*i[2][k];
      vi[k] = v[1][k]*i[1][k];
    }
    show("   p(d, t)  [ W ]", v[0], p, vi);
  }
}
