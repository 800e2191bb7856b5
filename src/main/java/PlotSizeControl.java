/*
 * Holds a Swing slider under a "vertical scale" caption on a white panel, sized from the shared
 * Trans_State. Callers read the slider position with getValue and set it with setValue.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class PlotSizeControl extends Panel implements ChangeListener   {
  
    public JSlider slider;
    private double lineLength=1.0;
    private double lineLength_part1=1.0;
    private double lineLength_part2=0.0;
    private double linecounter1=1000.0;
    private double linecounter2=0.0;
    private Font labelfont;
    private static final Color bgcolor=Color.white;
    public int SCROLLMIN=0;
    public int SCROLLMAX=49;
    Trans_State state;
    
    
    public PlotSizeControl(Trans_State c) {
        state=c;
        
        setLayout(null);
        setBackground(bgcolor);
        labelfont=new Font("SansSerif", Font.PLAIN, state.font11);
        
        // The slider spans SCROLLMIN to SCROLLMAX-1, that is 0 to 48, and starts at 1.
        slider=new JSlider(SCROLLMIN, SCROLLMAX-1);
        slider.setValue(1);
        slider.addChangeListener(this);
        add(slider);
        slider.setBounds(state.s1,state.s21,state.s110,state.s15);
        slider.setBackground(Color.white);
       }
        

    
     public void paint(Graphics g) {
         labelfont=new Font("SansSerif", Font.PLAIN, state.font11);
        g.setFont(labelfont);
        g.setColor(Color.blue);
       
        g.drawString("vertical scale", state.s25, state.s17);
        // super.paint draws lightweight children such as the JSlider, so without it the slider
        // would not appear on this AWT panel.
        super.paint(g);
    }
    
    public void stateChanged(ChangeEvent e)  {
       
        if (e.getSource()==slider) {
            // After any slider change the public fields are reset to the slider's own bounds, so
            // SCROLLMAX becomes 48 instead of its initial 49.
            SCROLLMAX=slider.getMaximum();
            SCROLLMIN=slider.getMinimum();
                                     } 
         }
       
 // rende i dati accessibili 
    
    public double getValue() {
    SCROLLMAX=slider.getMaximum();
    SCROLLMIN=slider.getMinimum();
     return slider.getValue();
    }
    
    public synchronized void setValue(double par) {
    
        // The cast truncates toward zero, so 3.9 sets 3 and -0.5 sets 0. Values outside 0..48 are
        // clamped by the slider's model.
        slider.setValue((int)par);
    }    
   
   }
