/*
 * Builds a fixed-layout panel with a START button, a STOP button and a ClockCanvas, and paints two
 * indicator lamps beside the buttons whose look follows the IsStop flag. paint both draws the
 * lamps and sets which button is enabled, so a change to IsStop shows on screen and on the buttons
 * only after a repaint. The remaining methods pass their calls straight to the clock canvas.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

public class StartStopClock extends Panel 
{

    private Font clockfont;
    public  Button button1;
    public  Button button2;
    public  ClockCanvas clockcanvas;
    /**
     * True means stopped: paint then lights the green lamp and enables only START; false lights
     * the red lamp and enables only STOP.
     */
    public  boolean IsStop;
    
    /**
     * Supplies the font size and every pixel position and size used for layout and painting.
     */
    Trans_State state;

    private static final Color bgcolor = new Color(180,180,180);

    public StartStopClock(Trans_State st) 
    {
	 state = st;
         // With no layout manager, the setBounds calls below are the only thing placing the
         // children.
         setLayout(null);
         clockfont = new Font("SansSerif", Font.PLAIN, state.font10);

	 setBackground(bgcolor);
	 IsStop = true;
         button1 = new Button("START");
         button2 = new Button("STOP");
	 // Both buttons share one y position and size; paint reuses these same values for the frames
	 // drawn behind them.
	 button1.setBounds(state.s8,state.s18,state.s56,state.s20);
	 button2.setBounds(state.s73,state.s18,state.s56,state.s20);
	 button1.setFont(clockfont);
	 button2.setFont(clockfont);
	 button1.setBackground(Color.white);
	 button2.setBackground(Color.white);
	 button1.setForeground(new Color(0,100,0));
	 button2.setForeground(Color.red.darker());
	 button1.setEnabled(true);
	 // The starting button state matches IsStop being true, so the first paint leaves the buttons
	 // as they are.
	 button2.setEnabled(false);
	 
	 clockcanvas = new ClockCanvas();
	 clockcanvas.setBounds(state.s138,state.s4,state.s50,state.s50);
	 
	 add(button1);
         add(button2);
	 add(clockcanvas);
         
    }




    /**
     * Each lamp is drawn as an offset dark circle, then a filled circle at a second position, then
     * an outline at that second position, giving a shadow. The rectangle behind each button is the
     * button's bounds grown by one pixel on every side, so it shows as a one-pixel frame.
     */
    public void paint(Graphics g)
    {
         g.setColor(Color.white);
         g.fillRect(0, 0, getSize().width, getSize().height);	
         g.setColor(Color.black);
         g.drawRect(0,0,getSize().width-1,getSize().height-1);   
  
	 // Left lamp and START frame are green when stopped, and a grey lamp with a black frame when
	 // running.
	 if(IsStop) {
             g.setColor(Color.black);
             MaestroG.fillCircle(state.s37,state.s30,state.s38,g);
	     g.setColor(new Color(0,200,  0));               
             MaestroG.fillCircle(state.s35,state.s28,state.s38,g);
             g.setColor(Color.green.darker());
	     MaestroG.drawCircle(state.s35,state.s28,state.s38,g);
	     button1.setEnabled(true);
	     button2.setEnabled(false);

             g.setColor(Color.green.darker());
             g.fillRect(state.s8-1,state.s18-1,state.s56+2,state.s20+2);
	 }
         else {
             g.setColor(Color.gray);
             MaestroG.fillCircle(state.s37,state.s30,state.s38,g);
	     g.setColor(Color.lightGray);               
             MaestroG.fillCircle(state.s35,state.s28,state.s38,g);
             g.setColor(Color.gray);
	     MaestroG.drawCircle(state.s35,state.s28,state.s38,g);
             button1.setEnabled(false);
	     button2.setEnabled(true);

             g.setColor(Color.black);
             g.fillRect(state.s8-1,state.s18-1,state.s56+2,state.s20+2);
        }
 
	 // The right lamp and STOP frame use the opposite test, so exactly one lamp is lit at a time.
	 if(!IsStop) {
            g.setColor(Color.black);
            MaestroG.fillCircle(state.s102,state.s30,state.s38,g);
	    g.setColor(Color.red);                
            MaestroG.fillCircle(state.s100   ,state.s28   ,state.s38,g);
            g.setColor(Color.red.darker());
	    MaestroG.drawCircle(state.s100       ,state.s28  ,state.s38,g); 
	                g.setColor(Color.red.darker());
             g.fillRect(state.s73-1,state.s18-1,state.s56+2,state.s20+2);
	}else{
            g.setColor(Color.gray);
            MaestroG.fillCircle(state.s102,state.s30,state.s38,g);
	    g.setColor(Color.lightGray);                  
            MaestroG.fillCircle(state.s100       ,state.s28  ,state.s38,g);
            g.setColor(Color.gray);
	    MaestroG.drawCircle(state.s100   ,state.s28,state.s38,g);

            g.setColor(Color.black);
             g.fillRect(state.s73-1,state.s18-1,state.s56+2,state.s20+2);
             
               } 
     
}

  public void pause(boolean stop){
   }

  /**
   * start, increment, setStatus, setSleepTime and reset only forward to clockcanvas.
   */
  public void start(){
    clockcanvas.start();
    }

   public void increment() {
    clockcanvas.increment();
    }

   /**
    * synchronized holds this panel's lock while forwarding; it does not by itself lock the clock
    * canvas.
    */
   public synchronized void setStatus(int time, int total, int interval) {
    
    clockcanvas.setStatus( time, total, interval);
    }

   public synchronized  void setSleepTime(int tick) {
    clockcanvas.setSleepTime(tick);
    }

    public synchronized  void reset() {
    clockcanvas.reset();
    }
}
