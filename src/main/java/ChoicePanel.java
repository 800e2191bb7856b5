/*
 * Builds a strip of controls with fixed positions. It has a labelled drop-down filled from the
 * first array, a second list prepared from the second array, a Smith Chart / Output radio pair and
 * an Instructions button, with every position and font size read from the shared Trans_State. The
 * controls are public fields, and the panel adds no listeners of its own. paint draws a raised
 * two-pixel border around the strip.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

public class ChoicePanel extends Panel  {

    public Choice c1, c2;
    private Label lab1, lab2;
    // colori 
    private static final Color bgcolor=new Color(236,236,236); // very light gray
    private static final Color tinta=Color.white; // most of menu color 
    public CheckboxGroup cbxgroup;
    public Checkbox cbx1, cbx2 ; 
    public Button binstructions;
    Trans_State state;
    
    /**
     * Element 0 of each array becomes the label text and elements 1 onward become the list items,
     * so {"Load","A","B"} gives the label "Load" and the items A and B. An array of length 1 gives
     * an empty list, and an empty array throws ArrayIndexOutOfBoundsException. c must be non-null
     * because its fields are read at once.
     */
    public ChoicePanel(String[] choices1, String[] choices2, Trans_State c) {
        state=c;
        
        // With no layout manager each child keeps exactly the bounds set below, and nothing moves
        // or resizes when the panel changes size.
        setLayout(null);
        setBackground(bgcolor);
        
        Font fb11=new Font("SansSerif",Font.BOLD, state.font11);
        Font fp11=new Font("SansSerif", Font.PLAIN, state.font11);
       
       lab1=new Label(choices1[0], Label.RIGHT);
       lab1.setFont(fb11);
       add(lab1);
       c1=new Choice(); 
       for (int i=1; i<choices1.length; i++) c1.addItem(choices1[i]);
       add(c1);
       c1.setFont(new Font("SansSerif", Font.ITALIC, state.font11));
       c1.setBackground(tinta);
       c1.setForeground(Color.black);
       
       // second label and choice are built and sized but not added to the panel
       lab2=new Label(choices2[0], Label.RIGHT);
       lab2.setFont(fb11);
       c2=new Choice();
       for (int i=1; i<choices2.length; i++) c2.addItem(choices2[i]);
      
       c2.setFont(new Font("SansSerif", Font.ITALIC, state.font11));
       c2.setBackground(tinta);
       c2.setForeground(Color.black);
       
       lab1.setBounds(state.s2,state.s10,state.s40,state.s20);
       lab2.setBounds(state.s150,state.s10,state.s45,state.s20);
       c1.setBounds(state.s45,state.s10,state.s155,state.s20);
       c2.setBounds(state.s197,state.s10,state.s102,state.s20);
       
       // Both checkboxes share one group, so selecting one deselects the other.
       cbxgroup = new CheckboxGroup();
       cbx1 = new Checkbox("Smith Chart", cbxgroup, true);  // initially True
       cbx2 = new Checkbox("Output", cbxgroup, false); // initially False
       cbx1.setBackground(bgcolor);
       cbx2.setBackground(bgcolor);
       add(cbx1);
       add(cbx2);
       cbx1.setBounds(state.s300,state.s10,state.s95,state.s20);
       cbx2.setBounds(state.s400,state.s10,state.s88,state.s20);
       cbx1.setFont(fp11);
       cbx2.setFont(fp11);
       
       binstructions = new Button("Instructions");
       binstructions.setBackground(Color.white);
       binstructions.setFont(fp11);
       add(binstructions);
       binstructions.setBounds(state.s210,state.s10,state.s85,state.s20);
       // The black panel is one pixel larger than the button on every side, so its edge shows as a
       // one-pixel frame. It is added after the button because in AWT earlier-added children sit
       // on top, which keeps the button in front.
       Panel p=new Panel();
       p.setBackground(Color.black);
       add(p);
       p.setBounds(state.s210-1,state.s10-1,state.s85+2,state.s20+2);
       
       }

    public void paint(Graphics g) {
        // esegue due tipi di bordo    
                
        g.clearRect(0, 0, this.getSize().width, this.getSize().height);
        // Dark strips on the bottom and right edges and light strips on the top and left make the
        // panel look raised. The light strips are drawn second, so they win where they overlap the
        // dark ones.
        g.setColor(bgcolor.darker());
        g.fillRect(0, this.getSize().height - 2, this.getSize().width, 2);
        g.fillRect(this.getSize().width - 2, 0, 2, this.getSize().height);

        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, this.getSize().height - 1);
        g.fillRect(0, 0, this.getSize().width - 2, 2);
       
        g.setColor(Color.black);
       
        
    }

}
