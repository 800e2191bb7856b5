/*
 * Builds a fixed-layout AWT panel with a title, a plot selector and two framed rows of graph
 * canvases, and draws voltage or current curves from a shared Trans_State into the two
 * TransGraphCanvas2 canvases. Each plot method first has the state scan one quantity. It then
 * reads the state's y-range to choose a metric-prefix unit label, resets both canvases, sets their
 * vertical limits and passes them the state's x array with y1 for the top row and y2 for the
 * bottom row. Every position, size and font size comes from fields of the state.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

/**
 * This panel includes four graph canvases and a choice to select among the
 * different available plots
 *
 */
public class Trans_MultiGraphPanelAA extends Panel {

    /**
     * Background shared by the panel, the plot selector and the select label.
     */
    private static final Color bgcolor = Color.white;
    /**
     * Light tint for the inner one-pixel ring of each graph frame.
     */
    private static final Color tinta2 = new Color(236, 236, 221);
    private static final Color tinta = new Color(236, 236, 221);


    private Font titlefont;
    private Font labfont;
    private Label titlelabel, selectlabel;

    private String titulo;
    /**
     * Public so that other code can read the selection. Item 0 is only a prompt. Items 1 to 3
     * carry the same labels as the views drawn by plotVoltageCurrent, plotVoltagePhasor and
     * plotCurrentPhasor.
     */
    public Choice c1;
    /**
     * tgc1 sits in the same rectangle as tgc3, and tgc2 in the same rectangle as tgc4. Only tgc3
     * and tgc4 are drawn into by the plot methods below.
     */
    TransGraphCanvas tgc1, tgc2;
    TransGraphCanvas2 tgc3, tgc4;
    /**
     * Kept from the constructor. Each plot method declares its own Trans_State parameter, which
     * shadows this field, so the plot methods use the argument and not this reference.
     */
    Trans_State state;

    /**
     * Constructor. creates TransGraphCanvas and the Choice with available
     * phasors Paints the Panels, background, title, tabel and choice
     * @param titulo Title of the panel. For reference
     * @param state TransState object containing all variables and properties of
     * the model
     */
    public Trans_MultiGraphPanelAA(String titulo, Trans_State state) {
    	super();
        this.titulo = titulo;
        this.state = state;
        // With a null layout nothing is sized automatically. Every component needs the explicit
        // setBounds call further down, or it stays at zero size and never appears.
        setLayout(null);
        setBackground(bgcolor);




        // Font sizes are read from the state, so text scales with the same values that give the
        // component bounds.
        titlefont = new Font("SansSerif", Font.BOLD, state.font16);
        labfont = new Font("SansSerif", Font.PLAIN, state.font11);
        // Item order fixes the selection index: 0 is the prompt and 1 to 3 are the three plots.
        c1 = new Choice();
        c1.addItem(" Select a Plot");
        c1.addItem(" Standing Wave Pattern - | V | & | I |");
        c1.addItem(" Voltage Phasor");
        c1.addItem(" Current Phasor");
        c1.setBackground(bgcolor);
        c1.setForeground(Color.black);
        c1.setFont(labfont);







        titlelabel = new Label(titulo, Label.LEFT);
        titlelabel.setFont(titlefont);
        titlelabel.setForeground(Color.black);


        selectlabel = new Label("click to select plot", Label.CENTER);
        selectlabel.setFont(labfont);
        selectlabel.setBackground(bgcolor);
        selectlabel.setForeground(Color.blue);


        tgc1 = new TransGraphCanvas(state);
        tgc2 = new TransGraphCanvas(state);
        tgc3 = new TransGraphCanvas2(state);
        tgc4 = new TransGraphCanvas2(state);


        // AWT paints the component with the lowest index on top. These are added before the frame
        // panels so that the title, the selector and the canvases lie above the frames.
        add(titlelabel);
        add(c1);



        add(tgc1);
        add(tgc2);
        add(tgc3);
        add(tgc4);
        
        
        
        /* common attributes */
        int s5 = state.s5;
        // The spacing values are read from the state and never computed here. Changing them in the
        // state moves the whole layout at once.
        int s20 = state.s20;

        int s25 = state.s25;

        int s50 = state.s50;
        
        /* common attributes: lenghts */
        int s100 = state.s100;
        int s200 = state.s200;
        
        /* bounds attributes */
        int s30 = state.s30;
        int s61 = state.s61;
        int s156 = state.s156;
        int s225 = state.s225;
        
        int s795 = state.s795;


        // The title sits at the top-left. The selector starts at y = s30, below the title, which
        // ends at y = s5 + s20.
        titlelabel.setBounds(s5, s5, s200, s20);

        selectlabel.setBounds(s200, s30, s100, s25);
        // The selector is s200 + s50 wide, so it runs from s5 to s5 + s200 + s50.
        c1.setBounds(s5, s30, s200 + s50, s25);



        // Top row at y = s61 and bottom row at y = s225, both s795 wide and s156 high. Each pair
        // of canvases is stacked in one rectangle.
        tgc1.setBounds(s5, s61, s795, s156);
        tgc2.setBounds(s5, s225, s795, s156);
        tgc3.setBounds(s5, s61, s795, s156);
        tgc4.setBounds(s5, s225, s795, s156);


        /* frames behind the graph canvases */
        Panel pan5 = new Panel();
        // The frame is built from two panels, a tinta2 one that is 1 pixel larger on each side and
        // a black one that is 2 pixels larger. For a canvas at (x, y, w, h), pan5 spans (x-1, y-1,
        // w+2, h+2) and pan6 spans (x-2, y-2, w+4, h+4). pan5 is added first, so it lies above
        // pan6. The result is a 1-pixel tinta2 ring inside a 1-pixel black ring.
        pan5.setBackground(tinta2);
        add(pan5);
        pan5.setBounds(s5 - 1, s61 - 1, s795 + 2, s156 + 2);

        Panel pan6 = new Panel();
        pan6.setBackground(Color.black);
        add(pan6);
        pan6.setBounds(s5 - 2, s61 - 2, s795 + 4, s156 + 4);

        // Same two-ring frame for the bottom row at y = s225. pan8 is added before pan19, so the
        // tinta2 ring stays above the black one.
        Panel pan8 = new Panel();
        pan8.setBackground(tinta2);
        add(pan8);
        pan8.setBounds(s5 - 1, s225 - 1, s795 + 2, s156 + 2);

        Panel pan19 = new Panel();
        pan19.setBackground(Color.black);
        add(pan19);
        pan19.setBounds(s5 - 2, s225 - 2, s795 + 4, s156 + 4);

    }

    
    /**
     * Plots the real and imaginary parts of the voltage phasor
     * @param state TransState object
     */
    public synchronized void plotVoltagePhasor(Trans_State state) {

        // Must run first, because every read below (getYRangeMax(1), x, y1, y2, yV1, yV2) takes
        // what the state holds after this scan.
        state.ScanVoltage();

	    /// REAL AND IMAGINARY PLOTS  ///

	    String units = "";
	    
	    // Chooses the unit prefix from the range maximum by decades of 1e3. For example, 2.5e-4
	    // fails the V, k, M and m tests and matches [1e-6, 1e-3), giving µV. Zero is tested
	    // explicitly so that it gets plain V instead of the attoscale branch. Negative values fall
	    // to the last branch. NaN matches no branch, so no setTitle call is made. Only the label
	    // is chosen here; the data arrays are passed unchanged.
	    if ((state.getYRangeMax(1) >= 1.0 && state.getYRangeMax(1) < 1e3) || state.getYRangeMax(1) == 0.0)
        tgc3.setTitle("   Re{ V(d) }  [ V ]                                  " + units);
    else if (state.getYRangeMax(1) < 1e6 && state.getYRangeMax(1) >= 1e3)
     tgc3.setTitle("   Re{ V(d) } [ k V ]                                " + units);
    else if (state.getYRangeMax(1) >= 1e6)
     tgc3.setTitle("   Re{ V(d) } [ M V ]                                " + units);
    else if (state.getYRangeMax(1) < 1.0 && state.getYRangeMax(1) >= 1e-3)
     tgc3.setTitle("   Re{ V(d) } [ m V ]                                " + units);
    else if (state.getYRangeMax(1) < 1e-3 && state.getYRangeMax(1) >= 1e-6)
	     tgc3.setTitle("   Re{ V(d) } [ \u00B5 V ]                                " + units);
	    else if (state.getYRangeMax(1) < 1e-6 && state.getYRangeMax(1) >= 1e-9)
	     tgc3.setTitle("   Re{ V(d) } [ n V ]                                " + units);
	    else if (state.getYRangeMax(1) < 1e-9 && state.getYRangeMax(1) >= 1e-12)
	     tgc3.setTitle("   Re{ V(d) } [ p V ]                                " + units);
	    else if (state.getYRangeMax(1) < 1e-12 && state.getYRangeMax(1) >= 1e-15)
	     tgc3.setTitle("   Re{ V(d) } [ f V ]                                " + units);
    else if (state.getYRangeMax(1) < 1e-15)
     tgc3.setTitle("   Re{ V(d) } [ a V ]                                " + units);

    // The canvas is reset before its limits are set. Limits of +max and -max centre zero, since
    // real parts can take either sign.
    tgc3.reset();
    tgc3.setDynamics(false);
    tgc3.setYRangeMax(state.getYRangeMax(1));
    tgc3.setYRangeMin(-state.getYRangeMax(1));
    tgc3.plot(state.x, state.y1, state.yV1, state.yV2);


    // The imaginary part uses the same range index 1 as the real part, so both rows share one
    // scale and one unit prefix.
    if ((state.getYRangeMax(1) >= 1.0 && state.getYRangeMax(1) < 1e3) || state.getYRangeMax(1) == 0.0)
     tgc4.setTitle("   Im{ V(d) }  [ V ]                                   " + units);
    else if (state.getYRangeMax(1) < 1e6 && state.getYRangeMax(1) >= 1e3)
     tgc4.setTitle("   Im{ V(d) } [ k V ]                               " + units);
    else if (state.getYRangeMax(1) >= 1e6)
     tgc4.setTitle("   Im{ V(d) } [ M V ]                               " + units);
    else if (state.getYRangeMax(1) < 1.0 && state.getYRangeMax(1) >= 1e-3)
     tgc4.setTitle("   Im{ V(d) } [ m V ]                               " + units);
    else if (state.getYRangeMax(1) < 1e-3 && state.getYRangeMax(1) >= 1e-6)
     tgc4.setTitle("   Im{ V(d) } [ \u00B5 V ]                               " + units);
	    else if (state.getYRangeMax(1) < 1e-6 && state.getYRangeMax(1) >= 1e-9)
	     tgc4.setTitle("   Im{ V(d) } [ n V ]                               " + units);
	    else if (state.getYRangeMax(1) < 1e-9 && state.getYRangeMax(1) >= 1e-12)
	     tgc4.setTitle("   Im{ V(d) } [ p V ]                               " + units);
	    else if (state.getYRangeMax(1) < 1e-12 && state.getYRangeMax(1) >= 1e-15)
	     tgc4.setTitle("   Im{ V(d) } [ f V ]                               " + units);
    else if (state.getYRangeMax(1) < 1e-15)
     tgc4.setTitle("   Im{ V(d) } [ a V ]                               " + units);

    tgc4.reset();
    tgc4.setDynamics(false);
    tgc4.setYRangeMax(state.getYRangeMax(1));
    tgc4.setYRangeMin(-state.getYRangeMax(1));
    // Same x axis and extra arrays as the top row, but with y2 as the plotted series.
    tgc4.plot(state.x, state.y2, state.yV1, state.yV2);

    }

    
    /**
     * Plots the real and imaginary parts of the current phasor
     * @param state TransState object
     */
    public synchronized void plotCurrentPhasor(Trans_State state) {

        // Must run first, because the range index 2 and the arrays read below come from this scan.
        state.ScanCurrent();

        String units = "";

       // Same decade ladder as the voltage plot, but applied to range index 2 with ampere labels.
       // Zero maps to plain A, and values below 1e-15 map to aA.
       if ((state.getYRangeMax(2) >= 1.0 && state.getYRangeMax(2) < 1e3) || state.getYRangeMax(2) == 0.0)
        tgc3.setTitle("   Re{ I(d) }  [ A ]                                " + units);
    else if (state.getYRangeMax(2) < 1e6 && state.getYRangeMax(2) >= 1e3)
     tgc3.setTitle("   Re{ I(d) } [ k A ]                              " + units);
    else if (state.getYRangeMax(2) >= 1e6)
     tgc3.setTitle("   Re{ I(d) } [ M A ]                              " + units);
    else if (state.getYRangeMax(2) < 1.0 && state.getYRangeMax(2) >= 1e-3)
     tgc3.setTitle("   Re{ I(d) } [ m A ]                              " + units);
    else if (state.getYRangeMax(2) < 1e-3 && state.getYRangeMax(2) >= 1e-6)
     tgc3.setTitle("   Re{ I(d) } [ \u00B5 A ]                              " + units);
	    else if (state.getYRangeMax(2) < 1e-6 && state.getYRangeMax(2) >= 1e-9)
	     tgc3.setTitle("   Re{ I(d) } [ n A ]                              " + units);
	    else if (state.getYRangeMax(2) < 1e-9 && state.getYRangeMax(2) >= 1e-12)
	     tgc3.setTitle("   Re{ I(d) } [ p A ]                              " + units);
	    else if (state.getYRangeMax(2) < 1e-12 && state.getYRangeMax(2) >= 1e-15)
	     tgc3.setTitle("   Re{ I(d) } [ f A ]                              " + units);
    else if (state.getYRangeMax(2) < 1e-15)
     tgc3.setTitle("   Re{ I(d) } [ a A ]                              " + units);

    // Symmetric limits from range index 2 keep zero centred for the signed real part.
    tgc3.reset();
    tgc3.setDynamics(false);
    tgc3.setYRangeMax(state.getYRangeMax(2));
    tgc3.setYRangeMin(-state.getYRangeMax(2));
    tgc3.plot(state.x, state.y1, state.yV1, state.yV2);


    // The imaginary part shares range index 2 with the real part, so both rows use the same scale.
    if ((state.getYRangeMax(2) >= 1.0 && state.getYRangeMax(2) < 1e3) || state.getYRangeMax(2) == 0.0)
     tgc4.setTitle("   Im{ I(d) }  [ A ]                                 " + units);
    else if (state.getYRangeMax(2) < 1e6 && state.getYRangeMax(2) >= 1e3)
     tgc4.setTitle("   Im{ I(d) } [ k A ]                               " + units);
    else if (state.getYRangeMax(2) >= 1e6)
     tgc4.setTitle("   Im{ I(d) } [ M A ]                               " + units);
    else if (state.getYRangeMax(2) < 1.0 && state.getYRangeMax(2) >= 1e-3)
     tgc4.setTitle("   Im{ I(d) } [ m A ]                               " + units);
    else if (state.getYRangeMax(2) < 1e-3 && state.getYRangeMax(2) >= 1e-6)
     tgc4.setTitle("   Im{ I(d) } [ \u00B5 A ]                               " + units);
	    else if (state.getYRangeMax(2) < 1e-6 && state.getYRangeMax(2) >= 1e-9)
	     tgc4.setTitle("   Im{ I(d) } [ n A ]                               " + units);
	    else if (state.getYRangeMax(2) < 1e-9 && state.getYRangeMax(2) >= 1e-12)
	     tgc4.setTitle("   Im{ I(d) } [ p A ]                               " + units);
	    else if (state.getYRangeMax(2) < 1e-12 && state.getYRangeMax(2) >= 1e-15)
	     tgc4.setTitle("   Im{ I(d) } [ f A ]                               " + units);
    else if (state.getYRangeMax(2) < 1e-15)
     tgc4.setTitle("   Im{ I(d) } [ a A ]                               " + units);

    tgc4.reset();
    tgc4.setDynamics(false);
    tgc4.setYRangeMax(state.getYRangeMax(2));
    tgc4.setYRangeMin(-state.getYRangeMax(2));
    // The bottom row plots y2 against the same x as the top row.
    tgc4.plot(state.x, state.y2, state.yV1, state.yV2);

    }

    
    /**
     * Plots the voltage and current standing wave Patterns
     * @param state TransState object
     */
    public synchronized void plotVoltageCurrent(Trans_State state) {

        // Must run first, because the magnitude ranges 1 and 2 and the arrays read below come from
        // this scan.
        state.ScanVoltageCurrent();


		/// Voltage and Current Plots  ///

	    String units = "";
	    String units2 = "";

    // Voltage magnitude takes its prefix from range 1 only. The current row below uses range 2, so
    // the two rows can show different prefixes and scales.
    if ((state.getYRangeMax(1) >= 1.0 && state.getYRangeMax(1) < 1e3) || state.getYRangeMax(1) == 0.0)
        tgc3.setTitle("   | V (d) |  [ V ]                                        " + units);
    else if (state.getYRangeMax(1) < 1e6 && state.getYRangeMax(1) >= 1e3)
     tgc3.setTitle("   | V (d) | [ k V ]                                      " + units);
    else if (state.getYRangeMax(1) >= 1e6)
     tgc3.setTitle("   | V (d) | [ M V ]                                      " + units);
    else if (state.getYRangeMax(1) < 1.0 && state.getYRangeMax(1) >= 1e-3)
     tgc3.setTitle("   | V (d) | [ m V ]                                      " + units);
    else if (state.getYRangeMax(1) < 1e-3 && state.getYRangeMax(1) >= 1e-6)
     tgc3.setTitle("   | V (d) | [ \u00B5 V ]                                      " + units);
	    else if (state.getYRangeMax(1) < 1e-6 && state.getYRangeMax(1) >= 1e-9)
	     tgc3.setTitle("   | V (d) | [ n V ]                                      " + units);
	    else if (state.getYRangeMax(1) < 1e-9 && state.getYRangeMax(1) >= 1e-12)
	     tgc3.setTitle("   | V (d) | [ p V ]                                      " + units);
	    else if (state.getYRangeMax(1) < 1e-12 && state.getYRangeMax(1) >= 1e-15)
	     tgc3.setTitle("   | V (d) | [ f V ]                                      " + units);
    else if (state.getYRangeMax(1) < 1e-15)
     tgc3.setTitle("   | V (d) | [ a V ]                                      " + units);

    tgc3.reset();
    tgc3.setDynamics(false);
    tgc3.setYRangeMax(state.getYRangeMax(1));
    // The minimum is fixed at 0, because a magnitude cannot be negative. Only the space above zero
    // is drawn.
    tgc3.setYRangeMin(0.0);
    tgc3.plot(state.x, state.y1, state.yV1, state.yV2);


	    // Uses units2, which, like units, is empty, so the title text is just the padded label.
	    if ((state.getYRangeMax(2) >= 1.0 && state.getYRangeMax(2) < 1e3) || state.getYRangeMax(2) == 0.0)
     tgc4.setTitle("   | I (d) |  [ A ]                                     " + units2);
    else if (state.getYRangeMax(2) < 1e6 && state.getYRangeMax(2) >= 1e3)
     tgc4.setTitle("   | I (d) | [ k A ]                                   " + units2);
    else if (state.getYRangeMax(2) >= 1e6)
     tgc4.setTitle("   | I (d) | [ M A ]                                   " + units2);
    else if (state.getYRangeMax(2) < 1.0 && state.getYRangeMax(2) >= 1e-3)
     tgc4.setTitle("   | I (d) | [ m A ]                                   " + units2);
    else if (state.getYRangeMax(2) < 1e-3 && state.getYRangeMax(2) >= 1e-6)
     tgc4.setTitle("   | I (d) | [ \u00B5 A ]                                   " + units2);
	    else if (state.getYRangeMax(2) < 1e-6 && state.getYRangeMax(2) >= 1e-9)
	     tgc4.setTitle("   | I (d) | [ n A ]                                   " + units2);
	    else if (state.getYRangeMax(2) < 1e-9 && state.getYRangeMax(2) >= 1e-12)
	     tgc4.setTitle("   | I (d) | [ p A ]                                   " + units2);
	    else if (state.getYRangeMax(2) < 1e-12 && state.getYRangeMax(2) >= 1e-15)
	     tgc4.setTitle("   | I (d) | [ f A ]                                   " + units2);
    else if (state.getYRangeMax(2) < 1e-15)
     tgc4.setTitle("   | I (d) | [ a A ]                                   " + units2);

    tgc4.reset();
    tgc4.setDynamics(false);
    tgc4.setYRangeMax(state.getYRangeMax(2));
    // Fixed zero floor again, with the current's own maximum from range index 2.
    tgc4.setYRangeMin(0.0);
    tgc4.plot(state.x, state.y2, state.yV1, state.yV2);



    }
}
