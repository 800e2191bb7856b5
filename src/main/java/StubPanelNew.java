/*
 * Builds an AWT panel that sets a stub's length and its short or open type, shows the resulting
 * admittance, and writes the results into the shared Trans_State. Two Swing sliders set
 * Stub_Length: s2 in steps of 0.001 wavelength and s2b in steps of 0.000001. The Short and Open
 * radio checkboxes set StubIsShort and move the length by a quarter wavelength. Each change
 * recomputes YS as -1 over the reactance that EMF returns for the stub length and ZIMP[0], and
 * rewrites vlab3 (normalized by ZIMP[0]), vlab4 (siemens) and vlab5 (length in wavelengths). A
 * second slider pair, s1 and s1b, is read and set through getValue, getValue2, setValue and
 * setValue2; those methods map slider positions to a place along lineLength_part1 and to a fine
 * offset scaled to lineLength.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The panel listens to its own sliders and radio checkboxes, and its handlers write straight into
 * the shared Trans_State. Other code that reads Stub_Length, StubIsShort or YS therefore sees the
 * result of the last slider or checkbox change.
 */
public class StubPanelNew extends Panel implements ChangeListener,ItemListener {

  /**
   * Light gray used as the background of the panel and most of its controls, and also as the title
   * label's text color.
   */
  private static final java.awt.Color bgcolor = new java.awt.Color(236,236,236);
  private Label lab1,lab2,lab3,lab3b,lab3c,lab3d,lab4,lab5,lab5b,lab5c,lab5d,lab6,lab7,titlelabel,labeps,labeps2,labeps3;
  public Label vlab3,vlab4,vlab5,vlab6,vlab7;
  private String titulo="Unknown Title";
  public java.awt.CheckboxGroup cgrid1,cgrid2;
  public Checkbox c1,c2,c3,c4,lock;
  public TextField text1,text2;
  public JSlider s1,s1b,s2,s2b;
  private Font labfont, labfontsmall, labfont2, labfontI, labfontS, titlefont;
  /**
   * SCROLLMAX is one past s1's top value, so s1 runs from 0 to 10000. SCROLLMAXB gives 0 to 999
   * for s1b and s2b, and SCROLLMAXC gives s2 the range 0 to 500, which is 0 to 0.5 wavelength at
   * 0.001 per step. getValue and getValue2 later overwrite these public fields from the sliders'
   * real bounds.
   */
  public int SCROLLMIN = 0,  SCROLLMAX = 10000+1 , SCROLLMAXB = 1000, SCROLLMAXC = 501;

  public Button b1;
  /**
   * Read only once, in the constructor, to set s1's starting position from the stub's position.
   */
  private Stub stub;
  public Color colorstub;

  /**
   * Shared model. This panel writes Stub_Length, StubIsShort, YS and ZS. It reads ZIMP[0],
   * lineLength, lineLength_part1, IsMac and the scaled size fields s3 to s527.
   */
  private Trans_State state;

  public StubPanelNew(String nombre,Stub stub, Trans_State state, Color col) {
    super();
    this.stub = stub;
    this.state = state;
    setBackground(bgcolor);
    titulo = nombre;
    colorstub = col;

    // Every font size comes from a scaled value held in state, so the text grows or shrinks with
    // the rest of the layout that state describes.
    labfont = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, state.s12);
    labfontsmall = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, state.s10);
    labfont2 = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, state.s13);
    labfontI = new java.awt.Font("Serif", java.awt.Font.ITALIC, state.s14);
    labfontS = new java.awt.Font("Serif", java.awt.Font.PLAIN, state.s14);
    titlefont = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, state.s14);

    // With no layout manager, each component keeps the bounds given by setBounds below. Under
    // Panel's default FlowLayout those bounds would be replaced at layout time.
    setLayout(null);

    titlelabel = new Label(titulo,Label.CENTER);

    titlelabel.setFont(titlefont);
    titlelabel.setForeground(bgcolor);

    lab3 = new Label("y",Label.RIGHT);
    lab3c = new Label("s",Label.LEFT);
    lab3d = new Label(" = ",Label.CENTER);
    lab3b = new Label("[ S ]", Label.LEFT);
    lab4 = new Label("Ys",Label.LEFT);
    lab5 = new Label("Stub Length =", Label.RIGHT);
    lab5b = new Label("[ @         ]", Label.LEFT);
    lab5c = new Label("f",Label.RIGHT);
    lab5d = new Label("o",Label.LEFT);
    labeps3 = new Label(" = ",Label.CENTER);
    labeps = new Label("\u03b5",Label.RIGHT);
    labeps2 = new Label("r",Label.LEFT);


    lab3b.setFont(titlefont);
    lab4.setFont(labfont2);
    lab5.setFont(labfont);
    lab3c.setFont(labfont);
    lab5b.setFont(labfont);
    lab5c.setFont(labfontI);
    lab5d.setFont(labfontI);
    labeps.setFont(titlefont);
    labeps2.setFont(labfont);
    labeps3.setFont(labfont);

    lab3.setForeground(colorstub);
    lab3c.setForeground(colorstub);
    lab3d.setForeground(colorstub);
    labeps.setForeground(colorstub);
    labeps2.setForeground(colorstub);
    labeps3.setForeground(colorstub);

    lab4.setForeground(colorstub);
    lab5.setForeground(colorstub);


    // The starting texts come from whatever YS and Stub_Length state already holds. They are
    // replaced on the first slider or checkbox event.
    vlab3 = new Label("= j " + MaestroA.rounder(state.ZIMP[0]*state.YS.Imaginary(), 3) + " (norm.)" ,Label.LEFT);
    vlab4 = new Label("= j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " [ S ]" ,Label.LEFT);
    lab3.setFont(labfont);
    vlab3.setFont(labfont);
    vlab4.setForeground(colorstub);
    vlab5 = new Label("" + MaestroA.rounder(state.Stub_Length,6) + " \u03bb",Label.LEFT);
    vlab5.setForeground(colorstub);
    vlab4.setFont(labfont);
    vlab4.setFont(labfont);
    vlab5.setFont(labfont);

    cgrid2 = new CheckboxGroup();
    // Both boxes share cgrid2, so only one of them can be selected at a time; Short starts
    // selected.
    c4 = new Checkbox("Open", cgrid2, false );
    c3 = new Checkbox("Short", cgrid2, true );
    c3.setForeground(colorstub);
    c4.setForeground(colorstub);
    c3.setBackground(bgcolor);
    c4.setBackground(bgcolor);
    c3.setFont(labfontsmall);
    c4.setFont(labfontsmall);

    lock = new Checkbox(" Lock Cursor", false);
    lock.setForeground(java.awt.Color.black);
    lock.setBackground(bgcolor);
    lock.setFont(labfont);

    text1 = new TextField("100.0", 8);
    text1.setForeground(colorstub);
    text2 = new TextField("1.0", 8);
    text2.setForeground(colorstub);


    s1 = new JSlider(SCROLLMIN, SCROLLMAX-1);
    // s1 runs top-down from the stub position. With position 0.5 and lineLength_part1 2, the value
    // is 10000 * (1 - 0.25) = 7500. getValue turns 7500 back into (10000 - 7500) * 2 / 10000 =
    // 0.5.
    s1.setValue((int) ((SCROLLMAX-SCROLLMIN-1)*(1.0-stub.getPosition() / state.lineLength_part1) ));
    s1b = new JSlider(SCROLLMIN, SCROLLMAXB-1);
    // s1b starts at its top, 999, which getValue2 turns into a zero offset, since 1000 - 0 - 1 -
    // 999 = 0.
    s1b.setValue(SCROLLMAXB-1);
    s2 = new JSlider(SCROLLMIN, SCROLLMAXC-1);
    // s2 starts at 250, a quarter wavelength, and the fine slider s2b starts at 0.
    s2.setValue(250);
    s2b = new JSlider(SCROLLMIN, SCROLLMAXB-1);
    s2b.setValue(SCROLLMIN);
 
    b1 = new Button("Update");
    b1.setBackground(bgcolor);

    add(lock);
    // Positions and sizes are scaled values from state, given as x, y, width and height in panel
    // pixels.
    lock.setBounds(state.s180,state.s15,state.s120,state.s15);

    c3.setBounds(state.s225,state.s60,state.s80,state.s15);
    c4.setBounds(state.s225,state.s80,state.s80,state.s15);
    add(c3);
    add(c4);

    lab3.setBounds(0,0,state.s15,state.s15);
    lab3c.setBounds(state.s15,state.s4,state.s10,state.s15);
    vlab3.setBounds(state.s30,0,state.s150,state.s15);
    labeps.setBounds(state.s201,state.s3,state.s15,state.s20);
    labeps2.setBounds(state.s214,state.s7,state.s10,state.s20);
    labeps3.setBounds(state.s221,state.s3,state.s15,state.s20);
    text2.setBounds(state.s241,state.s4,state.s45,state.s20);
    b1.setBounds(state.s225,state.s68,state.s60,state.s20);

    b1.setForeground(colorstub);
    b1.setFont(labfontsmall);

    add(lab3);
    add(lab3c);
    add(vlab3);
    lab4.setBounds(state.s5,state.s20,state.s25,state.s15);
    add(lab4);
    vlab4.setBounds(state.s30,state.s20,state.s150,state.s15);
    add(vlab4);
    lab5b.setForeground(colorstub);
    lab5c.setForeground(colorstub);
    lab5d.setForeground(colorstub);
    lab5b.setBounds(state.s10,state.s40,state.s50,state.s15);
    lab5c.setBounds(state.s31,state.s40,state.s12,state.s17);
    lab5.setBounds(state.s5,state.s44,state.s120,state.s15);
    add(lab5);
    vlab5.setBounds(state.s135,state.s44,state.s120,state.s15);
    add(lab5);
    add(vlab5);
    // On a Mac the two length sliders are narrower (172 instead of 200) and shifted right so they
    // sit in the same place.
    if (state.IsMac) s2.setBounds(state.s24,state.s60,state.s172,state.s15);
    else s2.setBounds(state.s10,state.s60,state.s200,state.s15);
    add(s2);
    if (state.IsMac) s2b.setBounds(state.s24,state.s78,state.s172,state.s15);
    else s2b.setBounds(state.s10,state.s78,state.s200,state.s15);
    add(s2b);

    s1.setBackground(bgcolor);
    s1b.setBackground(bgcolor);
    s2.setBackground(bgcolor);
    s2b.setBackground(bgcolor);

    s1.setForeground(colorstub);
    s1b.setForeground(colorstub);
    s2.setForeground(colorstub);

    // All four sliders report to stateChanged, but only events from s2 and s2b are acted on there.
    s1.addChangeListener(this);
    s1b.addChangeListener(this);
    s2.addChangeListener(this);
    s2b.addChangeListener(this);
 
    // Only the Short and Open boxes report to itemStateChanged; the Lock Cursor box has no
    // listener here.
    c3.addItemListener(this);
    c4.addItemListener(this);

  }


  /**
   * Draws a rectangle in the stub's color at scaled coordinates, then paints the child components.
   */
  public void paint(Graphics graphics) {
    Font font, font1;

    font = new java.awt.Font("SansSerif", java.awt.Font.PLAIN, state.font11);
    font1 = new java.awt.Font("Serif", java.awt.Font.PLAIN, state.font12);
    Graphics2D g = (Graphics2D) graphics;
    // Antialiasing smooths the rectangle's edges.
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

    g.setFont(font1);

    g.setFont(font);

    g.setColor(colorstub);

    g.drawRect(state.s37,state.s527,state.s245,state.s25);
    // super.paint runs after the rectangle is drawn, so the lightweight Swing sliders are painted
    // on top of it.
    super.paint(g);

    }


  /**
   * Recomputes Stub_Length, YS and the admittance labels from the current slider positions without
   * moving any slider. It follows the same rules as the s2b branch of stateChanged, but leaves
   * vlab5 unchanged. It is synchronized with setValue and setValue2.
   */
  public synchronized void reset() {

      // Coarse plus fine part, rounded to 6 places. For example, s2 = 125 and s2b = 400 give 0.125
      // + 0.0004 = 0.1254 wavelength.
      state.Stub_Length = MaestroA.rounder(s2.getValue()*0.001 + s2b.getValue()*0.000001,6);

      if (state.StubIsShort) {
          // Exact comparison works because the rounding above yields these exact values. For a
          // short stub, 0 and 0.5 are both treated as infinite admittance: YS is set to 1.0e130
          // and ZS to zero.
          if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
              state.YS = new Complex(0.0,1.0e130);
              state.ZS = new Complex(0.0,0.0);
              vlab3.setText("= ∞ (norm.)");
              vlab4.setText("= ∞ [ S ]");
          }
          else {
              // The stub impedance is purely reactive, jX, so its admittance is j(-1/X). For X =
              // 50 this gives -0.02; with ZIMP[0] = 50 the normalized value is -1.0.
              state.YS = new Complex(0.0, MaestroA.rounder( -1.0/(EMF.computeZShortStub(state.Stub_Length,state.ZIMP[0])).Imaginary(),8));

              // Negative values print as "- j" followed by the magnitude. Magnitudes of 1 or more
              // keep 3 decimals and smaller ones keep 6, so -0.02 S shows as "- j" with 0.02.
              if (state.YS.Imaginary()>=0.0) {
                  if (state.YS.Imaginary()>=1.0) vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),3) + " [ S ]");
                  else vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),6) + " [ S ]");
               }
              else {
                  if (Math.abs(state.YS.Imaginary())>=1.0) vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),3) + " [ S ]");
                  else vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),6) + " [ S ]");
              }
              // Same formatting for the normalized value YS * ZIMP[0]. The 1.0 threshold is tested
              // on the normalized value, not on YS itself.
              if (state.YS.Imaginary()>=0.0) {
                  if (state.YS.Imaginary() * state.ZIMP[0] >= 1.0) vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],3) + " (norm.)");
                  else vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],6) + " (norm.)");
              }
              else {
                  if (Math.abs(state.YS.Imaginary() * state.ZIMP[0]) >= 1.0) vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),3) + " (norm.)");
                  else vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),6) + " (norm.)");
              }
          }

      }
      else {
          // An open stub a quarter wavelength long is a short circuit: infinite admittance.
          if (state.Stub_Length == 0.25) {
              state.YS = new Complex(0.0,1.0e130);
              state.ZS = new Complex(0.0,0.0);
              vlab3.setText("= ∞ (norm.)");
              vlab4.setText("= ∞ [ S ]");
          }
          else {

              // Open-stub branch: the same -1/X step, using the open-stub impedance instead.
              state.YS = new Complex(0.0, MaestroA.rounder(-1.0/(EMF.computeZOpenStub(state.Stub_Length,state.ZIMP[0])).Imaginary(),8));

              if (state.YS.Imaginary()>=0.0) {
                 if (state.YS.Imaginary()>=1.0) vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),3) + " [ S ]");
                 else vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),6) + " [ S ]");
              }
              else {
                  if (Math.abs(state.YS.Imaginary())>=1.0) vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),3) + " [ S ]");
                  else vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),6) + " [ S ]");
              }
              if (state.YS.Imaginary()>=0.0) {
                  if (state.YS.Imaginary() * state.ZIMP[0] >= 1.0) vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],3) + " (norm.)");
                  else vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],6) + " (norm.)");
              }
              else {
                  if (Math.abs(state.YS.Imaginary() * state.ZIMP[0]) >= 1.0) vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),3) + " (norm.)");
                  else vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),6) + " (norm.)");
              }
          }

      }

      // repaint schedules paint, which redraws the rectangle and the child components.
      repaint();

  }


    /**
     * Handles only s2 and s2b. Events from s1 and s1b fail both source tests and change nothing
     * here.
     */
    public void stateChanged(ChangeEvent e) {

	// A move of the fine slider keeps the coarse value and adds s2b * 0.000001 to it, so the
	// length moves in millionths of a wavelength.
	if (e.getSource() == s2b) {
        state.Stub_Length = MaestroA.rounder(s2.getValue()*0.001 + s2b.getValue()*0.000001,6);

        if (state.StubIsShort) {
            if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                state.YS = new Complex(0.0,1.0e130);
                state.ZS = new Complex(0.0,0.0);
                vlab3.setText("= ∞ (norm.)");
                vlab4.setText("= ∞ [ S ]");
            }
            else {
                state.YS = new Complex(0.0, MaestroA.rounder(-1.0/(EMF.computeZShortStub(state.Stub_Length,state.ZIMP[0])).Imaginary(),8));
                if (state.YS.Imaginary()>=0.0) {
                    if (state.YS.Imaginary()>=1.0) vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),3) + " [ S ]");
                    else vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),6) + " [ S ]");
                }
                else {
                    if (Math.abs(state.YS.Imaginary())>=1.0) vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),3) + " [ S ]");
                    else vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),6) + " [ S ]");
                }
                if (state.YS.Imaginary()>=0.0) {
                   if (state.YS.Imaginary() * state.ZIMP[0] >= 1.0) vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],3) +" (norm.)");
                   else vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],6) +" (norm.)");
                 }
                else {
                    if (Math.abs(state.YS.Imaginary() * state.ZIMP[0]) >= 1.0) vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),3) +" (norm.)");
                    else vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),6) +" (norm.)");
                }
            }

        }
        else {
            // An open stub is treated as infinite admittance only at exactly 0.25. In this branch
            // vlab3 is given no "(norm.)" suffix.
            if (state.Stub_Length == 0.25) {
                state.YS = new Complex(0.0,1.0e130);
                state.ZS = new Complex(0.0,0.0);
                vlab3.setText("= ∞ ");
                vlab4.setText("= ∞ [ S ]");
            }
            else {
                state.YS = new Complex(0.0, MaestroA.rounder(-1.0/(EMF.computeZOpenStub(state.Stub_Length,state.ZIMP[0])).Imaginary(),8));
               if (state.YS.Imaginary()>=0.0) {
                   if (state.YS.Imaginary()>=1.0) vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),3) + " [ S ]");
                   else vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),6) + " [ S ]");
               }
               else {
                   if (Math.abs(state.YS.Imaginary())>=1.0) vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),3) + " [ S ]");
                   else vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),6) + " [ S ]");
               }
               if (state.YS.Imaginary()>=0.0) {
                   if (state.YS.Imaginary() * state.ZIMP[0]>= 1.0) vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],3) + " (norm.)");
                   else vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],6) + " (norm.)");
               }
               else {
                   if (Math.abs(state.YS.Imaginary() * state.ZIMP[0]) >= 1.0) vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),3) + " (norm.)");
                   else vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),6) + " (norm.)");
               }
           }

        }

        // The length label is refreshed only after YS is set, so both the length and admittance
        // labels show the same state.
        vlab5.setText("" + MaestroA.rounder(state.Stub_Length,6) + " \u03bb");

        repaint();
    }

    else   if (e.getSource() == s2) {

        // Moving the coarse slider drops the fine offset. If s2b was not already at its minimum,
        // this setValue fires the s2b branch first, which then computes with a zero fine part. So
        // the length it stores matches the one computed below.
        s2b.setValue(s2b.getMinimum());

        // Only the coarse part counts here, because s2b was just reset: s2 = 300 gives 0.3.
        state.Stub_Length = MaestroA.rounder(s2.getValue()*0.001,6);
        if (state.StubIsShort) {
            if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                state.YS = new Complex(0.0,1.0e130);
                state.ZS = new Complex(0.0,0.0);
                vlab3.setText("= ∞ (norm.)");
                vlab4.setText("= ∞ [ S ]");
            }
            else {
                state.YS = new Complex(0.0, MaestroA.rounder(-1.0/(EMF.computeZShortStub(state.Stub_Length,state.ZIMP[0])).Imaginary(),8));
                if (state.YS.Imaginary()>=0.0) {
                    if (state.YS.Imaginary()>=1.0) vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),3) + " [ S ]");
                    else vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),6) + " [ S ]");
                    if (state.YS.Imaginary() * state.ZIMP[0] >= 1.0) vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],3) +" (norm.)");
                    else vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],6) +" (norm.)");
                }
                else {
                    if (Math.abs(state.YS.Imaginary())>=1.0) vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),3) + " [ S ]");
                    else vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),6) + " [ S ]");
                    if (Math.abs(state.YS.Imaginary() * state.ZIMP[0]) >= 1.0) vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),3) + " (norm.)");
                    else vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),6) + " (norm.)");
                  }
             }

        }
        else {
            if (state.Stub_Length == 0.25) {
                state.YS = new Complex(0.0,1.0e130);
                state.ZS = new Complex(0.0,0.0);
                vlab3.setText("= ∞");
                vlab4.setText("= ∞ [ S ]");
            }
            else {
                state.YS = new Complex(0.0, MaestroA.rounder(-1.0/(EMF.computeZOpenStub(state.Stub_Length,state.ZIMP[0])).Imaginary(),8));
               if (state.YS.Imaginary()>=0.0) {
                   if (state.YS.Imaginary()>=1.0) vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),3) + " [ S ]");
                   else vlab4.setText("= j " + MaestroA.rounder(state.YS.Imaginary(),6) + " [ S ]");
                   if (state.YS.Imaginary() * state.ZIMP[0] >= 1.0) vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],3) + " (norm.)");
                   else vlab3.setText("= j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0],6) +" (norm.)");
               }
               else {
                   if (Math.abs(state.YS.Imaginary())>=1.0) vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),3) + " [ S ]");
                   else vlab4.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()),6) + " [ S ]");
                   if (Math.abs(state.YS.Imaginary() * state.ZIMP[0]) >= 1.0) vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),3) + " (norm.)");
                   else vlab3.setText("= - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary() * state.ZIMP[0]),6) + " (norm.)");
               }
           }

        }

        vlab5.setText("" + MaestroA.rounder(state.Stub_Length,6) + " \u03bb");

        // At s2's top, 500 or 0.5 wavelength, the fine slider is disabled so no offset can be
        // added beyond 0.5. Any lower coarse value enables it again.
        if (s2.getValue() == SCROLLMAXC - 1) s2b.setEnabled(false);
        else s2b.setEnabled(true);


    }

  }  // end stateChanged


       /**
        * Converts s1 back to a stub position: (max - min - 1 - value) * lineLength_part1 / (max -
        * min - 1), rounded to 5 places. With max = 10001 and lineLength_part1 = 2, a slider value
        * of 2500 gives 10000 - 2500 = 7500, and 7500 * 2 / 10000 = 1.5.
        */
       public double getValue() {
           // This sets the shared SCROLLMAX and SCROLLMIN fields from s1's real bounds, SCROLLMAX
           // one past its top as the constructor builds it.
           SCROLLMAX = s1.getMaximum() + 1;
           SCROLLMIN = s1.getMinimum();
           // Value 0 yields the full lineLength_part1 and the top value 10000 yields 0, since the
           // slider runs opposite to the position.
           return MaestroA.rounder( (double)(SCROLLMAX - SCROLLMIN - 1 - s1.getValue())*state.lineLength_part1/(double)(SCROLLMAX - SCROLLMIN -1),5);
       }


       /**
        * Converts s1b to a fine offset whose scale depends on the decade of lineLength: 0.0001
        * below 1, 0.001 below 10, and so on up to 100 at 100000 and above. The rounding places
        * drop by one for each decade. This also sets the shared SCROLLMAXB and SCROLLMIN fields
        * from s1b's bounds.
        */
       public double getValue2() {
           SCROLLMAXB = s1b.getMaximum() + 1;
           SCROLLMIN = s1b.getMinimum();
           // For example, with lineLength = 5 the scale is 0.001. A slider value of 0 with max 999
           // gives (999 * 0.001 / 1000), which rounds to 0.000999.
           if (state.lineLength<1.0) return MaestroA.rounder( (double)(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue())*0.0001/(SCROLLMAXB - SCROLLMIN),7);
           // Each branch divides by SCROLLMAXB - SCROLLMIN (1000) rather than 999, so the largest
           // offset is 999/1000 of the scale.
           if ((state.lineLength>=1.0) && (state.lineLength<10.0)) return MaestroA.rounder( (double)(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue())*0.001/(SCROLLMAXB - SCROLLMIN),6);
           if ((state.lineLength>=10.0) && (state.lineLength<100.0)) return MaestroA.rounder( (double)(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue())*0.01/(SCROLLMAXB - SCROLLMIN),5);
           if ((state.lineLength>=100.0) && (state.lineLength<1000.0)) return MaestroA.rounder( (double)(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue())*0.1/(SCROLLMAXB - SCROLLMIN),4);
           // Here the scale is 1, so the divisor is cast to double explicitly. In the other
           // branches the scale factor already makes the division floating point.
           if ((state.lineLength>=1000.0) && (state.lineLength<10000.0)) return MaestroA.rounder( (double)(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue())/(double)(SCROLLMAXB - SCROLLMIN),3);
           // Example: lineLength 20000 uses scale 10. A slider value of 499 gives 500 * 10 / 1000
           // = 5.0, rounded to 2 places.
           if ((state.lineLength>=10000.0) && (state.lineLength<100000.0)) return MaestroA.rounder( (double)(SCROLLMAXB - SCROLLMIN -1 - s1b.getValue())*10.0/(SCROLLMAXB - SCROLLMIN),2);
           else return MaestroA.rounder( (double)(SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue())*100.0/(SCROLLMAXB - SCROLLMIN),1);
       }


       /**
        * Sets s1 by raw slider position, not by line position. The fraction is dropped, so 7500.9
        * sets 7500, and the slider's model clamps values outside 0 to 10000. The resulting event
        * from s1 changes nothing in stateChanged.
        */
       public synchronized void setValue(double sv) {
           s1.setValue((int)sv);
       }


       /**
        * Like setValue, a raw slider position, for the fine slider s1b.
        */
       public synchronized void setValue2(double sv) {
           // The fraction is dropped, and the slider's model keeps the value within 0 to 999.
           s1b.setValue((int)sv);
       }



    public void itemStateChanged(ItemEvent e) {

	// Short branch. Each s2 or s2b move made below runs stateChanged at once, so state and labels
	// are updated several times before this handler's own computation.
	if (e.getSource() == c3) {
        // The type is set before s2 moves. Moving s2 fires stateChanged, which then computes with
        // the new type and resets s2b to 0; the fine offset is put back after it.
        state.StubIsShort = true;
        int fine = s2b.getValue();

        // shift the stub by a quarter wavelength (250 slider steps of 0.001)
        if (state.Stub_Length <= 0.25) {
            // The test uses the old length. 0.1 moves s2 from 100 to 350, giving 0.35; 0.4 moves
            // it from 400 to 150, giving 0.15. Exactly 0.25, which requires s2b = 0, moves up to
            // 0.5. s2 therefore never leaves 0 to 500.
            s2.setValue(s2.getValue() + 250);
        } else {
            s2.setValue(s2.getValue() - 250);
        }
        s2b.setValue(fine);

        // Stub_Length is already the new length, written by the stateChanged calls above. At 0.5,
        // s2b stays disabled, as the s2 branch left it.
        if (state.Stub_Length < 0.5) s2b.setEnabled(true);

        // The length is recomputed from both sliders: the old length shifted by a quarter
        // wavelength.
        state.Stub_Length = MaestroA.rounder(s2.getValue()*0.001 + s2b.getValue()*0.000001,6);

            // No StubIsShort test is needed because it was set to true above, so only the
            // short-stub rules apply. The labels here use a shorter form, without "=" or
            // "(norm.)".
            if ((state.Stub_Length == 0.0) || (state.Stub_Length == 0.5)) {
                state.YS = new Complex(0.0,1.0e130);
                state.ZS = new Complex(0.0,0.0);
                vlab3.setText(" ∞");
                vlab4.setText(" ∞ S");
            }
            else {
                // Same -1/X admittance as in stateChanged, computed from the short-stub impedance
                // at the shifted length.
                state.YS = new Complex(0.0, MaestroA.rounder(-1.0/(EMF.computeZShortStub(state.Stub_Length,state.ZIMP[0])).Imaginary(),8));
                if (state.YS.Imaginary()>=0.0) {
                      if (state.YS.Imaginary()>=1.0) vlab4.setText(" j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " S");
                      else vlab4.setText(" j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " S");

                      if (state.YS.Imaginary() * state.ZIMP[0] >= 1.0) vlab3.setText(" j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3));
                      else vlab3.setText(" j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6));

                }
                else {
                      if (Math.abs(state.YS.Imaginary())>=1.0) vlab4.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " S");
                      else vlab4.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " S");
                      if (Math.abs(state.YS.Imaginary()* state.ZIMP[0]) >= 1.0) vlab3.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()* state.ZIMP[0]), 3));
                      else vlab3.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()* state.ZIMP[0]), 6));
                }

             }

        // Written last, so the length label matches the length that YS was computed from.
        vlab5.setText("" + MaestroA.rounder(state.Stub_Length,6) + " \u03bb");

    repaint();

    }
    else if (e.getSource() == c4) {
        // Open branch, the mirror of the Short branch with StubIsShort false. The
        // quarter-wavelength shift and the restoring of the fine offset work the same way.
        state.StubIsShort = false;
        int fine = s2b.getValue();

        // shift the stub by a quarter wavelength (250 slider steps of 0.001)
        if (state.Stub_Length <= 0.25) {
            s2.setValue(s2.getValue() + 250);
        }
        else {
            s2.setValue(s2.getValue() - 250);
        }
        s2b.setValue(fine);


        if (state.Stub_Length < 0.5) s2b.setEnabled(true);

        state.Stub_Length = MaestroA.rounder(s2.getValue()*0.001 + s2b.getValue()*0.000001,6);

        // After the shift, an open stub of exactly 0.25 is treated as infinite admittance; a short
        // stub of 0 or 0.5 comes out as 0.25 here.
        if (state.Stub_Length == 0.25) {
            state.YS = new Complex(0.0,1.0e130);
            state.ZS = new Complex(0.0,0.0);
            vlab3.setText(" ∞");
            vlab4.setText(" ∞ S");
        }
        else {
            // Uses the open-stub impedance at the new length, with the same sign and decimal-place
            // formatting as the Short branch.
            state.YS = new Complex(0.0, MaestroA.rounder(-1.0/(EMF.computeZOpenStub(state.Stub_Length,state.ZIMP[0])).Imaginary(),8));

            if (state.YS.Imaginary()>=0.0) {
                  if (state.YS.Imaginary()>=1.0) vlab4.setText(" j " + MaestroA.rounder(state.YS.Imaginary(), 3) + " S");
                  else vlab4.setText(" j " + MaestroA.rounder(state.YS.Imaginary(), 6) + " S");

                  if (state.YS.Imaginary() * state.ZIMP[0] >= 1.0) vlab3.setText(" j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 3));
                  else vlab3.setText(" j " + MaestroA.rounder(state.YS.Imaginary() * state.ZIMP[0], 6));

             }
            else {
                  if (Math.abs(state.YS.Imaginary())>=1.0) vlab4.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 3) + " S");
                  else vlab4.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()), 6) + " S");

                  if (Math.abs(state.YS.Imaginary()* state.ZIMP[0]) >= 1.0) vlab3.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()* state.ZIMP[0]), 3));
                  else vlab3.setText(" - j " + MaestroA.rounder(Math.abs(state.YS.Imaginary()* state.ZIMP[0]), 6));
            }

        }

        // Refreshes the length label to the shifted value before the repaint.
        vlab5.setText("" + MaestroA.rounder(state.Stub_Length,6) + " \u03bb");

    repaint();

    }



  } // end itemStateChanged



}  // end StubPanelNew
