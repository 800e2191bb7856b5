/*
 * Load-termination panel built on PC that edits the load as either an impedance or an admittance.
 * Two radio checkboxes choose the form, and the two text fields show the real and imaginary parts
 * of state.ZL or state.YL, with the choice stored in state.is_Load_Ztype. The constructor places
 * the components inherited from PC at fixed, state-scaled positions. paint draws the Z_L or Y_L
 * symbol and red frames around the fields and the Update button.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class TransLoadPanel extends PC implements ItemListener {

  /**
   * Impedance and admittance choices; sharing cgrp makes them mutually exclusive, with Impedance
   * selected first.
   */
  public Checkbox c1,c2;
  protected CheckboxGroup cgrp;
  private Trans_State state;

  private static final Color tinta=new Color(236, 236, 236);
  private static final Color bgcolor=new Color(236, 236, 236);
  protected Font titfont, buttonfont, textfont, unitfont;


		public Button SetTr ;

		private boolean ShowZ= true;//ZL or YL

		// INPUT: the termination title, the component real and imaginary components names, and 
	// the units (to be displayed) of component:

  public TransLoadPanel(String titulo, String[] nome, String[] unidade, Trans_State state) {

	// The title label, text fields, labels and b1 placed below are the ones inherited from PC.
	super(titulo,nome,unidade); 
    setLayout(null);
	setBackground(bgcolor);

    this.state =state;
    titfont = new Font("SansSerif", Font.PLAIN, state.s14);
    textfont = new Font("SansSerif", Font.PLAIN, state.s12);
    buttonfont = new Font("SansSerif", Font.PLAIN, state.s11);
	unitfont = new Font("Serif", Font.PLAIN, state.s13);
  
	cgrp = new CheckboxGroup();
	c1 = new Checkbox("Impedance", cgrp, true);
	c2 = new Checkbox("Admittance", cgrp, false);
	add(c1); add(c2);

	titlelabel.setBounds(state.s10, state.s5, state.s85, state.s20);
    titlelabel.setForeground(Color.red.darker());
    titlelabel.setFont(titfont);

	// The real part goes in text1[0] and the imaginary part in text2[0], on one row at s60, with
	// lab2[0] between them and the unit label lab3[0] after them.
	text1[0].setBounds(state.s55, state.s60, state.s80, state.s20);
	lab2[0].setBounds(state.s145, state.s60, state.s20,  state.s20);
	text2[0].setBounds(state.s170, state.s60, state.s80, state.s20);
	lab3[0].setBounds(state.s255, state.s60, state.s45, state.s20);
	
	text1[0].setFont(textfont);		
	text2[0].setFont(textfont);		
	lab2[0].setFont(textfont);		
	lab3[0].setFont(unitfont);		

	
	c1.setBounds(state.s55, state.s90, state.s100, state.s20);
    c1.setBackground(bgcolor);
	c1.setFont(textfont);
	c2.setBounds(state.s170, state.s90, state.s120, state.s20);
    c2.setBackground(bgcolor);
	c2.setFont(textfont);

    b1.setBounds(state.s120, state.s120, state.s70, state.s20);
    b1.setBackground(Color.white);
    b1.setFont(buttonfont);

	// The fields start with the unrounded parts of state.ZL, matching the Impedance box selected
	// at first; later switches pass the values through MaestroA.rounder with 6.
	text1[0].setText(""+state.ZL.Real());
	text2[0].setText(""+state.ZL.Imaginary());

	c1.addItemListener(this);
	c2.addItemListener(this);

			SetTr = new Button (">>  Set  Line / Stub"); 
			SetTr.setBounds(state.s155, state.s5, state.s150, state.s18);
			SetTr.setBackground(Color.white);
			SetTr.setFont(buttonfont);

			this.add(SetTr);	
			// black panel behind the button acts as its frame
			Panel prov=new Panel();
			prov.setBackground(Color.black);
			// Added after SetTr, so AWT paints it underneath; its bounds exceed the button's by
			// one pixel on each side, which leaves a black border visible.
			this.add(prov);
			prov.setBounds(state.s155-1, state.s5-1, state.s150+2, state.s18+2);


  }

  // method to update the panel (please see PC)

  public void paint(Graphics g) {

		//clear
		g.clearRect(0, 0, getSize().width, getSize().height);
		//3-D look of level interface		
		g.setColor( bgcolor.darker() );
		// Same two-pixel bevel as the frequency panel: darker at the bottom and right, brighter at
		// the top and left.
		g.fillRect(0, getSize().height - 2, getSize().width, 2);
		g.fillRect(getSize().width - 2, 0, 2, getSize().height);
		g.setColor( bgcolor.brighter() );
		g.fillRect(0, 0, 2, getSize().height-1);
		g.fillRect(0, 0, getSize().width-2, 2);


		g.setColor( Color.black );
		// ShowZ, set by itemStateChanged, picks the Z_L or Y_L symbol beside the fields.
		if(ShowZ)	MaestroG.subscripter("Z", "L", "=", g, state.font14, state.s20, state.s75);
		else	MaestroG.subscripter("Y", "L", "=", g, state.font14, state.s20, state.s75);

		g.setColor( Color.red.darker() );
		// Red frames one pixel outside the two value fields and the Update button.
		g.drawRect(state.s55-1, state.s60-1, state.s80+2, state.s20+2);
		g.drawRect(state.s170-1,  state.s60-1, state.s80+2, state.s20+2);
		g.drawRect(state.s120-1,  state.s120-1, state.s70+2, state.s20+2);

} 

public void itemStateChanged(ItemEvent e){

	// Only an event from c1 or c2 acts. Each one rewrites the symbol and unit labels, refills the
	// fields from state.ZL or state.YL, updates ShowZ, repaints and records the form in
	// state.is_Load_Ztype.
	if (e.getSource() == c1)   {
				lab1[0].setText("Z");
				lab3[0].setText("[ "+"\u03a9"+" ]");
			
				text1[0].setText(""+MaestroA.rounder(state.ZL.Real(),6));
				text2[0].setText(""+MaestroA.rounder(state.ZL.Imaginary(),6));
				ShowZ=true;

				repaint();
				state.is_Load_Ztype = true;
	}

	else if (e.getSource() == c2)   {
				lab1[0].setText("Y");
				lab3[0].setText("[ "+"S"+" ]");
				
				text1[0].setText(""+MaestroA.rounder(state.YL.Real(),6));
				text2[0].setText(""+MaestroA.rounder(state.YL.Imaginary(),6));
				ShowZ=false;

				repaint();
				state.is_Load_Ztype = false;
	}


  }		


}
