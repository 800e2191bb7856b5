/*
 * A one-column variant of the complex form in which each row stores a single double. Each row
 * shows a name label and one text field under a bold title, with an Update button below. Pressing
 * Update parses every row's field and commits them together or not at all. getValue reads the
 * committed array, and setValue writes a value and its field text together. paint draws a raised
 * two-pixel border.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PD extends Panel implements ActionListener {
   
   protected static final Color textcolor=Color.white; // textfield color 
   private static final Color bgcolor=new Color(216,216,191); // light brownish gray 
   private static final Color tinta=new Color(236,236,236);    
   protected TextField[] text1, text2; 
   protected Label[] lab1, lab2, lab3;
   protected Label titlelabel;
   public Button b1;
   
   protected String titulo="Unknown Title";
   protected String[] nome, unidade;
   protected static final Font labfont=new Font("SansSerif", Font.PLAIN,12);  
   protected static final Font titlefont=new Font("SansSerif", Font.BOLD,16);
   
   
   protected double[] CValue;
   protected int indexsize;
      
   GridBagLayout gb=new GridBagLayout();
   GridBagConstraints gbc=new GridBagConstraints();
    
   /**
    * indexsize is nome.length, and unidade needs at least that many entries or the loop throws.
    * Values start at 0.0 to match the fields' initial text. Names are right-aligned here, so they
    * line up against their fields.
    */
   public PD(String titulo, String[] nome, String[] unidade) {
       
       setBackground(bgcolor);
       setLayout(gb);
       
       indexsize=nome.length;
       this.titulo=titulo;
       this.nome=new String[indexsize];
       this.unidade=new String[indexsize];
       
       CValue=new double[indexsize];
       text1=new TextField[indexsize]; 
       text2=new TextField[indexsize];
       lab1=new Label[indexsize];
       lab2=new Label[indexsize];
       lab3=new Label[indexsize];
              
       titlelabel=new Label(titulo,Label.LEFT);
       titlelabel.setFont(titlefont);
       try {MaestroG.addComponent(this, titlelabel,0,0,5,1,1,10);} catch(Exception e){e.printStackTrace();}
           
       for (int i=0; i<indexsize; i++) {
          this.nome[i]=nome[i];
          this.unidade[i]=unidade[i];
          CValue[i]=0.0;
           
          text1[i]=new TextField("0.0", 8);
          text2[i]=new TextField("0.0", 8);
          text1[i].setBackground(textcolor);
          text2[i].setBackground(textcolor);
          lab1[i]=new Label(nome[i], Label.RIGHT);
          lab2[i]=new Label(" + j ",Label.CENTER);
          lab3[i]=new Label(unidade[i], Label.LEFT);
          lab1[i].setFont(labfont);
          lab2[i].setFont(labfont);
          lab3[i].setFont(labfont);
           
          // only the real part and its label are shown
          try{ MaestroG.addComponent(this, text1[i],1,i+1,1,1,1,10);}catch(Exception e){e.printStackTrace();}
        
          try{MaestroG.addComponent(this, lab1[i],0,i+1,1,1,1,10);} catch(Exception e){e.printStackTrace();}
        }  
       
        
       b1=new Button("Update");
       b1.setBackground(bgcolor);
        
       
       // Nothing is placed at indexsize+1. GridBagLayout gives an empty row no height, so the
       // button follows the last field row directly.
       try { MaestroG.addComponent(this, b1,2,indexsize+2,1,1,1,10);} catch(Exception e){e.printStackTrace();}
        b1.addActionListener(this);
        
      }
   
public void paint(Graphics g) {
        
         g.clearRect(0, 0, this.getSize().width, this.getSize().height);
        g.setColor(bgcolor.darker());
        g.fillRect(0, this.getSize().height - 2, this.getSize().width, 2);
        g.fillRect(this.getSize().width - 2, 0, 2, this.getSize().height);

        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, this.getSize().height - 1);
        g.fillRect(0, 0, this.getSize().width - 2, 2);

    }   
   
   
/**
 * A field that does not parse, or is empty, changes no row: every row keeps its old value, and the
 * fields show it again.
 */
public void actionPerformed(ActionEvent e) {
    // Each field is read with Double.valueOf, which trims surrounding spaces and accepts forms
    // such as "1e3" or "NaN". The new array replaces CValue only when every row parses. For
    // example, with fields "2.5" and "abc" the loop throws at row 1, CValue keeps its old values,
    // and both fields are rewritten from it.
    if(e.getSource() == b1) {  
       double[] entered=new double[indexsize];
       try {
       for (int i=0; i<indexsize; i++) {
          entered[i]=Double.valueOf(text1[i].getText()).doubleValue();
          
          }
       CValue=entered;
       } catch (NumberFormatException x) {for (int i=0; i<indexsize; i++) setValue(CValue[i], i);}
       }
    }
   
/**
 * Returns the value from the last Update or setValue, not the current text. The index must be in
 * 0..indexsize-1.
 */
public double getValue(int index) {
   return CValue[index];
   }

/**
 * The field shows the value, and getValue returns it, as the value in use.
 */
public void setValue(double value, int index) {
   // A bad index throws ArrayIndexOutOfBoundsException at this store, before the field changes.
   CValue[index]=value;
   text1[index].setText(String.valueOf(value));
    } 
}
