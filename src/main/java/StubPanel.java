/*
 * Builds an AWT control panel for one stub. It shows the stub's position and length as text, takes
 * an impedance and a second number in text fields, and sets position and length from two pairs of
 * coarse and fine sliders. The constructor copies the stub's current position and length into the
 * sliders and labels, and only then registers the panel as listener. stateChanged turns slider
 * positions back into stub values through getValue, getValue2 and inline formulas. Moving a coarse
 * slider puts its fine partner back at its maximum, which is zero offset, and the fine slider adds
 * a small amount on top. Text entries reach the stub only when the Update button fires
 * actionPerformed.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The panel is its own listener for all four sliders and the Update button, and each handler tells
 * sources apart by comparing object identity with the fields.
 */
public class StubPanel
    extends Panel implements ChangeListener, ActionListener, ItemListener {

  private static final Color  bgcolor = new Color(236, 236, 236);

  private Label               lab1, lab2, lab3,   lab3b, lab3c, lab3d,  lab4, lab5, 
                              lab5b,  lab5c,  lab5d,  lab6, lab7,
                              titlelabel, labeps, labeps2, labeps3;
  public Label                vlab4, vlab5, vlab6, vlab7; 

  private String              titulo = "Unknown Title";

  public CheckboxGroup        cgrid1, cgrid2;
  public Checkbox            
          c1, c2, c3, c4;
  public TextField            text1, text2;
  public JSlider                    s1, s1b, s2, s2b;

  private Font                labfont;
  private Font                labfontsmall;

  private Font                labfontI;
  private Font                labfontS;
  private Font                titlefont;

  /**
   * Slider bounds are each constant minus one: s1 runs 0..1000, s1b and s2b run 0..999, and s2
   * runs 0..500. getValue and getValue2 overwrite these public fields from the sliders, so they
   * act as shared state rather than fixed constants.
   */
  public int SCROLLMIN = 000, SCROLLMAX = 1001, SCROLLMAXB = 1000, SCROLLMAXC = 501;

  public Button               b1;

  private Stub  stub;
  public Color colorstub;

  /**
   * Shared settings object that supplies the font sizes, every setBounds coordinate, the line
   * lengths used to scale the position sliders, and the IsMac flag.
   */
  private Trans_State                           state;

  // -----------------------------------------------------------------------------
  // --------------------------------------------------- inicio del constructor --
  // -----------------------------------------------------------------------------
  public StubPanel(String titulo, Stub stub, Trans_State state, Color c) {
    this.stub = stub;
    this.state = state;
    this.setBackground(bgcolor);
    this.titulo = titulo;
    this.colorstub = c;

    final Color textcolor = Color.black;

    labfont = new Font("SansSerif", Font.PLAIN, state.font12);
    labfontsmall = new Font("SansSerif", Font.PLAIN, state.font10);
    labfontI = new Font("Serif", Font.ITALIC, state.font14);
    labfontS = new Font("Serif", Font.PLAIN, state.font14);
    titlefont = new Font("SansSerif", Font.PLAIN, state.font14);

    // With no layout manager, a component appears only after it has been given explicit bounds and
    // added to the panel.
    this.setLayout(null);

    // ---------------- Título del panel -----------------
    titlelabel = new Label(titulo, Label.CENTER);
    titlelabel.setFont(titlefont);
    titlelabel.setForeground(bgcolor);

    // --------------------------------- components 3 ---------------------------------
    lab3 = new Label("Z", Label.RIGHT);
    lab3c = new Label("0", Label.LEFT);
    lab3d = new Label(" = ", Label.CENTER);
    lab3b = new Label("[ " + ((char) 937) + " ]", Label.LEFT);
    lab4 = new Label("Line Position  = ", Label.RIGHT);
    lab5 = new Label("Stub Location =", Label.RIGHT);
    lab5b = new Label("[ @         ]", Label.LEFT);
    lab5c = new Label("f", Label.RIGHT);
    lab5d = new Label("o", Label.LEFT);
    labeps3 = new Label(" = ", Label.CENTER);
    labeps = new Label("" + ((char) 949) + "", Label.RIGHT);
    labeps2 = new Label("r", Label.LEFT);

    lab3.setFont(labfont);
    lab3b.setFont(labfontS);
    lab3c.setFont(labfont);
    lab3d.setFont(labfont);
    lab4.setFont(labfont);
    lab5.setFont(labfont);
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


    lab3b.setForeground(colorstub);
    lab4.setForeground(textcolor);
    lab5.setForeground(textcolor);

    // The value label shows the stub position passed through MaestroA.rounder with 5, followed by
    // a space and the character with code point 955 (λ).
    vlab4 = new Label(""+MaestroA.rounder(stub.getPosition(), 5) +" " + ((char) 955) + "", Label.LEFT);
    vlab4.setForeground(textcolor);

    vlab5 = new Label(""+MaestroA.rounder(stub.getLength(), 5) +" " + ((char) 955) + "", Label.LEFT);
    vlab5.setForeground(textcolor);

    vlab4.setFont(labfont);
    vlab5.setFont(labfont);

    text1 = new TextField("50.0", 8);
    text1.setForeground(colorstub);
    text2 = new TextField("1.0", 8);
    text2.setForeground(colorstub);
    text1.setFont(labfont);
    text2.setFont(labfont);

    s1 = new JSlider(SCROLLMIN, SCROLLMAX - 1);
    // A high slider value means a short distance. For example, position 0.125 with
    // lineLength_part1 0.5 gives 1000 × (1 − 0.25) = 750. The cast truncates toward zero, and
    // JSlider clamps a result outside 0..1000 to the nearest end.
    s1.setValue( (int) ((SCROLLMAX - SCROLLMIN - 1) *
                            (1 - stub.getPosition() / (state.lineLength_part1))));

    s1b = new JSlider(SCROLLMIN, SCROLLMAXB - 1);
    // Fine sliders start at their maximum, which getValue2 and the s2b formula both turn into a
    // zero offset.
    s1b.setValue(SCROLLMAXB - 1);

    s2 = new JSlider(SCROLLMIN, SCROLLMAXC - 1);
    // The length is mapped against a fixed 0.5 span. For example, length 0.25 gives 500 × (1 −
    // 0.5) = 250.
    s2.setValue( (int) ((SCROLLMAXC - SCROLLMIN - 1) *
                            (1 - stub.getLength() / 0.5)));

    s2b = new JSlider(SCROLLMIN, SCROLLMAXB - 1);
    s2b.setValue(SCROLLMAXB - 1);

    b1 = new Button("Update");
    b1.setBackground(Color.white);
    b1.setFont(labfontsmall);


    // Every coordinate and size comes from the state's s-fields rather than literal pixels, so the
    // whole layout changes with those values.
    lab3.setBounds(state.s16, state.s10, state.s15, state.s20);
    lab3c.setBounds(state.s32, state.s14, state.s15, state.s20);
    lab3d.setBounds(state.s43, state.s10, state.s20, state.s20);
    lab3b.setBounds(state.s150, state.s12, state.s45, state.s20);

    labeps.setBounds(state.s190, state.s10, state.s15, state.s20);
    labeps2.setBounds(state.s206, state.s14, state.s10, state.s20);
    labeps3.setBounds(state.s216, state.s10, state.s20, state.s20);
    text1.setBounds(state.s65, state.s10, state.s75, state.s20);
    text2.setBounds(state.s241, state.s10, state.s45, state.s20);
    b1.setBounds(state.s225, state.s60, state.s60, state.s20);
    b1.setForeground(textcolor);

    this.add(lab3);
    this.add(lab3b);
    this.add(lab3c);
    this.add(lab3d);
    this.add(labeps);
    this.add(labeps2);
    this.add(labeps3);
    this.add(text1);
    this.add(text2);
    this.add(b1);


    lab5b.setForeground(textcolor);
    lab5c.setForeground(textcolor);
    lab5d.setForeground(textcolor);
    lab5b.setBounds(state.s10, state.s40, state.s50, state.s15);
    lab5c.setBounds(state.s31, state.s40, state.s12, state.s17);
    lab5d.setBounds(state.s41, state.s46, state.s12, state.s11);

    lab5.setBounds(state.s5, state.s40, state.s120, state.s15);
    this.add(lab5);
    vlab5.setBounds(state.s135, state.s40, state.s150, state.s15);
    this.add(lab5);
    this.add(vlab5);

    // On Mac the length sliders are drawn narrower and shifted right; otherwise they start at s10
    // and are s200 wide.
    if(state.IsMac)
      s2.setBounds(state.s24, state.s60, state.s172, state.s15);
    else
      s2.setBounds(state.s10, state.s60, state.s200, state.s15);
    this.add(s2);

    if (state.IsMac) {
      s2b.setBounds(state.s10 + state.s14, state.s78, state.s172, state.s15);
    }
    else {
      s2b.setBounds(state.s10, state.s78, state.s200, state.s15);
    }
    this.add(s2b);

    s1.setBackground(bgcolor);
    s1b.setBackground(bgcolor);
    s2.setBackground(bgcolor);
    s2b.setBackground(bgcolor);

    s1.setForeground(textcolor);
    s1b.setForeground(textcolor);
    s2.setForeground(textcolor);

    // Listeners are attached after the initial setValue calls, so building the panel does not
    // write anything back into the stub.
    s1.addChangeListener(this);
    s1b.addChangeListener(this);
    s2.addChangeListener(this);
    s2b.addChangeListener(this);

    // The text fields get no listeners, so typed values take effect only when b1 is pressed.
    b1.addActionListener(this);
  }

  // -----------------------------------------------------------------------------
  // ----------------------------------------------------- Graphics Operations --
  // -----------------------------------------------------------------------------

  /**
   ** The <B>paint</B> method draws frames around the input fields, the update
   ** button and the lower box, then the sliders over them.
   **/
  public void paint(Graphics g) {

    Font labfont = new Font("SansSerif", Font.PLAIN, state.font11);

    Font titlefont = new Font("Serif", Font.PLAIN, state.font12);

    ( (Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                    RenderingHints.VALUE_ANTIALIAS_ON);

    g.setFont(titlefont);

    {
      // The fonts are set here, but only rectangles are drawn, which use the colour and not the
      // font.
      g.setFont(labfont);

      g.setColor(Color.black); //textcolor

      // Rectangles

      g.drawRect(state.s225 - 1, state.s60 - 1, state.s60 + 2, state.s20 + 2);

      // Each frame starts one pixel outside the component it surrounds and is two units larger;
      // this one surrounds text1, which sits at s65, s10 with size s75 × s20.
      g.drawRect(state.s65 - 1, state.s10 - 1, state.s75 + 2, state.s20 + 2);
      g.drawRect(state.s240 - 1, state.s10 - 1, state.s45 + 2, state.s20 + 2);

      g.drawRect(state.s37, state.s527, state.s245, state.s25);
    }
    // The superclass paint runs last so that lightweight children such as the JSliders are painted
    // on top of the frames.
    super.paint(g);

  };

  // -----------------------------------------------------------------------------
  // --------------------------------------------------------------- public sync --
  // -----------------------------------------------------------------------------

  /**
   ** -----------------------------------------------------------------------------
   ** ------------------------------------------------- Reset public synchronized --
   ** -----------------------------------------------------------------------------
   **
   ** Reset to initial pre-settings.
   **
   **/

  public synchronized void reset() {

    vlab4.setText(" 0.0");
    // Both position sliders go to their maximum, so getValue and getValue2 each return 0. Because
    // listeners are registered, each of these setValue calls also fires stateChanged.
    s1.setValue(s1.getMaximum());
    s1b.setValue(s1b.getMaximum());
    //-------------------------------------------------
    stub.setPosition(getValue() + getValue2());
    vlab4.setText("" + MaestroA.rounder(stub.getPosition(),8) + " " + ((char) 955) +
                  "");

    // (501 − 0) × 0.5 = 250.5 truncates to 250, and the s2 formula turns that into (500 − 250) ×
    // 0.5 / 500 = 0.25, matching the length set just below.
    s2.setValue( (int) ((SCROLLMAXC - SCROLLMIN) * 0.5));

    s2b.setValue(s2b.getMaximum());
    //-----------------------------------------------------
    stub.setLength(0.25);
    // The length is shown here without rounding, as in the s2 branch; the s2b branch rounds it to
    // 7.
    vlab5.setText("" + stub.getLength() +
                  " " + ((char) 955) + "");

    this.repaint();
  }

  // -----------------------------------------------------------------------------
  // ----------------------------------------------------- public sync requests --
  // -----------------------------------------------------------------------------

  public void stateChanged(ChangeEvent event) {

    if (event.getSource() == s1) {
      // Putting the fine slider back at its maximum first keeps the fine offset relative to the
      // new coarse position. That setValue fires a nested s1b event, which updates the stub before
      // this branch repeats the calculation.
      s1b.setValue(s1b.getMaximum());

      stub.setPosition(getValue() + getValue2());
      vlab4.setText("" + MaestroA.rounder(stub.getPosition(),8) + " " + ((char) 955) +
                    "");
      //checkeos y coherencias
      if (s1.getValue() == 0) {
        s1b.setEnabled(false);
      }
      else {
        s1b.setEnabled(true);
      }
    }
    else if (event.getSource() == s1b) {
      //-------------------------------------------------
      stub.setPosition(getValue() + getValue2());
      vlab4.setText("" + MaestroA.rounder(stub.getPosition(),8) + " " + ((char) 955) +
                    "");

    }
    else if (event.getSource() == s2b) {
      // The length is the coarse value plus 1e-6 per fine step below the maximum. For example, s2
      // = 250 and s2b = 0 give 0.25 + 1e-6 × 999 = 0.250999.
      stub.setLength(
          (SCROLLMAXC - SCROLLMIN - 1 - (double) s2.getValue()) *
          0.5 / (double) (SCROLLMAXC - SCROLLMIN - 1)  +
          (1.0e-6) * (SCROLLMAXB - SCROLLMIN - 1 -
                                 (double) s2b.getValue()));

      vlab5.setText("" + MaestroA.rounder(stub.getLength(),7) +
                    " " + ((char) 955) + "");

      this.repaint();
    }
    else if (event.getSource() == s2) {
      // As with the position pair, this fires an s2b event that recomputes the length with zero
      // fine offset before this branch sets the same value.
      s2b.setValue(s2b.getMaximum());

      stub.setLength(
          (SCROLLMAXC - SCROLLMIN - 1 - (double) s2.getValue()) *
          0.5 / (double) (SCROLLMAXC - SCROLLMIN - 1));

      vlab5.setText("" + stub.getLength() +
                    " " + ((char) 955) + "");

      //checkeos y coherencias
      if (s2.getValue() == 0) {
        s2b.setEnabled(false);
      }
      else {
        s2b.setEnabled(true);
      }
    }
  }

  public void actionPerformed(ActionEvent event) {
    if (event.getSource() == b1) {

      // A negative impedance entry, or text that is not a number, is replaced by 50.0 in both the
      // stub and the field.
      try { Double.valueOf(text1.getText()); } catch (NumberFormatException x) { text1.setText("50.0"); }
      // text2 is only corrected in the field; this method passes nothing from it to the stub.
      try { Double.valueOf(text2.getText()); } catch (NumberFormatException x) { text2.setText("1.0"); }
      if (Double.valueOf(text1.getText()).doubleValue() < 0) {
        stub.setZchar(50.0);
        text1.setText("50.0");
      }
      else {
        stub.setZchar(Double.valueOf(text1.getText()).doubleValue());
      }

      if (Double.valueOf(text2.getText()).doubleValue() < 0) {
        text2.setText("1.0");
      }
    }
  }

  // -----------------------------------------------------------------------------
  // -------------------------------------------------------- Slider bar reading --
  // -----------------------------------------------------------------------------

  /**
   ** -----------------------------------------------------------------------------
   ** ------------------------------------------------- Get and set slider value --
   ** -----------------------------------------------------------------------------
   **
   ** Get the value of the slider.
   **
   */

  public double getValue() {
    // This sets the public SCROLLMAX and SCROLLMIN fields from the slider's own bounds, keeping
    // SCROLLMAX one past the slider's top as the constructor builds it.
    SCROLLMAX = s1.getMaximum() + 1;
    // Example: s1 at 750 with lineLength_part1 0.5 gives (1000 − 750) × 0.5 / 1000 = 0.125, which
    // is passed to rounder with 5.
    SCROLLMIN = s1.getMinimum();

    return MaestroA.rounder((SCROLLMAX - SCROLLMIN - 1 - s1.getValue()) *
                (state.lineLength_part1) / (SCROLLMAX - SCROLLMIN - 1), 5);
  }

  // ------------------------------------------------
  public double getValue2() {

    // This rewrites the shared SCROLLMAXB and also SCROLLMIN, which getValue writes too; both
    // sliders have minimum 0, so the value stays the same.
    SCROLLMAXB = s1b.getMaximum() + 1;
    SCROLLMIN = s1b.getMinimum();

    // The fine range grows by a factor of ten for each decade of lineLength, with one fewer
    // rounding digit each time. The divisor is 1000 rather than 999, so the offset peaks at 0.999
    // of the scale when s1b is 0. For example, lineLength 5 with s1b at 0 gives 999 × 1e-3 / 1000
    // = 0.000999.
    if (state.lineLength < 1) {
      return MaestroA.rounder( (SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 1.0e-4 /
                   (SCROLLMAXB - SCROLLMIN), 7);
    }
    else if (state.lineLength >= 1 && state.lineLength < 10) {
      return MaestroA.rounder( (SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 1.0e-3 /
                   (SCROLLMAXB - SCROLLMIN), 6);

    }
    else if (state.lineLength >= 10 && state.lineLength < 100) {
      return MaestroA.rounder( (SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 1.0e-2 /
                   (SCROLLMAXB - SCROLLMIN), 5);
    }
    else if (state.lineLength >= 100 && state.lineLength < 1000) {
      return MaestroA.rounder( (SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 1.0e-1 /
                   (SCROLLMAXB - SCROLLMIN), 4);
    }
    else if (state.lineLength >= 1000 && state.lineLength < 10000) {
      return MaestroA.rounder( (SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 1.0 /
                   (SCROLLMAXB - SCROLLMIN), 3);
    }
    else if (state.lineLength >= 10000 && state.lineLength < 100000) {
      return MaestroA.rounder( (SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 10.0 /
                   (SCROLLMAXB - SCROLLMIN), 2);
    }
    else {
      return MaestroA.rounder( (SCROLLMAXB - SCROLLMIN - 1 - s1b.getValue()) * 100.0 /
                   (SCROLLMAXB - SCROLLMIN), 1);
    }
  }

  // ------------------------------------------------
  // ------------------------------------------------

  /**
   ** Set the value of the slider.
   **
   */

  public synchronized void setValue(double hPos) {
    // hPos is in raw slider units, not a position; the cast truncates toward zero, and if the
    // value changes the slider fires stateChanged, which updates the stub.
    s1.setValue((int) hPos);
  }

  // ------------------------------------------------
  // ------------------------------------------------

  public synchronized void setValue2(double fPos) {
    // Like setValue, this takes raw s1b units, and a changed value fires the s1b branch of
    // stateChanged.
    s1b.setValue((int) fPos);
  }

  public void itemStateChanged(ItemEvent event) {
  }
}
