/*
 * Draws a text panel of the values the shared Trans_State holds for the cursor position on the
 * line. It shows the distance, impedance, admittance, reflection coefficient, voltage, current,
 * SWR and the stub's length and location. The constructor loads a scaled copy of angle.png once.
 * Each paint then redraws the whole panel into an offscreen image sized to the canvas and copies
 * that image to the screen in one call. drawGraph lays the rows out top to bottom with one running
 * baseline, header_length, and puts a separator line between sections. Most numbers are placed in
 * a decade band, scaled to a mantissa with a power-of-ten exponent, and drawn through the MaestroG
 * helpers.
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
 * AWT canvas that only reads the shared state and keeps its own offscreen buffer and scaled angle
 * glyph; it writes nothing back to the state.
 */
class SpaceDependentCanvas extends Canvas
{
	  /**
	   * Fixed point sizes. Most text in drawGraph instead uses fonts built on every draw from the
	   * state's font10, font11 and font13 sizes.
	   */
	  private Font normalfont = new Font("SansSerif", Font.PLAIN, 11);
	  private Font symbolfont = new Font("Symbol", Font.PLAIN, 12);
	  private Font subfont = new Font("SansSerif", Font.PLAIN, 10);

	/**
	 * Kept as a reference and read again on every drawGraph, so a repaint shows whatever the state
	 * holds at that moment; package-private.
	 */
	Trans_State state;
    /**
     * Offscreen image the size of the canvas. It is replaced only when the canvas size changes,
     * and buf is always its Graphics.
     */
    private Image im;
    /**
     * Graphics of im, created together with it in paint and reused on later paints of the same
     * size.
     */
    private Graphics buf;
	/**
	 * angle.png scaled by state.sfactor. It is drawn between magnitude and phase in every polar
	 * row, and stays null if reading throws IOException.
	 */
	private BufferedImage angle_img;

	/**
	 * The state must be stored before getImages runs, because the scaling there reads
	 * state.sfactor.
	 */
	public SpaceDependentCanvas(Trans_State state) {
		this.state = state;
		// Loads and scales the glyph once here, so drawGraph never touches the file system.
		getImages();
	}

	/**
	 * Reads angle.png next to this class, then redraws it at sfactor times its size with bilinear
	 * interpolation into a new TYPE_INT_RGB image held in angle_img.
	 */
	private void getImages(){
		BufferedImage image;
		try {
			image= ImageIO.read(getClass().getResource("angle.png"));
			// The int cast truncates. For example, with sfactor 1.25 a 20 by 14 source gives 25 by
			// 17, since 17.5 drops to 17.
			int new_width = (int) (state.sfactor * image.getWidth());
			int new_height = (int) (state.sfactor * image.getHeight());
			// TYPE_INT_RGB has no alpha channel, so the scaled copy is opaque wherever it is drawn
			// later.
			angle_img = new BufferedImage(new_width, new_height, BufferedImage.TYPE_INT_RGB);
			Graphics2D flipped = angle_img.createGraphics();
			flipped.setRenderingHint(RenderingHints.KEY_INTERPOLATION,	RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			// The ten-argument drawImage maps the whole source rectangle onto the full destination
			// rectangle, and that mapping does the resize.
			flipped.drawImage(image, 0, 0, new_width, new_height, 0, 0, image.getWidth(),image.getHeight(), null);
			// Only the drawing context is released here; angle_img keeps the pixels already drawn
			// into it.
			flipped.dispose();
		} catch (IOException e) {
			// The error is only printed and angle_img stays null; construction still completes.
			e.printStackTrace();
		}
	}

    /**
     * Renders into the offscreen buffer and copies it in a single drawImage, so the screen never
     * shows a half-drawn panel.
     */
    public void paint(Graphics g) {
		// The buffer can only be created once the peer exists, so creation waits for the first
		// paint rather than happening in the constructor; a resize makes it anew.
		if (im==null || im.getWidth(null)!=getSize().width || im.getHeight(null)!=getSize().height){
			// Both buffer fields are replaced together, so buf never draws into an image of the
			// old size.
			im = createImage(this.getSize().width,this.getSize().height);
			buf = im.getGraphics();
			// drawGraph clears the buffer itself, so a fresh buffer and a reused one end up with
			// the same content.
			drawGraph(buf);
		}
		else{ 
			// On a reused buffer the clearRect inside drawGraph erases the previous frame before
			// new text goes on.
			drawGraph(buf);
		}
		// The observer is null because im is already fully drawn in memory and never needs a later
		// callback.
		g.drawImage(im,0,0, null);
	}
	
	/**
	 * AWT's default update clears the component to its background before calling paint. Going
	 * straight to paint skips that clear, which the full-size buffer makes unnecessary and which
	 * would show as flicker.
	 */
	public void update(Graphics g){
		paint(g);
	}
	
    /**
     * Draws the whole panel with g, top to bottom. header_length is the current text baseline:
     * each row adds font11height to it, and each section boundary draws a line est_height/3 below
     * the last row and then adds est_height. Public, so it can also render onto a Graphics other
     * than the buffer.
     */
    public void drawGraph(Graphics localGraphics)
	{
		Font symbolfont = new Font("Symbol",Font.PLAIN,state.font12);
		localGraphics.setFont(new Font("Serif",Font.PLAIN,state.font12));
		localGraphics.setFont(symbolfont);
		// The Sigma constant holds U+03A9 and is drawn as the impedance unit label; Gamma is drawn
		// as the reflection symbol and lambda as the unit of the first distance row.
		final String lambda="\u03bb",Sigma="\u03a9",Gamma="\u0393";
		
		localGraphics.setFont(normalfont);
		// The real parts of voltage and current are drawn as absolute values, so their sign comes
		// only from plus (empty) or minus. Every imaginary part likewise takes its sign from
		// plus_j or minus_j.
		String plus_j= " + j ",minus_j = " - j ",plus="",minus=" - ";
		
		// Starts at 0 but is first really set at the second distance row; every later y position
		// comes from it.
		int header_length = 0;
		
		// Local copies of the state's pixel spacings. z0begin, equal to s80, is the x offset from
		// s10 of the symbol column that holds Z(d), Y(d), V(d) and the others.
		int s10 = state.s10;
		int s40 = state.s40;
		int s80 = state.s80;
		int s15 = state.s15;
		int z0begin = state.s80;

		// From here on, text is drawn at the state's font11 size rather than the fixed normalfont
		// size.
		localGraphics.setFont(new Font("SansSerif",Font.PLAIN,state.font11));
		FontMetrics fm =localGraphics.getFontMetrics();
		int font11height;

		// Line pitch is the font's height plus s2 pixels. For example, a height of 14 and s2 of 2
		// give 16 pixels per row.
		font11height =  localGraphics.getFontMetrics().getHeight() + state.s2;
		int est_height;
		// est_height adds s8 to the pitch and is the vertical gap added at each section boundary.
		est_height =  font11height + state.s8;

		// Erases the whole area with the Graphics' background colour, so text from the last frame
		// never shows through a reused buffer.
		localGraphics.clearRect( 0 , 0 ,this.getSize().width ,  this.getSize().height );

		localGraphics.setColor(Color.blue);
		// First row: the blue label at baseline s40. The distance values are drawn on the same
		// baseline.
		localGraphics.drawString("Cursor",s10,s40);

		localGraphics.setColor(Color.black);
		double locationmeters = state.xpos_meters;
		// The number of digits for xpos shrinks as lineLength grows by decades. For example,
		// lineLength 250 falls in [100, 1000) and gives 4, exactly 1.0 gives 6, and anything below
		// 1 keeps 7. A NaN matches no test and also keeps 7.
		int min_d_digits=7;
		if(state.lineLength < 1.)
				min_d_digits = 7;
			else if(state.lineLength >= 1. && state.lineLength < 10.)
				min_d_digits = 6;
			else if(state.lineLength >= 10. && state.lineLength < 100.)
				min_d_digits = 5;
			else if(state.lineLength >= 100. && state.lineLength < 1000.)
				min_d_digits = 4;
			else if(state.lineLength >= 1000. && state.lineLength < 10000.)
				min_d_digits = 3;
			else if(state.lineLength >= 10000. && state.lineLength < 100000.)
				min_d_digits = 2;
			else if(state.lineLength >= 100000.0 )
				min_d_digits = 1;


		localGraphics.setFont(new Font("SansSerif",Font.PLAIN,state.font11));
		fm =localGraphics.getFontMetrics();
		// The leading spaces in both strings are layout. "    d" and the following "= value" are
		// drawn from the same x, so the spaces push the equals sign clear of the d.
		localGraphics.drawString("    d"  , s10 + s80 , s40 );
		// xpos is passed through MaestroA.rounder with the digit count chosen above, and the λ
		// symbol goes in the helper's last text slot as the unit of this value.
		MaestroG.subscripterSanSym2("         = "+ MaestroA.rounder(state.xpos,min_d_digits) , ""  , ""  , ""+lambda     , localGraphics ,state.font11,s10 + s80, s40 );

		localGraphics.setFont(new Font("SansSerif",Font.PLAIN,state.font11));
		fm =localGraphics.getFontMetrics();

		// The second distance row sits one pitch lower and shows xpos_meters with a metric unit
		// instead of λ.
		header_length = s40+font11height;
		// The unit is chosen by decade band. For example, 0.0025 m lands in [0.001, 1) and is
		// drawn as 2.5 mm, and 1500 m is drawn as 1.5 km. Exactly 0 goes to the metre branch. A
		// negative value matches no branch and leaves this row empty.
		if (locationmeters < 1e-9 && locationmeters > 0.0)
			localGraphics.drawString("         = "+
				MaestroA.rounder(state.xpos_meters*1e9,8)+
				" nm"  , s10 + s80 , header_length );
		else if (locationmeters < 1e-6 && locationmeters >= 1e-9)
			localGraphics.drawString("         = "+
				MaestroA.rounder(state.xpos_meters*1e9,4)+
				" nm"  , s10 + s80 , header_length );
		else if (locationmeters < 0.001 && locationmeters >= 1e-6)
			localGraphics.drawString("         = "+
				MaestroA.rounder(state.xpos_meters*1e6,4)+
				" \u00b5m"  , s10 + s80 , header_length );
		else if (locationmeters < 1. && locationmeters >= 0.001)
		 	localGraphics.drawString("         = "+
				 MaestroA.rounder(state.xpos_meters*1000.,4)+
				 " mm"  , s10 + s80 , header_length );
		else if ((locationmeters < 1000. && locationmeters >= 1.) ||
			locationmeters == 0.0)
			 localGraphics.drawString("         = "+
				 MaestroA.rounder(state.xpos_meters,6)+
				 " m"  , s10 + s80 , header_length );
		else if (locationmeters >=1000. && locationmeters < 1e6)
			 localGraphics.drawString("         = "+
				 MaestroA.rounder(state.xpos_meters/1000.,4)+
				 " km" , s10 + s80 , header_length );
		else if (locationmeters >=1e6 && locationmeters < 1e9)
			 localGraphics.drawString("         = "+
				 MaestroA.rounder(state.xpos_meters/1e6,4)+
				 " Mm" , s10 + s80 , header_length );
		else if (locationmeters >=1e9)
			 localGraphics.drawString("         = "+
				 MaestroA.rounder(state.xpos_meters/1e9,4)+
				 " Gm" , s10 + s80 , header_length );


		localGraphics.setColor(Color.white);
		// White separator across the width, inset by s5 on each side, one third of est_height
		// below the current baseline.
		localGraphics.drawLine(state.s5,header_length + est_height/3,this.getSize().width- state.s5 ,header_length + est_height/3);

		String plus_or_minus;
		header_length = header_length + est_height;
		// open and shorted are 0/1 flags taken from state.Gammain, not from the load flags. Each
		// needs an imaginary part within 1e-6 of zero and a real part beyond 0.999999: positive
		// for open, negative for shorted. For example, 0.9999995 + j0.0000002 sets open.
		int open = 0,shorted;
		// detect an open (Gamma = 1) or short (Gamma = -1) at the cursor
	   if( (Complex.Real(state.Gammain )  > .999999) &&
						(Math.abs(Complex.Imaginary(state.Gammain ) ) < .000001))
		{
		  open = 1;shorted = 0;
		}
		else if( (Complex.Real(state.Gammain ) < -0.999999) &&
						( Math.abs(Complex.Imaginary(state.Gammain ) ) < .000001))
		{
		  open = 0;shorted = 1;
		}
		else
		 { open = 0;shorted = 0;                }

		localGraphics.setFont(new Font("SansSerif",Font.PLAIN,state.font11));
		fm =localGraphics.getFontMetrics();

		localGraphics.setColor(Color.red);
		// Section label in the left column, with its unit in brackets one row below in the font10
		// size.
		localGraphics.drawString( "Impedance" ,s10,header_length);
		MaestroG.SansNosansSymb2( ""  , ""  , " [ "+Sigma+" ]",localGraphics ,state.font10,s10, header_length + font11height);

		localGraphics.setColor(Color.black);
		localGraphics.setFont(new Font("SansSerif",Font.PLAIN,state.font11));
		fm =localGraphics.getFontMetrics();
		MaestroG.subscripter("Z", ""  , "(d)"  , localGraphics ,state.font11,s10+z0begin, header_length);
		// x of the value column, s10 + s15 + s95. It is set again before the admittance rows and
		// is shared by every section below.
		int indent = s10 + s15 + state.s95;
		// The four special cases need both a Gammain flag and a load flag. Because the first two
		// tests already take IsLoadImaginary, the third and fourth can only match when IsLoadShort
		// is set and IsLoadOpen and IsLoadImaginary are clear. If Gammain reads open or short
		// while no such load flag is set, the general branch draws the numbers.
		if((state.IsLoadOpen || state.IsLoadImaginary) && open == 1 )
		{
			// Open: the first row shows the infinity form from subscripterInfinityOne, and the
			// second row explains it in words.
			MaestroG.subscripterInfinityOne("= " , ""  , "" , ""  , localGraphics,state.font11 , indent , header_length);
			localGraphics.drawString("=  (Open Circuit)  " , indent , header_length + font11height);
			// Every branch of this section advances one pitch between its two rows, so the
			// sections below stay aligned whichever case was drawn.
			header_length = header_length + font11height;
		}
		else if((state.IsLoadOpen || state.IsLoadImaginary) && shorted==1 )
		{
			// Short: zero in rectangular form, then zero magnitude with a 0.0 rad angle in polar
			// form one row lower.
			MaestroG.subscripter("= 0.0 + j 0.0" , ""  , "" , localGraphics,state.font11 , indent , header_length);
			MaestroG.TxtImgTxt("= 0.0",angle_img,"0.0 rad",localGraphics,state.font11 , indent , header_length + font11height,this);
			header_length = header_length + font11height;
		}
		else if((state.IsLoadShort || state.IsLoadImaginary) && open == 1 )
		{
			MaestroG.subscripterInfinityOne("= " , ""  , "" , ""  , localGraphics,state.font11 , indent , header_length);
			localGraphics.drawString("=  (Open Circuit)  " , indent , header_length + font11height);
			header_length = header_length + font11height;
		}
		else if((state.IsLoadShort || state.IsLoadImaginary) && shorted == 1 )
		{
			MaestroG.subscripter("= 0.0 + j 0.0" , ""  , "" , localGraphics,state.font11 , indent , header_length);
			MaestroG.TxtImgTxt("= 0.0",angle_img,"0.0 rad",localGraphics,state.font11 , indent , header_length + font11height,this);
			header_length = header_length + font11height;
		}
	else{                              // regular impedance, neither open nor short

			// fm is taken again after this setFont, so the widths measured below use the font11
			// size the values are drawn in.
			localGraphics.setFont(new Font("SansSerif",Font.PLAIN,state.font11));
			fm =localGraphics.getFontMetrics();

			// Pixel width of the drawn real part; the imaginary part starts at indent plus this
			// width on the same baseline.
			int header2_width = 0;
			double Zreal = 0.0;
			double Zimag = 0.0;
			// The sign of the imaginary part picks the connector. Zero counts as positive and
			// gives " + j ".
			if(Complex.Imaginary( state.Zin )>=0.0) plus_or_minus = plus_j;
			else plus_or_minus = minus_j;
			// Zreal is read from Zin only when no open, imaginary or short flag is set and
			// IsLoadRegular is set. In every other case it stays 0.0 and the real part shows "=
			// 0.0".
			if(!(state.IsLoadOpen || state.IsLoadImaginary || state.IsLoadShort))
			{
				if(state.IsLoadRegular ) Zreal = state.Zin.Real();
			}
			else
				Zreal = 0.0;
			// Values in [0.001, 1000) are drawn plainly through rounder with 6 digits. Larger or
			// smaller values are scaled by 10^k in steps of three, and k goes in the
			// superscripter's second argument. Values below 1e-30, negatives included, draw "=
			// 0.0".
			if(Zreal < 1000.0 && Zreal >= .001)
			{
			   // For example, Zreal 50.0 falls in this band and is drawn directly after "= ".
			   MaestroG.superscripter("= "+MaestroA.rounder(Zreal,6),""  , ""  , localGraphics ,state.font11,indent, header_length);
			   // The width string writes the exponent on the line as "x 10 3" rather than raised,
			   // so header2_width is measured on that text, not on exactly what superscripter
			   // drew.
			   header2_width = fm.stringWidth("= "+MaestroA.rounder(Zreal,6)) ;
			}
			else if(Zreal == 0.0)
			{
			   // An exactly zero real part gets a fixed string whose measured width, below,
			   // includes a trailing space before the imaginary part.
			   MaestroG.superscripter("= 0.0"  , ""  , ""  , localGraphics ,state.font11,indent, header_length);
			   header2_width = fm.stringWidth("= 0.0 ");
			}
			else if (Zreal < 1e6 && Zreal >=1000.)
			{
			     // For example, Zreal 4700 gives the mantissa 4700 × 0.001 = 4.7 through rounder
			     // with 2 digits, drawn with "x 10" and the exponent "3".
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*.001),2)+" x 10","3"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*.001),2)+"x 10 3");
			}
			else if (Zreal <1e9 && Zreal >= 1e6)
			{
			     // For example, 2.2e6 gives the mantissa 2.2 with exponent "6"; every mantissa in
			     // these bands lies in [1, 1000).
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e-6),2)+" x 10","6"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e-6),2)+"x 10 6");
			}
			else if (Zreal <1e12 && Zreal >= 1e9)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e-9),2)+" x 10","9"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e-9),2)+"x 10 9");
			}
			else if (Zreal <1e15 && Zreal >= 1e12)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e-12),2)+" x 10","12"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e-12),2)+"x 10 12");
			}
			else if (Zreal <1e18 && Zreal >= 1e15)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e-15),2)+" x 10","15"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e-15),2)+"x 10 15");
			}
			else if (Zreal <1e21 && Zreal >= 1e18)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e-18),2)+" x 10","18"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e-18),2)+"x 10 18");
			}
			else if (Zreal <1e24 && Zreal >= 1e21)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e-21),2)+" x 10","21"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e-21),2)+"x 10 21");
			}
			else if (Zreal <1e27 && Zreal >= 1e24)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e-24),2)+" x 10","24"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e-24),2)+"x 10 24");
			}
			else if (Zreal <1e30 && Zreal >= 1e27)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e-27),2)+" x 10","27"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e-27),2)+"x 10 27");
			}
			else if (Zreal >=1e30)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e-30),2)+" x 10","30"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e-30),2)+"x 10 30");
			}
			else if (Zreal <0.001 && Zreal >= 1e-6)
			{
			     // Below 0.001 the scale jumps straight to 10^-6. For example, 0.0005 becomes
			     // 0.0005 × 1e6 = 500 with exponent "-6", so the mantissa can reach up to 1000
			     // here.
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e6),2)+" x 10","-6"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e6),2)+"x 10 -6");
			}
			else if (Zreal <1e-6 && Zreal >= 1e-9)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e9),2)+" x 10","-9"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e9),2)+"x 10 -9");
			}
			else if (Zreal <1e-9 && Zreal >= 1e-12)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e12),2)+" x 10","-12"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e12),2)+"x 10 -12");
			}
			else if (Zreal <1e-12 && Zreal >= 1e-15)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e15),2)+" x 10","-15"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e15),2)+"x 10 -15");
			}
			else if (Zreal <1e-15 && Zreal >= 1e-18)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e18),2)+" x 10","-18"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e18),2)+"x 10 -18");
			}
			else if (Zreal <1e-18 && Zreal >= 1e-21)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e21),2)+" x 10","-21"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e21),2)+"x 10 -21");
			}
			else if (Zreal <1e-21 && Zreal >= 1e-24)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e24),2)+" x 10","-24"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e24),2)+"x 10 -24");
			}
			else if (Zreal <1e-24 && Zreal >= 1e-27)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e27),2)+" x 10","-27"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e27),2)+"x 10 -27");
			}
			else if (Zreal <1e-27 && Zreal >= 1e-30)
			{
			     MaestroG.superscripter("= "+MaestroA.rounder((Zreal*1e30),2)+" x 10","-30"  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= "+MaestroA.rounder((Zreal*1e30),2)+"x 10 -30");
			}
			else if (Zreal < 1e-30 && Zreal != 0.0)
			{
			     // This last branch also takes every negative Zreal, since a negative value passes
			     // the < 1e-30 and non-zero tests, so a negative real part is drawn as "= 0.0".
			     MaestroG.superscripter("= 0.0"  , ""  , ""  , localGraphics ,state.font11,indent, header_length);
			     header2_width = fm.stringWidth("= 0.0");
			}
			// Only the magnitude of the imaginary part is formatted; its sign already sits in
			// plus_or_minus.
			if(Complex.Imaginary( state.Zin )< 0.0)
			{       Zimag =  -1.0*Complex.Imaginary( state.Zin );
			}
			else
			{      Zimag = Complex.Imaginary( state.Zin );
			}
			// Same band ladder as the real part, but drawn at indent + header2_width, and no width
			// is stored because nothing follows on this row.
			if(Zimag < 1000.0 && Zimag >= .001)
			{
			MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder(Zimag,6),"" , ""   , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if(Zimag == 0.0)
				{
				// A zero imaginary part always shows " + j 0.0", with a fixed plus sign.
				MaestroG.superscripter(" + j 0.0"    , ""  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag < 1e6 && Zimag >=1000.)
				{
				// For example, an imaginary magnitude of 3300 with a negative sign draws " - j 3.3
				// x 10" with the exponent "3".
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*.001),2)+" x 10","3"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e9 && Zimag >= 1e6)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e-6),2)+" x 10","6"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e12 && Zimag >= 1e9)
				{
				  MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e-9),2)+" x 10","9"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e15 && Zimag >= 1e12)
				{
				 MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e-12),2)+" x 10","12"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e18 && Zimag >= 1e15)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e-15),2)+" x 10","15"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e21 && Zimag >= 1e18)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e-18),2)+" x 10","18"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e24 && Zimag >= 1e21)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e-21),2)+" x 10","21"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e27 && Zimag >= 1e24)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e-24),2)+" x 10","24"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e30 && Zimag >= 1e27)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e-27),2)+" x 10","27"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag >=1e30)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e-30),2)+" x 10","30"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <0.001 && Zimag >= 1e-6)
				{
				// For example, 0.00002 becomes 20 with exponent "-6", following the same 10^6
				// scaling used for the real part.
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e6),2)+" x 10","-6"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e-6 && Zimag >= 1e-9)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e9),2)+" x 10","-9"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e-9 && Zimag >= 1e-12)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e12),2)+" x 10","-12"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e-12 && Zimag >= 1e-15)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e15),2)+" x 10","-15"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e-15 && Zimag >= 1e-18)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e18),2)+" x 10","-18"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e-18 && Zimag >= 1e-21)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e21),2)+" x 10","-21"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e-21 && Zimag >= 1e-24)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e24),2)+" x 10","-24"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e-24 && Zimag >= 1e-27)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e27),2)+" x 10","-27"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag <1e-27 && Zimag >= 1e-30)
				{
				MaestroG.superscripter(plus_or_minus+""+MaestroA.rounder((Zimag*1e30),2)+" x 10","-30"  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}
				else if (Zimag < 1e-30 && Zimag != 0.0)
				{
				// Nonzero magnitudes below 1e-30 keep their sign connector but show 0.0.
				MaestroG.superscripter(plus_or_minus+" 0.0"    , ""  , ""  , localGraphics ,state.font11,indent+header2_width, header_length);
				}


							// Moves down to the polar row: magnitude, the angle glyph, then the
							// angle in radians.
							header_length = header_length + font11height;
							// Magnitude of the whole Zin. Unlike the rectangular row, it is read
							// even when the load flags forced Zreal to 0.0.
							double Zmag = Complex.Magnitude( state.Zin );
							double Zarg2;
							// A zero magnitude forces the angle to 0.0 instead of asking Zin.Arg2
							// for the angle of a zero value; otherwise Arg2's result is passed
							// through rounder with 4 digits.
							if(Zmag==0.0)Zarg2= 0.0;
							else Zarg2 = MaestroA.rounder( state.Zin.Arg2(),4) ;

					// Same bands as the rectangular parts. TxtImgTxt draws text, angle_img, then
					// the angle text, and SupTxtImgTxt also carries the exponent. this is passed
					// as the image observer for angle_img.
					if(Zmag < 1000.0 && Zmag >= .001)
					{
			MaestroG.TxtImgTxt("= "+MaestroA.rounder(Zmag,6)   ,angle_img,""+Zarg2+" rad"   ,localGraphics,state.font11 , indent, header_length,this);
					}
					else if(Zmag == 0.0)
						{
				MaestroG.TxtImgTxt("= 0.0"    ,angle_img,""+Zarg2+" rad"  ,localGraphics ,state.font11,indent, header_length,this);
				}
					else if (Zmag < 1e6 && Zmag >=1000.)
					{
			     // For example, a magnitude of 12000 becomes 12.0 with exponent "3", followed by
			     // the glyph and the angle in rad.
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*.001),2)+" x 10"  ,"3",angle_img    ,""+Zarg2+" rad",localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e9 && Zmag >= 1e6)
					{
						MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e-6),2)+" x 10","6",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e12 && Zmag >= 1e9)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e-9),2)+" x 10","9",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e15 && Zmag >= 1e12)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e-12),2)+" x 10","12",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e18 && Zmag >= 1e15)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e-15),2)+" x 10","15",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e21 && Zmag >= 1e18)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e-18),2)+" x 10","18",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e24 && Zmag >= 1e21)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e-21),2)+" x 10","21",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e27 && Zmag >= 1e24)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e-24),2)+" x 10","24",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e30 && Zmag >= 1e27)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e-27),2)+" x 10","27",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag >=1e30)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e-30),2)+" x 10","30",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <0.001 && Zmag >= 1e-6)
					{
			     // For example, a magnitude of 0.0004 becomes 400 with exponent "-6" before the
			     // glyph.
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e6),2)+" x 10","-6",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e-6 && Zmag >= 1e-9)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e9),2)+" x 10","-9",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e-9 && Zmag >= 1e-12)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e12),2)+" x 10","-12",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e-12 && Zmag >= 1e-15)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e15),2)+" x 10","-15",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e-15 && Zmag >= 1e-18)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e18),2)+" x 10","-18",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e-18 && Zmag >= 1e-21)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e21),2)+" x 10","-21",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e-21 && Zmag >= 1e-24)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e24),2)+" x 10","-24",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e-24 && Zmag >= 1e-27)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e27),2)+" x 10","-27",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag <1e-27 && Zmag >= 1e-30)
					{
			     MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Zmag*1e30),2)+" x 10","-30",angle_img ,""+Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
					}
					else if (Zmag < 1e-30 && Zmag != 0.0)
					{
				MaestroG.TxtImgTxt("= 0.0"    ,angle_img,""+Zarg2+" rad"  ,localGraphics ,state.font11,indent, header_length,this);
					}


		}

		// Gray separator below the impedance rows. Section separators alternate between white and
		// this gray.
		localGraphics.setColor(new Color(120,120,120));
		localGraphics.drawLine(state.s5,header_length + est_height/3,this.getSize().width- state.s5 ,header_length + est_height/3);
		header_length = est_height+header_length ;

		localGraphics.setColor(Color.red);
		// The admittance label and its [ S ] unit take two rows, like the impedance label.
		localGraphics.drawString( "Admittance" ,s10,header_length);
		localGraphics.drawString( "  [ S ]" ,s10,header_length+font11height);
		localGraphics.setColor(Color.black);

		MaestroG.subscripter("Y"  ,""  ,"(d)"  ,localGraphics ,state.font11,s10+z0begin,header_length);
		// Same value column as for impedance.
		indent = s10 + s15 +state.s95;
		// Same four special cases as impedance, with the results swapped. Open at the cursor shows
		// zero admittance, and shorted shows the infinity form with "(Short Circuit)".
		if( (state.IsLoadOpen || state.IsLoadImaginary) && open == 1 )
		{
			// Open: admittance is zero in both rectangular and polar rows.
			MaestroG.subscripter("= 0.0 + j 0.0" , ""  , "" , localGraphics,state.font11 , indent , header_length);
			MaestroG.TxtImgTxt("= 0.0",angle_img,"0.0 rad",localGraphics,state.font11 , indent , header_length + font11height,this);
			header_length = header_length + font11height;
		}
		else if( (state.IsLoadOpen || state.IsLoadImaginary) && shorted == 1 )
		{
			// Shorted: infinity form on the first row, with the explanation one row lower.
			MaestroG.subscripterInfinityOne("= " , ""  , "" , ""  , localGraphics,state.font11 , indent , header_length);
			localGraphics.drawString("=  (Short Circuit)  " , indent , header_length + font11height);
			// Each special branch advances one pitch, matching the general branch's step at its
			// polar row.
			header_length = header_length + font11height;
		}
		else if( (state.IsLoadShort || state.IsLoadImaginary) && open == 1 )
		{
			MaestroG.subscripter("= 0.0 + j 0.0" , ""  , "" , localGraphics,state.font11 , indent , header_length);
			MaestroG.TxtImgTxt("= 0.0",angle_img,"0.0 rad",localGraphics,state.font11 , indent , header_length + font11height,this);
			header_length = header_length + font11height;
		}
		else if( (state.IsLoadShort || state.IsLoadImaginary) && shorted == 1 )
		{
			MaestroG.subscripterInfinityOne("= " , ""  , "" , ""  , localGraphics,state.font11 , indent , header_length);
			localGraphics.drawString("=  (Short Circuit)  " , indent , header_length + font11height);
			header_length = header_length + font11height;
		}
		else {
				// y_test is the real part and y_test2 the imaginary magnitude of Yin, each
				// formatted with the same ladder as the impedance values.
				double y_test = 0.,y_test2=0.;
				int y_header2_width = 0;
				String yplus_or_minus;
				// The connector sign follows the imaginary part of Yin; zero takes " + j ".
				if(Complex.Imaginary( state.Yin)>=0.0) yplus_or_minus = plus_j;
				else yplus_or_minus = minus_j;
				// The real part is read from Yin only for a regular load with no open, imaginary
				// or short flag; otherwise it is drawn as 0.0.
				if(!(state.IsLoadOpen || state.IsLoadImaginary || state.IsLoadShort))
				{
					if(state.IsLoadRegular ) y_test = state.Yin.Real();
				}
				else
					y_test = 0.0;

			// For example, a real part of 0.02 falls in [0.001, 1000) and is drawn directly;
			// y_header2_width then places the imaginary part after it.
			if(y_test < 1000.0 && y_test >= .001)
			{
			MaestroG.superscripter("= "+MaestroA.rounder(y_test,6)   ,""  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder(y_test,6)) ;
			}
			else if(y_test == 0.0)
			{
			MaestroG.superscripter("= 0.0"    , ""  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= 0.0 ");
			}
			else if (y_test < 1e6 && y_test >=1000.)
			{
			 // For example, 2500 gives the mantissa 2.5 with exponent "3".
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*.001),2)+" x 10","3"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*.001),2)+"x 10 3");
			}
			else if (y_test <1e9 && y_test >= 1e6)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e-6),2)+" x 10","6"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e-6),2)+"x 10 6");
			}
			else if (y_test <1e12 && y_test >= 1e9)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e-9),2)+" x 10","9"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e-9),2)+"x 10 9");
			}
			else if (y_test <1e15 && y_test >= 1e12)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e-12),2)+" x 10","12"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e-12),2)+"x 10 12");
			}
			else if (y_test <1e18 && y_test >= 1e15)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e-15),2)+" x 10","15"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e-15),2)+"x 10 15");
			}
			else if (y_test <1e21 && y_test >= 1e18)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e-18),2)+" x 10","18"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e-18),2)+"x 10 18");
			}
			else if (y_test <1e24 && y_test >= 1e21)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e-21),2)+" x 10","21"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e-21),2)+"x 10 21");
			}
			else if (y_test <1e27 && y_test >= 1e24)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e-24),2)+" x 10","24"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e-24),2)+"x 10 24");
			}
			else if (y_test <1e30 && y_test >= 1e27)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e-27),2)+" x 10","27"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e-27),2)+"x 10 27");
			}
			else if (y_test >=1e30)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e-30),2)+" x 10","30"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e-30),2)+"x 10 30");
			}
			else if (y_test <0.001 && y_test >= 1e-6)
			{
			 // For example, 0.0005 gives the mantissa 500 with exponent "-6".
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e6),2)+" x 10","-6"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e6),2)+"x 10 -6");
			}
			else if (y_test <1e-6 && y_test >= 1e-9)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e9),2)+" x 10","-9"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e9),2)+"x 10 -9");
			}
			else if (y_test <1e-9 && y_test >= 1e-12)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e12),2)+" x 10","-12"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e12),2)+"x 10 -12");
			}
			else if (y_test <1e-12 && y_test >= 1e-15)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e15),2)+" x 10","-15"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e15),2)+"x 10 -15");
			}
			else if (y_test <1e-15 && y_test >= 1e-18)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e18),2)+" x 10","-18"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e18),2)+"x 10 -18");
			}
			else if (y_test <1e-18 && y_test >= 1e-21)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e21),2)+" x 10","-21"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e21),2)+"x 10 -21");
			}
			else if (y_test <1e-21 && y_test >= 1e-24)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e24),2)+" x 10","-24"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e24),2)+"x 10 -24");
			}
			else if (y_test <1e-24 && y_test >= 1e-27)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e27),2)+" x 10","-27"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e27),2)+"x 10 -27");
			}
			else if (y_test <1e-27 && y_test >= 1e-30)
			{
			 MaestroG.superscripter("= "+MaestroA.rounder((y_test*1e30),2)+" x 10","-30"  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= "+MaestroA.rounder((y_test*1e30),2)+"x 10 -30");
			}
			else if (y_test < 1e-30 && y_test != 0.0)
			{
			 // Also reached by any negative real part, which is drawn as "= 0.0".
			 MaestroG.superscripter("= 0.0"  , ""  , ""  , localGraphics ,state.font11,indent, header_length);
			y_header2_width = fm.stringWidth("= 0.0");
			}
			// Takes the absolute value; the sign is already in yplus_or_minus.
			if( Complex.Imaginary( state.Yin )< 0.0)
			{
				   y_test2 =  -1.0*Complex.Imaginary( state.Yin );
			}
			else
			{
				   y_test2 = Complex.Imaginary( state.Yin );
			}
			// Imaginary magnitude on the same baseline, offset by the measured real-part width.
			if(y_test2 < 1000.0 && y_test2 >= .001)
			{
						   MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder(y_test2,6),"" , ""   , localGraphics ,state.font11,indent+y_header2_width, header_length);
						}
						  else if(y_test2 == 0.0)
						  {
						  // Zero imaginary part: fixed " + j 0.0".
						  MaestroG.superscripter(" + j 0.0"    , ""  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 < 1e6 && y_test2 >=1000.)
						  {
						   // For example, 1500 draws the mantissa 1.5 with exponent "3" after the
						   // connector.
						   MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*.001),2)+" x 10","3"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e9 && y_test2 >= 1e6)
						  {
						   MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e-6),2)+" x 10","6"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e12 && y_test2 >= 1e9)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e-9),2)+" x 10","9"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e15 && y_test2 >= 1e12)
						  {
						   MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e-12),2)+" x 10","12"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e18 && y_test2 >= 1e15)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e-15),2)+" x 10","15"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e21 && y_test2 >= 1e18)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e-18),2)+" x 10","18"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e24 && y_test2 >= 1e21)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e-21),2)+" x 10","21"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e27 && y_test2 >= 1e24)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e-24),2)+" x 10","24"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e30 && y_test2 >= 1e27)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e-27),2)+" x 10","27"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 >=1e30)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e-30),2)+" x 10","30"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <0.001 && y_test2 >= 1e-6)
						  {
						  // For example, 0.000004 gives 4.0 with exponent "-6".
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e6),2)+" x 10","-6"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e-6 && y_test2 >= 1e-9)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e9),2)+" x 10","-9"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e-9 && y_test2 >= 1e-12)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e12),2)+" x 10","-12"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e-12 && y_test2 >= 1e-15)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e15),2)+" x 10","-15"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e-15 && y_test2 >= 1e-18)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e18),2)+" x 10","-18"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e-18 && y_test2 >= 1e-21)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e21),2)+" x 10","-21"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e-21 && y_test2 >= 1e-24)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e24),2)+" x 10","-24"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e-24 && y_test2 >= 1e-27)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e27),2)+" x 10","-27"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 <1e-27 && y_test2 >= 1e-30)
						  {
						  MaestroG.superscripter(yplus_or_minus+""+MaestroA.rounder((y_test2*1e30),2)+" x 10","-30"  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }
						  else if (y_test2 < 1e-30 && y_test2 != 0.0)
						  {
						  MaestroG.superscripter(yplus_or_minus+" 0.0"    , ""  , ""  , localGraphics ,state.font11,indent+y_header2_width, header_length);
						  }

						  // Moves to the polar row for admittance.
						  header_length = header_length + font11height;
						  // The y_ prefixes keep these apart from the impedance values, though the
						  // quantity here is |Yin|.
						  double y_Zmag = Complex.Magnitude( state.Yin );
						  double y_Zarg2;
						  // A zero magnitude gives angle 0.0; otherwise Yin.Arg2 is passed through
						  // rounder with 4 digits.
						  if(y_Zmag==0.0)y_Zarg2= 0.0;
						  else y_Zarg2 = MaestroA.rounder( state.Yin.Arg2(),4) ;

						  // Same magnitude bands as impedance, drawn with the angle glyph and the
						  // angle in rad.
						  if(y_Zmag < 1000.0 && y_Zmag >= .001)
						  {
						  MaestroG.TxtImgTxt("= "+MaestroA.rounder(y_Zmag,6)   ,angle_img,""+y_Zarg2+" rad"   ,localGraphics,state.font11 , indent, header_length,this);
						  }
						  else if(y_Zmag == 0.0)
						  {
						  MaestroG.TxtImgTxt("= 0.0"    ,angle_img,""+y_Zarg2+" rad"  ,localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag < 1e6 && y_Zmag >=1000.)
						  {
						   // For example, |Y| of 5000 gives 5.0 with exponent "3".
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*.001),2)+" x 10"  ,"3",angle_img    ,""+y_Zarg2+" rad",localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e9 && y_Zmag >= 1e6)
						  {
							  MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e-6),2)+" x 10","6",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e12 && y_Zmag >= 1e9)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e-9),2)+" x 10","9",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e15 && y_Zmag >= 1e12)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e-12),2)+" x 10","12",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e18 && y_Zmag >= 1e15)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e-15),2)+" x 10","15",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e21 && y_Zmag >= 1e18)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e-18),2)+" x 10","18",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e24 && y_Zmag >= 1e21)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e-21),2)+" x 10","21",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e27 && y_Zmag >= 1e24)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e-24),2)+" x 10","24",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e30 && y_Zmag >= 1e27)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e-27),2)+" x 10","27",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag >=1e30)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e-30),2)+" x 10","30",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <0.001 && y_Zmag >= 1e-6)
						  {
						   // For example, |Y| of 0.0002 gives 200 with exponent "-6".
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e6),2)+" x 10","-6",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e-6 && y_Zmag >= 1e-9)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e9),2)+" x 10","-9",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e-9 && y_Zmag >= 1e-12)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e12),2)+" x 10","-12",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e-12 && y_Zmag >= 1e-15)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e15),2)+" x 10","-15",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e-15 && y_Zmag >= 1e-18)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e18),2)+" x 10","-18",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e-18 && y_Zmag >= 1e-21)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e21),2)+" x 10","-21",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e-21 && y_Zmag >= 1e-24)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e24),2)+" x 10","-24",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e-24 && y_Zmag >= 1e-27)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e27),2)+" x 10","-27",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag <1e-27 && y_Zmag >= 1e-30)
						  {
						   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((y_Zmag*1e30),2)+" x 10","-30",angle_img ,""+y_Zarg2+" rad", localGraphics ,state.font11,indent, header_length,this);
						  }
						  else if (y_Zmag < 1e-30 && y_Zmag != 0.0)
						  {
						  MaestroG.TxtImgTxt("= 0.0"    ,angle_img,""+y_Zarg2+" rad"  ,localGraphics ,state.font11,indent, header_length,this);
					  }
			}

			localGraphics.setColor(Color.black);
			// Only the second colour takes effect, so this separator is white.
			localGraphics.setColor(Color.white);
			localGraphics.drawLine(state.s5,header_length + est_height/3,this.getSize().width- state.s5 ,header_length + est_height/3);
			// The admittance section is closed and the baseline moves to the reflection rows.
			header_length = est_height+header_length ;

			localGraphics.setColor(Color.red);
			// The reflection label takes two rows: "Reflection" here and "Coefficient" one row
			// lower.
			localGraphics.drawString( "Reflection" ,s10,header_length);
			localGraphics.setColor(Color.black);
			// This local String holds only the Γ character. It shares its name with state.Gammain,
			// which the lines below still read through state.
			String Gammain = ""+ Gamma;
			// The Γ symbol with "(d)" in the symbol column.
			MaestroG.subscripterSS3(Gammain  ,""  ,"(d)"  ,localGraphics ,state.font11,s10+z0begin,header_length);
			// The rectangular form is the text from Gammain's own toString with arguments (0, 8,
			// false), not the band ladder.
			localGraphics.drawString("= "+state.Gammain.toString(0,8,false)   ,indent,header_length);
			header_length = header_length+font11height ;
			localGraphics.setColor(Color.red);
			localGraphics.drawString( "Coefficient" ,s10,header_length);
			localGraphics.setColor(Color.black);
			// The magnitude is passed through rounder with 8 digits and is shown twice, once with
			// the angle in radians and once in degrees.
			double coefficient = MaestroA.rounder(state.Gammain.Magnitude(),8);
			double gamma_rad;
			double gamma_deg;
			// A zero magnitude forces both angles to 0.
			if(coefficient==0.0){ gamma_rad=0.;gamma_deg=0.0;}
			else{
				gamma_rad = MaestroA.rounder(state.Gammain.Arg2(),6);
				// Degrees are computed from the unrounded Arg2, multiplied by 180/π and then
				// passed through rounder with 6 digits. For example, an argument of π/2 gives
				// 90.0.
				gamma_deg = MaestroA.rounder(state.Gammain.Arg2()*180.0/Math.PI,6);
			}
			MaestroG.TxtImgTxt("= "+coefficient   ,angle_img,""+gamma_rad+" rad",localGraphics,state.font11 , indent, header_length,this);
			header_length = header_length + font11height;
			MaestroG.TxtImgTxt("= "+coefficient   ,angle_img,""+gamma_deg+" \u00BA",localGraphics,state.font11 , indent, header_length,this);
			localGraphics.setColor(new Color(120,120,120));
			// getSize() here is the same call as this.getSize() in the other separators.
			localGraphics.drawLine( state.s5, header_length+est_height/3,getSize().width- state.s5 ,header_length+est_height/3);
			header_length = est_height+header_length ;

			localGraphics.setColor(Color.red);
			// The voltage label and its [ V ] unit take two rows.
			localGraphics.drawString("Voltage" ,s10,header_length);
			localGraphics.drawString("  [ V ]" ,s10,header_length+font11height);
			localGraphics.setColor(Color.black);
			// V(d) in the symbol column.
			MaestroG.subscripter("V"  ,""  ,"(d)"  ,localGraphics ,state.font11,s10+z0begin,header_length);

			// Metrics of the Graphics' current font. They are used both for the tilde's height and
			// for widthtrans below.
			FontMetrics fmtilde = localGraphics.getFontMetrics();
			int yheighttilde = fmtilde.getHeight();
			// A tilde over the V in the font13 size, raised by 90/200 of the font height with
			// integer division. For example, a height of 14 gives 90 × 14 / 200 = 6 pixels up.
			MaestroG.subscripter("~"  ,""  ,""  ,localGraphics ,state.font13,s10+z0begin,header_length-90*yheighttilde/200);

			// show and show2 hold the absolute real and imaginary parts in turn and are reused for
			// the current rows.
			double show =0.,show2=0.;
			int widthtrans=0;
			String aplus_or_minus,aj_plus_or_minus;
			// Unlike Z and Y, the voltage's real part carries a sign: empty for zero or positive,
			// " - " for negative. For example, Vin = -3 + j4 draws "= " + " - " + 3.0, then " + j
			// " and 4.0.
			if(Complex.Real( state.Vin)>=0.0) aplus_or_minus = plus;
			else aplus_or_minus = minus;
			if(Complex.Imaginary( state.Vin)>=0.0) aj_plus_or_minus = plus_j;
			else aj_plus_or_minus = minus_j;
			// Absolute real part; the sign is carried by aplus_or_minus.
			if( Complex.Real( state.Vin )<0.0){  show = -1.0*Complex.Real( state.Vin );        }
			else         {  show = Complex.Real( state.Vin )          ;        }
			// Same band ladder as impedance, but the sign prefix sits after "= ". widthtrans is
			// measured with fmtilde for placing the imaginary part.
			if(show < 1000.0 && show >= .001)
			{

			MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder(show,6)   ,""  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder(show,6)) ;
			}
			else if(show == 0.0)
			{
			// A zero real part draws "= 0.0" without the sign prefix; the measured width includes
			// a trailing space.
			MaestroG.superscripter("= 0.0"    , ""  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= 0.0 ");
			}
			else if (show < 1e6 && show >=1000.)
			{
			 // For example, a real part of -7000 draws "=  - 7.0 x 10" with the exponent "3".
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*.001),2)+" x 10","3"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*.001),2)+"x 10 3");
			}
			else if (show <1e9 && show >= 1e6)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-6),2)+" x 10","6"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-6),2)+"x 10 6");
			}
			else if (show <1e12 && show >= 1e9)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-9),2)+" x 10","9"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-9),2)+"x 10 9");
			}
			else if (show <1e15 && show >= 1e12)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-12),2)+" x 10","12"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-12),2)+"x 10 12");
			}
			else if (show <1e18 && show >= 1e15)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-15),2)+" x 10","15"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-15),2)+"x 10 15");
			}
			else if (show <1e21 && show >= 1e18)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-18),2)+" x 10","18"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-18),2)+"x 10 18");
			}
			else if (show <1e24 && show >= 1e21)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-21),2)+" x 10","21"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-21),2)+"x 10 21");
			}
			else if (show <1e27 && show >= 1e24)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-24),2)+" x 10","24"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-24),2)+"x 10 24");
			}
			else if (show <1e30 && show >= 1e27)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-27),2)+" x 10","27"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-27),2)+"x 10 27");
			}
			else if (show >=1e30)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-30),2)+" x 10","30"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e-30),2)+"x 10 30");
			}
			else if (show <0.001 && show >= 1e-6)
			{
			 // For example, 0.0008 gives 800 with exponent "-6".
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e6),2)+" x 10","-6"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e6),2)+"x 10 -6");
			}
			else if (show <1e-6 && show >= 1e-9)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e9),2)+" x 10","-9"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e9),2)+"x 10 -9");
			}
			else if (show <1e-9 && show >= 1e-12)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e12),2)+" x 10","-12"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e12),2)+"x 10 -12");
			}
			else if (show <1e-12 && show >= 1e-15)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e15),2)+" x 10","-15"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e15),2)+"x 10 -15");
			}
			else if (show <1e-15 && show >= 1e-18)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e18),2)+" x 10","-18"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e18),2)+"x 10 -18");
			}
			else if (show <1e-18 && show >= 1e-21)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e21),2)+" x 10","-21"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e21),2)+"x 10 -21");
			}
			else if (show <1e-21 && show >= 1e-24)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e24),2)+" x 10","-24"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e24),2)+"x 10 -24");
			}
			else if (show <1e-24 && show >= 1e-27)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e27),2)+" x 10","-27"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e27),2)+"x 10 -27");
			}
			else if (show <1e-27 && show >= 1e-30)
			{
			 MaestroG.superscripter("= "+aplus_or_minus+""+MaestroA.rounder((show*1e30),2)+" x 10","-30"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= "+aplus_or_minus+""+MaestroA.rounder((show*1e30),2)+"x 10 -30");
			}
			else if (show < 1e-30 && show != 0.0)
			{
			 // Negative real values were made positive above, so only nonzero magnitudes below
			 // 1e-30 reach here and show 0.0 without a sign.
			 MaestroG.superscripter("= 0.0"  , ""  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtrans = fmtilde.stringWidth("= 0.0");
			}

			// Absolute imaginary part; its sign is in aj_plus_or_minus.
			if( Complex.Imaginary( state.Vin)<0.0){  show2 = -1.0*Complex.Imaginary( state.Vin );                   }
			else                                 {  show2 = Complex.Imaginary( state.Vin )          ;                   }
			// Imaginary part on the same row, starting widthtrans pixels after indent.
			if(show2 < 1000.0 && show2 >= .001)
			{

			  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder(show2,6)   ,""  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);

				}
				  else if(show2 == 0.0)
				  {
				  // Zero imaginary part: fixed " + j 0.0".
				  MaestroG.superscripter(" + j 0.0"    , ""  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 < 1e6 && show2 >=1000.)
				  {
				   // For example, 2500 gives the mantissa 2.5 with exponent "3".
				   MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*.001),2)+" x 10","3"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e9 && show2 >= 1e6)
				  {
				   MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e-6),2)+" x 10","6"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e12 && show2 >= 1e9)
				  {
				   MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e-9),2)+" x 10","9"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e15 && show2 >= 1e12)
				  {
				   MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e-12),2)+" x 10","12"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e18 && show2 >= 1e15)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e-15),2)+" x 10","15"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e21 && show2 >= 1e18)
				  {
				   MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e-18),2)+" x 10","18"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e24 && show2 >= 1e21)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e-21),2)+" x 10","21"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e27 && show2 >= 1e24)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e-24),2)+" x 10","24"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e30 && show2 >= 1e27)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e-27),2)+" x 10","27"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 >=1e30)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e-30),2)+" x 10","30"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <0.001 && show2 >= 1e-6)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e6),2)+" x 10","-6"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e-6 && show2 >= 1e-9)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e9),2)+" x 10","-9"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e-9 && show2 >= 1e-12)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e12),2)+" x 10","-12"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e-12 && show2 >= 1e-15)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e15),2)+" x 10","-15"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e-15 && show2 >= 1e-18)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e18),2)+" x 10","-18"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e-18 && show2 >= 1e-21)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e21),2)+" x 10","-21"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e-21 && show2 >= 1e-24)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e24),2)+" x 10","-24"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e-24 && show2 >= 1e-27)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e27),2)+" x 10","-27"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 <1e-27 && show2 >= 1e-30)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+""+MaestroA.rounder((show2*1e30),2)+" x 10","-30"  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  else if (show2 < 1e-30 && show2 != 0.0)
				  {
				  MaestroG.superscripter(aj_plus_or_minus+" 0.0"    , ""  , ""  , localGraphics ,state.font11,indent+widthtrans, header_length);
				  }
				  // Moves to the polar row for voltage.
				  header_length = header_length+font11height ;
				  double Vt_magnitude = Complex.Magnitude(state.Vin);
				  double Vt_arg;
				  // Zero magnitude gives angle 0; otherwise Vin.Arg2 is passed through rounder
				  // with 4 digits.
				  if(Vt_magnitude ==0.) Vt_arg=0.;
				  else Vt_arg = MaestroA.rounder(state.Vin.Arg2(),4);
				  // Same magnitude bands and glyph layout as the impedance polar row.
				  if(Vt_magnitude < 1000.0 && Vt_magnitude >= .001)
				  {
								   MaestroG.TxtImgTxt("= "+MaestroA.rounder(Vt_magnitude,6)   ,angle_img,""+Vt_arg+" rad"   ,localGraphics,state.font11 , indent, header_length,this);
								}
								  else if(Vt_magnitude == 0.0)
								  {
								  MaestroG.TxtImgTxt("= 0.0"    ,angle_img,""+Vt_arg+" rad"  ,localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude < 1e6 && Vt_magnitude >=1000.)
								  {
								   // For example, |V| of 1200 gives 1.2 with exponent "3".
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*.001),2)+" x 10"  ,"3",angle_img    ,""+Vt_arg+" rad",localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e9 && Vt_magnitude >= 1e6)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e-6),2)+" x 10","6",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e12 && Vt_magnitude >= 1e9)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e-9),2)+" x 10","9",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e15 && Vt_magnitude >= 1e12)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e-12),2)+" x 10","12",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e18 && Vt_magnitude >= 1e15)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e-15),2)+" x 10","15",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e21 && Vt_magnitude >= 1e18)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e-18),2)+" x 10","18",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e24 && Vt_magnitude >= 1e21)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e-21),2)+" x 10","21",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e27 && Vt_magnitude >= 1e24)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e-24),2)+" x 10","24",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e30 && Vt_magnitude >= 1e27)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e-27),2)+" x 10","27",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude >=1e30)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e-30),2)+" x 10","30",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <0.001 && Vt_magnitude >= 1e-6)
								  {
								   // For example, |V| of 0.00005 gives 50 with exponent "-6".
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e6),2)+" x 10","-6",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e-6 && Vt_magnitude >= 1e-9)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e9),2)+" x 10","-9",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e-9 && Vt_magnitude >= 1e-12)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e12),2)+" x 10","-12",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e-12 && Vt_magnitude >= 1e-15)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e15),2)+" x 10","-15",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e-15 && Vt_magnitude >= 1e-18)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e18),2)+" x 10","-18",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e-18 && Vt_magnitude >= 1e-21)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e21),2)+" x 10","-21",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e-21 && Vt_magnitude >= 1e-24)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e24),2)+" x 10","-24",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e-24 && Vt_magnitude >= 1e-27)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e27),2)+" x 10","-27",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude <1e-27 && Vt_magnitude >= 1e-30)
								  {
								   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((Vt_magnitude*1e30),2)+" x 10","-30",angle_img ,""+Vt_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
								  }
								  else if (Vt_magnitude < 1e-30 && Vt_magnitude != 0.0)
								  {
								  MaestroG.TxtImgTxt("= 0.0"    ,angle_img,""+Vt_arg+" rad"  ,localGraphics ,state.font11,indent, header_length,this);
							  }


			localGraphics.setColor(Color.white);
			localGraphics.drawLine( state.s5,header_length+est_height/3,this.getSize().width- state.s5 ,header_length+est_height/3);
			// Closes the voltage section; separators between sections alternate white and gray.
			header_length = est_height+header_length ;
			localGraphics.setColor(Color.red);
			// The current label and its [ A ] unit take two rows.
			localGraphics.drawString("Current" ,s10,header_length);
			localGraphics.drawString("  [ A ]" ,s10,header_length+font11height);
			localGraphics.setColor(Color.black);
			// I(d) uses subscripterSS, unlike the plain subscripter used for V.
			MaestroG.subscripterSS("I"  ,""  ,"(d)"  ,localGraphics ,state.font11,s10+z0begin,header_length);


			FontMetrics fmtilde1 = localGraphics.getFontMetrics();
			int yheighttilde1 = fmtilde1.getHeight();
			MaestroG.subscripter("~"  ,""  ,""  ,localGraphics ,state.font13,s10+z0begin-state.s1,header_length-92*yheighttilde1/200);

			int widthtransI=0;
			// The same sign scheme as voltage: real-part prefix plus or minus, imaginary connector
			// plus_j or minus_j.
			String bplus_or_minus,bj_plus_or_minus;
			if(Complex.Real( state.Iin)>=0.0) bplus_or_minus = plus;
			else bplus_or_minus = minus;
			if(Complex.Imaginary( state.Iin)>=0.0) bj_plus_or_minus = plus_j;
			else bj_plus_or_minus = minus_j;
			// Clears the values left from the voltage rows. A NaN component matches no band below,
			// and without this reset the voltage value and width would stay in place.
			show =0.; show2=0.;
			widthtransI=0;
			// Absolute real part of the current; its sign is in bplus_or_minus.
			if( Complex.Real( state.Iin )<0.0){  show = -1.0*Complex.Real( state.Iin );        }
			else         {  show = Complex.Real( state.Iin )          ;        }
			// Same ladder as the voltage's real part. widthtransI places the imaginary part.
			if(show < 1000.0 && show >= .001)
			{
				MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder(show,6) , "" , ""  , localGraphics ,state.font11,indent, header_length);
				widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder(show,6)) ;
			}
			else if(show == 0.0){
				// A zero real part draws "= 0.0" with no sign; the width includes a trailing
				// space.
				MaestroG.superscripter("= 0.0"    , ""  , ""  , localGraphics ,state.font11,indent, header_length);
				widthtransI = fmtilde1.stringWidth("= 0.0 ");
			}
			else if (show < 1e6 && show >=1000.)
			{
			 // For example, 4500 gives 4.5 with exponent "3".
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*.001),2)+" x 10","3"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*.001),2)+"x 10 3");
			}
			else if (show <1e9 && show >= 1e6)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-6),2)+" x 10","6"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-6),2)+"x 10 6");
			}
			else if (show <1e12 && show >= 1e9)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-9),2)+" x 10","9"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-9),2)+"x 10 9");
			}
			else if (show <1e15 && show >= 1e12)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-12),2)+" x 10","12"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-12),2)+"x 10 12");
			}
			else if (show <1e18 && show >= 1e15)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-15),2)+" x 10","15"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-15),2)+"x 10 15");
			}
			else if (show <1e21 && show >= 1e18)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-18),2)+" x 10","18"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-18),2)+"x 10 18");
			}
			else if (show <1e24 && show >= 1e21)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-21),2)+" x 10","21"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-21),2)+"x 10 21");
			}
			else if (show <1e27 && show >= 1e24)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-24),2)+" x 10","24"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-24),2)+"x 10 24");
			}
			else if (show <1e30 && show >= 1e27)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-27),2)+" x 10","27"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-27),2)+"x 10 27");
			}
			else if (show >=1e30)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-30),2)+" x 10","30"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e-30),2)+"x 10 30");
			}
			else if (show <0.001 && show >= 1e-6)
			{
			 // For example, 0.0003 gives 300 with exponent "-6".
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e6),2)+" x 10","-6"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e6),2)+"x 10 -6");
			}
			else if (show <1e-6 && show >= 1e-9)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e9),2)+" x 10","-9"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e9),2)+"x 10 -9");
			}
			else if (show <1e-9 && show >= 1e-12)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e12),2)+" x 10","-12"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e12),2)+"x 10 -12");
			}
			else if (show <1e-12 && show >= 1e-15)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e15),2)+" x 10","-15"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e15),2)+"x 10 -15");
			}
			else if (show <1e-15 && show >= 1e-18)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e18),2)+" x 10","-18"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e18),2)+"x 10 -18");
			}
			else if (show <1e-18 && show >= 1e-21)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e21),2)+" x 10","-21"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e21),2)+"x 10 -21");
			}
			else if (show <1e-21 && show >= 1e-24)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e24),2)+" x 10","-24"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e24),2)+"x 10 -24");
			}
			else if (show <1e-24 && show >= 1e-27)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e27),2)+" x 10","-27"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e27),2)+"x 10 -27");
			}
			else if (show <1e-27 && show >= 1e-30)
			{
			 MaestroG.superscripter("= "+bplus_or_minus+""+MaestroA.rounder((show*1e30),2)+" x 10","-30"  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= "+bplus_or_minus+""+MaestroA.rounder((show*1e30),2)+"x 10 -30");
			}
			else if (show < 1e-30 && show != 0.0)
			{
			 MaestroG.superscripter("= 0.0"  , ""  , ""  , localGraphics ,state.font11,indent, header_length);
			widthtransI = fmtilde1.stringWidth("= 0.0");
			}
			// Absolute imaginary part of the current; the connector carries its sign.
			if( Complex.Imaginary(state.Iin)<0.0){  show2 = -1.0*Complex.Imaginary(state.Iin );                   }
			else                                 {  show2 = Complex.Imaginary( state.Iin )          ;                   }
			// Imaginary part on the same row, offset by widthtransI.
			if(show2 < 1000.0 && show2 >= .001)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder(show2,6)   ,""  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if(show2 == 0.0){
				// Zero imaginary part: fixed " + j 0.0".
				MaestroG.superscripter(" + j 0.0"    , ""  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 < 1e6 && show2 >=1000.)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*.001),2)+" x 10","3"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e9 && show2 >= 1e6)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e-6),2)+" x 10","6"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e12 && show2 >= 1e9)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e-9),2)+" x 10","9"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e15 && show2 >= 1e12)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e-12),2)+" x 10","12"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e18 && show2 >= 1e15)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e-15),2)+" x 10","15"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e21 && show2 >= 1e18)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e-18),2)+" x 10","18"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e24 && show2 >= 1e21)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e-21),2)+" x 10","21"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e27 && show2 >= 1e24)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e-24),2)+" x 10","24"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e30 && show2 >= 1e27)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e-27),2)+" x 10","27"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 >=1e30)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e-30),2)+" x 10","30"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <0.001 && show2 >= 1e-6)
			{
				// For example, 0.00007 gives 70 with exponent "-6".
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e6),2)+" x 10","-6"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e-6 && show2 >= 1e-9)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e9),2)+" x 10","-9"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e-9 && show2 >= 1e-12)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e12),2)+" x 10","-12"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e-12 && show2 >= 1e-15)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e15),2)+" x 10","-15"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e-15 && show2 >= 1e-18)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e18),2)+" x 10","-18"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e-18 && show2 >= 1e-21)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e21),2)+" x 10","-21"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e-21 && show2 >= 1e-24)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e24),2)+" x 10","-24"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e-24 && show2 >= 1e-27)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e27),2)+" x 10","-27"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 <1e-27 && show2 >= 1e-30)
			{
				MaestroG.superscripter(bj_plus_or_minus+""+MaestroA.rounder((show2*1e30),2)+" x 10","-30"  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			else if (show2 < 1e-30 && show2 != 0.0)
			{
				MaestroG.superscripter(bj_plus_or_minus+" 0.0"    , ""  , ""  , localGraphics ,state.font11,indent+widthtransI, header_length);
			}
			// Moves to the polar row for current.
			header_length = header_length+font11height ;
			double It_magnitude = Complex.Magnitude(state.Iin);
			double It_arg;
			// Zero magnitude gives angle 0; otherwise Iin.Arg2 is passed through rounder with 4
			// digits.
			if(It_magnitude ==0.) It_arg=0.;
			else It_arg = MaestroA.rounder(state.Iin.Arg2(),4);
			// Same bands and glyph layout as the other polar rows.
			if(It_magnitude < 1000.0 && It_magnitude >= .001)
			{
				MaestroG.TxtImgTxt("= "+MaestroA.rounder(It_magnitude,6)   ,angle_img,""+It_arg+" rad"   ,localGraphics,state.font11 , indent, header_length,this);
			}
			else if(It_magnitude == 0.0)
			{
				MaestroG.TxtImgTxt("= 0.0"    ,angle_img,""+It_arg+" rad"  ,localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude < 1e6 && It_magnitude >=1000.)
			{
				// For example, |I| of 3000 gives 3.0 with exponent "3".
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*.001),2)+" x 10"  ,"3",angle_img    ,""+It_arg+" rad",localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e9 && It_magnitude >= 1e6)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e-6),2)+" x 10","6",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e12 && It_magnitude >= 1e9)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e-9),2)+" x 10","9",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e15 && It_magnitude >= 1e12)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e-12),2)+" x 10","12",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e18 && It_magnitude >= 1e15)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e-15),2)+" x 10","15",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e21 && It_magnitude >= 1e18)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e-18),2)+" x 10","18",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e24 && It_magnitude >= 1e21)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e-21),2)+" x 10","21",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e27 && It_magnitude >= 1e24)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e-24),2)+" x 10","24",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e30 && It_magnitude >= 1e27)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e-27),2)+" x 10","27",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude >=1e30)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e-30),2)+" x 10","30",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <0.001 && It_magnitude >= 1e-6)
			{
				// For example, |I| of 0.0001 gives 100 with exponent "-6".
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e6),2)+" x 10","-6",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e-6 && It_magnitude >= 1e-9)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e9),2)+" x 10","-9",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e-9 && It_magnitude >= 1e-12)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e12),2)+" x 10","-12",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e-12 && It_magnitude >= 1e-15)
			{
			   MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e15),2)+" x 10","-15",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e-15 && It_magnitude >= 1e-18)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e18),2)+" x 10","-18",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e-18 && It_magnitude >= 1e-21)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e21),2)+" x 10","-21",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e-21 && It_magnitude >= 1e-24)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e24),2)+" x 10","-24",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e-24 && It_magnitude >= 1e-27)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e27),2)+" x 10","-27",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude <1e-27 && It_magnitude >= 1e-30)
			{
				MaestroG.SupTxtImgTxt("= "+MaestroA.rounder((It_magnitude*1e30),2)+" x 10","-30",angle_img ,""+It_arg+" rad", localGraphics ,state.font11,indent, header_length,this);
			}
			else if (It_magnitude < 1e-30 && It_magnitude != 0.0)
			{
				MaestroG.TxtImgTxt("= 0.0"    ,angle_img,""+It_arg+" rad"  ,localGraphics ,state.font11,indent, header_length,this);
			}

			// A small s6 gap, then a gray line inset by s10 rather than s5, below the current
			// rows.
			header_length = header_length+state.s6 ;
			localGraphics.setColor(new Color(120,120,120));
			localGraphics.drawLine( state.s10,header_length,this.getSize().width- state.s10 ,header_length);
			header_length = header_length+font11height ;
			localGraphics.setColor(Color.black);
			String cursoral="";
			// The label is "(load)" only when xpos is exactly 0.0; any other position reads
			// "(cursor)".
			if(state.xpos ==0.0) cursoral = "(load)";
			else cursoral = "(cursor)";

			// The SWR row starts s50 to the left of the value column.
			int swr_x = indent - state.s50;

			double mag1,swr;
			// |Γ| is clamped to 1. At exactly 1, swr takes the sentinel 1.0e130 in place of
			// dividing by zero. Otherwise swr = (1 + m) / (1 - m); for example, m = 0.5 gives 1.5
			// / 0.5 = 3.
			mag1 = Complex.Magnitude(state.Gammain);
			if(mag1 >1.0) mag1=1.0;
			if(mag1==1.0)swr=1.0e130;
			else swr = (1.0+mag1)/(1.0-mag1);
			// At 1e10 and above the row shows an infinity form. The first call draws "SWR = " with
			// the cursor label pushed right by spaces, and the second draws the infinity mark
			// after a run of spaces.
			if(swr>=10000000000.0){
				MaestroG.subscripter("SWR = ",""  ,"                  "+cursoral   ,localGraphics ,state.font11,swr_x,header_length);
				MaestroG.subscripterInfinityOne("               "  , ""  , ""  , ""  , localGraphics,state.font11 , swr_x, header_length);
			}
			else if(swr>=1000000000.0 && Math.abs(state.YS.Imaginary())<10000000000.0){
				// The exponent bands from 9 down to 4 each also require |state.YS.Imaginary()| to
				// be below ten times the band's upper limit. When that test fails, later bands are
				// tried. For example, swr 5e5 with a YS imaginary part of 2e6 fails bands 5, 4 and
				// 3 and every lower test, so no SWR row is drawn.
				MaestroG.superscripter("SWR = "+MaestroA.rounder((swr/1000000000.0),3)+" x 10 ","9",""+cursoral  ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr>=100000000.0 && Math.abs(state.YS.Imaginary())<1000000000.0){
				// For example, swr 2.5e8 with a small YS imaginary part gives 2.5 with exponent
				// "8".
				MaestroG.superscripter("SWR = "+MaestroA.rounder((swr/100000000.0),3)+" x 10 ","8",""+cursoral  ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr>=10000000.0 && Math.abs(state.YS.Imaginary())<100000000.0){
				MaestroG.superscripter("SWR = "+MaestroA.rounder((swr/10000000.0),3)+" x 10 ","7",""+cursoral  ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr>=1000000.0 && Math.abs(state.YS.Imaginary())<10000000.0){
				MaestroG.superscripter("SWR = "+MaestroA.rounder((swr/1000000.0),3)+" x 10 ","6",""+cursoral  ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr>=100000.0 && Math.abs(state.YS.Imaginary())<1000000.0){
				MaestroG.superscripter("SWR = "+MaestroA.rounder((swr/100000.0),3)+" x 10 ","5",""+cursoral  ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr>=10000.0 && Math.abs(state.YS.Imaginary())<100000.0){
				MaestroG.superscripter("SWR = "+MaestroA.rounder((swr/10000.0),3)+" x 10 ","4",""+cursoral  ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr>=1000.0 && Math.abs(state.YS.Imaginary())<10000.0){
				// In [1000, 10000) the int cast truncates. For example, 2500.7 is drawn as 2500.
				MaestroG.subscripter("SWR"  ,""  ," = "+(int) swr+" "+cursoral   ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr > 1.5 && swr < 1000.0){
				// For example, m = 0.5 gives swr 3, which falls in (1.5, 1000) and is passed
				// through rounder with 3 digits.
				MaestroG.subscripter("SWR" , ""  , " = "+MaestroA.rounder(swr,3)+" "+cursoral   ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr <= 1.5 && swr > 1.2){
				MaestroG.subscripter("SWR" , ""  , " = "+MaestroA.rounder(swr,3)+" "+cursoral   ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr <= 1.2 && swr > 1.1){
				// The digit count rises as swr nears 1: 3 digits down to 1.2, 4 down to 1.001,
				// then 6, then 9. For example, 1.0005 gets 6.
				MaestroG.subscripter("SWR" , ""  , " = "+MaestroA.rounder(swr,4)+" "+cursoral   ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr <= 1.1 && swr > 1.001){
				MaestroG.subscripter("SWR" , ""  , " = "+MaestroA.rounder(swr,4)+" "+cursoral   ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr <= 1.001 && swr > 1.000001){
				MaestroG.subscripter("SWR" , ""  , " = "+MaestroA.rounder(swr,6)+" "+cursoral   ,localGraphics ,state.font11,swr_x,header_length);
			}
			else if(swr <= 1.000001){
				// Also reached at exactly 1.0, when Gammain has zero magnitude.
				MaestroG.subscripter("SWR" , ""  , " = "+MaestroA.rounder(swr,9)+" "+cursoral   ,localGraphics ,state.font11,swr_x,header_length);
			}

			header_length = header_length+state.s5 ;

			localGraphics.setColor(Color.white);
			// White separator placed a quarter of est_height below, rather than the third used
			// elsewhere.
			localGraphics.drawLine( state.s5,header_length + est_height/4,this.getSize().width- state.s5 ,header_length+est_height/4);

			header_length = header_length+est_height;

			localGraphics.setColor(Color.red);
			// Last section: the stub's length and the location taken from the first entry of
			// locations_meters, side by side on one row.
			localGraphics.drawString("Length and Location of Stub Line" , s10 , header_length );

			localGraphics.setColor(Color.black);
			header_length = header_length + est_height;
			// len1 starts at 10 pixels rather than a state spacing, then moves s30 right for the
			// value.
			int len1=10;
			MaestroG.subscripter("L"  , "stub"  , ""  , localGraphics ,  state.font13,len1, header_length);

			len1 = len1 + state.s30;
			// The stub length takes a unit by band. For example, 0.0025 m is drawn as 2.5 mm and
			// 1500 m as 1.5 km. Exactly 0 goes to the metre branch, and nonzero values below 1e-6
			// are shown in nm.
			if(state.Stub_Length_meters >= 1000000.)
				MaestroG.superscripter("= "+MaestroA.rounder((state.Stub_Length_meters/1000000.),6)+" Mm",""  , ""  , localGraphics ,state.font11,len1, header_length);
			else  if(state.Stub_Length_meters >= 1000. && state.Stub_Length_meters < 1000000.)
				MaestroG.superscripter("= "+MaestroA.rounder((state.Stub_Length_meters/1000.),6)+" km",""  , ""  , localGraphics ,state.font11,len1, header_length);
			else  if( (state.Stub_Length_meters < 1000. && state.Stub_Length_meters >= 1.) || state.Stub_Length_meters  ==0.0)
				MaestroG.superscripter("= "+MaestroA.rounder( state.Stub_Length_meters ,6)+" m",""  , ""  , localGraphics ,state.font11,len1, header_length);
			else  if(state.Stub_Length_meters  >= .001 && state.Stub_Length_meters < 1.)
				MaestroG.superscripter("= "+MaestroA.rounder( state.Stub_Length_meters*1000. ,6)+" mm",""  , ""  , localGraphics ,state.font11,len1, header_length);
			else  if(state.Stub_Length_meters  >= .000001 && state.Stub_Length_meters < .001)
				MaestroG.superscripter("= "+MaestroA.rounder( state.Stub_Length_meters*1000000. ,6)+" "+"\u03BC"+"m",""  , ""  , localGraphics ,11,len1, header_length);
			else  if(state.Stub_Length_meters != 0.0 && state.Stub_Length_meters < .000001)
				MaestroG.superscripter("= "+MaestroA.rounder( state.Stub_Length_meters*1000000000. ,6)+" nm",""  , ""  , localGraphics ,state.font11,len1, header_length);
			// The location column starts at the fixed state spacing s160.
			len1 = state.s160 ;
			MaestroG.subscripterSSym("d", "s"  , ""  , localGraphics ,  state.font13,len1, header_length);
			len1 = len1+state.s20;
			// Only locations_meters[0] is shown, so the array needs at least one entry. It uses
			// the same unit bands down to nm, with exactly 0 drawn as "0.0 m". A nonzero value
			// below 1e-9, or a negative one, matches no branch and leaves only the d_s label.
			if(state.locations_meters[0] >= 1000000.)
				MaestroG.superscripter("= "+MaestroA.rounder((state.locations_meters[0]/1000000.),6)+" Mm","","",localGraphics ,state.font11,len1, header_length);
			else  if(state.locations_meters[0] >= 1000. && state.locations_meters[0] < 1000000.)
				MaestroG.superscripter("= "+MaestroA.rounder((state.locations_meters[0]/1000.),6)+" km","","",localGraphics ,state.font11,len1, header_length);
			else  if(state.locations_meters[0] >= 1. && state.locations_meters[0] < 1000.)
				MaestroG.superscripter("= "+MaestroA.rounder( state.locations_meters[0] ,6)+" m","","",localGraphics ,state.font11,len1, header_length);
			else  if(state.locations_meters[0] >= .001 && state.locations_meters[0] < 1.)
				MaestroG.superscripter("= "+MaestroA.rounder( state.locations_meters[0]*1000. ,6)+" mm","","" ,localGraphics ,state.font11,len1, header_length);
			else  if(state.locations_meters[0] >= .000001 && state.locations_meters[0] < .001)
				MaestroG.superscripter("= "+MaestroA.rounder( state.locations_meters[0]*1000000. ,6)+" "+"\u03BC"+"m",""  , ""  , localGraphics ,state.font11,len1, header_length);
			else  if(state.locations_meters[0] >= .000000001 && state.locations_meters[0] < .000001)
				MaestroG.superscripter("= "+MaestroA.rounder( state.locations_meters[0]*1000000000. ,6)+" nm",""  , ""  , localGraphics ,state.font11,len1, header_length);
			else  if(state.locations_meters[0] == 0.0)
				MaestroG.superscripter("= 0.0 m",""  , ""  , localGraphics ,state.font11,len1, header_length);

	}

}
