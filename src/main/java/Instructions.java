/*
 * Shows a static help page: a titled list of inputs on the left, a column of notes on the right
 * and a credit block at the bottom, all drawn as text with positions and font sizes from the
 * shared Trans_State. paint renders into an offscreen image and copies it to the screen. update
 * calls paint directly, so AWT does not first fill the panel with its background, which avoids
 * flicker. The only live control is a CLOSE button framed by two stacked panels, and this panel
 * registers no listener on it.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.TextField;

public class Instructions extends Panel {

    // colori 
    private static final Color bgcolor = new Color(255, 255, 250); // very light yellow
    public TextField epsilon;
    private Paint paint;
    private Image im; 
    private Graphics buf;
    public Button bupdate;
    Trans_State state;
    

    public Instructions(Trans_State c) {
        state=c;
       setLayout(null);
       setBackground(bgcolor);
       
        bupdate = new Button("CLOSE");
        bupdate.setBackground(new Color(240, 240, 255));  // light lilac
        add(bupdate);
        
        int x=state.s550;
        int y=state.s350;
        int lath=state.s70;
        int latv=state.s27;
        bupdate.setBounds(x, y, lath, latv);
        
        bupdate.setFont(new Font("SansSerif", Font.PLAIN, state.font12));
        
        // The button is added first so it stays on top. For a button at (x,y) of size w by h, the
        // gray panel covers (x-1,y-1) at w+2 by h+2 and the black one covers (x-2,y-2) at w+4 by
        // h+4, leaving one pixel of each visible as a double ring.
        Panel p=new Panel();
        p.setBackground(Color.lightGray);
        add(p);
        p.setBounds(x-1,y-1, lath+2,latv+2);
      // le 2 reticoline attorno al bottone =====================  
        Panel p1=new Panel();
        p1.setBackground(Color.black);
        add(p1);
        p1.setBounds(x-2,y-2,lath+4,latv+4);
       } 
   
//  paint e update per raddoppiarer la grafica  ===========IMPORTANTE======    
    public void paint(Graphics g) {
        // The offscreen image is sized at the first paint and made anew after a resize.
        // createImage returns null while the panel is not displayable.
        if (im == null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height) {
            im = createImage(this.getSize().width, this.getSize().height);
            buf = im.getGraphics();
            drawCanvas(buf);
        } else {
            // On later paints the same image is reused and fully redrawn, because drawCanvas
            // clears it and redraws the border first.
            drawCanvas(buf);
        }
        g.drawImage(im, 0, 0, null); 
    }
    
    public void update(Graphics g) {
        paint(g);
    }

    /**
     * Wipes the visible area directly, then asks for a repaint that redraws the page from the
     * buffer. getGraphics returns null while the panel is not displayable, so call this only after
     * the panel is shown.
     */
    public void clear() {
        Graphics g = getGraphics();
        g.clearRect(0, 0, getSize().width, getSize().height);
        g.dispose();
        repaint();
    }

// ========disegna Canvas dentro paint ====================
    
    
    public void drawCanvas(Graphics g) {
   ((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                                RenderingHints.VALUE_ANTIALIAS_ON);
        // The clear stops one pixel short of the right and bottom edges, but the border drawn next
        // covers exactly that last row and column.
        g.clearRect(0, 0, getSize().width - 1, getSize().height - 1);
        g.setColor(Color.black);
        g.drawRect(0, 0, getSize().width-1, getSize().height-1);
        // The title sits at (s20,s25) and the section heads at y = s50 in two columns, x1 = s25
        // and x2 = s400. Each text line below steps by dy = s20 from y2 = s80, so line n of a
        // column sits at s80 + n*s20.
        int x=state.s20;
        g.setFont(new Font("SansSerif",Font.BOLD, state.font16));
        int y=state.s25;
        g.drawString("Instructions",x,y);
        g.setColor(Color.red);
        g.setFont(new Font("SansSerif",Font.BOLD, state.font15));
        int x1=state.s25;
        int y1=state.s50;
        g.drawString("Inputs",x1,y1);
        int x2=state.s400;
        g.drawString("Displayed Information",x2,y1);  
        g.setColor(Color.black);
        g.setFont(new Font("SansSerif",Font.PLAIN, state.font14));
        int dy=state.s20;
        int y2=state.s80;
        g.setFont(new Font("SansSerif",Font.BOLD, state.font14));
        g.drawString("Set: Load",x1,y2);
        g.setFont(new Font("SansSerif",Font.PLAIN, state.font14));
        g.drawString("Load Parameters",x1,y2+dy);
        g.drawString("Design Target for SWR",x1,y2+2*dy);
        g.setFont(new Font("SansSerif",Font.BOLD, state.font14));
        g.drawString("Set: Line / Stub Element",x1,y2+3*dy);
        g.setFont(new Font("SansSerif",Font.PLAIN, state.font14));
        g.drawString("Characteristic impedance of the line",x1,y2+4*dy);
        MaestroG.subscripter("\u03b5","r"," = relative permittivity of dielectric",g,state.font14,x1,y2+5*dy);
        g.drawString("Location of Stub Element",x1,y2+6*dy);
        g.drawString("Length of Stub Element",x1,y2+7*dy);
        g.setFont(new Font("SansSerif",Font.BOLD, state.font14));
        g.drawString("Set: Frequency",x1,y2+8*dy);
        g.setFont(new Font("SansSerif",Font.PLAIN, state.font14));
        MaestroG.subscripter("f","o"," = design frequency",g,state.font14,x1,y2+9*dy);
        g.setFont(new Font("SansSerif",Font.BOLD, state.font14));
        g.drawString("Set: Generator",x1,y2+10*dy);
        g.setFont(new Font("SansSerif",Font.PLAIN, state.font14));
        g.drawString("Voltage and source impedance of generator",x1,y2+11*dy);
        g.drawString("SWR = Standing Wave Ratio",x2,y2);
        MaestroG.subscripterS("| \u0393 |", "", " = magnitude of reflection coefficient", g, state.font14, x2, y2+dy);
        // From here the right column sits 10 raw pixels lower than the matching rows on the left.
        // This offset is not taken from state, so it stays fixed while the other offsets scale.
        y2=y2+10; // elemoosmin di precisione
        g.setFont(new Font("SansSerif",Font.PLAIN, state.font14));        
        g.drawString("Impedance matching condition can be realized by",x2,y2+2*dy);
        g.drawString("changing location and length of the stub element.",x2,y2+3*dy);
        g.drawString("The  user  can  monitor  the  Smith  Chart  or  the",x2,y2+4*dy);
        g.drawString("standing wave pattern plots to ensure that correct",x2,y2+5*dy);
        g.drawString("trends are followed during the procedure.",x2,y2+6*dy);
        g.setColor(Color.blue);
        g.drawString("In the panel  \"Set Line / Stub\"  enable Lock Cursor ",x2,y2+7*dy);
        g.drawString("to synchronize element location to the Smith Chart",x2,y2+8*dy);
        g.setColor(Color.black);
        // y3 adds another s10, so the two bold alert lines sit apart from the blue lines above
        // them.
        int y3=y2+state.s10;
        g.setFont(new Font("SansSerif",Font.BOLD, state.font14));
        g.drawString("An alert is displayed on the Circuit Diagram",x2,y3+9*dy);
        g.drawString("when the design target for SWR is achieved.",x2,y3+10*dy);
    
        drawCopyRight(g);
    
    }  
       
        
     /**
      * Draws three text lines downward from ini = height - s70 in steps of s20, so the block stays
      * anchored to the bottom edge whatever the panel height. A horizontal line at ini and a
      * vertical line down to ini + 4*s20 frame its top and right sides.
      */
     public void drawCopyRight(Graphics g) {
        int y=state.s20;
        int ini=getSize().height-state.s70;
        int x=0; 
        g.setColor(Color.black); 
        g.setColor(Color.black); 
        g.setFont(new Font("SansSerif",Font.PLAIN, state.font14));
        FontMetrics fm=g.getFontMetrics();
        g.drawString("Application Design: Jordan Sample",x+state.s15,ini+y);
        MaestroG.superscripter("Interactive Java", "TM"," platform:  www.appsite.example", g, state.font14, x+state.s15, ini+2*y);
        // dim1 measures the whole trademark line as one string in the plain font set above. The
        // frame's right edge then lands at dim1 + s25 from the left edge.
        int dim1=fm.stringWidth("Interactive JavaTM platform:  www.appsite.example")+state.s10;
        g.setFont(new Font("SansSerif",Font.PLAIN, state.font14));
        g.drawString("All Rights Reserved",x+state.s15,ini+3*y);
        g.drawLine(x,ini,x+dim1+state.s25,ini);
        g.drawLine(x+dim1+state.s25,ini,x+dim1+state.s25,ini+4*y);
       
       }       
}
