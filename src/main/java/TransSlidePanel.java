/*
 * Provides two horizontal sliders for choosing a distance along a line. The first slider's
 * position maps inversely onto the span lineLength_part1, and its listener writes the result into
 * the vlab1 label. The second slider, which has no listener, gives a fine offset whose step size
 * is picked from the decade of lineLength. setLineLength supplies these spans, reset puts both
 * sliders back to their start positions, and sizes and Mac-specific bounds come from the shared
 * state.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TransSlidePanel   extends Panel implements ChangeListener { 

	public JSlider slider,slider2;
	private  Label vlab1,vlab2,vlab3;
	/**
	 * lineLength selects the scale band in getValue2 and is the text reset shows; lineLength_part1
	 * is the full distance the first slider covers.
	 */
	private double lineLength=1.5,lineLength_part1=1.5,lineLength_part2=0;
	private int linecounter1=1000,linecounter2=0;

	private final Font labelfont = new Font("SansSerif",Font.PLAIN,12); 
	private final Font labelfontS = new Font("Serif",Font.PLAIN,12); 
	private static final Color bgcolor = Color.white; 
  private static final Color tinta = new Color(236,236,236);
	private int xplus ; 
	/**
	 * Each maximum is kept one past its slider's top value, and the getters rebuild both from the
	 * sliders before using them.
	 */
	public int SCROLLMIN=0,SCROLLMAX=1501,SCROLLMAX2=1000;
  Trans_State state;
/**
Constructor
Creates a panel with two position sliders and the distance labels
@param state: shared state holding sizes and platform flags
*/

	public TransSlidePanel(Trans_State state) {
    
    this.state=state;
    setLayout(null);
    setBackground(tinta);

    vlab1 = new Label(" 0.0",Label.LEFT);
		vlab1.setFont(labelfont);
    vlab2 = new Label(" \u03bb",Label.LEFT);
		vlab2.setFont(new Font("Serif",Font.PLAIN,state.font13));
    vlab3 = new Label("d =",Label.LEFT);
		vlab3.setFont(new Font("Serif",Font.PLAIN,state.font14));

    vlab1.setBackground(Color.white);
    vlab2.setBackground(Color.white);
    vlab3.setBackground(Color.white);

	 	// Range 0..1500; value 0 maps to the whole of lineLength_part1 and 1500 maps to 0.
	 	slider = new JSlider(SCROLLMIN,SCROLLMAX-1); 
		slider.setValue(0);
	 	slider2 = new JSlider(SCROLLMIN,SCROLLMAX2-1); 
		// 999 is the top of slider2's range, which gives an offset of 0.
		slider2.setValue(999);

    // Overrides the 1.5 initializer, so getValue2 starts in the 1..10 band with a 0.001 step.
    lineLength=1.0;
		xplus   	  =state.s497;
		vlab3.setBounds(state.s15,state.s12,state.s25,state.s12);
    vlab2.setBounds(state.s291+xplus,state.s5,state.s12,state.s18);
    // On Mac the sliders start further right and are narrower (s212 instead of s240), though both
    // variants add xplus to the width.
    if (state.IsMac) {
    	slider.setBounds(state.s64,state.s3,state.s212+xplus,state.s15);
		} else {
    	slider.setBounds(state.s50,state.s3,state.s240+xplus,state.s15);
    }
    if (state.IsMac) {
    	slider2.setBounds(state.s50+state.s14,state.s20,state.s212+xplus,state.s15);
		} else {
    	slider2.setBounds(state.s50,state.s20,state.s240+xplus,state.s15);
    }
    slider.setBackground(new Color(230,255,230));
    slider2.setBackground(Color.white);

    add(slider); 
    add(slider2); 
    add(vlab1); 
    add(vlab3); 
    // Only the first slider is listened to, so moving slider2 changes no label; its value is read
    // only through getValue2.
    slider.addChangeListener(this);  	    		
  
  }

  public void paint(Graphics g) {
    g.setColor(bgcolor);
  	g.fill3DRect(0,0,getSize().width-1,getSize().height-1,true);
    g.setColor(bgcolor.darker());
    g.fillRect(0,getSize().height-2,getSize().width,2);
    g.fillRect(getSize().width-2,0,2,getSize().height);
    g.setColor(bgcolor.brighter());
    g.fillRect(0,0,2,getSize().height-1);
    g.fillRect(0,0,getSize().width-2,2);
    // Container.paint draws lightweight children such as the JSliders, so without this call the
    // sliders would vanish after the background is filled.
    super.paint(g);
  }

  	public void stateChanged(ChangeEvent e) {

    if (e.getSource()==slider) {
			SCROLLMAX = slider.getMaximum() + 1;
			SCROLLMIN = slider.getMinimum();
			// For example, with range 0..1500, value 300 and lineLength_part1 1.5, the label shows
			// (1500-300)*1.5/1500 = 1.2, rounded to 5 digits.
			vlab1.setText(" "+MaestroA.rounder(   (SCROLLMAX-SCROLLMIN-1-slider.getValue()) * lineLength_part1/(SCROLLMAX-SCROLLMIN-1)  , 5)  );
    }
	}

//get a slider value 
public double getValue() {
	// Bounds are reread from the slider so the mapping follows any change to its range; SCROLLMAX
	// stays one past its top, as the constructor builds it.
	SCROLLMAX = slider.getMaximum() + 1;
	SCROLLMIN = slider.getMinimum();
  // Uses the same formula as the label, so the returned distance always equals what vlab1 shows
  // after a slider event.
  return MaestroA.rounder( 
  (SCROLLMAX-SCROLLMIN-1-slider.getValue()) * lineLength_part1/(SCROLLMAX-SCROLLMIN-1)  ,5);
} 	

public double getValue2() { 	//get a 2nd slider value    
	SCROLLMAX2 = slider2.getMaximum() + 1;
	SCROLLMIN = slider2.getMinimum();
   // Example with range 0..999 and lineLength 5: value 0 gives 999*0.001/1000 = 0.000999, value
   // 999 gives 0.
   if (lineLength<1) {
      // The bands multiply the step by ten per decade of lineLength and drop one rounding digit;
      // with lineLength 50 and value 0 the result is 999*0.01/1000 = 0.00999, and lineLength of
      // 1e5 or more uses a step of 100.
      return MaestroA.rounder(
      (SCROLLMAX2-SCROLLMIN-1-slider2.getValue()) * 0.1e-3/(SCROLLMAX2-SCROLLMIN)  ,7);
    } else {
      if((lineLength>=1)&&(lineLength<10)) {
      return MaestroA.rounder(
      (SCROLLMAX2-SCROLLMIN-1-slider2.getValue()) * 0.1e-2/(SCROLLMAX2-SCROLLMIN)  ,6);
    }
    if((lineLength>=10)&&(lineLength<100)) {
      return MaestroA.rounder(
      (SCROLLMAX2-SCROLLMIN-1-slider2.getValue()) * 0.1e-1/(SCROLLMAX2-SCROLLMIN)  ,5);
    }
    if((lineLength>=100)&&(lineLength<1e3)) {
      return MaestroA.rounder(
      (SCROLLMAX2-SCROLLMIN-1-slider2.getValue()) * 0.1e0/(SCROLLMAX2-SCROLLMIN)  ,4);
    }
    if((lineLength>=1e3)&&(lineLength<1e4)) {
      return MaestroA.rounder(
      (double)(SCROLLMAX2-SCROLLMIN-1-slider2.getValue()) /(SCROLLMAX2-SCROLLMIN)  ,3);
    }
    if((lineLength>=1e4)&&(lineLength<1e5)) {
      return MaestroA.rounder(
      (SCROLLMAX2-SCROLLMIN-1-slider2.getValue()) * 1e1/(SCROLLMAX2-SCROLLMIN)  ,2);
    }
    return MaestroA.rounder(
    (SCROLLMAX2-SCROLLMIN-1-slider2.getValue()) * 1e2/(SCROLLMAX2-SCROLLMIN)  ,1);
  }
} 

/**
 * The cast truncates, so 2.9 becomes 2, and JSlider clamps values outside its range. A changed
 * value fires stateChanged, which refreshes vlab1.
 */
public synchronized void setValue(double value) {
	slider.setValue((int) value);
 } 	

public synchronized void setValue2(double value2) {
 	slider2.setValue((int) value2);
 } 	

/**
 * xplusa becomes the first slider's span and yplusa goes to lineLength_part2, not the xplus layout
 * offset. No label is refreshed here.
 */
public synchronized void setLineLength(double lineLengtha,double xplusa,double yplusa,int linecounter1a,int linecounter2a) {
  lineLength  = lineLengtha;
  lineLength_part1=xplusa;
  lineLength_part2=yplusa;
  linecounter1=linecounter1a;
  linecounter2=linecounter2a;
 }	

public synchronized void reset() {
  // If the slider was not already at its minimum, moving it fires stateChanged, which replaces
  // this text with the rounded lineLength_part1.
  vlab1.setText(""+lineLength);
	slider.setValue(slider.getMinimum());
	// Second slider is set to maximum-linecounter2, so with linecounter2 0 it sits at its top
	// value and the offset is 0.
	slider2.setValue(slider2.getMaximum()-linecounter2);
}

}
