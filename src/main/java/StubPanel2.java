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
 * Panel that builds and controls a stub object. It allows to modify all characteristics
 * of a stub through the appropriate user iterface.
 */
public class StubPanel2 extends Panel implements ChangeListener,
		ActionListener, ItemListener {
	private static final Color bgcolor = new Color(236, 236, 236);

	// Labels in panel
	private Label lab1, lab2, lab3, lab3b, lab3c, lab3d, lab4, lab5,
			lab5b, lab5c, lab5d, lab6, lab7, titlelabel, labeps, labeps2,
			labeps3;

	// Labels thta show verious values dynamically
	public Label vlab4, vlab5, vlab6, vlab7;

	// Window Title
	private String titulo = "Unknown Title";

	// Checkboxes groups
	public CheckboxGroup cgrid1, cgrid2;

	// Checkboxes
	public Checkbox c1, c2, c3, c4;

	// Text Boxes
	public TextField text1, text2;

	// Sliders
	public JSlider s1, s1b, s2, s2b;

	// Fonts
	private static final Font labfont = new Font("SansSerif", Font.PLAIN, 12),
			labfontI = new Font("Serif", Font.ITALIC, 14), 
			titlefont = new Font("SansSerif", Font.PLAIN, 14);

	// Values used for the sliders and buttons
	public int SCROLLMIN = 0, // Scrollbar minimum
			SCROLLMAX = 1000 + 1, // Sscrollbar maximum
			SCROLLMAXB = SCROLLMAX - 1, // Sscrollbar maximum
			SCROLLMAXC = SCROLLMAX - 500;

	// Buttons
	public Button b1;

	// Needed Variables

	// A pointer to the stub (transmision line) object
	private Stub stub;

	// Color for the stub
	public Color colorstub;

	//A pointer to the system state
	private Trans_State state;

	/**
	 * Constructor for the StubPanel class.
	 * 
	 * @param titulo
	 *            Title given to the window that creates the panel. This is used
	 *            as label and to keep track of the stubs created.
	 * @param stub
	 *            a pointer to the stub
	 * @param state
	 *            a pointer to system state
	 * @param colorstub
	 *            color used for display purposes
	 */

	public StubPanel2(String titulo, Stub stub, Trans_State state,
			Color colorstub) {
		this.stub = stub;
		this.state = state;
		setBackground(bgcolor);
		this.titulo = titulo;
		this.colorstub = colorstub;
		// Absolute layout: every component below is placed with explicit setBounds calls and would
		// not show without them.
		setLayout(null);

		// Configuration of the labels
		titlelabel = new Label(titulo, Label.CENTER);
		titlelabel.setFont(titlefont);
		// The title is drawn in the background colour and is never added to the panel, so it stays
		// invisible.
		titlelabel.setForeground(bgcolor);

		lab3 = new Label("Z", Label.RIGHT); // Impedance
		lab3c = new Label("0", Label.LEFT); // 0
		lab3d = new Label(" = ", Label.CENTER);
		labeps3 = new Label(" = ", Label.CENTER);

		labeps = new Label("\u03B5", Label.RIGHT);
		labeps2 = new Label("r", Label.LEFT);
		lab3b = new Label("\u03A9", Label.LEFT);

		lab4 = new Label("Line Position  = ", Label.RIGHT);
		lab5 = new Label("Length  = ", Label.RIGHT);
		lab5b = new Label("[ @         ]", Label.LEFT);
		lab5c = new Label("f", Label.RIGHT);
		lab5d = new Label("o", Label.LEFT);

		lab3.setFont(labfont); // Impedance
		lab3c.setFont(labfont); // 0
		lab3d.setFont(labfont);

		lab3b.setFont(titlefont);
		labeps.setFont(titlefont);

		labeps2.setFont(labfont);
		labeps3.setFont(labfont);

		lab4.setFont(labfont);
		lab5.setFont(labfont);
		lab5b.setFont(labfont);
		lab5c.setFont(labfontI);
		lab5d.setFont(labfontI);

		lab3.setForeground(colorstub); // Impedance
		lab3c.setForeground(colorstub); // 0
		lab3d.setForeground(colorstub);

		labeps.setForeground(colorstub);

		labeps2.setForeground(colorstub);
		labeps3.setForeground(colorstub);
		lab3b.setForeground(colorstub);

		lab4.setForeground(colorstub);
		lab5.setForeground(colorstub);

		// Configuration of the value labels
		vlab4 = new Label(MaestroA.rounder(stub.getPosition(), 5) + " \u03BB",
				Label.LEFT);
		vlab4.setForeground(colorstub);
		
		vlab5 = new Label((MaestroA.rounder(stub.getLength(), 5) + " \u03BB"),
				Label.LEFT);
		vlab5.setForeground(colorstub);
		
		vlab4.setFont(labfont);
		vlab5.setFont(labfont);

		text1 = new TextField("50.0", 8);
		text1.setForeground(colorstub);
		text2 = new TextField("1.0", 8);
		text2.setForeground(colorstub);
		
		
		// Configuration of the sliders
		s1 = new JSlider(SCROLLMIN, SCROLLMAX - 1);
		// Slider left end (value 0) means the full part-one length and right end means position 0.
		// With SCROLLMAX 1001 the range is 0..1000, so a stub at half of lineLength_part1 starts
		// at 500. A zero lineLength_part1 would make the division infinite or NaN before the int
		// cast.
		s1.setValue((int)((SCROLLMAX - SCROLLMIN - 1) * (1 -stub.getPosition()/state.lineLength_part1)));

		s1b = new JSlider(SCROLLMIN, SCROLLMAXB - 1);
		// The fine slider starts at its maximum, which getValue2 maps to a zero offset.
		s1b.setValue(SCROLLMAXB - 1);
		
		
		s2 = new JSlider(SCROLLMIN, SCROLLMAXC - 1);
		// Same inverted mapping as s1, with 0.5 wavelength as the full range: range 0..500, so a
		// length of 0.25 starts at 250 and a length above 0.5 gives a negative value.
		s2.setValue((int)((SCROLLMAXC - SCROLLMIN - 1) * (1 -stub.getLength()/0.5)));

		s2b = new JSlider(SCROLLMIN, SCROLLMAXB - 1);
		s2b.setValue(SCROLLMAXB - 1);


		b1 = new Button("Update");
		b1.setBackground(bgcolor);


		// Setting of the Position and size of components

		lab3.setBounds(15, 10, 15, 20); // Impedance
		lab3c.setBounds(28, 14, 10, 20); // 0
		lab3d.setBounds(37, 10, 15, 20);

		labeps.setBounds(115 + 50, 10, 15, 20);
		labeps2.setBounds(123 + 55, 14, 10, 20);
		labeps3.setBounds(130 + 55, 10, 15, 20);
		lab3b.setBounds(85 + 50, 10, 20, 20);

		text1.setBounds(55, 10, 75, 20);
		text2.setBounds(205, 10, 45, 20);
		b1.setBounds(190, 60, 60, 20);
		b1.setForeground(colorstub);

		add(lab3);
		add(lab3b);// the numbers and letters
		add(labeps);
		add(labeps2);
		add(labeps3);
		add(lab3c);
		add(lab3d);
		add(text1);
		add(text2);
		add(b1);
		add(lab5d);
		add(lab5c);
		add(lab5b);
		lab5b.setForeground(colorstub);
		lab5c.setForeground(colorstub);
		lab5d.setForeground(colorstub);
		lab5b.setBounds(10, 40, 50, 15);
		lab5c.setBounds(31, 40, 12, 17);
		lab5d.setBounds(41, 46, 12, 11);
		lab5.setBounds(10 + 52, 40, 65, 15);
		add(lab5);
		vlab5.setBounds(10 + 117, 40, 120, 15);
		add(vlab5);
		


		s2.setBounds(10, 60, 170, 11);
		add(s2);
		s2b.setBounds(10, 60 + 12, 170, 8);
		add(s2b);
		
		
		// Slider colors
		s1.setBackground(new Color(230, 230, 230));
		s1b.setBackground(Color.white);
		s2.setBackground(new Color(230, 230, 230));
		s2b.setBackground(Color.white);
		s1.setForeground(colorstub);
		s1b.setForeground(colorstub);
		s2.setForeground(colorstub);

		// Adding sliders and buttons to listener
		s1.addChangeListener(this);
		s1b.addChangeListener(this);
		s2.addChangeListener(this);
		s2b.addChangeListener(this);
		b1.addActionListener(this);

	}

	public void paint(Graphics g) {
		Font fonterr1, fonterr2;
		fonterr1 = new Font("SansSerif", Font.PLAIN, 11);
		fonterr2 = new Font("Serif", Font.PLAIN, 12);
		
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);
		
		g.setFont(fonterr2);
		

		g.setFont(fonterr1);

		//Paint the borders
		g.setColor(colorstub);
		g.drawRect(0, 0, getSize().width - 1, getSize().height - 1);
		
		g.drawRect(187, 57,  65,  25);
		
		g. drawRect(52, 7,  79, 24);
		g. drawRect(202, 7,  49, 24);
		g. drawRect(37, 527,  245, 25);

		super.paint(g);
	}

	
	/**
	 * Sets all the values back to their initial values.
	 */
	public synchronized void reset() {
		vlab4.setText(" 0.0");
		s1.setValue(s1.getMaximum());
		s1b.setValue(s1b.getMaximum());
		// Must come after both sliders are reset so that the position is read from their new
		// values.
		stub.setPosition(getValue() + getValue2());
		vlab4.setText(MaestroA.rounder(stub.getPosition(),8) + " \u03BB");
		// Places s2 at half of its 0..500 range, which maps to 0.25 wavelength, matching the
		// setLength call below.
		s2.setValue((int)((SCROLLMAXC - SCROLLMIN) * (.5)));
		s2b.setValue(s2b.getMaximum());
		stub.setLength(.25);
		vlab5.setText(stub.getLength()+ " \u03BB");
		repaint();
	}

	/**
	 * Action performed when a user interacts with the sliders. 
	 */
	public void stateChanged(ChangeEvent e) {

		if (e.getSource() == s1) {
			// Moving the coarse slider clears the fine offset so the two never add up to a stale
			// total.
			s1b.setValue(s1b.getMaximum());
			stub.setPosition(getValue() + getValue2());
			
			vlab4.setText(MaestroA.rounder(stub.getPosition(),8) + " \u03BB");
			// At value 0 the coarse slider already sits at the full line length, so the fine
			// slider is disabled.
			if (s1.getValue() == 0) {
				s1b.setEnabled(false);
			} else {
				s1b.setEnabled(true);
			}

		} else if (e.getSource() == s1b) {
			stub.setPosition(getValue() + getValue2());
			vlab4.setText(MaestroA.rounder(stub.getPosition(),8) + " \u03BB");

		} else if (e.getSource() == s2b) {
			// Fine length adds 0.000001 wavelength per step below the s2b maximum; for example,
			// s2b at 0 adds about 0.000998.
			stub.setLength(0.5 * (SCROLLMAXC - SCROLLMIN - 1 - s2.getValue())
					/ (SCROLLMAXC - SCROLLMIN - 1) + 0.000001 * (SCROLLMAXB
					- SCROLLMIN - 1 - s2b.getValue()));
			vlab5.setText(MaestroA.rounder(stub.getLength(),7) + " \u03BB");
			repaint();

		} else if (e.getSource() == s2) {
			// This uses the maximum of s1b, which equals that of s2b because both are built with
			// the same range.
			s2b.setValue(s1b.getMaximum());
			stub.setLength(0.5 * (SCROLLMAXC - SCROLLMIN - 1 - s2.getValue())
					/ (SCROLLMAXC - SCROLLMIN - 1));
			vlab5.setText(stub.getLength() + " \u03BB");
			if (s2.getValue() == 0) {
				s2b.setEnabled(false);
			} else {
				s2b.setEnabled(true);
			}

		}

	}


	/**
	 * Action performed when user pushes the buttons. This sets the value
	 * insides the appropriate fcuntcions that handle such inputs from the user.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == b1) {
			// Negative impedance, or text that is not a number, falls back to 50.0.
			try { Double.valueOf(text1.getText()); } catch (NumberFormatException x) { text1.setText("50.0"); }
			try { Double.valueOf(text2.getText()); } catch (NumberFormatException x) { text2.setText("1.0"); }
			if (Double.valueOf(text1.getText()).doubleValue() < 0.0) {
				stub.setZchar(50.0);
				text1.setText("50.0");
			} else {
				stub.setZchar(Double.valueOf(text1.getText()).doubleValue());
			}

			// Only the text is reset here; the value in text2 is never passed to the stub.
			if (Double.valueOf(text2.getText()).doubleValue() < 0.0) {
				text2.setText("1.0");
			}

		}

	}

	// Some functions to help the sliders work, since each panel is configured
	// diferent we get different resolution for the sliders

	/**
	 * Gets the value of the coarsne position setting of the stub
	 * @return the value of the position of the load
	 */
	public double getValue() {
		// Sets the shared fields from the slider range, SCROLLMAX one past its top as the
		// constructor builds it.
		SCROLLMAX = s1.getMaximum() + 1;
		SCROLLMIN = s1.getMinimum();
		// Steps are counted from the right end: value 1000 gives 0 and value 0 gives the full
		// lineLength_part1, rounded to 5 places.
		return MaestroA.rounder((double) (SCROLLMAX - SCROLLMIN - 1 - s1
				.getValue())*state.lineLength_part1
				/ (double) (SCROLLMAX - SCROLLMIN - 1), 5);
	}

	/**
	 * Gets the value of 'fine-tune' position setting of the stub 
	 * @return the value of the position of the load
	 */
	public double getValue2() {
		SCROLLMAXB = s1b.getMaximum() + 1;
		SCROLLMIN = s1b.getMinimum();
		// The fine step grows tenfold with each decade of lineLength, so the offset stays a small
		// share of the line. Rounding loses one decimal place per decade.
		if (state.lineLength < 1) {
			return MaestroA.rounder(0.0001 * (double) (SCROLLMAXB - SCROLLMIN
					- 1 - s1b.getValue())
					/ (double) (SCROLLMAXB - SCROLLMIN), 7);

		} else if (state.lineLength >= 1 && state.lineLength < 10) {

			return MaestroA.rounder(0.001 * (double) (SCROLLMAXB - SCROLLMIN
					- 1 - s1b.getValue())
					/ (double) (SCROLLMAXB - SCROLLMIN), 6);

		} else if (state.lineLength >= 10 && state.lineLength < 100) {
			return MaestroA.rounder(0.01 * (double) (SCROLLMAXB - SCROLLMIN
					- 1 - s1b.getValue())
					/ (double) (SCROLLMAXB - SCROLLMIN), 5);

		} else if (state.lineLength >= 100 && state.lineLength < 1000) {
			return MaestroA.rounder(0.1 * (double) (SCROLLMAXB - SCROLLMIN - 1 - s1b
					.getValue())
					/ (double) (SCROLLMAXB - SCROLLMIN), 4);

		} else if (state.lineLength >= 1000 && state.lineLength < 10000) {
			return MaestroA.rounder((double) (SCROLLMAXB - SCROLLMIN
					- 1 - s1b.getValue())
					/ (double) (SCROLLMAXB - SCROLLMIN),3);

		} else if (state.lineLength >= 10000 && state.lineLength < 100000) {
			return MaestroA.rounder(10 * (double) (SCROLLMAXB - SCROLLMIN
					- 1 - s1b.getValue())
					/ (double) (SCROLLMAXB - SCROLLMIN), 2);

		} else {
			return MaestroA.rounder(100 * (double) (SCROLLMAXB - SCROLLMIN
					- 1 - s1b.getValue())
					/ (double) (SCROLLMAXB - SCROLLMIN), 1);

		}

	}

	/**
	 * Sets the value of the coarsne position setting of the stub 
	 * @param value the value of the position of the load
	 */
	public synchronized void setValue(double value) {
		// The fraction is truncated toward zero, and the caller passes a raw slider step.
		s1.setValue((int) value);
	}

	/**
	 * Sets the value of 'fine-tune' position setting of the stub 
	 * @param value the value of the position of the load
	 */
	public synchronized void setValue2(double value) {
		s1b.setValue((int) value);
	}

	/**
	 * Action performed when user interacts wit the avriable components of the
	 * panel (Unused).
	 */
	public void itemStateChanged(ItemEvent e) {

	}
}// End of class
