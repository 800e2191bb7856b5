import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Panel that builds and controls a system setting object. It allows to modify
 * the system characteristics through the appropriate user interface.
 */
public class TargetPanel extends PD implements ItemListener{

	// State of the System
	private Trans_State state;

	private static final Color tinta = new Color(236, 236, 236);

	private static final Color bgcolor = new Color(236, 236, 236);

	protected Font titfont;

	protected Font buttonfont;

	protected Font textfont;

	protected Font unitfont;

	/**
	 * The Constructor for the TargetPanel class
	 * 
	 * @param titulo
	 *            the title for this panel
	 * @param etiquetas
	 *            the labels given to texts in the left
	 * @param unidades
	 *            the labels given to the units on the right
	 * @param state
	 *            reference to the object that holds the system
	 */

	public TargetPanel(String titulo, String etiquetas[], String unidades[],
			Trans_State state) {

		super(titulo, etiquetas, unidades);
		this.setLayout(null);
		this.setBackground(bgcolor);
		this.state = state;
		// Font sizes and bounds come from the state's scaled s* and font* fields, so layout
		// follows the state's scaling.
		titfont = new Font("SansSerif", Font.PLAIN, state.s14);
		textfont = new Font("SansSerif", Font.PLAIN, state.s12);
		buttonfont = new Font("SansSerif", Font.PLAIN, state.s11);
		unitfont = new Font("Serif", Font.PLAIN, state.s13);

		titlelabel.setBounds(state.s10, state.s5, state.s295, state.s20);
		titlelabel.setForeground(Color.red.darker());
		titlelabel.setFont(titfont);

		lab1[0].setBounds(state.s20, state.s40, state.s60, state.s12);

		text1[0].setBounds(state.s85, state.s35, state.s80, state.s20);

		lab2[0].setBounds(state.s145, state.s50, state.s20, state.s20);

		b1.setBounds(state.s185, state.s35, state.s70, state.s20);
		b1.setBackground(Color.white);

		// Shows the current target VSWR, and only when the panel is built.
		text1[0].setText(state.targetVSWR + "");

		lab1[0].setFont(textfont);

		text1[0].setFont(textfont);

		b1.setFont(buttonfont);
	}

	
	public void paint(Graphics g) {
		int w, h, border;

		border = 2;
		w = getSize().width;
		h = getSize().height;
		// The whole area is cleared first because this override never calls super.paint.
		g.clearRect(0, 0, w, h);

		// Darker bottom and right edges with brighter top and left edges give a raised bevel.
		g.setColor(bgcolor.darker());//gris
		g.fillRect(0, h - border, w, border);
		g.fillRect(w - border, 0, border, h);

		g.setColor(bgcolor.brighter());//blanco
		g.fillRect(0, 0, border, h - 1);
		g.fillRect(0, 0, w - border, border);

		g.setColor(Color.black);
		g.setColor(Color.red.darker());
		// Each outline is one pixel larger on every side than the text field or button bounds set
		// in the constructor.
		g.drawRect(state.s85 - 1, state.s35 - 1, state.s80 + 2, state.s20 + 2);
		g.drawRect(state.s185 - 1, state.s35 - 1, state.s70 + 2, state.s20 + 2);
	}

	/**
	 * ItemStateChanged is called whenever an object generates a ItemEvent.
	 * This panel does nothing with it.
	 * 
	 * @param e
	 *            reference to the ItemEvent
	 */

	public void itemStateChanged(ItemEvent e) {

	}

}
