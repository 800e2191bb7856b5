import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * Panel that displays with the available views for the time domain
 */

public class TimeChoicePanel extends Panel {

    //Buttons for each kind of view that can be chosen
    public Button button1, button2, button3;

    //Booleans that indicated what kind of view has been selected
    public boolean IsButtonOne, IsButtonTwo, IsButtonThree;

    /**
     * This is a slightly warmer grey than the 236,236,236 used by the other panels.
     */
    private static final Color bgcolor = new Color(236, 236, 221);

    private static final Color tinta = new Color(236, 236, 221);

    final Font labfont = new Font("SansSerif", Font.PLAIN, 10);

    /**
     * Constructor for the TimeChoicepanel. Buttons are created and configured.
     */
    public TimeChoicePanel(){
	this.setLayout(null);
        this.setBackground(bgcolor);
        button1=new Button("Incident");
        button2 = new Button("Reflected");
        button3=  new Button("Total");
        
        this.add(button1);
        this.add(button2);
        this.add(button3);

        button1.setFont(labfont);
        button2.setFont(labfont);
        button3.setFont(labfont);

        button1.setBounds(7,0,50,15);
        button2.setBounds(7,16,50,15);
        button3.setBounds(7,31,50,15);

	// Total is the default view, and only one flag should be true. paint checks the flags in
	// order, so the first true one wins.
	IsButtonOne=false;
	IsButtonTwo=false;
        IsButtonThree=true;
    }


    /**
     * Paints the panel using external graphics
     * @param g reference to g, the graphics object created by the browser
     */
    public void paint(Graphics g) {

    g.setColor(Color.red);
	if(IsButtonOne){
		// The 4x4 marker sits left of the buttons at x=7, roughly centred on each button's row (y
		// 0, 16, 31).
		g.fillRect(0,5,4,4);
	}
        else if(IsButtonTwo){
	        g.fillRect(0,21,4,4);
        }
        else if(IsButtonThree){
	        g.fillRect(0,36,4,4);
                
            }
    }


    //----------------------- End of class



}
