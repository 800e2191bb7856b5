/*
 * Plots one curve of y against x on a double-buffered AWT canvas, with axes, range labels, a zero
 * line and a movable vertical reference line. plot copies the data and calls ignition, which fills
 * any range bound not fixed by a setter from the data, confines the data to the range and converts
 * it to pixel arrays; repaint then reaches paint, which redraws everything through drawGraph into
 * an off-screen image. The range setters only take effect on the next plot, because ignition reads
 * their flags there. In trace mode the previous curve, kept in xx_old and yy_old by push or
 * setTrace, is drawn in gray beside the current one.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

public class TransGraphCanvas extends Canvas implements ComponentListener
{
private final static Color bgcolor = new Color(236,236,221);


protected double ymax, ymin;
protected double xmax, xmin;

private boolean IsYRangeMaxSet,IsYRangeMinSet,
		IsXRangeMaxSet,IsXRangeMinSet;

/**
 * Margins in pixels, taken from the scaled sizes in Trans_State, frame the plotting area inside
 * the canvas.
 */
protected int LeftMargin, RightMargin, TopMargin, BottomMargin;
private int WIDTH, HEIGHT;

private String X1, X2, Y1, Y2, Y3, Y4,
		TITLE;

private Image im;
private Graphics buf;

/**
 * Pixel row of the horizontal axis, set by drawAxis and then read by drawLabels and drawZeroLine,
 * so drawAxis has to run before them.
 */
private int VPos=0;

private Font TitleFont;
private Font LabelFont;

private double[] x,y;
protected double xpos;

private int[] xx, yy;
/**
 * Pixel coordinates of the earlier curve, shown only in trace mode.
 */
protected int[] xx_old, yy_old;

private int N , Flag ;
protected boolean IsTraceOn,
		IsCleanUpOn, IsDynamic;

Trans_State state;

   public TransGraphCanvas(Trans_State st) {

	state=st;
	TitleFont= new Font("SansSerif",Font.PLAIN,state.font11);
	LabelFont= new Font("SansSerif",Font.PLAIN,state.font11);


	// The 65 px left margin leaves room for the y labels, which drawLabels right-aligns against
	// it.
	LeftMargin=state.s65;
	RightMargin=state.s35;
	TopMargin=state.s20;
	BottomMargin=state.s20;

	N=100;
	Flag = 0;
	setBackground(bgcolor);

	   /* default values */
	xmax = 1.;
	xmin = 0.;
	ymax = 2.;
	ymin = -2.;
	   X1 = "l";
	   X2 = "0";
	   Y1 = "  ";
	   Y2 = "  ";
	   TITLE = "  ";

	IsYRangeMaxSet = IsYRangeMinSet = IsXRangeMaxSet = IsXRangeMinSet = false;
	IsTraceOn = IsCleanUpOn = IsDynamic = false;

	try {
			x = new double[N]; // a larger value of N makes things work slower
			y = new double[N];

			xx = new int[N];
			yy = new int[N];

			xx_old = new int[N];
			yy_old = new int[N];
		}
	catch (Exception ex ) {ex.printStackTrace();}

	// Until plot is called, x holds its own index values and y holds zeros, so the first paint
	// shows a flat line.
	for (int ic = 0; ic < x.length; ic++) {
			x[ic] = ic;
			y[ic] = 0.0;
		}
	addComponentListener(this);
	}

   public void paint(Graphics g) {

	// The off-screen image is created at the first paint and again whenever the canvas has been
	// resized, so it always has the canvas's size.
	if(im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height){
		im=createImage(this.getSize().width,this.getSize().height);
		buf=im.getGraphics();
		drawGraph(buf);
		}
	else drawGraph(buf);
	g.drawImage(im,0,0,null);
	}

	/**
	 * Later steps draw over earlier ones, and the axes are drawn a second time so that the curve
	 * and reference line cannot cover them.
	 */
	public void drawGraph(Graphics g) {
		   	 /** in dynamic mode the previous picture is not cleared **/

	if (!IsDynamic) g.clearRect(0,0,getSize().width-1,getSize().height-1);
		drawAxis(g);
		  labelDetect();
		  drawLabels(g);

		  drawZeroLine(g);
		  drawPoints(g,1);
		  drawRef(g);
		  drawAxis(g);
		}

	/**
	 * Each range bound whose flag is still false is recomputed from the data, so bounds set by the
	 * setters survive until reset clears the flags.
	 */
	private void ignition() {
		N = x.length;

		  if(!IsYRangeMaxSet) ymax = MaestroA.getMax(y);
		  if(!IsYRangeMinSet) ymin = MaestroA.getMin(y);
		  if(!IsXRangeMaxSet) xmax = x[x.length-1];
		  if(!IsXRangeMinSet) xmin = x[0];

		  MaestroA.confiner(x,xmax,xmin);
		  MaestroA.confiner(y,ymax,ymin);

		  // When all y values are the same, ymax and ymin are equal and the mapping span would be
		  // zero. Raising ymax by 1e-3 keeps the span nonzero.
		  if(ymax==ymin) ymax=ymin+1.0e-3;

		  // The pixel arrays are filled in reverse order: with N=3, x[0] and y[0] go to xx[2] and
		  // yy[2].
		  for(int i=0; i<xx.length;i++){
			xx[N-1-i] = (int) MaestroA.mapper(x[i], LeftMargin+1.,this.getSize().width - RightMargin , xmax, xmin);
			yy[N-1-i] = (int) MaestroA.mapper(y[i], TopMargin+1.,this.getSize().height - BottomMargin -1., ymax, ymin);
			}
		}

	private void drawPoints(Graphics g, int type) {


		Graphics2D g2 = (Graphics2D) g;
		switch(type) {
			case 1 :
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
    		// Only type 1 is passed by drawGraph. With trace on, the current curve is drawn in
    		// green and the stored curve in gray. Otherwise only the current curve is drawn, in
    		// gray.
    		if(IsTraceOn) {
			  	g.setColor(Color.green);
		    	g.drawPolyline(xx, yy, xx.length-1);
		    		g.setColor(Color.gray);
		    	g.drawPolyline(xx_old, yy_old, xx_old.length-1);
    	  		}
			  else {
		        	g.setColor(Color.gray);
				for(int j=0; j<xx.length-2;j++){
					g.drawLine(xx[j],yy[j],xx[j+1],yy[j+1]);
					}
		          }
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
		     break;

			// Type 2 wipes the stored curve by drawing it again in the background color.
			case 2:
				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
				g.setColor(bgcolor);
				g.drawPolyline(xx_old, yy_old, xx_old.length-1);
			      // by repainting things in the background color the old things
			      // disappear

				g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
			      break;

		}

	}

	private void drawAxis(Graphics g){

		VPos = this.getSize().height - BottomMargin;
		WIDTH=getSize().width-LeftMargin-RightMargin;
		HEIGHT=VPos-TopMargin;

		g.setColor(Color.black);
		g.drawLine(LeftMargin-state.s5, VPos,this.getSize().width-RightMargin, VPos );
		g.drawLine(LeftMargin, TopMargin, LeftMargin, VPos+state.s5 );
		g.drawLine(this.getSize().width-RightMargin, TopMargin, this.getSize().width-RightMargin, VPos+state.s5 );
	}

	/**
	 * Labels with an absolute value of 1 or more are rounded to 2 places. Smaller nonzero labels
	 * are rounded to 5 places. For example, ymax = -3.7 takes the 2-place path, and ymax = 0.25
	 * takes the 5-place path.
	 */
	private void labelDetect() {

		if(ymax == 0.0) Y1 = "0.0"; // just to avoid crash
		else if(Math.abs(ymax)>=1.) Y1 = String.valueOf(MaestroA.rounder(ymax,2)) +" ";
		else if(Math.abs(ymax)<1. && Math.abs(ymax)> 0.) Y1 = String.valueOf(MaestroA.rounder(ymax,5)) +" ";

		if(ymin == 0.0) Y2 = "0.0"; // just to avoid crash
		else if(Math.abs(ymin)>=1.) Y2 = String.valueOf(MaestroA.rounder(ymin,2))+" " ;
		else if(Math.abs(ymin)<1. && Math.abs(ymin)> 0.) Y2 = String.valueOf(MaestroA.rounder(ymin,5)) +" ";

		Y3 = "_";
		Y4 = "|";
	}

	/**
	 * The line is drawn only when xpos lies inside the current x range. It is black when xpos is
	 * exactly 0 and dark green otherwise.
	 */
	public void drawRef(Graphics g){
		if(xpos<=xmax && xpos>=xmin){
			int xx1 = (int) MaestroA.mapper(xpos, LeftMargin+1., this.getSize().width - RightMargin, xmax, xmin);

			if(xpos==0.)g.setColor(Color.black);
			else g.setColor(Color.green.darker());
			g.drawLine(xx1,TopMargin, xx1,this.getSize().height - BottomMargin);
			}
		}

private void drawLabels(Graphics g){
   Font Reg_it = new Font("Serif",Font.ITALIC, state.s12);

   	g.setFont(LabelFont);

 	// Clearing the left and top strips removes earlier labels, which matters in dynamic mode,
 	// where drawGraph skips the full clear.
 	g.clearRect(0,0,LeftMargin-state.s1,this.getSize().height-state.s1);
	g.clearRect(0,0,this.getSize().width-state.s1,TopMargin-state.s1);

	FontMetrics fontMetrics = g.getFontMetrics();

	String s=X1;
    g.setFont(Reg_it);
	fontMetrics = g.getFontMetrics();
	g.drawString(s,LeftMargin, VPos + fontMetrics.getHeight());
	g.setFont(LabelFont);

	fontMetrics = g.getFontMetrics();
	s=X2;
	// Subtracting half the string width centers X2 under the right axis line. For example, a 10 px
	// string starts 5 px left of that line, plus s1.
	int w= this.getSize().width - RightMargin - fontMetrics.stringWidth(s)/2 + state.s1;
	g.drawString(s,w,VPos + fontMetrics.getHeight() + state.s2 );

	s=Y1;
	w=fontMetrics.stringWidth(s)+state.s10;
	// Y1 is right-aligned s10 pixels left of the axis at the top edge, and Y2 is aligned the same
	// way at the axis row.
	g.drawString(s,LeftMargin-w, TopMargin);

	s=Y2;
	w=fontMetrics.stringWidth(s)+state.s10;
	g.drawString(s,LeftMargin-w,VPos );

	s=Y3;
	g.drawLine(LeftMargin-state.s5,TopMargin,LeftMargin, TopMargin);

	s=Y4;

	s=TITLE;
	g.setFont(TitleFont);
	w= LeftMargin + state.s2;
	g.drawString(s,w, TopMargin - state.s2 );

  if(Flag==1 || Flag==2){
  	}
}



private void drawZeroLine(Graphics g) {
	// The red zero line is drawn only when 0 lies within [ymin, ymax], including either end.
	int yy3 = (int) MaestroA.mapper(0., TopMargin, VPos, ymax, ymin);
	g.setColor(Color.red);
	if(ymin == 0 || ymax == 0 || (ymax>0 && ymin<0)) g.drawLine(LeftMargin+1, yy3, this.getSize().width-RightMargin-1,yy3);
	}

  /**
   * IsDynamic is left unchanged, so dynamic drawing survives a reset.
   */
  public synchronized void reset(){  // resets the range and trace flags
  	IsYRangeMaxSet = IsYRangeMinSet = IsXRangeMaxSet = IsXRangeMinSet = false;
  	IsTraceOn = IsCleanUpOn = false;
	}

  public synchronized void cleanUp(){
  	IsCleanUpOn = true;
  	}

  public synchronized void setYRangeMax(double max){
  	ymax = max;
  	IsYRangeMaxSet = true;
  	}

  public synchronized void setYRangeMin(double min){
  	ymin = min;
  	IsYRangeMinSet = true;
  	}

  public synchronized void setXRangeMax(double xi){
	xmax = xi;
     	IsXRangeMaxSet = true;
	}

  public synchronized void setXRangeMin(double xi){
	xmin = xi;
	IsXRangeMinSet = true;
	}

  /**
   * Turning trace on or off resets the stored curve: clean_memory copies the current x pixels and
   * sets every stored y pixel to 0.
   */
  public synchronized void setTrace(boolean truth){
     IsTraceOn =  truth;
     clean_memory();
	}

  public synchronized void setDynamics(boolean truth){
	IsDynamic =truth;
	}

   /**
    * AWT's default update clears the component before painting. Calling paint directly leaves that
    * clear out, and the off-screen image replaces the whole picture anyway.
    */
   public void update(Graphics g){
    	    paint(g);

   	}

   /**
    * The arrays are reallocated to match the new data length. xi and yi are read up to xi.length,
    * so yi must be at least that long.
    */
   public void plot(double xi[], double yi[]){

 		N = xi.length;
 		x = new double[N];
 		y = new double[N];
		xx = new int[N];
		yy = new int[N];

   		for(int is=0; is<N; is++) {x[is]=xi[is]; y[is]=yi[is];}

   		ignition();
   		repaint();

   		}

   /**
    * Saves the current pixel curve as the one shown in trace mode, reallocating the stored arrays
    * when the length has changed. It must be called before the next plot overwrites xx and yy.
    */
   protected void push() {

   	if(xx.length != xx_old.length) {
   		xx_old =new int[xx.length];
   		yy_old =new int[xx.length];
   		}

   	for(int i=0; i<xx.length; i++) {
   		xx_old[i]=xx[i];
   		yy_old[i]=yy[i];
		}
     }

   private void clean_memory() {

   	if(xx.length != xx_old.length) {
   		xx_old =new int[xx.length];
   		yy_old =new int[xx.length];
   		}

   	for(int i=0; i<xx.length; i++) {
   		xx_old[i]=xx[i];
   		yy_old[i]= 0;
		}
     }

public synchronized void setTitle(String t){
	TITLE=t;
	}


public synchronized void setFlag(int flag){
	Flag = flag;
	}

public void setXpos(double fxpos){
	xpos=fxpos;
	}

  /**
   * Resizing needs no handling here, because paint recreates the off-screen image whenever the
   * size differs.
   */
  public void componentHidden(ComponentEvent e){}
  public void componentMoved(ComponentEvent e){}
  public void componentResized(ComponentEvent e){}
  public void componentShown(ComponentEvent e){}
}
