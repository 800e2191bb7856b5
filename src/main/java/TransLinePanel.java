/*
 * Builds a fixed-position AWT panel for setting an operating frequency. One text field holds the
 * reference frequency f_o, and a slider scales it between 0 and 2 f_o. An Update button copies
 * every text field into the DValue array that getValue reads. paint draws the whole panel into an
 * off-screen image through DrawMe, then lets the container paint the lightweight slider on top.
 * The Assumptions button toggles infoyes, which hides the frequency controls so that DrawMe draws
 * explanatory text instead, and all sizes and positions come from the shared Trans_State scale
 * fields.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSlider;

public class TransLinePanel extends Panel implements ActionListener {

  /**
   * Panel fill color, and also the base of the bevel, which is darkened for the bottom and right
   * edges and brightened for the top and left.
   */
  private static final Color bgcolor=new Color(236, 236, 236);
  private static final Color tinta=new Color(236, 236, 236);
  protected TextField[] text1;
  protected Label[] lab1,lab2;
  public Label titlelabel;
  public Button b1, bfa, bfb, info ;
  public JSlider slider ;
  public Panel slide1 ;
  /**
   * True while the assumptions view is showing; actionPerformed flips it, and DrawMe draws a
   * different page for each state.
   */
  public boolean infoyes ;
  /**
   * Off-screen image and its Graphics, which paint reallocates whenever the panel size changes.
   */
  private Image im;
  private Graphics buf;
  /**
   * Vertical offset subtracted from the y positions of the frequency field, slider, step buttons
   * and their drawn ticks and labels; 0 keeps them where the state values put them.
   */
  int lifty=0;

  protected int indexsize;
  protected String titulo="Unknown Title";
  protected String[] nome;
  protected String[] unidade;
  protected Font labfont = new Font("SansSerif", Font.PLAIN,12);
  protected Font titlefont = new Font("SansSerif", Font.BOLD,16);
  protected Font titfont = new Font("SansSerif", Font.PLAIN,14);
  protected Font buttonfont = new Font("SansSerif", Font.PLAIN,10);



  /**
   * Values in use, one per entry; Update replaces the whole array at once, and getValue and
   * setValue index into it.
   */
  protected double []DValue;


  Trans_State state;

  GridBagLayout gb=new GridBagLayout();
  GridBagConstraints gbc=new GridBagConstraints();


// INPUT: the panel title, the component names, and the units 
// (to be displayed) of component:

  public TransLinePanel(String titulo , String[] nome , String[] unidade, Trans_State state) {

	this.state = state;
    // These local fonts, sized from state, are the ones applied to the labels and buttons below;
    // the fields with the same names keep their fixed sizes.
    Font labfont = new Font("SansSerif", Font.PLAIN,state.font12);
    Font titfont = new Font("SansSerif", Font.PLAIN,state.font14);
    Font buttonfont = new Font("SansSerif", Font.PLAIN,state.font10);

	// With a null layout, a component appears only where setBounds puts it.
	setLayout (null);

 	// unidade must have at least as many entries as nome, and the placement below uses index 1, so
 	// nome needs at least two entries.
 	indexsize=nome.length;

    this.titulo=titulo;
    this.nome=new String[indexsize];
    this.unidade=new String[indexsize];

    DValue=new double[indexsize];
	text1=new TextField[indexsize];
	lab1=new Label[indexsize];
	lab2=new Label[indexsize];

//---CREATE THE BUTTONS---------------------------------------
	
	bfa = new Button("<");
	bfa.setBackground(bgcolor);
	bfb = new Button(">");
	bfb.setBackground(bgcolor);
	
	bfa.setBounds(state.s40, state.s70-lifty, state.s14, state.s15);
	bfb.setBounds(state.s256, state.s70-lifty, state.s14, state.s15);

    // the step buttons are only shown on Mac
    if((state.IsMac)){
		add(bfa);
		add(bfb);
    }
  
	// The range is 0 to 10000 with 5000 in the middle, which DrawMe maps to a frequency factor of
	// 1.0.
	slider = new JSlider(0, 10000);
    slider.setValue(5000);
    // On Mac the slider starts at s54 and is s202 wide, leaving its ends free for the < and >
    // buttons; elsewhere it spans from s40 with width s230.
    if((state.IsMac)){
		slider.setBounds(state.s54, state.s70-lifty, state.s202, state.s15);
    } else {
		slider.setBounds(state.s40, state.s70-lifty, state.s230, state.s15);
    }
	slider.setBackground(bgcolor);
	
	add(slider);
	
	infoyes=false;


    titlelabel = new Label( titulo , Label.LEFT ) ;
	titlelabel.setFont(titfont);	
	titlelabel.setForeground(Color.red.darker());	
	add( titlelabel ) ;

	for(int i=0;i < indexsize; i++ ) {
      this.nome[i]=nome[i];
      this.unidade[i]=unidade[i];

      DValue[i]= 0;
      // Each entry starts at 0 in DValue and shows "0.0" in its field, so the two agree until the
      // first Update.
      text1[i]=new TextField("0.0", 8);
	  add(text1[i]);

      lab1[i] = new Label( nome[i] , Label.RIGHT) ;
      lab2[i] = new Label( unidade[i] , Label.LEFT) ;
	  lab1[i].setFont(labfont);	
	  lab2[i].setFont(labfont);	
	  add( lab1[i] ) ;
      add( lab2[i] ) ;
   
	}

	setBackground(bgcolor);

    b1 = new Button ("Update"); 
    b1.setBackground(Color.white);
    b1.setFont(labfont);
    add (b1); 
    b1.addActionListener(this);

    info = new Button ("Assumptions"); 
    info.setBackground(Color.white);
    info.setFont(buttonfont);
    add (info); 
    info.addActionListener(this);

	
//---END OF COMPONENTS----------------------------------------


	bfa.addActionListener(this);
	bfb.addActionListener(this);

	
    titlelabel.setBounds(state.s15, state.s5, state.s200, state.s20);

    // Only entry 1, the frequency, gets a field position and a unit label here; the other fields
    // and labels are added without bounds.
    text1[1].setBounds(state.s110, state.s35-lifty, state.s95, state.s20);
    text1[1].setFont(labfont);		
    lab2[1].setBounds(state.s210, state.s35-lifty, state.s50, state.s20);

    b1.setBounds(state.s120, state.s140, state.s70, state.s20);

    info.setBounds(state.s220, state.s5, state.s85, state.s20);

  }

  /**
   * Overridden so that repaint goes straight to paint without clearing the panel first; the
   * off-screen image covers the whole area.
   */
  public void update(Graphics g) {
      paint(g);
  }

  public void paint(Graphics g) {

      // the full panel, frequency controls or assumptions, is drawn into an off-screen image on every paint
      if (im == null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {
        // A new image is made on the first paint or after any resize, so that the buffer always
        // matches the panel size.
        im = createImage(getSize().width,getSize().height);
        buf = im.getGraphics();
      }
      DrawMe(buf);
      g.drawImage(im, 0, 0, null);
      super.paint(g);   // the lightweight slider, over the image
  }


  public void DrawMe(Graphics g) {

    Font fs=new Font("Symbol",Font.PLAIN,state.font12);
    Font f=new Font("SansSerif",Font.PLAIN,state.font12);
    Font f2=new Font("SansSerif", Font.PLAIN,state.s10);

    g.setFont(fs);



    g.setFont(f);
    // Clears to the panel background before the bevel and text are drawn, so nothing from the
    // previous frame remains in the buffer.
    g.clearRect(0, 0, getSize().width, getSize().height);

	//3-D look of panel
    g.setColor( bgcolor.darker() );
 	// Two-pixel bevel: darker strips along the bottom and right edges and brighter strips along
 	// the top and left give a raised look.
 	g.fillRect(0, getSize().height - 2, getSize().width, 2);
 	g.fillRect(getSize().width - 2, 0, 2, getSize().height);
    g.setColor( (bgcolor).brighter());
 	g.fillRect(0, 0, 2, getSize().height-1);
	g.fillRect(0, 0, getSize().width-2, 2);

	if(infoyes){

			// On the assumptions page, text rows step down from s60 by s18, s40, s62 and s80.
			int xx1=state.s15, yy1=state.s60;
	        g.setColor( Color.blue.darker() );
			MaestroG.subsub("The  input  reactances  of  Z","L","  and  Z","g","  are set", g, state.font12, xx1, yy1);
			MaestroG.subIsub("for   the  reference   frequency   ","f","o","   assuming:", "", "", g, state.font12, xx1, yy1+state.s18);
	        g.setColor( Color.red.darker() );
			MaestroG.subsubsubsubsup("Im { Z } = j \u03c9","o","L","o","  or  Im { Z } = - j ( \u03c9","o","C","o"," )","-1", g, state.font12, xx1, yy1+state.s40);

	        g.setColor( Color.blue.darker() );
			MaestroG.subsub("When  the frequency is changed,  Z","L","  and   Z","g","", g, state.font12, xx1, yy1+state.s62);
			MaestroG.subsub("are  recalculated  assuming  fixed  L","o","  or  C","o"," .", g, state.font12, xx1, yy1+state.s80);

			//title(right)
			int xx=state.s220, yy=state.s5;
			g.setColor(Color.black);
	        // Frame around the info button, one pixel outside its bounds.
	        g.drawRect(xx-1, yy-1, state.s85+2, state.s20+2);

	} else {

		//slider tick marks and labels
		if(state.IsMac){
		        // The centre tick at s155 marks slider value 5000 (f_o); the lower ticks mark 0,
		        // f_o/2 and 2 f_o and are placed for the narrower Mac slider.
		        g.setColor( Color.red.darker() );
			    g.drawLine(state.s155, state.s57-lifty, state.s155, state.s70-lifty);		

				g.drawLine(state.s50, state.s85-lifty, state.s50, state.s91-lifty);		
				g.drawLine(state.s103, state.s85-lifty, state.s103, state.s91-lifty);		
				g.drawLine(state.s40+state.s216, state.s85-lifty, state.s256, state.s91-lifty);		
		        g.setColor( Color.blue.darker() );
				MaestroG.subscripterSymFirst2I("f","o"," =", g,state.font14, state.s75, state.s50-lifty);		
				MaestroG.subscripterSymFirst2I("0.0","","", g,state.font12, state.s40, state.s104-lifty);
				MaestroG.subscripterSymFirst2I("2 f","o","", g,state.font12, state.s250, state.s104-lifty);
				MaestroG.subscripterSymFirst2I("f","o","/2", g,state.font12, state.s90, state.s104-lifty);
				MaestroG.subscripterSymFirst2I("f",""," =", g,state.font14, state.s15, state.s83-lifty);
			
		} else {
		        // Same ticks and labels, shifted for the wider slider that starts at s40.
		        g.setColor( Color.red.darker() );
			    g.drawLine(state.s155, state.s57-lifty, state.s155, state.s70-lifty);		

				g.drawLine(state.s52, state.s85-lifty, state.s52, state.s91-lifty);		
				g.drawLine(state.s106, state.s85-lifty, state.s106, state.s91-lifty);		
				g.drawLine(state.s258, state.s85-lifty, state.s258, state.s91-lifty);		
		        g.setColor( Color.blue.darker() );
				MaestroG.subscripterSymFirst2I("f","o"," =", g,state.font14, state.s75, state.s50-lifty);		
				MaestroG.subscripterSymFirst2I("0.0","","", g,state.font12, state.s43, state.s104-lifty);
				MaestroG.subscripterSymFirst2I("2 f","o","", g,state.font12, state.s200+state.s48, state.s104-lifty);
				MaestroG.subscripterSymFirst2I("f","o","/2", g,state.font12, state.s95, state.s104-lifty);
				MaestroG.subscripterSymFirst2I("f",""," =", g,state.font14, state.s15, state.s83-lifty);

		}

	// b is lifty minus s30, so the readout's y position, yfreq - b, works out to s100 + s30 -
	// lifty.
	int b=lifty-state.s30;
	g.setFont(f);
	g.setFont(f2);
	g.setColor( Color.blue.darker() );

			int xfreq=state.s15, yfreq=state.s100;

			// The frequency readout: the entered value times the slider factor.
			double freq=Double.valueOf(text1[1].getText()).doubleValue();
			// Example: a slider value of 7500 gives 1 + 2500/5000 = 1.5, so an entry of 1e9 reads
			// 1.5e9; the ends 0 and 10000 give factors 0 and 2.
			double factor=1.0+(slider.getValue()-5000)/5000.0;
			freq*=factor;
	
			// Chooses the unit by powers of 1000, so 1.5e9 falls in the GHz branch and shows 1.5
			// GHz; a NaN frequency matches no branch, and no readout is drawn.
			if((freq<1000)){
	
				MaestroG.subscripterSymFirst2I("f","", " = "+MaestroA.rounder(freq,6)+"  Hz", g,state.font14, xfreq, yfreq-b);	
			}else if((freq>=1000)&&(freq<1e6)){
				freq/=1e3;
				MaestroG.subscripterSymFirst2I("f","", " = "+MaestroA.rounder(freq,6)+"  kHz", g,state.font14, xfreq, yfreq-b);	
			}else if((freq>=1e6)&&(freq<1e9)){
				freq/=1e6;
				MaestroG.subscripterSymFirst2I("f","", " = "+MaestroA.rounder(freq,6)+"  MHz", g,state.font14, xfreq, yfreq-b);	
	
			}else if((freq>=1e9)&&(freq<1e12)){
				freq/=1e9;
				MaestroG.subscripterSymFirst2I("f","", " = "+MaestroA.rounder(freq,6)+"  GHz", g,state.font14, xfreq, yfreq-b);	
	
			}else if((freq>=1e12)&&(freq<1e15)){
				freq/=1e12;
				MaestroG.subscripterSymFirst2I("f","", " = "+MaestroA.rounder(freq,6)+"  THz", g,state.font14, xfreq, yfreq-b);	
	
			}else if((freq>=1e15)){
				freq/=1e15;
				MaestroG.subscripterSymFirst2I("f","", " = "+MaestroA.rounder(freq,6)+"  PHz", g,state.font14, xfreq, yfreq-b);	
			}


	//frames of text box and button
	        g.setColor( Color.red.darker() );
		// Frames one pixel outside the frequency field and the Update button.
		g.drawRect(state.s110-1, state.s35-lifty-1, state.s95+2, state.s20+2);
		g.drawRect(state.s120-1, state.s140-1, state.s70+2, state.s20+2);

		//title(right)
		int xx=state.s220, yy=state.s5;
		g.setColor(Color.black);
        g.drawRect(xx-1, yy-1, state.s85+2, state.s20+2);

		// Instruction lines start at s180, below the Update button at s140.
		int xx1=state.s15, yy1=state.s180;
        g.setColor( Color.blue.darker() );
		MaestroG.subscripter("Enter new value in text box and click Update to", "", "", g, state.font11, xx1, yy1);
		MaestroG.subscripter("change operating frequency f", "o", ".", g, state.font11, xx1, yy1+state.s15);
        g.setColor( Color.red.darker() );
		MaestroG.subscripter("Explore frequency behavior about f", "o", " with the slider", g, state.font11, xx1, yy1+state.s35);
	}



  return;

  }

    public void actionPerformed(ActionEvent e) {
      if (e.getSource() == b1) {

		// Update parses every entry into DValue. If one entry fails to parse, no entry changes
		// and the fields show the values in use again.
		double[] entered=new double[indexsize];
		try {
		for(int i=0; i<indexsize; i++){
    	  entered[i]=Double.valueOf(text1[i].getText()).doubleValue();
		}
		DValue=entered;
		} catch (NumberFormatException x) {for (int i=0; i<indexsize; i++) setValue(DValue[i], i);}


      }

      if (e.getSource() == info)   {
		// Switches between the two views: the frequency field, its unit label, the slider, Update
		// and the step buttons show only when infoyes is false, and the info button and title swap
		// their texts.
		if (infoyes) {
			infoyes = false ;
			text1[1].setVisible(true);
			lab2[1].setVisible(true);
			slider.setVisible(true);
			b1.setVisible(true);

			bfa.setVisible(true);
			bfb.setVisible(true);
			info.setLabel ("Assumptions");
			titlelabel.setText ("Set Frequency");
        }
        else {
			infoyes = true;
			text1[1].setVisible(false);
			lab2[1].setVisible(false);
			slider.setVisible(false);
			b1.setVisible(false);
			bfa.setVisible(false);
			bfb.setVisible(false);
			info.setLabel ("Set Frequency");
			titlelabel.setText ("Assumptions");
		}
		// Repaint so that DrawMe draws the page matching the new infoyes.
		repaint();
      }

    }


// routines to get/set the panel values

  public double getValue(int index){
	  // index must be below indexsize; the result is the value from the last Update or setValue,
	  // not the field's current text.
	  return DValue[index];
  }

  /**
   * The field shows the value, and getValue returns it, as the value in use.
   */
  public synchronized void setValue( double value , int index) {
	// String.valueOf writes the double in Java's default form, so 50 shows as "50.0".
	DValue[index]=value;
	text1[index].setText(String.valueOf(value));
  }

}
