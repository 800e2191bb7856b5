/*
 * Renders a text panel of transmission-line results read from a shared Trans_State: VSWR at the
 * load and at the cursor, the incident voltage wave V+ in rectangular and polar form, the first
 * voltage maximum and minimum positions in wavelengths, and the time-average powers. The
 * constructor stores the state first and then scales an angle glyph by state.sfactor, so state
 * must be non-null and sfactor already set. Each paint draws everything through drawGraph into an
 * offscreen image, which is rebuilt only when the canvas size changes, and then copies that image
 * to the screen. update goes straight to paint. Numbers are formatted inline by cascades of
 * magnitude bands, using MaestroG text helpers and MaestroA.rounder.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Only reads the Trans_State it is given and never writes to it, so the same state object can be
 * shared with whatever code computes the values and asks for a repaint.
 */
class SpaceIndependentCanvas 
extends Canvas

{

 
/**
 * Shared fonts: SansSerif 11 for text, Symbol 12 for Greek letters and SansSerif 10 for subscripts.
 */
private final static Font normalfont    = new Font("SansSerif", Font.PLAIN, 11);
private final static Font symbolfont    = new Font("Symbol",   Font.PLAIN, 12);	
private final static Font subfont       = new Font("SansSerif", Font.PLAIN, 10); 	

/**
 * Offscreen buffer sized to the canvas. It is null until the first paint and is replaced whenever
 * the canvas width or height no longer matches it.
 */
private Image im;
/**
 * Graphics of the current im. It is kept between paints so that an unchanged size reuses the same
 * buffer, and it is replaced together with im.
 */
private Graphics buf;

/**
 * Source of every displayed value: ZL, GammaL, Gammain, VSWR, VPlus, Pw, sfactor and font11 are
 * all read from here on each redraw.
 */
Trans_State state;

/**
 * Copy of angle.png scaled by state.sfactor, drawn between the V+ magnitude and its angle. It
 * stays null if reading the image threw an IOException.
 */
private BufferedImage angle_img;

/**
 * The order matters here: state has to be assigned before getImages runs, because getImages reads
 * state.sfactor to size the glyph.
 */
public SpaceIndependentCanvas(Trans_State state)
 	{
	this.state=state;
	getImages();	
 	}	


/**
 * Loads angle.png from next to this class and redraws it at sfactor times its size with bilinear
 * interpolation. The result goes into angle_img, which is built once at construction and not
 * reloaded when the layout changes.
 */
private void getImages() 
 {
   try 
   {
    // read the original image
    BufferedImage orig1 = ImageIO.read(this.getClass().getResource("angle.png"));	
    // The cast truncates toward zero. For example, a 20-pixel-wide image with sfactor 1.5 gives w
    // = 30, and with sfactor 0.04 it gives 0. BufferedImage rejects a width or height below 1, so
    // sfactor must keep both at 1 or more.
    int w =(int)(state.sfactor*orig1.getWidth()); // get new width 
    int h =(int)(state.sfactor*orig1.getHeight());// get new height       
    
    // TYPE_INT_RGB has no alpha channel, so any transparent pixels in the source come out as
    // opaque colour in the scaled copy.
    this.angle_img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
    Graphics2D g2 = this.angle_img.createGraphics();  
    // Bilinear interpolation smooths the glyph when sfactor is not a whole number. Without it the
    // default rendering would pick the nearest pixels.
    g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    // This drawImage overload maps the whole source rectangle onto the 0..w by 0..h destination,
    // which is how the scaling is done. A null observer is enough because ImageIO.read returns an
    // image that is already fully loaded.
    g2.drawImage(orig1, 0,0, w, h, 0,0,orig1.getWidth(),orig1.getHeight(),null);
    // The Graphics2D was made just for this one scaling step, so it is released straight away.
    g2.dispose(); 
   } 
   catch (IOException e) 
   {
     // On a read failure the error is only printed, construction still succeeds, and angle_img
     // stays null.
     e.printStackTrace();
   }
 }

/**
 * Double-buffered painting: all drawing goes to im, and then a single drawImage puts it on screen.
 * A resize (or the first paint) creates a new buffer matching getSize() before drawing.
 */
public void paint(Graphics g) 
 { if(im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height)  {im=this.createImage(getSize().width,getSize().height); 
                 // The new buffer needs its own Graphics. The old buf belongs to the discarded
                 // image and would draw into the wrong surface.
                 buf = im.getGraphics(); 
                  // Both branches call drawGraph. drawGraph clears the whole area itself, so
                  // leftovers from the previous frame in a reused buffer are erased.
                  drawGraph(buf);
                   } 
    else  drawGraph(buf); 
    // Copies the finished frame to the screen in one call, so partial drawing never shows.
    g.drawImage(im,0,0,null);}

/* The following update method simply calls paint. */
 public void update(Graphics g) {paint(g);}

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
/*                    method drawGraph() to obtain the graph on the screen                                              */
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

public void drawGraph(Graphics g)         
{	 g.setFont(symbolfont);	
     // The Greek lambda used as the wavelength unit after d(max) and d(min). It is drawn by
     // MaestroG.subscripterSanSym2 rather than with the font set just above.
     String lambda = "\u03bb";
    
     g.setFont(normalfont);
	 // Sign prefixes for the imaginary part of V+. Both carry the j, so the value after them is
	 // always drawn as a magnitude.
	 String plus = " + "+"j ";
     String minus = " - "+"j ";
     // Sign prefixes for the real part: empty for zero or positive, a spaced minus for negative.
     String blank="";
     String space=" - ";
   
     // Positions of the first voltage maximum and minimum in wavelengths. They are worked out from
     // the load reflection angle before anything is drawn.
     float get_lmax=0;
     float get_lmin=0;
         
    //*****************************************************************************
    //        1st group of data, S.W.R. and S.W.R.(d)
    //*****************************************************************************     
     if(state.ZL.Imaginary()>0)
     	{
     	 // With a positive imaginary load part, the maximum sits at angle/(4π) and the minimum a
     	 // quarter wavelength further on. For example, Arg2 = π/2 gives d(max) = 0.125 and d(min)
     	 // = 0.375.
     	 get_lmax=(float)(state.GammaL.Arg2()/(4*Math.PI));
     	 get_lmin=get_lmax+(float)(0.25);   
        }// end if zl
     else
     	{
     	 // Otherwise the maximum is half a wavelength beyond angle/(4π) and the minimum a quarter
     	 // beyond it. For example, Arg2 = −π/2 gives −0.125 + 0.5 = 0.375 for d(max) and 0.125 for
     	 // d(min).
     	 get_lmax=(float)(state.GammaL.Arg2()/(4*Math.PI))+(float)(0.5);
     	 get_lmin=(float)(state.GammaL.Arg2()/(4*Math.PI))+(float)(0.25);   
     	}
     
     // These loops fold each distance down in half-wavelength steps until it is at most 0.5. For
     // example, 0.8 becomes 0.3. A value of exactly 0.5 is left as it is, and the loops only ever
     // subtract.
     while (get_lmax>0.5){get_lmax=get_lmax-(float)(0.5);}
     while (get_lmin>0.5){get_lmin=get_lmin-(float)(0.5);}
     
    // Layout in pixels: x_offset is the left margin and y_offset is the running baseline, which
    // moves down as rows are added. xoffset4 (80) is the column where the "= value" text starts,
    // and xoffset3 indents the short labels.
    int x_offset=10;
    int y_offset=15;
    // xoffset2 is used twice in the power section, which puts the blue descriptions at 10 + 80 +
    // 80 + 10 = 180 pixels.
    int xoffset2=80;
    int xoffset3=15;
    int xoffset4=80;                     
    g.setFont(normalfont);                    
    FontMetrics fm = g.getFontMetrics();
    // iY is one text line plus 5 pixels. It is used as the step between groups, and a quarter of
    // it places each separator line just below the last row.
    int iY = fm.getHeight()+5;//y offset for lines to be separated
       
    	
             
     // Wipes the whole buffer before drawing. This is needed because paint reuses the same buffer
     // across frames when the size does not change.
     g.clearRect(0,0,getSize().width,getSize().height);  
       
      g.setColor(Color.red);

    g.setColor(Color.red);
    // The two VSWR labels sit 15 pixels apart. Their values are drawn later at the same two
    // baselines in the xoffset4 column.
    g.drawString("VSWR",x_offset+xoffset3+10,y_offset);
    g.drawString("VSWR(d)",x_offset+xoffset3+10,y_offset+15);
          
    g.setColor(Color.black); 
          
    // Values above 1e16 are treated as unbounded and shown with an infinity sign instead of
    // digits. Below 100 the value goes through rounder with 4, otherwise with 2.
    if(state.VSWR>10000000000000000.0)
               {
               // Draws "= ∞ (load)" using the MaestroG helper for the infinity glyph. The long
               // blank string pushes the "(load)" tag to the right of the symbol.
               MaestroG.subscripterInfinityTwo("=  ","","","","           (load)",g,11,x_offset+xoffset4,y_offset);                   
               }
        else
           {  if(state.VSWR<100.0||state.VSWR>10000000000000000.0)
                  {g.drawString("= "+MaestroA.rounder(state.VSWR,4)+"  (load)",x_offset+xoffset4,y_offset);}
             else 
                   {g.drawString("= "+MaestroA.rounder(state.VSWR,2)+"  (load)",x_offset+xoffset4,y_offset);}
           }//end else

    // VSWR at the cursor is worked out here from the input reflection magnitude: (1+|Γ|)/(1−|Γ|).
    // For example, |Γ| = 0.5 gives 1.5/0.5 = 3. |Γ| = 1 divides by zero and gives Infinity, which
    // takes the infinity branch below.
    double Get_VSWR_Gammain = (1+Complex.Magnitude(state.Gammain))/(1-Complex.Magnitude(state.Gammain));     
        
    // Same display rule as the load VSWR, tagged "(cursor)" and drawn one 15-pixel row lower.
    if(Get_VSWR_Gammain>10000000000000000.0)
               { MaestroG.subscripterInfinityTwo("=  ","","","","           (cursor)",g,11,x_offset+xoffset4,y_offset+15);                         
                }
        else
           {  if(Get_VSWR_Gammain<100.0||Get_VSWR_Gammain>10000000000000000.0)
                  {g.drawString("= "+MaestroA.rounder(Get_VSWR_Gammain,4)+"  (cursor)",x_offset+xoffset4,y_offset+15);}
             else 
                   {g.drawString("= "+MaestroA.rounder(Get_VSWR_Gammain,2)+"  (cursor)",x_offset+xoffset4,y_offset+15);}
           }//end else
   // Moves the baseline down one font height, below the second VSWR row, before the separator is
   // drawn.
   y_offset=y_offset+fm.getHeight();

//******************************************************************************************	
  g.setColor(Color.white);
  // Separator between groups, inset 5 pixels from each side and drawn a quarter of iY below the
  // current baseline.
  g.drawLine(5,y_offset+iY/4,getSize().width-5,y_offset+iY/4); 

//******************************************************************************************	
  //            2nd group of data V+
//******************************************************************************************	
    y_offset=y_offset+iY;
    g.setColor(Color.red);
    // Group heading in red. The values under it go back to black.
    g.drawString("Amplitude of Incident Voltage Wave  [ V ]",x_offset,y_offset );      
    g.setColor(Color.black);    
    y_offset=y_offset+fm.getHeight();

    // Draws the "V+" label, indented 60 pixels, on the row that holds the rectangular form.
    MaestroG.subscripter("V+","","",g,11,x_offset+60,y_offset);
  
  // rtw holds the pixel width of the real-part text, so the imaginary part can be drawn right
  // after it on the same baseline. It stays 0 if no band matches, for example for NaN, where every
  // comparison is false.
  int rtw=0;   
  // Column where the real part starts. The imaginary part starts at this column plus rtw.
  int x_offset1= x_offset+xoffset4;
    
  String get_realsign="";
  String get_imagsign="";

  
  // Sign and magnitude are handled separately. The sign string is chosen here and every band below
  // formats only the absolute value.
  if(Complex.Real(state.VPlus)>=0){get_realsign=blank;}
                  else{get_realsign=space;}

  // Zero counts as non-negative, so a zero imaginary part gets the plus prefix.
  if(Complex.Imaginary(state.VPlus)>=0){get_imagsign=plus;}
                  else{get_imagsign=minus;}
 
  double get_ampl=0;

  // Real part of V+ as a magnitude. It is tested against decade bands from 1e-30 up to 1e30 that
  // are multiples of three apart.
  get_ampl=Math.abs(state.VPlus.Real());
 
   // Band [0.001, 1000): the magnitude is shown directly through rounder with 6, with no exponent.
   // Each branch also measures its own text with fm to set rtw.
   if(get_ampl <1000&&get_ampl>=0.001){MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl,6),"","",g,11,x_offset1,y_offset);
                                        rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl,6));} 
  else {
  // An exact zero is drawn as "0.0" with no sign, whatever the sign test above picked.
  if(get_ampl==0.0){ MaestroG.superscripter("= "+"0"+".0","","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+"0.0 ");}
  else{
          // Bands from 1e3 upward scale the magnitude down by the band's power of a thousand and
          // pass the exponent as superscript text. For example, −2500 gives the sign " - ",
          // mantissa 2500*0.001 = 2.5 through rounder with 2, and superscript "3". The last upward
          // band has no upper limit.
          if(get_ampl<1000000&&get_ampl>=1000)  
            {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*0.001,2)+" x 10","3","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*0.001,2)+"x 10 3");}
   else{ if(get_ampl< 1000000000&&get_ampl>=1000000)
            {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-6,2)+" x 10","6","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-6,2)+"x 10 6");}
    else{  if(get_ampl<1000000000000.0&&get_ampl>=1000000000)
            {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-9,2)+" x 10","9","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-9,2)+"x 10 9");}
     else{  if(get_ampl<1000000000000000.0&&get_ampl>=1000000000000.0)
            {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-12,2)+" x 10","12","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-12,2)+"x 10 12");}
      else{  if(get_ampl<1000000000000000000.0&&get_ampl>=1000000000000000.0)
             {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-15,2)+" x 10","15","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-15,2)+"x 10 15");}
       else{  if(get_ampl<1000000000000000000000.0&&get_ampl>=1000000000000000000.0)
                  {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-18,2)+" x 10","18","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-18,2)+"x 10 18");}
        else{  if(get_ampl<1000000000000000000000000.0&&get_ampl>=1000000000000000000000.0)
                 {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-21,2)+" x 10","21","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-21,2)+"x 10 21");}
         else{ if(get_ampl<1000000000000000000000000000.0&&get_ampl>=1000000000000000000000000.0)
                 {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-24,2)+" x 10","24","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-24,2)+"x 10 24");}
        else{  if(get_ampl<1000000000000000000000000000000.0&&get_ampl>=1000000000000000000000000000.0)
                 {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-27,2)+" x 10","27","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-27,2)+"x 10 27");}
         else{  if(get_ampl>=1000000000000000000000000000000.0)
                  {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-30,2)+" x 10","30","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e-30,2)+"x 10 30");}

                                    
          else{
          // Bands below 1e-3 scale the magnitude up and use negative exponents. For example,
          // 4.7e-5 falls in [1e-6, 1e-3) and becomes 4.7e-5*1e6 = 47 with superscript "-6".
          if(get_ampl<0.001&&get_ampl>=0.000001)  
           {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e6,2)+" x 10","-6","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e6,2)+"x 10 -6");}
     else{  if(get_ampl<0.000001&&get_ampl>=0.000000001)  
           {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e9,2)+" x 10","-9","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e9,2)+"x 10 -9");}
       else{ if(get_ampl<0.000000001&&get_ampl>=0.000000000001)  
           {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e12,2)+" x 10","-12","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e12,2)+"x 10 -12");}
        else{ if(get_ampl<0.000000000001&&get_ampl>=0.000000000000001)  
           {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e15,2)+" x 10","-15","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e15,2)+"x 10 -15");}
         else{ if(get_ampl<0.000000000000001&&get_ampl>=0.000000000000000001)  
           {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e18,2)+" x 10","-18","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e18,2)+"x 10 -18");}
           else{
                 if(get_ampl<0.000000000000000001&&get_ampl>=0.000000000000000000001)  
           {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e21,2)+" x 10","-21","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e21,2)+"x 10 -21");}
          else{
                 if(get_ampl<0.000000000000000000001&&get_ampl>=0.000000000000000000000001)  
           {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e24,2)+" x 10","-24","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e24,2)+"x 10 -24");}
                 else{
                 if(get_ampl<0.000000000000000000000001&&get_ampl>=0.000000000000000000000000001)  
           {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e27,2)+" x 10","-27","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e27,2)+"x 10 -27");}
                 else{
                 if(get_ampl<1e-27&&get_ampl>=1e-30)  
           {MaestroG.superscripter("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e30,2)+" x 10","-30","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+get_realsign+""+MaestroA.rounder(get_ampl*1e30,2)+"x 10 -30");}
                 else{
                 // Any non-zero magnitude below 1e-30 is shown as "0.0" without its sign.
                 if(get_ampl<1e-30&&get_ampl!=0.0)  
           {MaestroG.superscripter("= "+"0.0","","",g,11,x_offset1,y_offset);rtw=fm.stringWidth("= "+"0.0");}
          }//-30
          }//-27
         }//-24
         }//-21
        }//-18
       }//-15
      }//-12
     }//-9
    }//-6
   }//30
  }//27
 }//24
}//21
}//18
}//15
}//12
}//9
}//6
}//3
}//0
} //first
  
  // Imaginary part of V+ as a magnitude, formatted with the same bands as the real part. Each
  // branch draws at x_offset1 + rtw and starts with the j prefix chosen earlier.
  get_ampl=Math.abs(state.VPlus.Imaginary());
  //***********************************************************************************
  if(get_ampl <1000&&get_ampl>=0.001){MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl,6),"","",g,11,x_offset1+rtw,y_offset);}
  else {
  // A zero imaginary part is always drawn as " + j 0.0".
  if(get_ampl==0.0){ MaestroG.superscripter(" + "+"j 0.0","","",g,11,x_offset1+rtw,y_offset); }
  else{
          // Upward bands as for the real part. For example, an imaginary part of −3.2e6 draws the
          // minus-j prefix, mantissa 3.2 and superscript "6". No width is measured, because
          // nothing else is drawn after it on this row.
          if(get_ampl<1000000&&get_ampl>=1000)  
            {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*0.001,2)+" x 10","3","",g,11,x_offset1+rtw,y_offset);}
   else{ if(get_ampl< 1000000000&&get_ampl>=1000000)
            {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e-6,2)+" x 10","6","",g,11,x_offset1+rtw,y_offset);}
    else{  if(get_ampl<1000000000000.0&&get_ampl>=1000000000)
            {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e-9,2)+" x 10","9","",g,11,x_offset1+rtw,y_offset);}
     else{  if(get_ampl<1000000000000000.0&&get_ampl>=1000000000000.0)
            {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e-12,2)+" x 10","12","",g,11,x_offset1+rtw,y_offset);}
      else{  if(get_ampl<1000000000000000000.0&&get_ampl>=1000000000000000.0)
             {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e-15,2)+" x 10","15","",g,11,x_offset1+rtw,y_offset);}
       else{  if(get_ampl<1000000000000000000000.0&&get_ampl>=1000000000000000000.0)
                  {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e-18,2)+" x 10","18","",g,11,x_offset1+rtw,y_offset);}
        else{  if(get_ampl<1000000000000000000000000.0&&get_ampl>=1000000000000000000000.0)
                 {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e-21,2)+" x 10","21","",g,11,x_offset1+rtw,y_offset);}
         else{ if(get_ampl<1000000000000000000000000000.0&&get_ampl>=1000000000000000000000000.0)
                 {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e-24,2)+" x 10","24","",g,11,x_offset1+rtw,y_offset);}
        else{  if(get_ampl<1000000000000000000000000000000.0&&get_ampl>=1000000000000000000000000000.0)
                 {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e-27,2)+" x 10","27","",g,11,x_offset1+rtw,y_offset);}
         else{  if(get_ampl>=1000000000000000000000000000000.0)
                  {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e-30,2)+" x 10","30","",g,11,x_offset1+rtw,y_offset);}

                                    
          else{
          // Downward bands from 1e-3 to 1e-30 with negative exponents, mirroring the real-part
          // cascade.
          if(get_ampl<0.001&&get_ampl>=0.000001)  
           {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e6,2)+" x 10","-6","",g,11,x_offset1+rtw,y_offset);}
     else{  if(get_ampl<0.000001&&get_ampl>=0.000000001)  
           {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e9,2)+" x 10","-9","",g,11,x_offset1+rtw,y_offset);}
       else{ if(get_ampl<0.000000001&&get_ampl>=0.000000000001)  
           {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e12,2)+" x 10","-12","",g,11,x_offset1+rtw,y_offset);}
        else{ if(get_ampl<0.000000000001&&get_ampl>=0.000000000000001)  
           {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e15,2)+" x 10","-15","",g,11,x_offset1+rtw,y_offset);}
         else{ if(get_ampl<0.000000000000001&&get_ampl>=0.000000000000000001)  
           {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e18,2)+" x 10","-18","",g,11,x_offset1+rtw,y_offset);}
           else{
                 if(get_ampl<0.000000000000000001&&get_ampl>=0.000000000000000000001)  
           {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e21,2)+" x 10","-21","",g,11,x_offset1+rtw,y_offset);}
          else{
                 if(get_ampl<0.000000000000000000001&&get_ampl>=0.000000000000000000000001)  
           {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e24,2)+" x 10","-24","",g,11,x_offset1+rtw,y_offset);}
                 else{
                 if(get_ampl<0.000000000000000000000001&&get_ampl>=0.000000000000000000000000001)  
           {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e27,2)+" x 10","-27","",g,11,x_offset1+rtw,y_offset);}
                 else{
                 if(get_ampl<1e-27&&get_ampl>=1e-30)  
           {MaestroG.superscripter(get_imagsign+""+MaestroA.rounder(get_ampl*1e30,2)+" x 10","-30","",g,11,x_offset1+rtw,y_offset);}
                 else{
                 // Non-zero values below 1e-30 keep their j sign prefix and show "0.0".
                 if(get_ampl<1e-30&&get_ampl!=0.0)  
           {MaestroG.superscripter(get_imagsign+" "+"0.0","","",g,11,x_offset1+rtw,y_offset);}
          }//-30
          }//-27
         }//-24
         }//-21
        }//-18
       }//-15
      }//-12
     }//-9
    }//-6
   }//30
  }//27
 }//24
}//21
}//18
}//15
}//12
}//9
}//6
}//3
}//0
} //first
  //*************************************************************************************************************
 //*********************************** E N D   A M P L I T U D E ********************************************************
//*************************************************************************************************************
 
     y_offset=y_offset+fm.getHeight();	

     // The second V+ row shows polar form. The magnitude is the complex modulus, not the absolute
     // value of one part, so it goes through the same bands again.
     get_ampl=Complex.Magnitude(state.VPlus);
     
     double angle;
     // Arg2 is only asked for a non-zero magnitude. A zero vector is shown with angle 0.0.
     if(get_ampl==0){angle=0.0;}// zero amplitude shows a zero angle
     else
        {angle=MaestroA.rounder(state.VPlus.Arg2(),4);}// if not zero then find angle 
    //************************************************************************************************
   x_offset1= x_offset+xoffset4;
   // TxtImgTxt draws the magnitude text, then angle_img, then the angle in radians. The canvas is
   // passed as the last argument, so the helper gets a component reference for drawing the image.
   if(get_ampl <1000&&get_ampl>=0.001)
        {MaestroG.TxtImgTxt("= "+MaestroA.rounder(get_ampl,6),angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
  else {
  // Zero magnitude draws "= 0.0" followed by the angle glyph and the 0.0 rad angle set above.
  if(get_ampl==0.0){MaestroG.TxtImgTxt("= "+"0"+".0",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
  else{
          // Upward bands use SupTxtImgTxt, which adds the superscript exponent before the glyph.
          // For example, a magnitude of 5.5e9 becomes 5.5 with superscript "9", then the glyph and
          // the angle.
          if(get_ampl<1000000&&get_ampl>=1000)  
            {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*0.001,2)+" x 10","3",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
   else{ if(get_ampl< 1000000000&&get_ampl>=1000000)
            {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e-6,2)+" x 10","6",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
    else{  if(get_ampl<1000000000000.0&&get_ampl>=1000000000)
            {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e-9,2)+" x 10","9",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
     else{  if(get_ampl<1000000000000000.0&&get_ampl>=1000000000000.0)
            {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e-12,2)+" x 10","12",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
      else{  if(get_ampl<1000000000000000000.0&&get_ampl>=1000000000000000.0)
             {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e-15,2)+" x 10","15",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
       else{  if(get_ampl<1000000000000000000000.0&&get_ampl>=1000000000000000000.0)
                  {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e-18,2)+" x 10","18",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
        else{  if(get_ampl<1000000000000000000000000.0&&get_ampl>=1000000000000000000000.0)
                 {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e-21,2)+" x 10","21",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
         else{ if(get_ampl<1000000000000000000000000000.0&&get_ampl>=1000000000000000000000000.0)
                 {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e-24,2)+" x 10","24",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
        else{  if(get_ampl<1000000000000000000000000000000.0&&get_ampl>=1000000000000000000000000000.0)
                 {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e-27,2)+" x 10","27",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
         else{  if(get_ampl>=1000000000000000000000000000000.0)
                  {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e-30,2)+" x 10","30",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
          else{
          // Downward bands mirror the cascades above with negative exponents, always followed by
          // the glyph and the angle.
          if(get_ampl<0.001&&get_ampl>=0.000001)  
           {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e6,2)+" x 10","-6",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
     else{  if(get_ampl<0.000001&&get_ampl>=0.000000001)  
           {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e9,2)+" x 10","-9",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
       else{ if(get_ampl<0.000000001&&get_ampl>=0.000000000001)  
           {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e12,2)+" x 10","-12",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
        else{ if(get_ampl<0.000000000001&&get_ampl>=0.000000000000001)  
           {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e15,2)+" x 10","-15",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
         else{ if(get_ampl<0.000000000000001&&get_ampl>=0.000000000000000001)  
           {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e18,2)+" x 10","-18",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
           else{
                 if(get_ampl<0.000000000000000001&&get_ampl>=0.000000000000000000001)  
           {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e21,2)+" x 10","-21",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
          else{
                 if(get_ampl<0.000000000000000000001&&get_ampl>=0.000000000000000000000001)  
           {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e24,2)+" x 10","-24",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
                 else{
                 if(get_ampl<0.000000000000000000000001&&get_ampl>=0.000000000000000000000000001)  
           {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e27,2)+" x 10","-27",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
                 else{
                 if(get_ampl<1e-27&&get_ampl>=1e-30)  
           {MaestroG.SupTxtImgTxt("= "+MaestroA.rounder(get_ampl*1e30,2)+" x 10","-30",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}
                 else{
                 // Non-zero magnitudes below 1e-30 are shown as 0.0 but still carry the true angle
                 // from Arg2.
                 if(get_ampl<1e-30&&get_ampl!=0.0)  
           {MaestroG.TxtImgTxt("= "+"0.0",angle_img,""+angle+" rad",g,state.font11,x_offset1,y_offset,this);}                                                                
          }//-30
          }//-27
         }//-24
         }//-21
        }//-18
       }//-15
      }//-12
     }//-9
    }//-6
   }//30
  }//27
 }//24
}//21
}//18
}//15
}//12
}//9
}//6
}//3
}//0
} //first
  
//******************************************************************************************	
  g.setColor(new Color(120,120,120));
  // This separator is grey (120,120,120) instead of white and marks the end of the V+ group.
  g.drawLine(5,y_offset+iY/4,getSize().width-5,y_offset+iY/4); 

//******************************************************************************************	
  // 3rd group, location of max and min displayed as fraction of lambda
//******************************************************************************************	
  y_offset=y_offset+iY;
  g.setColor(Color.red);
  // The heading for the distances worked out at the top of drawGraph. Their values are drawn only
  // here, after the V+ rows.
  g.drawString("Location of First Voltage Maximum & Minimum",
                x_offset,y_offset);
                
  y_offset=y_offset+fm.getHeight();
  g.setColor(Color.black);
  g.drawString("d (max)",x_offset+xoffset3+25,y_offset );
  // d(max) goes through rounder with 5 and is followed by the lambda symbol. The value has already
  // been folded into the range at most 0.5 wavelength.
  MaestroG.subscripterSanSym2("= "+MaestroA.rounder(get_lmax,5)+"","","",""+lambda,g,11,x_offset+xoffset4,y_offset);
     
  
  y_offset=y_offset+fm.getHeight();
  g.drawString("d (min)",x_offset+xoffset3+25,y_offset );
  // d(min) uses the same layout one row lower. In the positive-reactance case it sits a quarter
  // wavelength past d(max) before the folding.
  MaestroG.subscripterSanSym2("= "+MaestroA.rounder(get_lmin,5)+"","","",""+lambda,g,11,x_offset+xoffset4,y_offset);
     
//*****************************************************************************************	
   g.setColor(Color.white);
   // White separator that closes the load-related groups before the power section.
   g.drawLine(5,y_offset+iY/4,getSize().width-5,y_offset+iY/4); 
// end of load data
//******************************************************************************************	
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
   //            power
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
      
   g.setColor(Color.red); 
   y_offset=y_offset+iY;  
   // Power rows put the "P(...)" label at the left margin, the scaled value at x = 50, and a blue
   // plain-language description at x = 180.
   g.drawString("TIME-AVERAGE POWER",x_offset,y_offset );      
   y_offset=y_offset+fm.getHeight(); 
   // x_offset1 is reused here and set to 40, so power values start at 10 + 40 = 50 instead of the
   // 90-pixel column used above.
   x_offset1=40;      
   String p_i=""; 
   String p_r=""; 
   String p_t=""; 
   String p_a="";       
   // Descriptions for the four power rows, drawn in blue to the right of each value.
   p_i="Injected (input wave)"; 
   p_r="Reflected by load"; 
   p_a="Absorbed by load"; 
   p_t="Absorbed by Zg";       
   g.setColor(Color.blue);  
   // Each description is drawn first in blue, then the colour switches back to black for the label
   // and the value.
   g.drawString(""+p_i,
   x_offset+xoffset2+xoffset2+10,y_offset);
   
   g.setColor(Color.black);
   g.drawString("P( in )",x_offset,y_offset);
   // Pw[3] is the injected power. Values in [1, 1000], including exactly 1000, and exact zero are
   // shown in W. Each decade-of-three band then picks a prefix from k and M down to a, scaling by
   // the matching power of ten. For example, 0.0025 becomes 0.0025*1000 = 2.5 mW. Anything below
   // 1e-18, including negatives, is shown as 0 W.
   if((state.Pw[3]>=1.0&&state.Pw[3]<=1000.0)||state.Pw[3]==0.0){g.drawString("= "+MaestroA.rounder(state.Pw[3],6)+" [ W ]",x_offset+x_offset1,y_offset);} 
          else{if(state.Pw[3]<1000000&&state.Pw[3]>=1000){g.drawString("= "+MaestroA.rounder(state.Pw[3]*0.001,4)+" [ k W ]",x_offset+x_offset1,y_offset);}
                  else{if(state.Pw[3]>=1000000){g.drawString("= "+MaestroA.rounder(state.Pw[3]*1e-6,2)+" [ M W ]",x_offset+x_offset1,y_offset);}
	                      else{if(state.Pw[3]<1.0&&state.Pw[3]>=0.001){g.drawString("= "+MaestroA.rounder(state.Pw[3]*1000.0,6)+" [ m W ]",x_offset+x_offset1,y_offset);}
	                              else{if(state.Pw[3]<0.001&&state.Pw[3]>=0.000001){g.drawString("= "+MaestroA.rounder(state.Pw[3]*1e6,6)+" [ "+"\u00B5"+" W ]",x_offset+x_offset1,y_offset);}
	       	         	                 else{if(state.Pw[3]<0.000001&&state.Pw[3]>=0.000000001){g.drawString("= "+MaestroA.rounder(state.Pw[3]*1e9,6)+" [ n W ]",x_offset+x_offset1,y_offset);}
	           	    	                            else{if(state.Pw[3]<0.000000001&&state.Pw[3]>=0.000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[3]*1e12,6)+" [ p W ]",x_offset+x_offset1,y_offset);}
		                         	       	                    else{if(state.Pw[3]<0.000000000001&&state.Pw[3]>=0.000000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[3]*1e15,6)+" [ f W ]",x_offset+x_offset1,y_offset);}
			     	       	                               else{if(state.Pw[3]<0.000000000000001&&state.Pw[3]>=0.000000000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[3]*1e18,6)+" [ a W ]",x_offset+x_offset1,y_offset);}
				                                           	                   else{if(state.Pw[3]<0.000000000000000001){g.drawString("= "+MaestroA.rounder(0.0,6)+" [ W ]",x_offset+x_offset1,y_offset);}
	                                    	    		                                 	}//else
	                                    	    		                             }//else
	                                    	    		                         }//else
	                                    	    		                     }//else
	                                    	    		                 }//else
	                                    	    		             }//else
	                                    	    		         }//else
	                                    	    		     }//else
          			                                     }//else

               g.setColor(Color.blue);
               y_offset=y_offset+fm.getHeight();  
               g.drawString(""+p_r,
               x_offset+xoffset2+xoffset2+10,y_offset);
               
               g.setColor(Color.black); 
               g.drawString("P( refl )",x_offset,y_offset);
               
               
               
// Pw[4] is the reflected power, with the same bands except that the watt range stops below 1000,
// so exactly 1000 shows as 1 kW. M is the top prefix, so 5e9 shows as 5000 M W.
if((state.Pw[4]>=1.0&&state.Pw[4]<1000.0)||state.Pw[4]==0.0){g.drawString("= "+MaestroA.rounder(state.Pw[4],6)+" [ W ]",x_offset+x_offset1,y_offset);} 
          else{if(state.Pw[4]<1000000&&state.Pw[4]>=1000){g.drawString("= "+MaestroA.rounder(state.Pw[4]*0.001,4)+" [ k W ]",x_offset+x_offset1,y_offset);}
                  else{if(state.Pw[4]>=1000000){g.drawString("= "+MaestroA.rounder(state.Pw[4]*1e-6,2)+" [ M W ]",x_offset+x_offset1,y_offset);}
	                      else{if(state.Pw[4]<1.0&&state.Pw[4]>=0.001){g.drawString("= "+MaestroA.rounder(state.Pw[4]*1000.0,6)+" [ m W ]",x_offset+x_offset1,y_offset);}
	                              else{if(state.Pw[4]<0.001&&state.Pw[4]>=0.000001){g.drawString("= "+MaestroA.rounder(state.Pw[4]*1e6,6)+" [ "+"\u00B5"+" W ]",x_offset+x_offset1,y_offset);}
	       	         	                 else{if(state.Pw[4]<0.000001&&state.Pw[4]>=0.000000001){g.drawString("= "+MaestroA.rounder(state.Pw[4]*1e9,6)+" [ n W ]",x_offset+x_offset1,y_offset);}
	           	    	                            else{if(state.Pw[4]<0.000000001&&state.Pw[4]>=0.000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[4]*1e12,6)+" [ p W ]",x_offset+x_offset1,y_offset);}
		                         	       	                    else{if(state.Pw[4]<0.000000000001&&state.Pw[4]>=0.000000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[4]*1e15,6)+" [ f W ]",x_offset+x_offset1,y_offset);}
			     	       	                               else{if(state.Pw[4]<0.000000000000001&&state.Pw[4]>=0.000000000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[4]*1e18,6)+" [ a W ]",x_offset+x_offset1,y_offset);}
				                                           	                   else{if(state.Pw[4]<0.000000000000000001){g.drawString("= "+MaestroA.rounder(0.0,6)+" [ W ]",x_offset+x_offset1,y_offset);}
	                                    	    		                                 	}//else
	                                    	    		                             }//else
	                                    	    		                         }//else
	                                    	    		                     }//else
	                                    	    		                 }//else
	                                    	    		             }//else
	                                    	    		         }//else
	                                    	    		     }//else
          			                                     }//else


          
           g.setColor(Color.blue);  
           y_offset=y_offset+fm.getHeight();  
           g.drawString(""+p_a,
           x_offset+xoffset2+xoffset2+10,y_offset);
          
           g.setColor(Color.black); 
           g.drawString("P( abs )",x_offset,y_offset);
          
          
// Pw[1] is the absorbed power. Zero is tested first and uses rounder with 7. The bands that follow
// match the reflected-power cascade, and negative values end in the final 0 W branch.
if(state.Pw[1]==0.0){g.drawString("= "+MaestroA.rounder(state.Pw[1],7)+" [ W ]",x_offset+x_offset1,y_offset);} 
          else{if(state.Pw[1]>=1.0&&state.Pw[1]<1000.0){
	                  g.drawString("= "+MaestroA.rounder(state.Pw[1],6)+" [ W ]",x_offset+x_offset1,y_offset);}
                  else{if(state.Pw[1]<1000000&&state.Pw[1]>=1000){g.drawString("= "+MaestroA.rounder(state.Pw[1]*0.001,4)+" [ k W ]",x_offset+x_offset1,y_offset);}
                          else{if(state.Pw[1]>=1000000){g.drawString("= "+MaestroA.rounder(state.Pw[1]*1e-6,2)+" [ M W ]",x_offset+x_offset1,y_offset);}
	                                  else{if(state.Pw[1]<1.0&&state.Pw[1]>=0.001){g.drawString("= "+MaestroA.rounder(state.Pw[1]*1000.0,6)+" [ m W ]",x_offset+x_offset1,y_offset);}
	                                          else{if(state.Pw[1]<0.001&&state.Pw[1]>=0.000001){g.drawString("= "+MaestroA.rounder(state.Pw[1]*1e6,6)+" [ "+"\u00B5"+" W ]",x_offset+x_offset1,y_offset);}
	       	         	                             else{if(state.Pw[1]<0.000001&&state.Pw[1]>=0.000000001){g.drawString("= "+MaestroA.rounder(state.Pw[1]*1e9,6)+" [ n W ]",x_offset+x_offset1,y_offset);}
	           	    	                                        else{if(state.Pw[1]<0.000000001&&state.Pw[1]>=0.000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[1]*1e12,6)+" [ p W ]",x_offset+x_offset1,y_offset);}
		                         	       	                                else{if(state.Pw[1]<0.000000000001&&state.Pw[1]>=0.000000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[1]*1e15,6)+" [ f W ]",x_offset+x_offset1,y_offset);}
			     	       	                                           else{if(state.Pw[1]<0.000000000000001&&state.Pw[1]>=0.000000000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[1]*1e18,6)+" [ a W ]",x_offset+x_offset1,y_offset);}
				                                           	                               else{if(state.Pw[1]<0.000000000000000001){g.drawString("= "+MaestroA.rounder(0.0,6)+" [ W ]",x_offset+x_offset1,y_offset);}
	                                    	    		                                 	}//else
	                                    	    		                                 }//else
	                                    	    		                             }//else
	                                    	    		                         }//else
	                                    	    		                     }//else
	                                    	    		                 }//else
	                                    	    		             }//else
	                                    	    		         }//else
	                                    	    		     }//else
          			                                     }//else
                                              
              
            g.setColor(Color.blue);
            y_offset=y_offset+fm.getHeight();  
            g.drawString(""+p_t,
            x_offset+xoffset2+xoffset2+10,y_offset);
              
            g.setColor(Color.black); 
            g.drawString("P( Zg )",x_offset,y_offset);
              
              
// Pw[5] is the power absorbed by Zg and uses the same band layout as the reflected power,
// including the watt range that stops below 1000.
if((state.Pw[5]>=1.0&&state.Pw[5]<1000.0)||state.Pw[5]==0.0){g.drawString("= "+MaestroA.rounder(state.Pw[5],6)+" [ W ]",x_offset+x_offset1,y_offset);} 
          else{if(state.Pw[5]<1000000&&state.Pw[5]>=1000){g.drawString("= "+MaestroA.rounder(state.Pw[5]*0.001,4)+" [ k W ]",x_offset+x_offset1,y_offset);}
                  else{if(state.Pw[5]>=1000000){g.drawString("= "+MaestroA.rounder(state.Pw[5]*1e-6,2)+" [ M W ]",x_offset+x_offset1,y_offset);}
	                      else{if(state.Pw[5]<1.0&&state.Pw[5]>=0.001){g.drawString("= "+MaestroA.rounder(state.Pw[5]*1000.0,6)+" [ m W ]",x_offset+x_offset1,y_offset);}
	                              else{if(state.Pw[5]<0.001&&state.Pw[5]>=0.000001){g.drawString("= "+MaestroA.rounder(state.Pw[5]*1e6,6)+" [ "+"\u00B5"+" W ]",x_offset+x_offset1,y_offset);}
	       	         	                 else{if(state.Pw[5]<0.000001&&state.Pw[5]>=0.000000001){g.drawString("= "+MaestroA.rounder(state.Pw[5]*1e9,6)+" [ n W ]",x_offset+x_offset1,y_offset);}
	           	    	                            else{if(state.Pw[5]<0.000000001&&state.Pw[5]>=0.000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[5]*1e12,6)+" [ p W ]",x_offset+x_offset1,y_offset);}
		                         	       	                    else{if(state.Pw[5]<0.000000000001&&state.Pw[5]>=0.000000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[5]*1e15,6)+" [ f W ]",x_offset+x_offset1,y_offset);}
			     	       	                               else{if(state.Pw[5]<0.000000000000001&&state.Pw[5]>=0.000000000000000001){g.drawString("= "+MaestroA.rounder(state.Pw[5]*1e18,6)+" [ a W ]",x_offset+x_offset1,y_offset);}
				                                           	                   else{if(state.Pw[5]<0.000000000000000001){g.drawString("= "+MaestroA.rounder(0.0,6)+" [ W ]",x_offset+x_offset1,y_offset);}
	                                    	    		                                 	}//else
	                                    	    		                             }//else
	                                    	    		                         }//else
	                                    	    		                     }//else
	                                    	    		                 }//else
	                                    	    		             }//else
	                                    	    		         }//else
	                                    	    		     }//else
          			                                     }//else
                                              
            y_offset=y_offset+iY;
            g.setColor(Color.red);
            // The total gets its own red heading one iY step below the last power row.
            g.drawString("Total time-average power from the generator",x_offset,y_offset );              
            y_offset=y_offset+fm.getHeight();
            g.setColor(Color.black);                           
 
// The equation text is only a label. The value shown is Pw[6] as stored in the state, not a sum
// worked out here. It is scaled by the same bands as the other powers and drawn from the left
// margin, after the label.
if((state.Pw[6]>=1.0&&state.Pw[6]<1000.0)||state.Pw[6]==0.0){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(state.Pw[6],6)+" [ W ]",x_offset,y_offset);} 
          else{if(state.Pw[6]<1000000&&state.Pw[6]>=1000){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(state.Pw[6]*0.001,4)+" [ k W ]",x_offset,y_offset);}
             else{if(state.Pw[6]>=1000000){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(state.Pw[6]*1e-6,2)+" [ M W ]",x_offset,y_offset);}
	             else{  if(state.Pw[6]<1.0&&state.Pw[6]>=0.001){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(state.Pw[6]*1000.0,6)+" [ m W ]",x_offset,y_offset);}
	                    else{ if(state.Pw[6]<0.001&&state.Pw[6]>=0.000001){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(state.Pw[6]*1e6,6)+" [ "+"\u00B5"+" W ]",x_offset,y_offset);}
	                             else{if(state.Pw[6]<0.000001&&state.Pw[6]>=0.000000001){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(state.Pw[6]*1e9,6)+" [ n W ]",x_offset,y_offset);}
	           	    	     	else{  if(state.Pw[6]<0.000000001&&state.Pw[6]>=0.000000000001){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(state.Pw[6]*1e12,6)+" [ p W ]",x_offset,y_offset);}
				     	      else{  if(state.Pw[6]<0.000000000001&&state.Pw[6]>=0.000000000000001){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(state.Pw[6]*1e15,6)+" [ f W ]",x_offset,y_offset);}
			     	       		else{ if(state.Pw[6]<0.000000000000001&&state.Pw[6]>=0.000000000000000001){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(state.Pw[6]*1e18,6)+" [ a W ]",x_offset,y_offset);}
				                                    else{if(state.Pw[6]<0.000000000000000001){g.drawString("P( tot ) = P( abs ) + P( Zg ) = "+MaestroA.rounder(0.0,6)+" [ W ]",x_offset,y_offset);}
	                                    	    		     }//else
	                                    	    		}//else
	                                    	    	 }//else
	                                    	    }//else
	                                    	 }//else
	                                       }//else
	                              }//else
	                          }//else
	                      }//else
             //****************************************************************************************
            //*************************      end of power data    *************************
            //******************************************************************************************
            
            
} 

// end of drawGraph()               
}//end of extended canvas
