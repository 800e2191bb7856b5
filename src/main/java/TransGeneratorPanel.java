import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

/**
 * Panel that displays the settings for the Thevenin Equivalent Source.
 * It is dweravy from the class PC, therfore it is easy to configure graphically.
 *
 * @see PC
 */


public class TransGeneratorPanel extends PC {

    protected CheckboxGroup cgrp;

    private Trans_State state;

    private static final Color bgcolor = new Color(236, 236, 236);

    private static final Color tinta = new Color(236, 236, 236);

    protected Font titfont;

    protected Font unitfont;

    protected Font bfont;


    /**
     * Constructor for the Transmission Generator Panel. A new panel that controls
     * The source impedance of the system.
     *
     * @see PC
     * @param titulo the title of the panel
     * @param etiquetas the names that each textbox represents
     * @param unidades the labels given to the units
     * @param state a reference to the system to make the appropriate adjustments
     */
public  TransGeneratorPanel(String titulo, String etiquetas[], String unidades[], Trans_State state) {

        super(titulo, etiquetas, unidades);
        this.setLayout(null);
        titfont = new Font("SansSerif", Font.PLAIN, state.s14);
        bfont = new Font("SansSerif", Font.PLAIN, state.s12);
        unitfont = new Font("Serif", Font.PLAIN, state.s13);
        this.setBackground(bgcolor);
        this.state = state;

        titlelabel.setBounds(state.s15, state.s5, state.s200, state.s20);
        titlelabel.setForeground(Color.red.darker());
        titlelabel.setFont(titfont);
      
        text1[0].setBounds(state.s55, state.s50, state.s80, state.s20);
        lab2[0].setBounds(state.s145, state.s50, state.s25, state.s20);

        
        text2[0].setBounds(state.s180, state.s50, state.s80, state.s20);
        lab3[0].setBounds(state.s270, state.s50, state.s35, state.s20);


	text1[1].setBounds(state.s55, state.s80, state.s80, state.s20);
        lab2[1].setBounds(state.s145, state.s80, state.s25, state.s20);
        text2[1].setBounds(state.s180, state.s80, state.s80, state.s20);
        lab3[1].setBounds(state.s270, state.s80, state.s35, state.s20);
        b1.setBounds(state.s120, state.s110, state.s70, state.s20);
        b1.setBackground(Color.white);
        
        text1[0].setFont(bfont);
        text2[0].setFont(bfont);
        text1[1].setFont(bfont);
        text2[1].setFont(bfont);
        lab2[0].setFont(bfont);
        lab3[0].setFont(unitfont);
        lab2[1].setFont(bfont);
        lab3[1].setFont(unitfont);
        b1.setFont(bfont);
        // The fields are filled from the state's generator: Vg, then Zg.
        setValue(state.generator.getVg(), 0);
        setValue(state.generator.getZg(), 1);
    }



   /**
    * Methos that paints using reference to the graphics objct given by browser
    *
    * @param g reference to the graphics object "g"
    */
public void paint(Graphics g) {
        int w, h, border,dy;

        border = 2;
        w = getSize().width;
        h = getSize().height;
        g.clearRect(0, 0, w, h);
        
        g.setColor(bgcolor.darker());
        g.fillRect(0, h - border, w, border);
        g.fillRect(w - border, 0, border, h);

        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, border, h - 1);
        g.fillRect(0, 0, w - border, border);

        g.setColor(Color.black);


	MaestroG.subscripter("V", "g", " =", g, state.font14, state.s20, state.s65);
	// The tilde offset, 120/200 of the line height, depends on the metrics of the font that
	// subscripter left set on g.
	dy=g.getFontMetrics().getHeight();
	// Tilde drawn above the "V" of the source voltage
	MaestroG.subscripter("~","","",g,state.font15,state.s20,state.s65-(120*dy/200));
        MaestroG.subscripter("Z", "g", " =", g, state.font14, state.s20, state.s95);

        g.setColor(Color.red.darker());
        g.drawRect(state.s55 - 1, state.s50 - 1, state.s80 + 2, state.s20 + 2);
        g.drawRect(state.s180 - 1, state.s50 - 1, state.s80 + 2, state.s20 + 2);
        g.drawRect(state.s55 - 1, state.s80 - 1, state.s80 + 2, state.s20 + 2);
        g.drawRect(state.s180 - 1, state.s80 - 1, state.s80 + 2, state.s20 + 2);
        // Outlines match the four text fields and the button placed in the constructor, each one
        // pixel larger on every side.
        g.drawRect(state.s120 - 1, state.s110 - 1, state.s70 + 2, state.s20 + 2);
        
    }


    //Class End

}
