/*
 * Builds a settings panel for a shunt element. The constructor places the superclass widgets, a
 * pair of Impedance/Admittance checkboxes and a 0..10 position slider by absolute coordinates,
 * then fills the value fields from the shared state's ZS. Toggling a checkbox swaps the unit
 * labels and field contents between state.ZS and state.YS and records the choice in
 * state.is_Load_Ztype. Moving the slider relabels the "no shunt selected" caption as "position #
 * n" and repaints.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TransShuntPanel extends PC implements ItemListener,ChangeListener { 

	public Checkbox c1,c2; 
	protected CheckboxGroup cgrp;
	/**
	 * Shared with other panels; this class reads ZS and YS from it and writes is_Load_Ztype.
	 */
	private Trans_State state;
	public JSlider slider;

    private Label labela,labelb;

    private static final Color tinta = new Color(236,236,236);
  	private static final Color bgcolor = new Color(236,236,236);
  	protected static final Font labfont = new Font("SansSerif", Font.PLAIN, 12);
	protected static final Font titfont = new Font("SansSerif", Font.PLAIN, 14);

	public TransShuntPanel(String title,String[] L,String[] U,Trans_State state) {
		// construct superclass
		super(title,L,U);

    // With a null layout nothing is placed automatically, so each child added here and each
    // superclass widget needs its own setBounds call below.
    setLayout(null);
    setBackground(bgcolor);

    this.state = state; // reference to the Trans-State


	  labela = new Label("no shunt",Label.CENTER);
    labela.setFont(labfont); 
	  labela.setForeground(Color.blue.darker());
    labela.setBounds(235,82,60,15);

    labelb = new Label("selected",Label.CENTER);
    labelb.setFont(labfont); 
	  labelb.setForeground(Color.blue.darker());
    labelb.setBounds(235,95,60,15);

		add(labela);
    add(labelb);

	 	// checkboxes to select an impedance or admittance
	  cgrp = new CheckboxGroup();
    // c1 starts selected so the choice agrees with the impedance values loaded into the fields
    // further down.
    c1= new Checkbox("Impedance",cgrp, true);
    c2=new Checkbox("Admittance", cgrp, false);
    add(c1);
    add(c2);

    // set positions
    titlelabel.setBounds(15,5,150,20);
    titlelabel.setForeground(Color.red.darker());
    titlelabel.setFont(titfont);
    lab1[0].setBounds(25,33,10,12);
    text1[0].setBounds(55,30,80,20);
    lab2[0].setBounds(145,30,20,20);
    text2[0].setBounds(170,30,80,20);
    lab3[0].setBounds(255,30,45,20);
    c1.setBounds(55,60,100,20);
    c1.setBackground(bgcolor);
    c2.setBounds(170,60,100,20);
    c2.setBackground(bgcolor);
    b1.setBounds(120,110,70,20);
    b1.setBackground(bgcolor);

    // put stub-load into textfileds
    text1[0].setText(""+state.ZS.Real());
    text2[0].setText(""+state.ZS.Imaginary());
    
    // Value 0 means no shunt, which matches the initial "no shunt" / "selected" label text; values
    // 1..10 are shown as positions.
    slider = new JSlider(0,10); 
		slider.setValue(0);
    slider.setBounds(80,85,150,15);
    add(slider);
    
		// add listeners
		c1.addItemListener(this);
		c2.addItemListener(this);
		slider.addChangeListener(this);  	    		
	}

	/** paint the panel */
	@Override
  public void paint(Graphics g) {
   	// Clears the panel, then draws a 2-pixel bevel: darker strips on the bottom and right edges,
   	// brighter strips on the top and left.
   	g.clearRect(0, 0, getSize().width,getSize().height);
    g.setColor(bgcolor.darker());
    g.fillRect(0,getSize().height-2,getSize().width,2);
    g.fillRect(getSize().width-2,0,2,getSize().height);
    g.setColor(bgcolor.brighter());
    g.fillRect(0,0,2,getSize().height-1);
    g.fillRect(0,0,getSize().width-2,2);
    
    g.setColor(Color.black);
		MaestroG.subscripter("   ","S","=",g,12,25,45);
		
    g.setColor(Color.red.darker());
    // Each red frame sits 3 pixels outside its widget, e.g. text1[0] at (55,30,80,20) gets a frame
    // at (52,27,84,24); the other two frame text2[0] and b1.
    g.drawRect(52,27,84,24);  
    g.drawRect(167,27,84,24);
    g.drawRect(117,107,74,24);
    if((state.ShuntPlace<1)||(state.ShuntPlace>0)) {
    }
  	// Focus is requested again on every repaint, so the slider takes keyboard input after each
  	// redraw.
  	slider.requestFocusInWindow();
  }

  //action to take when a checkbox is selected
  public void itemStateChanged(ItemEvent ie) {
    
    // Both branches overwrite the fields with the stored state values, so any text typed but not
    // yet applied is replaced when the choice switches.
    if(ie.getSource()==c1) { 	// impedance selected
			lab1[0].setText("Z");
			lab3[0].setText("[ \u03a9 ]");
			text1[0].setText(""+state.ZS.Real());
			text2[0].setText(""+state.ZS.Imaginary());
			state.is_Load_Ztype=true;
    } else if(ie.getSource()==c2) { 	// admittance selected
			lab1[0].setText("Y");
			lab3[0].setText("[ S ]");
			text1[0].setText(""+state.YS.Real());
			text2[0].setText(""+state.YS.Imaginary());
			state.is_Load_Ztype=false;
    }        
	}

	public void stateChanged(ChangeEvent e) {
    if(e.getSource()==slider) {
      // For example, value 3 shows "position" over "# 3"; going back to 0 restores the no-shunt
      // caption.
      if (slider.getValue()>0) {
      	labela.setText("position");
      	labelb.setText("# "+slider.getValue());
      } else { 
      	labela.setText("no shunt");
        labelb.setText("selected");
    	}
		  repaint();
    }
	}


}
