/*
 * Paints a title strip: a gray panel with a raised outer edge and a sunken inner frame, filled
 * inside with the background color, then the first title in bold black at the top left and the
 * third title in dark red, right-aligned near the bottom. Font sizes and offsets come from the
 * Trans_State fields, so the no-argument constructor creates a Trans_State just to supply them.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

/***
 * Creates the title panels found at the top of the applet, right above the graph.
 */
public class TitlePanel extends Panel {
    private static final Color bgcolor = new Color(236, 236, 236);

    String titulo, titulo2, titulo3;
    Trans_State state;

    /**
     * Without a state of its own, the panel takes the sizes of a new one.
     */
    public TitlePanel(){
	state = new Trans_State();

	titulo="Unknown Title";
	titulo2 = "Unknown Title";
	titulo3 = "Unknown Title";

     }

   public TitlePanel(String titulo, String titulo2, String titulo3, Trans_State state){

	this.state = state;
	this.titulo = titulo;
	this.titulo2 = titulo2;
	this.titulo3 = titulo3;

     }


    public void paint(Graphics g){

        FontMetrics fm,fm2;
        fm = g.getFontMetrics();
        g.setColor(Color.gray);
        g.fillRect(0, 0, getSize().width-1, getSize().height-1);
        g.setColor(Color.black);
        g.drawLine(0,getSize().height-1,getSize().width-1,getSize().height-1);
        g.drawLine(getSize().width-1,0,getSize().width-1,getSize().height-1);
        g.setColor(Color.white);
        g.drawLine(0, 0, getSize().width-1, 0);
        g.drawLine(0, 0, 0, getSize().height-1);

        g.setColor(Color.black);



        // The inner frame swaps the outer edge colors (black top and left, white bottom and
        // right), so the inner area looks sunken.
        g.drawLine(5, 5, getSize().width-6, 5);
        g.drawLine(5, 5, 5, getSize().height-6);
	g.setColor(Color.white);
        g.drawLine(5, getSize().height-5, getSize().width-5, getSize().height-5);
        g.drawLine(getSize().width-5, 5, getSize().width-5, getSize().height-5);

	g.setColor(bgcolor);
        // Starting at 6 with size minus 11 keeps the fill inside the inner frame lines drawn at 5.
        g.fillRect(6, 6, getSize().width-11, getSize().height-11);

    	Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_ON);


        g.setFont(new Font("SansSerif",Font.BOLD,state.font11));
        fm = g.getFontMetrics();
        g.setColor(Color.black);
	g.drawString(titulo,state.s10,fm.getHeight()+state.s2);


        g.setColor(Color.red.darker());
        g.setFont(new Font("SansSerif",Font.BOLD,state.font13));
	fm2= g.getFontMetrics();
            // Subtracting the string width and s20 from the panel width right-aligns the title;
            // subtracting half the font height lifts it off the bottom edge.
            g.drawString(titulo3,getSize().width-fm2.stringWidth(titulo3)-state.s20,getSize().height-fm2.getHeight()/2-state.s2);
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                                        RenderingHints.VALUE_ANTIALIAS_OFF);
        }
}
