/*
 * Paints a fixed table of ten transmission-line sections, one row each, read from the shared
 * Trans_State arrays. Each row shows characteristic impedance in ohms, relative permittivity, and
 * length both in wavelengths and in metres. Rows are numbered 1 to 10 but read the arrays from
 * index 9 down to 0, so row n shows index 10 minus n. Row text cycles blue, dark red and black,
 * and the rows are divided by lines alternating white and grey. The whole table is redrawn after
 * clearing the canvas on each paint, so it shows state as it is at repaint time.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

class StubOutputCanvas extends Canvas
{
        /**
         * Shared model; paint reads only ZIMP, eps_r, Section_length and Section_length_meters,
         * each at indices 0 to 9.
         */
        Trans_State state; 
	/**
	 * Only normalfont is applied in paint.
	 */
	private static final Font normalfont  = new Font("SansSerif",Font.PLAIN, 12);
	private static final Font symbolfont  = new Font("Symbol",Font.PLAIN, 12);
	private static final Font subfont  = new Font("SansSerif",Font.PLAIN, 10);   

	
  public StubOutputCanvas(Trans_State st) {
  	
  	super();
  	state = st;
    
  }
  
  public void paint(Graphics g)
  
   {
     // y is the baseline of the current row's first line. x1 holds the row number, x2 the
     // impedance and length text, and x3 the permittivity.
     int y      =  50;
     int dy     =  15;
     int x1     =  10;
     int x2     =  40;
     int x3     =  210;
     g.clearRect(0,0, getSize().width, getSize().height);
     int fontheight     = g.getFontMetrics().getHeight();
     // Spacing follows the font set on g when paint starts, measured before normalfont is applied.
     // The second line of a row sits dy below the first, and each row advances y by two
     // deltaylines. For a font height of 15, dy is 17 and deltaylines is 19, so rows fall at y =
     // 50, 88, 126 and so on.
     dy     = 2 + fontheight;
     int deltaylines = 4 + fontheight;
    
     // top separator sits a fixed 15 pixels above the first row
     g.setColor(new Color(120,120,120)); 
     g.drawLine(5,y-15,getSize().width-5,y-15);
             
      g.setColor(Color.blue.darker());
      g.setFont(normalfont);
      
      g.drawString("1 )",x1,y);
      // The first line shows Z with subscript 0, the impedance and an ohm sign, then epsilon with
      // subscript r at x3. The second line, dy lower, shows the length in wavelengths (lambda) and
      // in metres, passed through MaestroA.rounder with 6 and 8 as its second argument.
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[9], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[9],g,11,x3,y);  
      MaestroG.subscripter("L","1", " = " + MaestroA.rounder( state.Section_length[9],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[9],8) + " m",g,11,x2,y+dy ); 
      
      // y moves down one deltaylines and the separator is drawn a third of deltaylines below that.
      // With deltaylines 19 and the first row at 50, y becomes 69 and the line sits at 75; y then
      // moves to 88 for row 2.
      y = y + deltaylines;
      g.setColor(Color.white);
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3);
      y = y + deltaylines;
      
      g.setColor(Color.red.darker());
      g.setFont(normalfont);
      
      // Row 2 shows index 8; the L subscript matches the row number, not the array index.
      g.drawString("2 )",x1,y);
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[8], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[8],g,11,x3,y);
      MaestroG.subscripter("L","2", " = " + MaestroA.rounder( state.Section_length[8],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[8],8) + " m",g,11,x2,y+dy ); 
  
      
      y = y + deltaylines;
      g.setColor(new Color(120,120,120)); 
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3);
      y = y + deltaylines;
  
      g.setColor(Color.black);          
      g.setFont(normalfont);
      
      // Row 3 shows index 7 in black, completing the first blue, red, black colour cycle.
      g.drawString("3 )",x1,y);
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[7], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[7],g,11,x3,y);
      MaestroG.subscripter("L","3", " = " + MaestroA.rounder( state.Section_length[7],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[7],8) + " m",g,11,x2,y+dy ); 
    
      
      y = y + deltaylines;
      g.setColor(Color.white); 
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3);
     
      y = y + deltaylines ;
      g.setColor(Color.blue.darker());
      g.setFont(normalfont);
      
      // Row 4 restarts the colour cycle with blue and shows index 6.
      g.drawString("4 )",x1,y);
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[6], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[6],g,11,x3,y);
      MaestroG.subscripter("L","4", " = " + MaestroA.rounder( state.Section_length[6],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[6],8) + " m",g,11,x2,y+dy ); 
    
      
      y = y + deltaylines;
      g.setColor(new Color(120,120,120)); 
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3); 
        
      y = y + deltaylines;
      g.setColor(Color.red.darker());
      g.setFont(normalfont);
      // Row 5 shows index 5, the one row where row number and index coincide.
      g.drawString("5 )",x1,y);
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[5], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[5],g,11,x3,y);
      MaestroG.subscripter("L","5", " = " + MaestroA.rounder( state.Section_length[5],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[5],8) + " m",g,11,x2,y+dy ); 
     
      
      y = y + deltaylines;
      g.setColor(Color.white); 
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3);
     
      y = y + deltaylines ;
      g.setColor(Color.black);
      g.setFont(normalfont);
      
      // Row 6 shows index 4.
      g.drawString("6 )",x1,y);
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[4], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[4],g,11,x3,y);
      MaestroG.subscripter("L","6", " = " + MaestroA.rounder( state.Section_length[4],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[4],8) + " m",g,11,x2,y+dy ); 
    
      
      y = y + deltaylines;
      g.setColor(new Color(120,120,120)); 
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3);
            
      y = y + deltaylines;
      g.setColor(Color.blue.darker());
      g.setFont(normalfont);
      // Row 7 shows index 3.
      g.drawString("7 )",x1,y);
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[3], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[3],g,11,x3,y);
      MaestroG.subscripter("L","7", " = " + MaestroA.rounder( state.Section_length[3],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[3],8) + " m",g,11,x2,y+dy ); 
    
      
      y = y + deltaylines;
      g.setColor(Color.white); 
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3);
      
      y = y + deltaylines ;
      g.setColor( Color.red.darker() );
      g.setFont(normalfont);
      
      // Row 8 shows index 2.
      g.drawString("8 )",x1,y);
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[2], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[2],g,11,x3,y);
      MaestroG.subscripter("L","8", " = " + MaestroA.rounder( state.Section_length[2],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[2],8) + " m",g,11,x2,y+dy ); 
     
      
      y = y + deltaylines;
      g.setColor(new Color(120,120,120)); 
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3);
      
      y = y + deltaylines ;
      g.setColor(Color.black);
      g.setFont(normalfont);
      
      // Row 9 shows index 1.
      g.drawString("9 )",x1,y);
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[1], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[1],g,11,x3,y);
      MaestroG.subscripter("L","9", " = " + MaestroA.rounder( state.Section_length[1],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[1],8) + " m",g,11,x2,y+dy ); 
     
      
      y = y + deltaylines;
      g.setColor(Color.white); 
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3);
     
      y = y + deltaylines;
      g.setColor(Color.blue.darker());
      g.setFont(normalfont);
      // Row 10 shows index 0; its label and its L subscript are two characters wide.
      g.drawString("10 )",x1,y);
      
      
      MaestroG.subscripterSanSym2("Z","0", " = " + state.ZIMP[0], " \u03A9",g,11,x2,y); 
      MaestroG.subscripter("\u03B5","r", " = " + state.eps_r[0],g,11,x3,y);
      MaestroG.subscripter("L","10", " = " + MaestroA.rounder( state.Section_length[0],6) + " " + "\u03BB"
      + "  = " + MaestroA.rounder( state.Section_length_meters[0],8) + " m",g,11,x2,y+dy ); 
    
      
      // A final grey line closes the table below row 10. With the example spacing, row 10 sits at
      // 392 and this line at 417, so the canvas must be about that tall to show it.
      y = y + deltaylines;
      g.setColor(new Color(120,120,120)); 
      g.drawLine(5,y+deltaylines/3,getSize().width-5,y+deltaylines/3);
     
      }
   }
