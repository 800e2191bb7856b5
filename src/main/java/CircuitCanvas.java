/*
 * Draws a transmission-line matching circuit from a shared Trans_State: a source and generator on
 * the left, the line, a load on the right, shunt stubs, a position marker, and text readouts of
 * impedances, SWR, |Γ|, frequencies and line length. paint renders everything into an offscreen
 * image through drawCircuit and then copies it to the screen. drawCircuit first recomputes five x
 * and five y layout coordinates from the panel size and the state's scaled spacings. The helper
 * draw methods all read those arrays, so the layout step must run before them. Mouse enter/exit
 * and the Details button change flags and request a repaint.
 */
import java.awt.BasicStroke;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class CircuitCanvas extends Panel implements MouseListener, ActionListener
{
 /**
  * Each array holds five layout coordinates, recomputed on every drawCircuit. x[0] and x[4] are
  * the outer wires, x[2] is the generator end of the line and x[3] the load end (d = 0); y[4] is
  * the top wire, y[0] the bottom wire, and y[1..3] lie evenly between them.
  */
 private int x[], y[];
 /**
  * The offscreen image and its Graphics (buf) are replaced together whenever the panel size
  * changes.
  */
 private Image im;
 private Graphics buf;
 /**
  * The shared model is read on every paint; this class only reads it.
  */
 private Trans_State state;
 private static final Color bgcolor=Color.gray;
 private static final Font labfont=new Font("SansSerif",Font.BOLD,10);
 private static final Font buttonfont=new Font("SansSerif",Font.PLAIN,10);

 /**
  * Fill colour shared by the load, generator and source shapes.
  */
 private static final Color ccolor1=new Color(50,204,153);
 private static final double epsilon0=8.8541878176e-12;
 private static final double mu0=1.25663706144e-06;
 /**
  * Derived as 1/sqrt(epsilon0·mu0), about 2.998e8 m/s.
  */
 private static final double light_velocity=Math.sqrt(1/(epsilon0*mu0));
 /**
  * Toggled by the Details button; both this flag and IsTopoOn trigger a repaint when they change.
  */
 private boolean IsFocusOn;
 private boolean IsTopoOn;

 public Button details;
 /**
  * Maps a stub side index 0..2 to a colour code that drawStub turns into blue (0), black (1) or
  * red (2); it starts as the identity mapping.
  */
 public int colorFlag[];

 // -----------------------------------------------------------------------
 public CircuitCanvas(Trans_State state)
 {
  super();
  // With no layout manager, any children of this panel keep whatever bounds are set on them.
  super.setLayout(null);
  this.state=state;
  setBackground(bgcolor);
  details=new Button("Details");
  details.setBackground(Color.white);
  details.setFont(buttonfont);
  colorFlag=new int[3];
  colorFlag[0]=0;
  colorFlag[1]=1;
  colorFlag[2]=2;
  x=new int[5];
  y=new int[5];
  // The panel handles its own mouse events and the button's action events in the methods at the
  // end of the class.
  addMouseListener(this);
  IsFocusOn=false;
  details.addActionListener(this);
 }
 // -----------------------------------------------------------------------
 public void update(Graphics g)
 {
  // Calling paint directly skips AWT's default background clear, which avoids flicker because
  // paint covers the whole area from the buffer.
  paint(g);
 }
 // -----------------------------------------------------------------------
 public void paint(Graphics g)
 {
  // The offscreen image is sized from the panel at the first paint and made anew when the panel
  // is resized. Every paint redraws the whole buffer before copying it to the screen.
  if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {
   im=createImage(this.getSize().width,this.getSize().height);
   buf=im.getGraphics();
   drawCircuit(buf);
  }
  else {
   drawCircuit(buf);
  }
  // The buffer is already fully drawn, so no image observer is needed.
  g.drawImage(im,0,0,null);
 }
 // -----------------------------------------------------------------------
 public void drawCircuit(Graphics g)
 {
  // x-grid
  x[0]=state.s20;
  // Example: width 600 with s20=20 and s50=50 gives x = {20, 45, 70, 560, 580}.
  x[4]=(getSize().width-state.s20);
  x[2]=x[0]+state.s50;
  x[3]=x[4]-state.s20;
  x[1]=(x[0]+x[2])/2;

  // y-grid
  y[4]=state.s25;
  // Example: height 300 with s25=25 and s35=35 gives y4=25, y0=265, y2=145, y3=85, y1=205.
  y[0]=(getSize().height-state.s35);
  y[2]=(y[4]+y[0])/2;
  y[3]=(y[4]+y[2])/2;
  y[1]=(y[0]+y[2])/2;

  // Wipes the previous frame before the border is drawn, so nothing from an older layout remains.
  g.clearRect(0,0,getSize().width-1,getSize().height-1);
  g.setColor(Color.black);
  g.drawRect(0,0,getSize().width-1,getSize().height-1);

  // horizontal line up
  drawWire(x[0],y[4],x[4],y[4],1,g);
  // horizontal line down
  drawWire(x[0],y[0],x[4],y[0],1,g);
  // vertical line left
  drawWire(x[0],y[4]+state.s1,x[0],y[0]-state.s2,2,g);
  // vertical line right
  drawWire(x[4],y[4]+state.s1,x[4],y[0]-state.s1,2,g);

  // drawing horizontal axes
  drawAxis(g);
  // horizontal strings
  drawStrings(g);
  // load
  draw3DRect(x[4],y[2],state.s24,y[1]-y[3],this.ccolor1,g);
  g.setColor(Color.black);
  MaestroG.subscripter("Z","L","",g,this.state.font11,x[4]-state.s5,y[2]+state.s2);
  // generator
  draw3DRect(x[1],y[4],x[2]-x[0]-state.s16,state.s22,this.ccolor1,g);
  g.setColor(Color.black);
  MaestroG.subscripter("Z","g","",g,this.state.font11,x[1]-state.s5,y[4]+state.s2);
  // voltage source
  drawCircle(x[0],y[2],state.s12,this.ccolor1,g);
  g.setColor(Color.black);
  MaestroG.subscripter("V","g","",g,this.state.font11,x[0]-state.s6,y[2]+state.s1);
  // refer labels
  drawRef(g);
  // drawing line-generator contacts
  drawConnect(x[2],y[4],g);
  // Contact dots are drawn last so they sit on top of the wire ends at both line terminals.
  drawConnect(x[2],y[0],g);
  // drawing line-load contacts
  drawConnect(x[3],y[4],g);
  drawConnect(x[3],y[0],g);
 }
 // -----------------------------------------------------------------------
 private void drawGrid(int x[], int y[], Graphics g)
 {
  g.setColor(Color.yellow);
  for (int i=0; i<5; i++) {
   g.drawLine(x[0],y[i],x[4],y[i]);
   g.drawLine(x[i],y[0],x[i],y[4]);
  }
 }
 // -----------------------------------------------------------------------
 private void draw3DRect(int x, int y, int width, int height, Color color,Graphics g) {
  // Fills a box centred on (x, y). The white top and left edges and the black bottom and right
  // edges give it a raised look, and integer halving means odd sizes shift by one pixel.
  g.setColor(color);
  g.fillRect(x-width/2,y-height/2,width,height);
  g.setColor(Color.white);
  g.drawLine(x-width/2,y-height/2,x+width/2,y-height/2);
  g.drawLine(x-width/2,y-height/2,x-width/2,y+height/2);
  g.setColor(Color.black);
  g.drawLine(x-width/2,y+height/2,x+width/2,y+height/2);
  g.drawLine(x+width/2,y-height/2,x+width/2,y+height/2);
 }
 // -----------------------------------------------------------------------
 private void drawRect(int x, int y, int width, int height, Color color,Graphics g) {
  // Same centring as draw3DRect, but with no edges.
  g.setColor(color);
  g.fillRect(x-width/2,y-height/2,width,height);
 }
 // -----------------------------------------------------------------------
 private void drawCircle(int x, int y, int radius, Color color,Graphics g)
 {
  // turn on anti-aliasing
  Graphics2D g2d = (Graphics2D) g;
  // Anti-aliasing is on only for this shape and is switched off at the end, so later lines stay
  // aliased.
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON );
  g.setColor(color);
  g.fillOval(x-radius,y-radius,2*radius,2*radius);
  g.setColor(Color.white);
  g.drawOval(x-radius,y-radius,2*radius,2*radius);
  g.setColor(Color.black);
  // A black arc one s1 larger, starting at 30° and sweeping −120° down to the bottom, shades the
  // lower-right rim.
  g.drawArc(x-radius-state.s1,y-radius-state.s1,2*radius+state.s2,2*radius+state.s2,30,-120);
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF );
 }
 // -----------------------------------------------------------------------
 private void drawConnect(int x, int y, Graphics g)
 {
  // The dot diameter is s7, placed with radius/2 integer offsets. For example, s7=7 spans
  // x−3..x+4.
  int radius=state.s7;
  Graphics2D g2d = (Graphics2D) g;
  // Sets a 1-pixel stroke and turns anti-aliasing on for the dot only; anti-aliasing is turned off
  // again at the end so later lines stay aliased.
  g2d.setStroke(new BasicStroke(1.0f));
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON );
  g2d.setPaint(Color.black);
  g.fillOval(x-radius/2,y-radius/2,radius,radius);
  g2d.setPaint(Color.white);
  g.drawOval(x-radius/2,y-radius/2,radius,radius);
  g2d.setStroke(new BasicStroke(1.0f));
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF );
 }
 // -----------------------------------------------------------------------
 private void drawWire(int x1, int y1, int x2, int y2, int direct, Graphics g)
 {
  // Each wire is white with a one-pixel black shadow: below it for direct=1 (horizontal) and to
  // the right for direct=2 (vertical). Any other value draws no shadow.
  g.setColor(Color.white);
  g.drawLine(x1,y1,x2,y2);
  if (direct==1) {
   g.setColor(Color.black);
   g.drawLine(x1,y1+1,x2,y2+1);
  }
  else if (direct==2) {
   g.setColor(Color.black);
   g.drawLine(x1+1,y1,x2+1,y2);
  }

 }
 // -----------------------------------------------------------------------
 public void drawStub(Stub stub,int side,Graphics g) 
 {
  // This method draws on the offscreen buf rather than on g, and it uses the last layout, so it
  // depends on paint having run. side must be 0..2 to index colorFlag, and codes outside 0..2 keep
  // blue.
  Graphics2D g2d = (Graphics2D) g;
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON );
  Color color=Color.blue;
  if (this.colorFlag[side]==0) color=Color.blue;
  if (this.colorFlag[side]==1) color=Color.black;
  if (this.colorFlag[side]==2) color=Color.red;
  if (stub.isEnable()) {
   // drawing new stub
   double angle=0.5235; // <=> 30 grad
   double factor=0.5;
   int len=40;
   // Position 0 maps to the load end x[3] and lineLength maps to x[2]. Example: x3=560, x2=70,
   // lineLength 1 and position 0.25 give (int)437.5 = 437.
   int x11=(int) (x[3]-stub.getPosition()/state.lineLength*(x[3]-x[2]));
   int y11=y[4];
   // Pixel length is 40·length/0.5, that is 80 px per unit, slanting left and down at about 30°. A
   // length of 0.25 gives 20 px, about 17.3 left and 10 down, truncated to int.
   int x12=(int) (x11-len*stub.getLength()/factor*Math.cos(angle));
   int y12=(int) (y11+len*stub.getLength()/factor*Math.sin(angle));
   int x21=x11;
   int y21=y[0];
   int x22=x12;
   // The lower conductor starts on the bottom wire and slants in the same direction, parallel to
   // the upper one.
   int y22=(int) (y21+len*stub.getLength()/factor*Math.sin(angle));

   buf.setColor(Color.white);
   buf.drawLine(x11,y11,x12,y12);
   buf.drawLine(x21,y21,x22,y22);
   buf.setColor(color);
   buf.drawLine(x11,y11+state.s1,x12,y12+state.s1);
   buf.drawLine(x21,y21+state.s1,x22,y22+state.s1);

   // Only a non-open (shorted) stub gets the segment joining the two far ends.
   if (!stub.isOpen()) {
    buf.setColor(Color.white);
    buf.drawLine(x12,y12,x22,y22);
    buf.setColor(color);
    buf.drawLine(x12+state.s1,y12,x22+state.s1,y22);
   }
  }
  // Anti-aliasing is reset even when the stub is disabled and nothing was drawn.
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF );
 }
 // -----------------------------------------------------------------------
 public void drawRef(Graphics g)
 {
  Font grfont1=new Font("Symbol",Font.PLAIN,this.state.font14);
  Font grfont2=new Font("SansSerif",Font.PLAIN,this.state.font12);
  g.setFont(grfont1);
  String omegastr="\u03A9";
  String infinity="\u221E";
  String gammas="\u0393";
  g.setFont(grfont2);
  // drawing reference lines
  if (state.xpos<=state.lineLength && state.xpos>=0) {
   // Uses the same distance-to-pixel mapping as drawStub, measured from the load end. Each
   // locations[i] is converted the same way.
   int xposcanv=(int)(x[3]-state.xpos/state.lineLength*(x[3]-x[2]));
   int yposcanv1=y[4]-2;
   int yposcanv21=y[0]+2;
   int location0=(int) (x[3]-state.locations[0]/state.lineLength*(x[3]-x[2]));
   int location1=(int) (x[3]-state.locations[1]/state.lineLength*(x[3]-x[2]));
   int location2=(int) (x[3]-state.locations[2]/state.lineLength*(x[3]-x[2]));
   int location3=(int) (x[3]-state.locations[3]/state.lineLength*(x[3]-x[2]));
   int location4=(int) (x[3]-state.locations[4]/state.lineLength*(x[3]-x[2]));
   int location5=(int) (x[3]-state.locations[5]/state.lineLength*(x[3]-x[2]));
   int location6=(int) (x[3]-state.locations[6]/state.lineLength*(x[3]-x[2]));
   int location7=(int) (x[3]-state.locations[7]/state.lineLength*(x[3]-x[2]));
   int location8=(int) (x[3]-state.locations[8]/state.lineLength*(x[3]-x[2]));
   int location9=(int) (x[3]-state.locations[9]/state.lineLength*(x[3]-x[2]));
   Color cur_color=new Color(230,230,230);
   g.setColor(Color.green);
   // Green arrows point at the line from above and below at the current xpos, with short stems
   // between s14 and s19 from each wire.
   MaestroG.drawArrowScaled(xposcanv,yposcanv1+state.s14,1,state.sfactor,g);
   MaestroG.drawArrowScaled(xposcanv,yposcanv21-state.s14,2,state.sfactor,g);
   g.drawLine(xposcanv,yposcanv1+state.s14,xposcanv,yposcanv1+state.s19);
   g.drawLine(xposcanv,yposcanv21-state.s14,xposcanv,yposcanv21-state.s19);
   g.setColor(cur_color);
   // The stub location index is 10 − ShuntPlace: place 1 uses location9 and place 8 uses
   // location2. Places 9 and 10 are handled after the text.
   if (state.ShuntPlace==1) drawZS(g,cur_color,location9);
   g.setColor(Color.yellow);
   if (state.ShuntPlace==2) drawZS(g,Color.yellow,location8);
   g.setColor(Color.pink);
   if (state.ShuntPlace==3) drawZS(g,Color.pink,location7);
   g.setColor(Color.cyan);
   if (state.ShuntPlace==4) drawZS(g,Color.cyan,location6);
   g.setColor(Color.orange);
   if (state.ShuntPlace==5) drawZS(g,Color.orange,location5);
   g.setColor(cur_color);
   if (state.ShuntPlace==6) drawZS(g,cur_color,location4);
   g.setColor(Color.yellow);
   if (state.ShuntPlace==7) drawZS(g,Color.yellow,location3);
   g.setColor(Color.pink);
   if (state.ShuntPlace==8) drawZS(g,Color.pink,location2);
   Graphics2D g2d = (Graphics2D) g;
   g.setColor(Color.yellow);
   g.setColor(Color.white);
   float dash1[] = { 3.0f,3.0f};
   g2d.setStroke(new BasicStroke(1.0f,
   BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f, dash1, 0.0f));
   g2d.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER));
   // Arrow and tick below the bottom wire at location0.
   MaestroG.drawArrowScaled(location0,y[0]+state.s10,1,state.sfactor,g);
   g.drawLine(location0,y[0],location0,y[0]+state.s15);
   g.setColor(Color.white);

   // The Z0 label is centred horizontally between location2 and location1, s15 above the vertical
   // middle of the line.
   MaestroG.subscripterSanSym2("Z","0"," = "+MaestroA.rounder(state.ZIMP[0],4)+" ",omegastr,g,state.font13,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2-state.s15);

   int s0=state.s10;
   double abs_gamma=Complex.Magnitude(state.Gammain);
   // Clamping keeps (1+|Γ|)/(1−|Γ|) finite and non-negative. At exactly 1, VSWR becomes 1e130,
   // which lands in the infinity branch instead of dividing by zero.
   if (abs_gamma>1.0) abs_gamma=1.0;
   double VSWR;
   if (abs_gamma==1.0) VSWR=1.e130;
   else                VSWR=(1+abs_gamma)/(1-abs_gamma);
   Color swr_color=Color.white;
   // Yellow means the target SWR is met and orange means it is not. The colour stays set for the
   // |Γ| text below.
   if (VSWR<=state.targetVSWR) swr_color=Color.yellow; else swr_color=Color.orange;

   if (VSWR>=1.e10) {
    g.setColor(swr_color);
    MaestroG.subscripter("SWR = "+infinity,"","",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR>=1.e9 && Math.abs(state.YS.Imaginary())<1.e10) {
    g.setColor(swr_color);
    MaestroG.superscripter("SWR = "+MaestroA.rounder(VSWR/1.e9,3)+" x 10 ","9","",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR>=1.e8 && Math.abs(state.YS.Imaginary())<1.e9) {
    g.setColor(swr_color);
    MaestroG.superscripter("SWR = "+MaestroA.rounder(VSWR/1.e8,3)+" x 10 ","8","",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR>=1.e7 && Math.abs(state.YS.Imaginary())<1.e8) {
    g.setColor(swr_color);
    MaestroG.superscripter("SWR = "+MaestroA.rounder(VSWR/1.e7,3)+" x 10 ","7","",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR>=1.e6 && Math.abs(state.YS.Imaginary())<1.e7) {
    g.setColor(swr_color);
    MaestroG.superscripter("SWR = "+MaestroA.rounder(VSWR/1.e6,3)+" x 10 ","6","",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR>=1.e5 && Math.abs(state.YS.Imaginary())<1.e6) {
    g.setColor(swr_color);
    MaestroG.superscripter("SWR = "+MaestroA.rounder(VSWR/1.e5,3)+" x 10 ","5","",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR>=1.e4 && Math.abs(state.YS.Imaginary())<1.e5) {
    g.setColor(swr_color);
    MaestroG.superscripter("SWR = "+MaestroA.rounder(VSWR/1.e4,3)+" x 10 ","4","",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR>=1.e3 && Math.abs(state.YS.Imaginary())<1.e4) {
    g.setColor(swr_color);
    // From 1e3 to 1e4 the SWR is printed as a truncated integer.
    MaestroG.subscripter("SWR",""," = "+(int) VSWR+" ",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR>1.5 && VSWR<1.e3) {
    g.setColor(swr_color);
    MaestroG.subscripter("SWR",""," = "+MaestroA.rounder(VSWR,3)+" ",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR<=1.5 && VSWR>1.2) {
    g.setColor(swr_color);
    MaestroG.subscripterB("SWR","",   " = "+MaestroA.rounder(VSWR,3)+" ",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR<=1.2 && VSWR>1.1) {
    g.setColor(swr_color);
    MaestroG.subscripterB("SWR","",   " = "+MaestroA.rounder(VSWR,4)+" ",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR<=1.1 && VSWR>1.001) {
    g.setColor(swr_color);
    MaestroG.subscripterB("SWR","",   " = "+MaestroA.rounder(VSWR,4)+" ",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR<=1.001 && VSWR>1.000001) {
    g.setColor(swr_color);
    MaestroG.subscripterB("SWR","",   " = "+MaestroA.rounder(VSWR,6)+" ",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }
   else if (VSWR<=1.000001) {
    g.setColor(swr_color);
    MaestroG.subscripterB("SWR","",   " = "+MaestroA.rounder(VSWR,9)+" ",g,state.font14,location2+(location1-location2)/2,y[4]+(y[0]-y[4])/2+s0);
   }

   // The unclamped magnitude is used here. No colour is set, so the |Γ| text reuses the SWR colour
   // chosen above.
   double gam=state.Gammain.Magnitude();
   int xgammain=location2+(location1-location2)/2;
   int ygammain=y[4]+(y[0]-y[4])/2+state.s30;
   if (gam<0.2) {
    if (gam>=0.001) {
     // Between 0.001 and 0.2 the value is shown to 6 digits. Below that it is scaled by 10^k and
     // shown as mantissa × 10^−k, for example 3.2e-5 → 3.2 x 10^-5.
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam,6), "","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.001 && gam>=0.0001) {
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam*1.e4,4)+" x 10","-4","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.0001 && gam>=0.00001) {
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam*1.e5,4)+" x 10","-5","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.00001 && gam>=0.000001) {
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam*1.e6,4)+" x 10","-6","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.000001 && gam>=0.0000001) {
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam*1.e7,4)+" x 10","-7","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.0000001 && gam>=0.00000001) {
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam*1.e8,4)+" x 10","-8","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.00000001 && gam>=0.000000001) {
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam*1.e9,4)+" x 10","-9","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.000000001 && gam>=0.0000000001) {
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam*1.e10,4)+" x 10","-10","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.0000000001 && gam>=0.00000000001) {
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam*1.e11,4)+" x 10","-11","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.00000000001 && gam>=0.000000000001) {
     MaestroG.superscripter2B("| "+gammas+" | ","= "+MaestroA.rounder(gam*1.e12,4)+" x 10","-12","",g,state.font14,xgammain, ygammain);
    }
    else if (gam<0.000000000001 && gam!=0.0) {
     MaestroG.superscripter2B("| "+gammas+" | ","= 0.0","","",g,state.font14,xgammain,ygammain);
    }
   }
   else {    // paint [G]=0.23533 instead of [G] x 10^{0}=0.23533
    MaestroG.superscripter2("| "+gammas+" | ","= "+MaestroA.rounder(gam,6),"","",g,state.font14,xgammain, ygammain);
   }

   g.setColor(Color.green);
   if (VSWR<=state.targetVSWR) {
    // This message appears s13 below the bottom wire, shifted s60 left of the readout centre.
    MaestroG.subscripterB("SWR < "+state.targetVSWR,"","  -  MATCHING TARGET ACHIEVED",g,state.font12,xgammain-state.s60, y[0]+state.s13);
   }
   // Stubs at places 9 and 10 are drawn after the readouts, so they lie on top of any overlapping
   // text.
   if (state.ShuntPlace==9) drawZS(g,Color.cyan,location1);
   g.setColor(Color.orange);
   if (state.ShuntPlace==10) drawZS(g,Color.orange,location0);

   // A black warning box at fixed scaled coordinates covers four load cases. Whether ZL or YL is
   // tested depends on is_Load_Ztype, and the exact 0.0 comparisons mean only exact zeros match.
   if (state.is_Load_Ztype && state.ZL.Real()==0.0 && state.ZL.Imaginary()==0.0) { // IF SHORT
	   g.setColor(Color.black);
	   g.fillRect(state.s440,state.s30,state.s300,state.s70);
	   g.setColor(Color.yellow);
	   g.setColor(Color.yellow);
	   MaestroG.subscripter("IMPEDANCE MATCH IS NOT POSSIBLE","","",g,state.font14,state.s450,state.s50);
	   MaestroG.subscripter("IF LOAD IS A SHORT CIRCUIT","","",g,state.font14,state.s450,state.s70);
	   g.setColor(Color.pink);
	   MaestroG.subscripterB("PLEASE, SELECT A NEW LOAD","","",g,state.font14,state.s450,state.s95);
   }
   else if (state.is_Load_Ztype && state.ZL.Real()==0.0 && state.ZL.Imaginary()!=0.0) { // IF PURE REACTANCE
	   g.setColor(Color.black);
	   g.fillRect(state.s440,state.s30,state.s300,state.s70);
	   g.setColor(Color.yellow);
	   g.setColor(Color.green);
	   MaestroG.subscripter("IMPEDANCE MATCH IS NOT POSSIBLE","","",g,state.font14,state.s450,state.s50);
	   MaestroG.subscripter("IF LOAD IS A PURE REACTANCE","","",g,state.font14,state.s450,state.s70);
	   g.setColor(Color.pink);
	   MaestroG.subscripterB("PLEASE, SELECT A NEW LOAD","","",g,state.font14,state.s450,state.s95);
   }
   else if (!state.is_Load_Ztype && state.YL.Real()==0.0 && state.YL.Imaginary()!=0.0) { // IF PURE SUSCEPTANCE
	   g.setColor(Color.black);
	   g.fillRect(state.s440,state.s30,state.s300,state.s70);
	   g.setColor(Color.yellow);
	   g.setColor(Color.green);
	   MaestroG.subscripter("IMPEDANCE MATCH IS NOT POSSIBLE","","",g,state.font14,state.s450,state.s50);
	   MaestroG.subscripter("IF LOAD IS A PURE SUSCEPTANCE","","",g,state.font14,state.s450,state.s70);
	   g.setColor(Color.pink);
	   MaestroG.subscripterB("PLEASE, SELECT A NEW LOAD","","",g,state.font14,state.s450,state.s95);
  }
  else if (!state.is_Load_Ztype && state.YL.Real()==0.0 && state.YL.Imaginary()==0.0) { // IF OPEN
	   g.setColor(Color.black);
	   g.fillRect(state.s440,state.s30,state.s300,state.s70);
	   g.setColor(Color.yellow);
	   g.setColor(Color.cyan);
	   MaestroG.subscripter("IMPEDANCE MATCH IS NOT POSSIBLE","","",g,state.font14,state.s450,state.s50);
	   MaestroG.subscripter("IF LOAD IS AN OPEN CIRCUIT","","",g,state.font14,state.s450,state.s70);
	   g.setColor(Color.pink);
	   MaestroG.subscripterB("PLEASE, SELECT A NEW LOAD","","",g,state.font14,state.s450,state.s95);
  }
  }
 }
 // -----------------------------------------------------------------------
  private void drawZS(Graphics g,Color color,int location)
  {
   // Length is s80·2·Stub_Length; with s80=80, a 0.25 stub gives 40 px. Both conductors drop len/4
   // while running len to the left.
   int len=(int) (state.s80*(2*state.Stub_Length));
   int x11=location;
   int y11=y[4];
   int x12=x11-len;
   int y12=y11+len/4;
   int x21=x11;
   int y21=y[0];
   int x22=x12;
   int y22=y21+len/4;

   g.setColor(Color.white);
   g.drawLine(x11,y11,x12,y12);
   g.drawLine(x21,y21,x22,y22);
   // Only a shorted stub gets its closing segment at x22. The blue shadow below is offset by s1.
   if (state.StubIsShort) g.drawLine(x22,y12,x22,y22);

   g.setColor(Color.blue);
   g.drawLine(x11,y11+state.s1,x12,y12+state.s1);
   g.drawLine(x21,y21+state.s1,x22,y22+state.s1);
   if (state.StubIsShort) g.drawLine(x22+state.s1,y12+state.s1,x22+state.s1,y22+state.s1);
  }
 // -----------------------------------------------------------------------
 private void drawAxis(Graphics g)
 {
  Font grfont2=new Font("SansSerif",Font.PLAIN,this.state.font12);
  String lambda="\u03BB";

  g.setFont(grfont2);

  // The axis runs s15 below the bottom wire from x[4] to x[0], with ticks of ±s4 at the line ends
  // and an arrow at the left end.
  int len1=y[0]+state.s15;
  g.setColor(Color.black);
  g.drawLine(x[4],len1,x[0],len1);
  g.drawLine(x[2],len1-state.s4,x[2],len1+state.s4);
  g.drawLine(x[3],len1-state.s4,x[3],len1+state.s4);
  MaestroG.drawArrowScaled(x[0],len1,4,state.sfactor,g);

  g.setColor(Color.white);
  Font grfont1a=new Font("Serif",Font.ITALIC,this.state.font13);
  g.setFont(grfont1a);
  FontMetrics fmet=g.getFontMetrics();

  // The italic l under x[2] and "d = 0" under x[3] label the two line ends.
  g.drawString("l",x[2]-state.s6,len1+fmet.getHeight());
// put bold
  Font grfont1b=new Font("SansSerif",Font.BOLD,this.state.font12);
  g.setFont(grfont1b);
  fmet=g.getFontMetrics();

  g.drawString("d = 0",x[3]-state.s12,len1+fmet.getHeight()+state.s1);

// normal
  g.setFont(grfont2);
  fmet=g.getFontMetrics();;

  g.setColor(Color.green);
  // The current xpos is shown in green above the top wire, in wavelengths, near the horizontal
  // centre.
  MaestroG.SansNosansSymb2("d = "+MaestroA.rounder(state.xpos,8)+"",  " ",""+lambda,g,state.font11,x[4]/2-state.s30,y[4]-state.s8);
 }
 // -----------------------------------------------------------------------
 private void drawStrings(Graphics g)
 {
  Font grfont1=new Font("Symbol",Font.PLAIN,this.state.font12);
  // These metrics belong to whatever font g held before the Symbol font was set.
  FontMetrics fmet=g.getFontMetrics();
  g.setFont(grfont1);

  String lambda="\u03BB";
  String omegastr="\u03A9";

  g.setColor(Color.white);

  int strpos=x[4]-state.s200;
  int bottompos=getSize().height-state.s6;

  // YL is tested first, so a zero admittance reads as an open circuit even before ZL is checked.
  // Otherwise ZL is shown to 3 digits.
  if (Complex.Real(state.YL)==0.0 && Complex.Imaginary(state.YL)==0.0)
   MaestroG.subscripterInfinityTwo("Z","L"," =  ","","     (Open Circuit)",g,state.font12,strpos,y[4]-state.s8);
  else if  (Complex.Real(state.ZL)==0.0 && Complex.Imaginary(state.ZL)==0.0)
   MaestroG.subscripter("Z","L"," = 0"+"    (Short Circuit)",g,state.font12,strpos,y[4]-state.s8);
  else {
   MaestroG.subscripterSanSym2("Z","L"," = "+state.ZL.toString(0,3)+" ",omegastr,g,state.font12,strpos,y[4]-state.s8);
  }

  // For an open stub, exact lengths 0 or 0.5 give YS = 0 and 0.25 gives an infinite YS. A shorted
  // stub reverses these cases, and any other length prints YS to 4 digits.
  if (!state.StubIsShort) {
   if (state.Stub_Length==0.0 || state.Stub_Length==0.5)
    MaestroG.subscripter("Y","S"," =  0.0"+" [ S ]"+"  (Open Circuit)",g,state.font11,strpos,bottompos);
   else if (state.Stub_Length==0.25)
    MaestroG.subscripterInfinityTwo("Y","S"," =  ",""," [ S ]"+"  (Short Circuit)",g,state.font11,strpos,bottompos);
   else MaestroG.subscripter("Y","S"," = "+state.YS.toString(0,4)+" [ S ]",g,state.font11,strpos,bottompos);
  }
  else {
   if (state.Stub_Length==0.0 || state.Stub_Length==0.5)
     MaestroG.subscripterInfinityTwo("Y","S"," =  ",""," [ S ]"+"  (Short Circuit)",g,state.font11,strpos,bottompos);
   else if (state.Stub_Length==0.25)
    MaestroG.subscripter("Y","S"," =  0.0"+" [ S ]"+"  (Open Circuit)",g,state.font11,strpos,bottompos);
   else
    MaestroG.subscripter("Y","S"," = "+state.YS.toString(0,4)+" [ S ]",g,state.font11,strpos,bottompos);
  }

  // The generator impedance sits above the top wire right of x[2], and Vg sits below it near the
  // source.
  MaestroG.subscripterSanSym2("Z","g"," = "+state.generator.getZg().toString()+" ",omegastr,g,state.font12,x[2]+state.s5,y[4]-state.s8);
  MaestroG.subscripter("V","g"," = "+state.generator.getVg().toString()+"  V",g,state.font12,x[2]-state.s30,y[4]+state.s45);
  fmet=g.getFontMetrics();
  int height=fmet.getHeight();
  // The tilde is raised 0.45 of the measured font height above the Vg label.
  MaestroG.subscripter("~","","",g,state.font13,x[2]-state.s30,y[4]+state.s45-90*height/200);

  g.setColor(Color.yellow);
  int posi_1=getSize().width/3+state.s20;
  // The unit is chosen by decade, for example 2.4e9 → 2.4 GHz. Values below 1000, including
  // negatives, print in Hz.
  if (state.frequency_ref<1000)
     MaestroG.subscripterSymFirst2I("f","o"," = "+MaestroA.rounder(state.frequency_ref,6)+"  Hz",g,state.font12,posi_1,bottompos);
  else if (state.frequency_ref>=1e+3 && state.frequency_ref<1e+6)
     MaestroG.subscripterSymFirst2I("f","o"," = "+MaestroA.rounder(state.frequency_ref/1e+3,6)+"  kHz",g,state.font12,posi_1,bottompos);
  else if (state.frequency_ref>=1e+6 && state.frequency_ref<1e+9)
     MaestroG.subscripterSymFirst2I("f","o"," = "+MaestroA.rounder(state.frequency_ref/1e+6,6)+"  MHz",g,state.font12,posi_1,bottompos);
  else if (state.frequency_ref>=1e+9 && state.frequency_ref<1e+12)
     MaestroG.subscripterSymFirst2I("f","o"," = "+MaestroA.rounder(state.frequency_ref/1e+9,6)+"  GHz",g,state.font12,posi_1,bottompos);
  else if (state.frequency_ref >= 1e+12 && state.frequency_ref < 1e+15)
     MaestroG.subscripterSymFirst2I("f","o"," = "+MaestroA.rounder(state.frequency_ref/1e+12,6)+"  THz",g,state.font12,posi_1,bottompos);
  else if (state.frequency_ref >= 1e+15)
     MaestroG.subscripterSymFirst2I("f","o"," = "+MaestroA.rounder(state.frequency_ref/1e+15,6)+"  PHz",g,state.font12,posi_1,bottompos);

  g.setColor(Color.cyan);
  int posi_2=getSize().width/3+state.s170;
  int line_pos2=getSize().height-state.s5;
  // The current frequency uses the same decade rule in cyan, placed s150 further right and s5 from
  // the bottom.
  if (state.frequency<1000)
     MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(state.frequency,6)+"  Hz",g,state.font12,posi_2,line_pos2);
  else if (state.frequency>=1e+3 && state.frequency<1e+6)
     MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(state.frequency/1e+3,6)+"  kHz",g,state.font12,posi_2,line_pos2);
  else if (state.frequency>=1e+6 && state.frequency<1e+9)
     MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(state.frequency/1e+6,6)+"  MHz",g,state.font12,posi_2,line_pos2);
  else if (state.frequency>=1e+9 && state.frequency<1e+12)
     MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(state.frequency/1e+9,6)+"  GHz",g,state.font12,posi_2,line_pos2);
  else if (state.frequency >= 1e+12 && state.frequency < 1e+15)
     MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(state.frequency/1e+12,6)+"  THz",g,state.font12,posi_2,line_pos2);
  else if (state.frequency >= 1e+15)
     MaestroG.subscripterSymFirst2I("f",""," = "+MaestroA.rounder(state.frequency/1e+15,6)+"  PHz",g,state.font12,posi_2,line_pos2);

  g.setColor(Color.white);
  // The length in wavelengths comes first. The metre value is placed to its right, at the width of
  // lngt (measured with fmet) plus s18.
  MaestroG.subscripterSanSym2("   =","","" +MaestroA.rounder(state.lineLength,6)+" ",lambda,g,state.font12,x[2]-state.s2,getSize().height-state.s3);
  String lngt=new String("  = "+MaestroA.rounder(state.lineLength,6));
  g.setFont(new Font("SansSerif",Font.PLAIN,this.state.font12));
  double lengthm=state.lineLength_meters;
	// Example: 0.0035 m falls in the mm branch and prints 3.5 mm. Lengths of 1e6 m or more are
	// written as km × 10^3 or × 10^6, and negative lengths match no branch.
	if (lengthm<1.e-9 && lengthm>0.0) {
		g.drawString(" = "+MaestroA.rounder(lengthm*1.e9,8)+" nm",x[2] + state.s18 +fmet.stringWidth(lngt),getSize().height-state.s3);
	}
	else if (lengthm<1.e-6 && lengthm>=1.e-9) {
		g.drawString(" = "+MaestroA.rounder(lengthm*1.e9,4)+" nm",x[2] + state.s18 +fmet.stringWidth(lngt),getSize().height-state.s3);
	}
    else if (lengthm<1.e-3 && lengthm>=1.e-6) {
		g.drawString(" = "+MaestroA.rounder(lengthm*1.e6,4)+" \u00B5m",x[2] + state.s18 +fmet.stringWidth(lngt),getSize().height-state.s3);
	}
	else if (lengthm<1. && lengthm>=1.e-3) {
		g.drawString(" = "+MaestroA.rounder(lengthm*1.e3,4)+" mm",x[2] + state.s18 +fmet.stringWidth(lngt),getSize().height-state.s3);
	}
	else if ((lengthm<1.e3 && lengthm>=1.) || lengthm==0.0) {
		g.drawString(" = "+MaestroA.rounder(lengthm,6)+" m",x[2] + state.s18 +fmet.stringWidth(lngt),getSize().height-state.s3);
	}
	else if (lengthm<1.e+6 && lengthm>=1.e3) {
		g.drawString(" = "+MaestroA.rounder(lengthm/1.e3,4)+" km",x[2] + state.s18 +fmet.stringWidth(lngt),getSize().height-state.s3);
	}
	else if (lengthm<1.e+9 && lengthm>=1.e6) {
		MaestroG.superscripter(" = "+MaestroA.rounder(lengthm/1.e6,4)+" x 10","3"," km",g,state.font12,x[2] + state.s18 +fmet.stringWidth(lngt),getSize().height-state.s3);
	}
	else if (lengthm>=1.e+9) {
		MaestroG.superscripter(" = "+MaestroA.rounder(lengthm/1.e9,4)+" x 10","6"," km",g,state.font12,x[2] + state.s18 +fmet.stringWidth(lngt),getSize().height-state.s3);
	}

 }
  // -----------------------------------------------------------------------
 public void mouseClicked(MouseEvent e)  { }

 public void actionPerformed(ActionEvent e)
 {
  // Only the Details button toggles the focus flag; each toggle repaints the whole canvas.
  if (e.getSource()==details) {
   if (IsFocusOn) { IsFocusOn=false; repaint();}
   else           { IsFocusOn=true;  repaint();}
  }
 }
 // -----------------------------------------------------------------------
 public void mouseEntered(MouseEvent e) { IsTopoOn=true; repaint(); }
 /**
  * Entering or leaving the panel sets the flag and repaints, while presses, releases and clicks
  * are ignored.
  */
 public void mouseExited (MouseEvent e) { IsTopoOn=false; repaint(); }
 public void mousePressed(MouseEvent e) { }
 public void mouseReleased(MouseEvent e) { }
 // -----------------------------------------------------------------------
}
