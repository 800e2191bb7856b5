/*
 * Shows one quantity as a pair of stacked graphs, real part above and imaginary part below, with a
 * plot-selection Choice and a title. Each plot method first asks the shared state to scan the
 * quantity, which fills state.x, state.y1 and state.y2. It then draws y1 against x on the upper
 * canvas and y2 against x on the lower one. Black and tinted panels behind each canvas form its
 * frame.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;

public class Trans_MultiGraphPanelA  extends Panel { 

  private static final Color bgcolor = Color.white;
  private static final Color tinta2 = new Color(236,236,221);
  private static final Color tinta = new Color(236,236,221);

  private Font titlefont,labfont;
  private Label titlelabel,selectlabel;  
  private String titulo;  
  /**
   * Entry 0 is a prompt; entries 1..3 follow the order of the three plot methods below.
   */
  public Choice c1;

  TransGraphCanvas  tgc1,tgc2;
  TransGraphCanvas2 tgc3,tgc4; 
	Trans_State state;

	public Trans_MultiGraphPanelA(String titulo,Trans_State state) {
		this.titulo = titulo;
	 	this.state = state;

    setLayout(null);
    setBackground(bgcolor);

    titlefont = new Font("SansSerif", Font.BOLD, state.font16);
    labfont   = new Font("SansSerif", Font.PLAIN, state.font11);
    c1= new Choice();
   	c1.addItem(" Select a Plot");
   	c1.addItem(" Impedance");
  	c1.addItem(" Admittance");
  	c1.addItem(" Reflection Coefficient");   	
  	c1.setBackground(bgcolor);
	 	c1.setForeground(Color.black);
	 	c1.setFont(labfont);
    
    titlelabel = new Label(titulo,Label.LEFT);
    titlelabel.setFont(titlefont); 
	  titlelabel.setForeground(Color.black);
    selectlabel = new Label("click to select plot",Label.CENTER);
    selectlabel.setFont(labfont); 
    selectlabel.setBackground(bgcolor);
	  selectlabel.setForeground(Color.blue); 	 
    
    // tgc3 and tgc4 get the same bounds as tgc1 and tgc2, so each pair occupies one graph slot;
    // the plot methods here draw only on tgc1 and tgc2.
    tgc1  = new TransGraphCanvas(state);
    tgc2  = new TransGraphCanvas(state);
    tgc3  = new TransGraphCanvas2(state);
    tgc4  = new TransGraphCanvas2(state);

    add(titlelabel);
    add(c1);  
		add(tgc1);
		add(tgc2);
		add(tgc3);
		add(tgc4);
    
    titlelabel.setBounds(state.s5,state.s5,state.s200,state.s20);
    selectlabel.setBounds(state.s200,state.s30,state.s100,state.s25);
    c1.setBounds(state.s5,state.s30,state.s250,state.s25);
    tgc1.setBounds(state.s5,state.s61,state.s795,state.s156);
    tgc2.setBounds(state.s5,state.s225,state.s795,state.s156);
    tgc3.setBounds(state.s5,state.s61,state.s795,state.s156);
    tgc4.setBounds(state.s5,state.s225,state.s795,state.s156);
    
    //frame around the two canvasses
    Panel pa;
	  // Canvases added earlier sit above later siblings in AWT, so they cover these frames. The
	  // black panel is 2 pixels larger on each side and the tinted one 1 pixel, which leaves a
	  // 1-pixel tinted rim inside a 1-pixel black line.
	  pa= new Panel(); pa.setBackground(tinta2);add(pa);pa.setBounds(state.s5-1 ,state.s61-1,state.s795+2,state.s156+2);
	  pa= new Panel(); pa.setBackground(Color.black);add(pa);pa.setBounds(state.s5-2 ,state.s61-2,state.s795+4,state.s156+4);
	  pa= new Panel(); pa.setBackground(tinta2);add(pa);pa.setBounds(state.s5-1 ,state.s225-1 ,state.s795+2,state.s156+2);
	  pa= new Panel(); pa.setBackground(Color.black);add(pa);pa.setBounds(state.s5-2 ,state.s225-2 ,state.s795+4,state.s156+4);

	}
 
 	/**
 	 * The scan must run first, because the plots read state.x, y1 and y2 straight afterwards. The
 	 * real-part axis is floored at 0.
 	 */
 	public synchronized void plotImpedance(Trans_State state) {
 		state.ScanImpedance();
 		tgc1.setTitle("Re{ Z(d) }  [ \u03a9 ]");
   	tgc1.reset();tgc1.setDynamics(false);tgc1.setYRangeMin(0.0);tgc1.plot(state.x,state.y1);
    
    tgc2.setTitle("Im{ Z(d) }  [ \u03a9 ]");
   	tgc2.setDynamics(false);tgc2.reset();tgc2.plot(state.x,state.y2);
	}
    
 	/**
 	 * Follows the same steps as plotImpedance, with admittance data and siemens units.
 	 */
 	public synchronized void plotAdmittance(Trans_State state) {
 		state.ScanAdmittance();
 		tgc1.setTitle("Re{ Y(d) }  [ S ]");
   	tgc1.reset();tgc1.setDynamics(false);tgc1.setYRangeMin(0.0);tgc1.plot(state.x,state.y1);
    tgc2.setTitle("Im{ Y(d) }  [ S ]");
   	tgc2.setDynamics(false);tgc2.reset();tgc2.plot(state.x,state.y2);
	}
  
 	/**
 	 * Both parts use a fixed -1..1 axis, and neither canvas is reset before plotting.
 	 */
 	public synchronized void plotReflectionCoefficient(Trans_State state) {
	 	state.ScanReflectionCoefficient();
  	tgc1.setTitle("Re{ \u0393 (d)}");
   	tgc1.setDynamics(false);tgc1.setYRangeMax(1.0);tgc1.setYRangeMin(-1.0);tgc1.plot(state.x,state.y1);
    tgc2.setTitle(" Im{ \u0393 (d)}");
   	tgc2.setDynamics(false);tgc2.setYRangeMax(1.0);tgc2.setYRangeMin(-1.0);tgc2.plot(state.x,state.y2);  	
  }
 
}
