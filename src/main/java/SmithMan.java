/*
 * Displays a load and one point along the line as rows of complex values: the load, Γ_L, the value
 * at distance d, Γ(d), and the reciprocal of the value at d. Mode 1 lists them impedance-first and
 * mode 2 admittance-first. The setZL, setYL, setZin and setYin setters each store a value and
 * compute a Γ with EMF.computeGamma. Three of them also derive the EMF.Inv counterpart. Each
 * setter then writes text into the lab/vlab label arrays and calls repaint. Painting goes through
 * a panel-sized back buffer into drawSmithMan, which reclassifies the load as short, open, purely
 * imaginary or regular on every call and prints each part through a ladder of magnitude bands with
 * MaestroG helpers. drawSmithMan reads GammaL and GammaIn, which only the setters assign, so a
 * load setter and an input setter must both run before the first paint.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * A heavyweight AWT Panel whose visible content is drawn by hand in drawSmithMan; the Label arrays
 * are only given text and bounds here.
 */
class SmithMan extends Panel {
	/**
	 * Five slots each, indexed the same way: 0 load, 1 Γ_L, 2 and 4 the value at d and its
	 * reciprocal (mode 1 puts z in 2 and y in 4, mode 2 swaps them), 3 Γ(d). lab holds the names
	 * and vlab the values.
	 */
	private Label vlab[], lab[];
	/**
	 * A light gray used as the panel background. clearRect in drawSmithMan paints with it, so each
	 * frame starts from this color.
	 */
	private static final Color bgcolor = new Color(236,236,236);
	/**
	 * Selects the display order and the dot colors: 1 is impedance-first and 2 is
	 * admittance-first. With any other value drawSmithMan draws only the border and the three
	 * empty circle outlines.
	 */
	int mode;
	/**
	 * The four IsLoad flags are mutually exclusive; every branch that sets one clears the other
	 * three. drawSmithMan recomputes them on each paint from ZL (mode 1) or YL and ZL (mode 2).
	 * The Gamma flags mark Γ(d) within 1e-6 of +1 or −1.
	 */
	boolean IsLoadOpen, IsLoadShort, IsLoadImaginary,IsLoadRegular,Gamma_plusone, Gamma_minusone;
	/**
	 * Shared between the setters and the painter. ZL/YL and Zin/Yin are kept as EMF.Inv pairs by
	 * every setter except setYL, which assigns YL only. GammaL and GammaIn start null and are
	 * assigned only by the setters.
	 */
	public Complex ZL,YL,GammaL,Zin,Yin,GammaIn;
	/**
	 * Back buffer sized to the panel; paint replaces it whenever the panel size changes, and
	 * buffer is the Graphics drawing into it.
	 */
	private Image imago;
	private Graphics buffer;
	/**
	 * Supplies the scaled layout units (s1, s3 … s75), the font sizes and sfactor. Every
	 * coordinate and font size in this class comes from it, so the panel scales as a whole.
	 */
	Trans_State state;
	/**
	 * angle.png scaled by state.sfactor; it is drawn between the magnitude and the angle of each Γ
	 * row.
	 */
	private BufferedImage angle_img;
	
	/**
	 * sx and sy are not read; placement uses the state units only. The defaults below form an
	 * inverse pair: 1/(1+j1) = (1−j1)/2 = 0.5−j0.5.
	 */
	SmithMan(int sx, int sy, Trans_State state0) {
		// state must be assigned before getImages, which reads state.sfactor to size the angle
		// image.
		state=state0;
		getImages();
		// A null layout means any child component is positioned only by its own setBounds, as the
		// labels below are.
		setLayout(null);
		// Starts in impedance-first order; setMode is the only other writer.
		mode = 1;
		setBackground(bgcolor);
		// One shared font at state.font11 for every label, matching the size drawSmithMan uses for
		// its drawn text.
		Font font = new Font("SansSerif", Font.PLAIN, state.font11);
		// Local copies of three layout units; s1 equals state.s1, so the "s1 − state.s1" offsets
		// below cancel to zero.
		int s1 = state.s1,s14 = state.s14,s12 = state.s12;
		int i;
		IsLoadOpen = false;
		IsLoadShort = false;
		IsLoadImaginary=false;
		IsLoadRegular = true;
		// ZL and Zin start at 1+j1 and YL and Yin at its reciprocal. GammaL and GammaIn are not
		// set here.
		ZL = new Complex(1,1);
		YL = new Complex(0.5,-0.5);
		Zin = new Complex(1,1);
		Yin = new Complex(0.5,-0.5);	
		// Classifies the default load. With ZL = 1+j1 the first two tests fail (ZL and YL are
		// nonzero) and so does the third (the real part is 1), so the last branch leaves
		// IsLoadRegular true. That last condition reduces to ZL.Real() != 0. A ZL of exactly 0
		// would be marked short.
		if(ZL.Real()==0 && ZL.Imaginary() == 0) {IsLoadShort = true;IsLoadOpen = false;IsLoadImaginary=false;IsLoadRegular = false;}
		else if(YL.Real() == 0 && YL.Imaginary() == 0){IsLoadOpen = true;IsLoadShort = false;IsLoadImaginary=false;IsLoadRegular = false;}
		else if(ZL.Real() == 0 && ZL.Imaginary() != 0) {IsLoadImaginary=true;IsLoadShort = false;IsLoadOpen = false;IsLoadRegular = false;}
		else if((ZL.Real() != 0 && ZL.Imaginary() != 0) || (ZL.Real() != 0 && ZL.Imaginary() == 0)) {IsLoadRegular = true;IsLoadShort = false;IsLoadOpen = false;IsLoadImaginary=false;}
		
		// Initial name texts. The setters overwrite lab[0], lab[2] and lab[4] according to mode;
		// lab[1] and lab[3] are never retitled.
		lab = new Label[5];
		vlab = new Label[5];
		lab[0] = new Label("z", Label.LEFT);
		lab[1] = new Label("", Label.LEFT);
        lab[2] = new Label("z(d)", Label.LEFT);
        lab[3] = new Label("(d)",Label.LEFT);
        lab[4] = new Label("y(d)", Label.LEFT);
        
        // Rows are spaced s14 apart. Since s1 − state.s1 is zero, the tops are 0, s14, 2·s14+2·s1,
        // 3·s14+2·s1 and 4·s14+2·s1. Rows 2–4 therefore sit 2·s1 lower than the first two.
        lab[0].setBounds(state.s30, s1 - state.s1, state.s10, s12);
		lab[1].setBounds(state.s30, s1 + s14-state.s1, 0, s12);
		lab[2].setBounds(state.s30, s1 + 2 * s14 + state.s1, state.s30, s12);
		lab[3].setBounds(state.s40, s1 + 3 * s14+state.s1, state.s20, s12);
		lab[4].setBounds(state.s30, s1 + 4 * s14+state.s1, state.s30, s12);
		// vlab is created only here, one empty left-aligned Label per lab slot. Both arrays get
		// the same font so names and values match.
		for (i = 0; i < lab.length; i++) {
			vlab[i] = new Label("", Label.LEFT);
			vlab[i].setFont(font);lab[i].setFont(font);
		}	
	}
	/**
	 * Reads angle.png from next to this class and resamples it by state.sfactor. For example, a
	 * 20×12 image with sfactor 1.5 becomes 30×18. The int cast truncates, so 1.5×13 = 19.5 becomes
	 * 19. On an IOException the trace is printed and angle_img stays null.
	 */
	private void getImages() {
        try {

            // The resource is resolved relative to this class's package through its class loader.
            BufferedImage oldImage = ImageIO.read(getClass().getResource("angle.png"));
            int sizeW =(int)(state.sfactor*oldImage.getWidth());
            int sizeH =(int)(state.sfactor*oldImage.getHeight());
            // TYPE_INT_RGB has no alpha channel, so any transparent pixels in the source end up
            // opaque in the scaled copy.
            angle_img = new BufferedImage(
                    sizeW, sizeH, BufferedImage.TYPE_INT_RGB);
            Graphics2D g2d = angle_img.createGraphics();
            // Bilinear interpolation smooths the resize; without it scaling uses nearest-neighbour
            // sampling and edges look blocky at non-integer factors.
            g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            
            // This drawImage overload maps the whole source rectangle (0,0)–(w,h) onto the
            // destination rectangle (0,0)–(sizeW,sizeH), which performs the scaling in one call.
            g2d.drawImage(oldImage, 0, 0, sizeW, sizeH, 0, 0, oldImage.getWidth(), oldImage.getHeight(), null);
            // Releases the Graphics2D created above; the image keeps its pixels.
            g2d.dispose();
        } catch (IOException e) {
            // Failure is only logged; construction continues and the Γ rows later receive a null
            // image.
            e.printStackTrace();
        }
	}

		public void paint(Graphics g) {
			// The back buffer is created at the panel size at the first paint, and again after a
			// resize. Every later paint redraws into the same image before it is copied to the
			// screen in one drawImage.
			if (imago == null || imago.getWidth(null)!=getSize().width || imago.getHeight(null)!=getSize().height) {
				imago = createImage(getSize().width, getSize().height);
				buffer = imago.getGraphics();
				drawSmithMan(buffer);
			} else
				drawSmithMan(buffer);
			// The buffer covers the whole panel, so one copy at the origin replaces every visible
			// pixel.
			g.drawImage(imago, 0, 0, null);
		}

		/**
		 * Calling paint directly skips the background clear done by the default AWT update. The
		 * screen then only receives the finished buffer, since drawSmithMan does its own clear
		 * off-screen.
		 */
		public void update(Graphics g) {
			paint(g);
		}
		
		/**
		 * Redraws the whole panel into g. It clears, draws a bevel border and three mode-colored
		 * dots, then prints five text rows in column s45 with names in column s35. In mode 1 the
		 * rows are z_L, Γ_L, z(d), Γ(d), y(d); in mode 2 they are y_L, Γ_L, y(d), Γ(d), z(d). Row
		 * n sits at s12 + n·step.
		 */
		public void drawSmithMan(Graphics g) {
			// Fills with the background color so text from the previous frame, which is drawn into
			// the same reused buffer, disappears.
			g.clearRect(0, 0,getSize().width, getSize().height);
			Font font1 = new Font("Symbol", Font.PLAIN, 12);
			g.setFont(new Font("Serif", Font.PLAIN, state.font12));
			g.setFont(font1);
			// The Greek capital gamma, drawn with subscripterSS3 as the name of the Γ_L and Γ(d)
			// rows.
			String gammaSymbol = "Γ";
			// step is one fifth of s75; with s75 = 75 the rows fall at s12, s12+15, s12+30, s12+45
			// and s12+60. s45 = s35 + s30 puts the value column one s30 to the right of the name
			// column.
			int step=state.s75/5,s12 = state.s12,s35=state.s35,s45 = s35+state.s30;
			// Scratch values reused by every row: v holds the real part, v1 holds the absolute
			// imaginary part or |Γ|, and v2 holds the Γ angle in degrees.
			double  v = 1,v1 =1, v2=2;
			// Pixel width of the text printed for the real part. The imaginary part is drawn at
			// s45 + width, so it begins after the real part.
			int  width =0;
			// White top and left edges with black right and bottom edges (drawn next) give the
			// panel a raised bevel.
			g.setColor(Color.white);
			g.drawLine(0, 0,0, getSize().height - 1); //left top
			g.drawLine(0, 0,getSize().width - 1, 0); 
			g.setColor(Color.black);
			g.drawLine(getSize().width - 1, 0, getSize().width - 1, getSize().height - 1);//  right bottom side
			g.drawLine(0, getSize().height - 1, getSize().width - 1,getSize().height - 1);

			// Antialiasing is switched on only for the filled and outlined circles and switched
			// off again before any text is drawn.
			Graphics2D g2d = (Graphics2D) g;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON);
			// Three dots at fixed x = s8 and y = s3, s32 and s60, each s8 in diameter. Mode 1
			// fills them red, green and blue; mode 2 yellow, blue and green.
			if (mode == 1) {
				g.setColor(Color.red);g.fillOval(state.s8, state.s3, state.s8, state.s8);
				g.setColor(Color.green);g.fillOval(state.s8, state.s32, state.s8, state.s8);
				g.setColor(new Color(0,150,255));g.fillOval(state.s8, state.s60, state.s8, state.s8);
			}
			if (mode == 2) {
				g.setColor(Color.yellow);g.fillOval(state.s8, state.s3, state.s8, state.s8);
				g.setColor(new Color(0,150,255));g.fillOval(state.s8, state.s32, state.s8, state.s8);
				g.setColor(Color.green);g.fillOval(state.s8, state.s60,state.s8, state.s8);
			}
			// The black outlines are drawn after the fills and in every mode, so the circles stay
			// visible even when no mode matches.
			g.setColor(Color.black);
			g.drawOval(state.s8, state.s3,state.s8, state.s8);
			g.drawOval(state.s8, state.s32,state.s8, state.s8);
			g.drawOval(state.s8, state.s60,state.s8, state.s8);
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_OFF);
			
			// The SansSerif font set here is the one used for all value text that follows.
			g.setFont(new Font("SansSerif", Font.PLAIN, state.font11));

			// Signs for the imaginary part. Magnitudes are printed from Math.abs, so the sign
			// shown comes only from choosing add or sub.
			String add = " + j ";
			String sub = " - j ";
			// Taken after the font change above, so the widths measured for the real part match
			// the font the text is drawn in.
			FontMetrics fontMetrics = g.getFontMetrics();
			// Reclassifies from ZL on each paint. A real part of 0 with an imaginary part below
			// −1e130, or any |ZL| above 1e130, counts as open; this is the same test the label
			// setters use to show ∞. Short is tested first, so ZL = 0 is always short. For
			// example, ZL = 0 − j5 is imaginary and ZL = 0.3 is regular.
			if (mode == 1) {
				if(ZL.Real() == 0 && ZL.Imaginary() == 0) {IsLoadShort =true;IsLoadOpen =false;IsLoadImaginary = false;IsLoadRegular = false;}
				else if((ZL.Real() == 0 && ZL.Imaginary() < -1E130)||ZL.Magnitude()>1E130) {IsLoadOpen =true;IsLoadShort =false;IsLoadImaginary = false;IsLoadRegular = false;}
				else if(ZL.Real() == 0 &&ZL.Imaginary() != 0){IsLoadImaginary = true;IsLoadShort =false;IsLoadOpen =false;IsLoadRegular = false;}
				else if((ZL.Real() != 0 && ZL.Imaginary() != 0)||(ZL.Real() != 0 && ZL.Imaginary() == 0)) {IsLoadRegular = true;IsLoadImaginary = false;IsLoadShort =false;IsLoadOpen =false;}
				g.setColor(Color.black);
				// Row 0 name, z with subscript L, in the name column.
				MaestroG.subscripter(" z", "L", "", g, state.font11, s35 , s12);
				// An open load is handed to subscripterInfinityOne and a short prints a literal
				// 0.0 + j 0.0; only the remaining two classes go through the numeric ladders.
				if (IsLoadOpen)
					MaestroG.subscripterInfinityOne("=    ", "", "", "",g, state.font11, s45, s12);
				else if(IsLoadShort)
					MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, state.font11, s45, s12);
				else {
					// A zero imaginary part picks " + j ", so a real-only load prints with a plus
					// sign.
					String k;
					if (ZL.Imaginary() >= 0)
						k=add;
					else
						k=sub;
					// A purely imaginary load has its real part printed as exactly 0.0; a regular
					// load prints ZL.Real().
					if(IsLoadImaginary) v =0;
					else if(IsLoadRegular) v =ZL.Real();
					// Magnitude ladder for the real part. Values in [1e-3, 1000) print directly
					// with rounder precision 6, and 0 prints as 0.0. Larger or smaller values are
					// scaled by a power of a thousand, rounded with precision 2 and followed by "x
					// 10" with the exponent as a superscript. For example, 25000 gives 25.0 x 10³,
					// and 4.2e-5 gives 42.0 x 10⁻⁶. Anything nonzero below 1e-30 prints 0.0. Each
					// band also records width for placing the imaginary part.
					if (v < 1000 && v >= 1E-3) {				
						MaestroG.superscripter("="+"   "+ MaestroA.rounder(v, 6), "", "", g,state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+ "   "+ MaestroA.rounder(v, 6));
					} else if (v == 0) {
						MaestroG.superscripter("=    0.0", "", "", g,state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+ "    0.0 ");
					} else if (v < 1E6 && v >= 1000) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.001, 2) +" x 10", "3", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.001, 2)+"x 10 3");
					} else if (v < 1E9 && v >= 1E6) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000001, 2)+"x 10 6");
					} else if (v < 1E12 && v >= 1E9) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000001, 2)+"x 10 9");
					} else if (v < 1E15 && v >= 1E12) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000001, 2)+"x 10 12");
					} else if (v < 1E18 && v >= 1E15) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2)+"x 10 15");
					} else if (v < 1E21 && v >= 1E18) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2)+"x 10 18");
					} else if (v < 1E24 && v >= 1E21) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2)+"x 10 21");
					} else if (v < 1E27 && v >= 1E24) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2) +"x 10 24");
					} else if (v < 1E30 && v >= 1E27) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2) +"x 10 27");
					} else if (v >= 1E30) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2) +"x 10 30");
					} else if (v < 1e-3 && v >= 1e-6) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+6, 2)+"x 10 -6");
					} else if (v < 1e-6 && v >= 1e-9) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+9, 2)+"x 10 -9");
					} else if (v < 1e-9 && v >= 1e-12) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+12, 2)+"x 10 -12");
					} else if (v < 1e-12 && v >= 1e-15) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+15, 2)+"x 10 -15");
					} else if (v < 1e-15 && v >= 1e-18) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"  "+MaestroA.rounder(v * 1E+18, 2)+"x 10 -18");
					} else if (v < 1e-18 && v >= 1e-21) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+21, 2)+"x 10 -21");
					} else if (v < 1e-21 && v >= 1e-24) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+24, 2)+"x 10 -24");
					} else if (v < 1e-24 && v >= 1e-27) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+27, 2)+"x 10 -27");
					} else if (v < 1e-27 && v >= 1e-30) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+30, 2)+"x 10 -30");
					} else if (v < 1e-30 && v != 0) {
						MaestroG.superscripter("="+"   "+ "0.0", "", "", g,state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+ "0.0");
					} 
					// The same bands for |Im ZL|, drawn at s45 + width. For example, −j3500 prints
					// " - j 3.5 x 10" with superscript 3. A zero imaginary part always prints " +
					// j 0.0".
					v1 = Math.abs(ZL.Imaginary());
					if (v1 < 1000 && v1 >= 1E-3) {				
						MaestroG.superscripter(k + ""+ MaestroA.rounder(v1, 6), "", "", g,state.font11, s45+width, s12);
					} else if (v1 == 0) {
						MaestroG.superscripter(" + j 0.0", "", "", g,state.font11, s45+width, s12);
					} else if (v1 < 1E6 && v1 >= 1000) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.001, 2) +" x 10", "3", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E9 && v1 >= 1E6) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E12 && v1 >= 1E9) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E15 && v1 >= 1E12) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E18 && v1 >= 1E15) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E21 && v1 >= 1E18) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E24 && v1 >= 1E21) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E27 && v1 >= 1E24) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E30 && v1 >= 1E27) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45+width, s12);
					} else if (v1>= 1E30) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-3 && v1 >= 1e-6) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-6 && v1 >= 1e-9) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-9 && v1 >= 1e-12) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-12 && v1 >= 1e-15) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-15 && v1 >= 1e-18) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-18 && v1 >= 1e-21) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-21 && v1 >= 1e-24) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-24 && v1 >= 1e-27) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-27 && v1 >= 1e-30) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-30 && v1 != 0) {
						MaestroG.superscripter( k+" 0.0", "", "", g,state.font11, s45+width, s12);
					}
				}
				// Row 1: Γ_L as magnitude, angle image and angle in degrees.
				MaestroG.subscripterSS3(" "+gammaSymbol, "L", "", g,state.font11, s35+1, s12 + step);
				// The angle from Arg2 is converted from radians by ·180/π; for example, π/2 gives
				// 90.0. When the rounded magnitude is 0 the angle is forced to 0, so an undefined
				// phase of a zero Γ is never shown.
				v1=MaestroA.rounder(GammaL.Magnitude(),8);v2=0;
				if(v1 == 0)	v2=0;
				else v2=MaestroA.rounder(GammaL.Arg2()*180/Math.PI,6);
				// TxtImgTxt draws the magnitude text, then angle_img, then the angle followed by
				// the º mark. The panel is passed as the image observer.
				MaestroG.TxtImgTxt("=   " + v1,angle_img,""+v2+" \u00ba",g,state.font11,s45,s12+step,this);
				// Row 3 name, Γ(d); the value is drawn s1 above its nominal row in this mode.
				MaestroG.subscripterSS3(""+gammaSymbol, "", "(d)", g,state.font11, s35+1, s12 + 3 * step);
				v1=MaestroA.rounder(GammaIn.Magnitude(),8);v2=0;
				if(v1 == 0)	v2=0;
				else v2=MaestroA.rounder(GammaIn.Arg2()*180/Math.PI,6);
				MaestroG.TxtImgTxt("=   " + v1,angle_img,""+v2+" \u00ba",g,state.font11,s45,s12 + 3 * step -state.s1,this);
				// Γ(d) counts as +1 when its real part exceeds 0.999999 and |imag| < 1e-6, and as
				// −1 when its real part is below −0.999999 with the same imaginary bound. For
				// example, 0.9999995 + j1e-7 sets Gamma_plusone.
				if(GammaIn.Real()>0.999999 && Math.abs(GammaIn.Imaginary())<1.0E-6) {Gamma_plusone = true;Gamma_minusone=false;}
				else if(GammaIn.Real()<-0.999999 && Math.abs(GammaIn.Imaginary())<1.0E-6) {Gamma_plusone = false;Gamma_minusone=true;}
				else {Gamma_plusone = false;Gamma_minusone=false;}
				// Row 2 name, z(d).
				MaestroG.subscripter("z", "", "(d)", g,state.font11, s35 , s12 + 2 * step);
				// Each nested test fails only for a non-regular load whose Γ(d) sits at ±1. Open
				// or imaginary with Γ ≈ +1 goes to the outermost else and is drawn by
				// subscripterInfinityOne. Open or imaginary with Γ ≈ −1 prints 0.0 + j 0.0. Short
				// or imaginary with Γ ≈ +1 goes to subscripterInfinityOne, and with Γ ≈ −1 prints
				// 0.0 + j 0.0. A regular load passes all four tests.
				if (!(IsLoadOpen || IsLoadImaginary) || !Gamma_plusone) {
					if (!(IsLoadOpen || IsLoadImaginary) || !Gamma_minusone) {
						if (!(IsLoadShort || IsLoadImaginary) || !Gamma_plusone) {
							if (!(IsLoadShort || IsLoadImaginary) || !Gamma_minusone) {
								String k;
								if (Zin.Imaginary() >= 0)
									k=add;
								else
									k=sub;
								// For any non-regular load the real part of z(d) is printed as 0
								// rather than Zin.Real().
								if(!IsLoadImaginary && !IsLoadOpen && !IsLoadShort) {
									if(IsLoadRegular) v =Zin.Real();
								}
								else v = 0;
								// The same real-part ladder as row 0, placed on row 2.
								if (v < 1000 && v >= 1E-3)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v,6), "", "", g,state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+ MaestroA.rounder(v, 6));}
								else if (v == 0)
								{	MaestroG.superscripter("="+"    0.0", "", "", g,state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"    0.0 ");}
								else if (v < 1E6 && v >= 1000)
								{	MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.001, 2) +" x 10", "3", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.001, 2)+"x 10 3");}
								else if (v < 1E9 && v >= 1E6)
								{	MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000001, 2)+"x 10 6");}
								else if (v < 1E12 && v >= 1E9)
								{	MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000001, 2)+"x 10 9");}
								else if (v < 1E15 && v >= 1E12)
								{	MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000001, 2)+"x 10 12");}
								else if (v < 1E18 && v >= 1E15)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2)+"x 10 15");}
								else if (v < 1E21 && v >= 1E18)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2)+"x 10 18");}
								else if (v < 1E24 && v >= 1E21)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2)+"x 10 21");}
								else if (v < 1E27 && v >= 1E24)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2) +"x 10 24");}
								else if (v < 1E30 && v >= 1E27)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"  "+MaestroA.rounder(v * 0.000000000000000000000000001, 2) +"x 10 27");}
								else if (v >= 1E30)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2) +"x 10 30");}
								else if (v < 1e-3 && v >= 1e-6)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+6, 2)+"x 10 -6");}
								else if (v < 1e-6 && v >= 1e-9)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+9, 2)+"x 10 -9");}
								else if (v < 1e-9 && v >= 1e-12)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+12, 2)+"x 10 -12");}
								else if (v < 1e-12 && v >= 1e-15)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+15, 2)+"x 10 -15");}
								else if (v < 1e-15 && v >= 1e-18)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+18, 2)+"x 10 -18");}
								else if (v < 1e-18 && v >= 1e-21)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+21, 2)+"x 10 -21");}
								else if (v < 1e-21 && v >= 1e-24)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+24, 2)+"x 10 -24");}
								else if (v < 1e-24 && v >= 1e-27)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+27, 2)+"x 10 -27");}
								else if (v < 1e-27 && v >= 1e-30)
								{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+30, 2)+"x 10 -30");}
								else if (v < 1e-30 && v != 0)
								{		MaestroG.superscripter("="+"   "+ "0.0", "", "", g,state.font11, s45, s12 + 2 * step);
										width=fontMetrics.stringWidth("="+"   "+ "0.0");}
								// The imaginary ladder for z(d) stops at 1e-12: any nonzero |Im
								// Zin| below that prints " + j 0.0" and drops the sign held in k.
								v1 = Math.abs(Zin.Imaginary());
								if (v1 < 1000 && v1 >= 1E-3)
								{				MaestroG.superscripter(k + ""+ MaestroA.rounder(v1, 6), "", "", g,state.font11, s45+width, s12 + 2 * step);}
								else if (v1 == 0)
								{MaestroG.superscripter(" + j 0.0", "", "", g,state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1E6 && v1 >= 1000)
								{									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.001, 2) +" x 10", "3", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1E9 && v1 >= 1E6)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1E12 && v1 >= 1E9)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1E15 && v1 >= 1E12)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1E18 && v1 >= 1E15)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1E21 && v1 >= 1E18)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1E24 && v1 >= 1E21)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1E27 && v1 >= 1E24)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1E30 && v1 >= 1E27)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1>= 1E30)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1e-3 && v1 >= 1e-6)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1e-6 && v1 >= 1e-9)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1e-9 && v1 >= 1e-12)
								{			MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45+width, s12 + 2 * step);}
								else if (v1 < 1e-12)
								{			MaestroG.superscripter( " + j 0.0", "", "", g,state.font11, s45+width, s12 + 2 * step);}
							} else
								MaestroG.subscripter("=    0.0 + j 0.0", "",
										"", g, state.font11, s45, s12+ 2 * step);
						} else
							MaestroG.subscripterInfinityOne("=    ", "", "", "", g, state.font11, s45, s12+ 2 * step);
					} else
						MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, state.font11, s45, s12+ 2 * step);
				} else
					MaestroG.subscripterInfinityOne("=    ", "", "", "", g, state.font11, s45, s12+ 2 * step);
				// Moves the last mode-1 row up one pixel. s12 is a local copy, so each paint
				// starts again from state.s12.
				s12--;
				// Row 4 name, y(d), drawn two units right of the name column.
				MaestroG.subscripter("y", "", "(d)", g, state.font11, s35+2, s12+4*step);
				// Yin is shown as infinite under the same sentinel as ZL (real 0, imaginary below
				// −1e130), and an exact zero prints 0.0 + j 0.0 without running the ladders.
				if (Yin.Real() == 0 && Yin.Imaginary() < -1E130)
					MaestroG.subscripterInfinityOne("=    ", "", "", "", g, state.font11, s45, s12 + 4 * step);
				else if (Yin.Real() == 0 && Yin.Imaginary() ==0 )
					MaestroG.subscripter("=    0.0 + j 0.0", "", "", g, state.font11, s45, s12 + 4 * step);
				else {
					String k;
					if (Yin.Imaginary() >= 0)
						k=add;
					else
						k=sub;
					// As for z(d), the real part is forced to 0 for every non-regular load.
					if(!IsLoadImaginary && !IsLoadOpen && !IsLoadShort) {
						if(IsLoadRegular) v =Yin.Real();
					}
					else v = 0;
					if (v < 1000 && v >= 1E-3) {
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v,6), "", "", g,state.font11, s45, s12 + 4 * step);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v,6));
					} else if (v == 0){
						v2=Yin.Imaginary();
						if(Math.abs(v2)<1E6){
							MaestroG.superscripter("="+"    0.0", "", "", g,state.font11, s45, s12 + 4 * step);
						}
						width=fontMetrics.stringWidth("="+"    0.0 ");
					}
					else if (v < 1E6 && v >= 1000){
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.001, 2) +" x 10", "3", "", g, state.font11, s45, s12 + 4 * step);
		    			width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.001, 2)+"x 10 3");
					}
					else if (v < 1E9 && v >= 1E6){								
		    			MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45, s12 + 4 * step);
		    			width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000001, 2)+"x 10 6");
					}
					else if (v < 1E12 && v >= 1E9)
	    			{	MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45, s12 + 4 * step);
	    				width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000001, 2)+"x 10 9");
	    			}
	    			 else if (v < 1E15 && v >= 1E12)
	    			{MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45, s12 + 4 * step);
	    			width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000001, 2)+"x 10 12");
	    			}
	    			 else if (v < 1E18 && v >= 1E15)
	    			{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45, s12 + 4 * step);
	    					width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2)+"x 10 15");
	    			}
	    			 else if (v < 1E21 && v >= 1E18)
	    			{MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45, s12 + 4 * step);
	    				width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2)+"x 10 18");
	    			}
	    			 else if (v < 1E24 && v >= 1E21)
	    			{MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45, s12 + 4 * step);
	    				width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2)+"x 10 21");
	    			}
	    			 else if (v < 1E27 && v >= 1E24)
	    			{MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45, s12 + 4 * step);
	    				width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2) +"x 10 24");
	    			}
	    			 else if (v < 1E30 && v >= 1E27)
	    			{MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45, s12 + 4 * step);
	    				width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2) +"x 10 27");
	    			}
	    			 else if (v >= 1E30)
	    			{MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45, s12 + 4 * step);
	    				width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2) +"x 10 30");
	    			}
	    			else if (v < 1e-3 && v >= 1e-6)
	    			{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45, s12 + 4 * step);
	    					width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+6, 2)+"x 10 -6");
	    			}
					else if (v < 1e-6 && v >= 1e-9)
					{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45, s12 + 4 * step);
							width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+9, 2)+"x 10 -9");
					}
					else if (v < 1e-9 && v >= 1e-12)
					{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45, s12 + 4 * step);
							width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+12, 2)+"x 10 -12");
					}
					else if (v < 1e-12 && v >= 1e-15)
					{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45, s12 + 4 * step);
							width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+15, 2)+"x 10 -15");
					}
					else if (v < 1e-15 && v >= 1e-18)
					{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45, s12 + 4 * step);
							width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+18, 2)+"x 10 -18");
					}
					else if (v < 1e-18 && v >= 1e-21)
					{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45, s12 + 4 * step);
							width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+21, 2)+"x 10 -21");
					}
					else if (v < 1e-21 && v >= 1e-24)
					{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45, s12 + 4 * step);
							width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+24, 2)+"x 10 -24");
					}
					else if (v < 1e-24 && v >= 1e-27)
					{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45, s12 + 4 * step);
							width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+27, 2)+"x 10 -27");
					}
					else if (v < 1e-27 && v >= 1e-30)
					{		MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45, s12 + 4 * step);
							width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+30, 2)+"x 10 -30");
					}
					else if (v < 1e-30 && v != 0)
					{		MaestroG.superscripter("="+"   "+ "0.0", "", "", g,state.font11, s45, s12 + 4 * step);
							width=fontMetrics.stringWidth("="+"   "+ "0.0");
					}

	    			// A shorter ladder than the others: [1e-3, 1000) direct, [1000, 1e6] as ·10³,
	    			// and anything above 1e6 goes to subscripterInfinityOne at s45. Below 1e-3 the
	    			// bands are 10⁻⁶ and 10⁻⁹, and below 1e-9 a nonzero value prints as j 0.0. For
	    			// example, 2.5e6 gives the infinity form and 0.0042 gives 4.2 x 10⁻⁶.
	    			v1 = Math.abs(Yin.Imaginary());if (v1 < 1000 && v1 >= 0.001)
	    			{	MaestroG.superscripter(k + ""+ MaestroA.rounder(v1, 6), "", "", g,state.font11, s45+width, s12 + 4 * step);
	    			}
	    			else if (v1 == 0)
	    			{	MaestroG.superscripter(" + j 0.0", "", "", g,state.font11, s45+width, s12 + 4 * step);}
	    			else if (v1 <=1E6 && v1 >= 1000)
	    			{MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.001, 2) +" x 10", "3", "", g, state.font11, s45+width, s12 + 4 * step);}
	    			else if (v1 > 1E6)
	    			{MaestroG.subscripterInfinityOne("=    ", "", "", "", g, state.font11, s45, s12 + 4 * step);}
	    			 else if (v1 < 0.001 && v1 >= 1e-6)
	    			{	MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45+width, s12 + 4 * step);}
	    			else if (v1 < 1e-6 && v1 >= 1e-9)
	    			{	MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45+width, s12 + 4 * step);}
						else if (v1 < 1e-9 && v1 !=0)
						{		MaestroG.superscripter(k +" 0.0", "", "", g, state.font11, s45+width, s12 + 4 * step);}
				}
			} else if (mode == 2) {
				// Classification from YL. YL = 0 is open. YL with real 0 and imaginary below
				// −1e130, or |YL| > 1e100, or |ZL| = 0 is short. Otherwise a zero real part is
				// imaginary and a nonzero one regular. Open is tested first, so a zero YL never
				// reaches the short tests.
				if(YL.Real() == 0 && YL.Imaginary() == 0){IsLoadOpen =true;IsLoadShort =false;IsLoadImaginary =false;IsLoadRegular = false;}
				else if((YL.Real() == 0 && YL.Imaginary() < -1E130)||YL.Magnitude()>1E100||ZL.Magnitude()==0) {IsLoadShort =true;IsLoadOpen =false;IsLoadImaginary = false;IsLoadRegular = false;}
				else if(YL.Real() == 0 && YL.Imaginary() != 0){IsLoadImaginary = true;IsLoadShort =false;IsLoadOpen =false;IsLoadRegular = false;}
				else if((YL.Real() != 0 && YL.Imaginary() != 0)||(YL.Real() != 0 && YL.Imaginary() == 0)) {IsLoadRegular = true;IsLoadShort =false;IsLoadOpen =false;IsLoadImaginary = false;}
				g.setColor(Color.black);
				// In this mode a short load shows an infinite admittance and an open load 0.0 + j
				// 0.0, the reverse of the impedance row in mode 1.
				MaestroG.subscripter( " y", "L", "",  g,state.font11, s35, s12);
				if (IsLoadShort)
					MaestroG.subscripterInfinityOne("="+"   ", "", "", "",g,state.font11, s45, s12);
				else if(IsLoadOpen)
					MaestroG.subscripter("="+"   0.0 + j 0.0", "", "",  g,state.font11, s45, s12);
				else {
					String k;
					if (YL.Imaginary() >= 0)
						k=add;
					else
						k=sub;
					// Same real-part rule as row 0 of mode 1, applied to YL.
					if(IsLoadImaginary) v =0;
					else if(IsLoadRegular) v =YL.Real();
					// The same bands and scaling as the mode-1 load row; for example, YL = 0.02
					// prints 0.02 directly.
					if (v < 1000 && v >= 1E-3) {				
						MaestroG.superscripter("="+"   "+ MaestroA.rounder(v, 6), "", "", g,state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+ MaestroA.rounder(v, 6));
					} else if (v == 0) {
						MaestroG.superscripter("="+"   0.0", "", "", g,state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+ "   0.0 ");
					} else if (v < 1E6 && v >= 1000) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.001, 2) +" x 10", "3", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.001, 2)+"x 10 3");
					} else if (v < 1E9 && v >= 1E6) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000001, 2)+"x 10 6");
					} else if (v < 1E12 && v >= 1E9) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000001, 2)+"x 10 9");
					} else if (v < 1E15 && v >= 1E12) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000001, 2)+"x 10 12");
					} else if (v < 1E18 && v >= 1E15) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2)+"x 10 15");
					} else if (v < 1E21 && v >= 1E18) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+" "+MaestroA.rounder(v * 0.000000000000000001, 2)+"x 10 18");
					} else if (v < 1E24 && v >= 1E21) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2)+"x 10 21");
					} else if (v < 1E27 && v >= 1E24) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2) +"x 10 24");
					} else if (v < 1E30 && v >= 1E27) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2) +"x 10 27");
					} else if (v >= 1E30) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2) +"x 10 30");
					} else if (v < 1e-3 && v >= 1e-6) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+6, 2)+"x 10 -6");
					} else if (v < 1e-6 && v >= 1e-9) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+9, 2)+"x 10 -9");
					} else if (v < 1e-9 && v >= 1e-12) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+12, 2)+"x 10 -12");
					} else if (v < 1e-12 && v >= 1e-15) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+15, 2)+"x 10 -15");
					} else if (v < 1e-15 && v >= 1e-18) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+18, 2)+"x 10 -18");
					} else if (v < 1e-18 && v >= 1e-21) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+21, 2)+"x 10 -21");
					} else if (v < 1e-21 && v >= 1e-24) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+24, 2)+"x 10 -24");
					} else if (v < 1e-24 && v >= 1e-27) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+27, 2)+"x 10 -27");
					} else if (v < 1e-27 && v >= 1e-30) {					
						MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+30, 2)+"x 10 -30");
					} else if (v < 1e-30 && v != 0) {
						MaestroG.superscripter("="+"   "+ "0.0", "", "", g,state.font11, s45, s12);
						width=fontMetrics.stringWidth("="+"   "+ "0.0");
					} 
					// Imaginary part of YL through the full band ladder, positioned after the
					// measured real-part width.
					v1= Math.abs(YL.Imaginary());
					if (v1 < 1000 && v1 >= 1E-3) {				
						MaestroG.superscripter(k + ""+ MaestroA.rounder(v1, 6), "", "", g,state.font11, s45+width, s12);
					} else if (v1 == 0) {
						MaestroG.superscripter(" + j 0.0", "", "", g,state.font11, s45+width, s12);
					} else if (v1 < 1E6 && v1 >= 1000) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.001, 2) +" x 10", "3", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E9 && v1 >= 1E6) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E12 && v1 >= 1E9) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E15 && v1 >= 1E12) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E18 && v1 >= 1E15) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E21 && v1 >= 1E18) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E24 && v1 >= 1E21) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E27 && v1 >= 1E24) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1E30 && v1 >= 1E27) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45+width, s12);
					} else if (v1>= 1E30) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-3 && v1 >= 1e-6) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-6 && v1 >= 1e-9) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-9 && v1 >= 1e-12) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-12 && v1 >= 1e-15) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-15 && v1 >= 1e-18) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-18 && v1 >= 1e-21) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-21 && v1 >= 1e-24) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-24 && v1 >= 1e-27) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-27 && v1 >= 1e-30) {					
						MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45+width, s12);
					} else if (v1 < 1e-30 && v1 != 0) {
						MaestroG.superscripter( k+" 0.0", "", "", g,state.font11, s45+width, s12);
					}
					
				}		
				// Both Γ names are drawn before their values. Their values and the Gamma flags are
				// computed the same way as in mode 1, except that the Γ(d) value here stays on its
				// nominal row.
				MaestroG.subscripterSS3(" "+gammaSymbol, "L", "", g,state.font11, s35+1, s12 + step);
				MaestroG.subscripterSS3(""+gammaSymbol, "", "(d)", g,state.font11, s35+1, s12 + 3 * step);
				// A rounded magnitude of 0 again forces the printed angle to 0; otherwise the
				// angle is Arg2 converted to degrees.
				v1=MaestroA.rounder(GammaL.Magnitude(),8);v2=0;
				if(v1 == 0)	v2=0;
				else v2=MaestroA.rounder(GammaL.Arg2()*180/Math.PI,6);
				MaestroG.TxtImgTxt("=   " + v1,angle_img,""+v2+" \u00ba",g,state.font11,s45,s12+step,this);
				v1=MaestroA.rounder(GammaIn.Magnitude(),8);v2=0;
				if(v1 == 0)	v2=0;
				else v2=MaestroA.rounder(GammaIn.Arg2()*180/Math.PI,6);
				MaestroG.TxtImgTxt("=   " + v1,angle_img,""+v2+" \u00ba",g,state.font11,s45,s12 + 3 * step,this);
				// Same ±1 tolerance test on GammaIn as in mode 1; the result drives the nested
				// y(d) and z(d) tests below.
				if(GammaIn.Real()>0.999999 && Math.abs(GammaIn.Imaginary())<1.0E-6) {Gamma_plusone = true;Gamma_minusone=false;}
				else if(GammaIn.Real()<-0.999999 && Math.abs(GammaIn.Imaginary())<1.0E-6) {Gamma_plusone = false;Gamma_minusone=true;}
				else {Gamma_plusone = false;Gamma_minusone=false;}
				// Row 2 name, y(d).
				MaestroG.subscripter("y", "", "(d)", g,state.font11, s35+2, s12 + 2 * step);
				// The mirror of the mode-1 z(d) nesting. Open or imaginary with Γ ≈ −1 goes to
				// subscripterInfinityOne, and with Γ ≈ +1 prints 0.0 + j 0.0. Short or imaginary
				// with Γ ≈ −1 goes to subscripterInfinityOne, and with Γ ≈ +1 prints zero. A
				// regular load prints Yin through the ladders.
				if (!(IsLoadOpen || IsLoadImaginary) || !Gamma_minusone) {
					if (!(IsLoadOpen || IsLoadImaginary) || !Gamma_plusone) {
						if (!(IsLoadShort || IsLoadImaginary) || !Gamma_minusone) {
							if (!(IsLoadShort || IsLoadImaginary) || !Gamma_plusone) {
								String k;
								if (Yin.Imaginary() >= 0)
									k=add;
								else
									k=sub;
								if(!IsLoadImaginary && !IsLoadOpen && !IsLoadShort) {
									if(IsLoadRegular) v =Yin.Real();
								}
								else v = 0;
								if (v < 1000 && v >= 1E-3) {				
									MaestroG.superscripter("="+"   "+ MaestroA.rounder(v, 6), "", "", g,state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+ MaestroA.rounder(v, 6));
								} else if (v == 0) {
									MaestroG.superscripter("="+"   0.0", "", "", g,state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+ "   0.0 ");
								} 
								else if (v < 1E6 && v >= 1000) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.001, 2) +" x 10", "3", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.001, 2)+"x 10 3");
								}
								else if (v < 1E9 && v >= 1E6) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000001, 2)+"x 10 6");
								}
								else if (v < 1E12 && v >= 1E9) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000001, 2)+"x 10 9");
								}
								else if (v < 1E15 && v >= 1E12) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000001, 2)+"x 10 12");
								}
								else if (v < 1E18 && v >= 1E15) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2)+"x 10 15");
								}
								else if (v < 1E21 && v >= 1E18) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2)+"x 10 18");
								}
								else if (v < 1E24 && v >= 1E21) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2)+"x 10 21");
								}
								else if (v < 1E27 && v >= 1E24) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2) +"x 10 24");
								}
								else if (v < 1E30 && v >= 1E27) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2) +"x 10 27");
								}
								else if (v >= 1E30) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2) +"x 10 30");
								}
								else if (v < 1e-3 && v >= 1e-6) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+6, 2)+"x 10 -6");
								}
								else if (v < 1e-6 && v >= 1e-9) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+9, 2)+"x 10 -9");
								}
								else if (v < 1e-9 && v >= 1e-12) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+12, 2)+"x 10 -12");
								}
								else if (v < 1e-12 && v >= 1e-15) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+15, 2)+"x 10 -15");
								}
								else if (v < 1e-15 && v >= 1e-18) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+18, 2)+"x 10 -18");
								}
								else if (v < 1e-18 && v >= 1e-21) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+21, 2)+"x 10 -21");
								}
								else if (v < 1e-21 && v >= 1e-24) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+24, 2)+"x 10 -24");
								}
								else if (v < 1e-24 && v >= 1e-27) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+27, 2)+"x 10 -27");
								}
								else if (v < 1e-27 && v >= 1e-30) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+30, 2)+"x 10 -30");
								}
								else if (v < 1e-30 && v != 0) {
									MaestroG.superscripter("="+"   "+ "0.0", "", "", g,state.font11, s45, s12 + 2 * step);
									width=fontMetrics.stringWidth("="+"   "+ "0.0");
								} 
								v1= Math.abs(Yin.Imaginary());
								if (v1 < 1000 && v1 >= 1E-3) {				
									MaestroG.superscripter(k + ""+ MaestroA.rounder(v1, 6), "", "", g,state.font11, s45+width, s12 + 2 * step);
								} else if (v1 == 0) {
									MaestroG.superscripter(" + j 0.0", "", "", g,state.font11, s45+width, s12 + 2 * step);
								} else if (v1 < 1E6 && v1 >= 1000) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.001, 2) +" x 10", "3", "", g, state.font11, s45+width, s12 + 2 * step);
								} else if (v1 < 1E9 && v1 >= 1E6) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1E12 && v1 >= 1E9) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1E15 && v1 >= 1E12) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1E18 && v1 >= 1E15) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1E21 && v1 >= 1E18) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1E24 && v1 >= 1E21) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1E27 && v1 >= 1E24) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1E30 && v1 >= 1E27) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1>= 1E30) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-3 && v1 >= 1e-6) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-6 && v1 >= 1e-9) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-9 && v1 >= 1e-12) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-12 && v1 >= 1e-15) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-15 && v1 >= 1e-18) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-18 && v1 >= 1e-21) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-21 && v1 >= 1e-24) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-24 && v1 >= 1e-27) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-27 && v1 >= 1e-30) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45+width, s12+ 2 * step);
								} else if (v1 < 1e-30 && v1 != 0) {
									MaestroG.superscripter( k+" 0.0", "", "", g,state.font11, s45+width, s12+ 2 * step);
								}
							} else
								MaestroG.subscripter("=   0.0 + j 0.0", "", "", g,state.font11, s45, s12 + 2 * step);
						} else
							MaestroG.subscripterInfinityOne("=   ", "", "", "",g,state.font11, s45, s12 + 2 * step);
					} else
						MaestroG.subscripter("=   0.0 + j 0.0", "", "", g,state.font11, s45, s12 + 2 * step);
				} else
					MaestroG.subscripterInfinityOne("=   ", "", "", "",g,state.font11, s45, s12 + 2 * step);
				// Row 4: z(d), using exactly the mode-1 z(d) nesting but placed at 4·step with the
				// full imaginary ladder down to 1e-30.
				MaestroG.subscripter("z", "", "(d)", g,state.font11, s35 , s12 + 4 * step);
				// Open or imaginary with Γ ≈ +1, or short or imaginary with Γ ≈ +1, goes to
				// subscripterInfinityOne; the corresponding Γ ≈ −1 cases print 0.0 + j 0.0.
				if (!(IsLoadOpen || IsLoadImaginary) || !Gamma_plusone) {
					if (!(IsLoadOpen || IsLoadImaginary) || !Gamma_minusone) {
						if (!(IsLoadShort || IsLoadImaginary) || !Gamma_plusone) {
							if (!(IsLoadShort || IsLoadImaginary) || !Gamma_minusone) {
								String k;
								if (Zin.Imaginary() >= 0)
									k=add;
								else
									k=sub;
								if(!IsLoadImaginary && !IsLoadOpen && !IsLoadShort) {
									if(IsLoadRegular) v =Zin.Real();
								}
								else v = 0;
								if (v < 1000 && v >= 1E-3) {				
									MaestroG.superscripter("="+"   "+ MaestroA.rounder(v, 6), "", "", g,state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+ MaestroA.rounder(v, 6));
								} else if (v == 0) {
									MaestroG.superscripter("="+"   0.0", "", "", g,state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   0.0 ");
								} else if (v < 1E6 && v >= 1000) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.001, 2) +" x 10", "3", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.001, 2)+"x 10 3");
								} else if (v < 1E9 && v >= 1E6) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000001, 2)+"x 10 6");
								} else if (v < 1E12 && v >= 1E9) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000001, 2)+"x 10 9");
								} else if (v < 1E15 && v >= 1E12) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000001, 2)+"x 10 12");
								} else if (v < 1E18 && v >= 1E15) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000001, 2)+"x 10 15");
								} else if (v < 1E21 && v >= 1E18) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000001, 2)+"x 10 18");
								} else if (v < 1E24 && v >= 1E21) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000001, 2)+"x 10 21");
								} else if (v < 1E27 && v >= 1E24) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000001, 2) +"x 10 24");
								} else if (v < 1E30 && v >= 1E27) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000001, 2) +"x 10 27");
								} else if (v >= 1E30) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 0.000000000000000000000000000001, 2) +"x 10 30");
								} else if (v < 1e-3 && v >= 1e-6) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+6, 2)+"x 10 -6");
								} else if (v < 1e-6 && v >= 1e-9) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+9, 2)+"x 10 -9");
								} else if (v < 1e-9 && v >= 1e-12) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+12, 2)+"x 10 -12");
								} else if (v < 1e-12 && v >= 1e-15) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+15, 2)+"x 10 -15");
								} else if (v < 1e-15 && v >= 1e-18) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+18, 2)+"x 10 -18");
								} else if (v < 1e-18 && v >= 1e-21) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+21, 2)+"x 10 -21");
								} else if (v < 1e-21 && v >= 1e-24) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+24, 2)+"x 10 -24");
								} else if (v < 1e-24 && v >= 1e-27) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+27, 2)+"x 10 -27");
								} else if (v < 1e-27 && v >= 1e-30) {					
									MaestroG.superscripter("="+"   "+MaestroA.rounder(v * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+MaestroA.rounder(v * 1E+30, 2)+"x 10 -30");
								} else if (v < 1e-30 && v != 0) {
									MaestroG.superscripter("="+"   "+ "0.0", "", "", g,state.font11, s45, s12 + 4 * step);
									width=fontMetrics.stringWidth("="+"   "+ "0.0");
								} 
								v1= Math.abs(Zin.Imaginary());
								if (v1 < 1000 && v1 >= 1E-3) {				
									MaestroG.superscripter(k + ""+ MaestroA.rounder(v1, 6), "", "", g,state.font11, s45+width, s12 + 4 * step);
								} else if (v1 == 0) {
									MaestroG.superscripter(" + j 0.0", "", "", g,state.font11, s45+width, s12 + 4 * step);
								} else if (v1 < 1E6 && v1 >= 1000) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.001, 2) +" x 10", "3", "", g, state.font11, s45+width, s12 + 4 * step);
								} else if (v1 < 1E9 && v1 >= 1E6) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000001, 2) +" x 10", "6", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1E12 && v1 >= 1E9) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000001, 2) +" x 10", "9", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1E15 && v1 >= 1E12) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000001, 2) +" x 10", "12", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1E18 && v1 >= 1E15) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000001, 2) +" x 10", "15", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1E21 && v1 >= 1E18) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000001, 2) +" x 10", "18", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1E24 && v1 >= 1E21) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000001, 2) +" x 10", "21", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1E27 && v1 >= 1E24) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000001, 2 ) +" x 10", "24", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1E30 && v1 >= 1E27) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000001, 2 ) +" x 10", "27", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1>= 1E30) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 0.000000000000000000000000000001, 2 ) +" x 10", "30", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-3 && v1 >= 1e-6) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+6, 2) +" x 10", "-6", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-6 && v1 >= 1e-9) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+9, 2) +" x 10", "-9", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-9 && v1 >= 1e-12) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+12, 2) +" x 10", "-12", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-12 && v1 >= 1e-15) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+15, 2) +" x 10", "-15", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-15 && v1 >= 1e-18) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+18, 2) +" x 10", "-18", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-18 && v1 >= 1e-21) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+21, 2) +" x 10", "-21", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-21 && v1 >= 1e-24) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+24, 2) +" x 10", "-24", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-24 && v1 >= 1e-27) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+27, 2) +" x 10", "-27", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-27 && v1 >= 1e-30) {					
									MaestroG.superscripter(k +""+MaestroA.rounder(v1 * 1E+30, 2) +" x 10", "-30", "", g, state.font11, s45+width, s12+ 4 * step);
								} else if (v1 < 1e-30 && v1 != 0) {
									MaestroG.superscripter( k+" 0.0", "", "", g,state.font11, s45+width, s12+ 4 * step);
								}
							} else
								MaestroG.subscripter("=   0.0 + j 0.0", "", "", g,state.font11, s45, s12 + 4 * step);
						} else
							MaestroG.subscripterInfinityOne("=   ", "", "", "",g,state.font11, s45, s12 + 4 * step);
					} else
						MaestroG.subscripter("=   0.0 + j 0.0", "", "", g,state.font11, s45, s12 + 4 * step);
				} else
					MaestroG.subscripterInfinityOne("=   ", "", "", "",g,state.font11, s45, s12 + 4 * step);
			} 
		}
		/**
		 * Stores the impedance and its admittance YL and updates label slots 0 and 1; mode 1
		 * painting classifies the load from ZL alone. GammaL is replaced from ZL1, so whichever of
		 * setZL and setYL ran last decides Γ_L.
		 */
		public void setZL(Complex ZL1){
			ZL  = ZL1;
			// Keeps YL paired with ZL so mode-2 painting sees the matching admittance; for
			// example, ZL1 = 2 gives YL = 0.5.
			YL  = EMF.Inv(ZL1);
			// Label slot 0 follows the current mode: the impedance in mode 1, its inverse in mode
			// 2.
			if (mode == 1) {
			lab[0].setText("z");
			// The ∞ text appears under the same sentinel drawSmithMan uses: real part 0 and
			// imaginary part below −1e130.
			if (ZL1.Real() == 0 && ZL1.Imaginary() < -1E+130)
				vlab[0].setText("=   "+ "\u221E ");
			else
				vlab[0].setText("=   "+ZL1.toString(0, 5));
			} else {
				lab[0].setText("y");
				// A zero impedance has no finite admittance, so ∞ is shown rather than calling
				// EMF.Inv on zero.
				if (ZL1.Real() == 0 && ZL1.Imaginary() == 0)
					vlab[0].setText("=   "+ "\u221E ");
				else
					vlab[0].setText("=   "+EMF.Inv(ZL1).toString(0, 5));
			}
			// Γ_L is computed from the impedance form here, while setYL uses the two-argument
			// overload on the admittance.
			GammaL = EMF.computeGamma(ZL1);
		    vlab[1].setText("=   "+GammaL.toString(1, 5));
			// repaint only schedules update, which calls paint and redraws every row from the
			// fields just set.
			repaint();
		}
		
		/**
		 * Divides first and stores the quotient. For example, cx = 100+j50 with divisor 50 gives
		 * 2+j1, which then passes through setZL.
		 */
		public void setZL(Complex cx,double divisor){
			setZL(Complex.Divide(cx,divisor));
		}
		
		/**
		 * Same as the double overload, with a complex divisor handed to Complex.Divide.
		 */
		public void setZL(Complex cx,Complex divisor){
			setZL(Complex.Divide(cx,divisor));
		}
		/**
		 * Only YL is assigned here; ZL keeps its previous value and is not derived from YL2.
		 */
		public void setYL(Complex YL2){
			YL   = YL2;
			// In mode 1 slot 0 shows the impedance, so a zero YL2 is shown as ∞ and any other
			// value as EMF.Inv(YL2).
			if (mode == 1) {
				lab[0].setText("z");
				if(YL2.Real() == 0 && YL2.Imaginary() == 0)
					vlab[0].setText("=   "+ "\u221E ");
				else
					vlab[0].setText("=   "+EMF.Inv(YL2).toString(0, 5));
			} 
			else{
			lab[0].setText("y");
			// In mode 2 the admittance itself is shown, with ∞ under the large negative imaginary
			// sentinel.
			if (YL2.Real() == 0 && YL2.Imaginary() < -1E+130)
				vlab[0].setText("=   "+ "\u221E ");
			else
				vlab[0].setText("=   "+YL2.toString(0, 5));
			} 
			// The false flag selects the admittance form of the Γ computation, so GammaL comes
			// from YL2 directly.
			GammaL = EMF.computeGamma(YL2,false);
		    vlab[1].setText("=   "+GammaL.toString(1, 5));
			repaint();
		}
		
		/**
		 * Divides cy by the scalar and forwards the quotient to setYL.
		 */
		public void setYL(Complex cy, double divisor){
			setYL(Complex.Divide(cy,divisor));
		}
		
		/**
		 * Divides cy by the complex divisor and forwards the quotient to setYL.
		 */
		public void setYL(Complex cy, Complex divisor){
			setYL(Complex.Divide(cy,divisor));
		}
		
		/**
		 * Stores Zin and derives Yin and GammaIn in both modes. Only the label slots differ: mode
		 * 1 puts z(d) in slot 2 and y(d) in slot 4, and mode 2 swaps them. Slot 3 always holds
		 * Γ(d).
		 */
		public void setZin(Complex Zin){
			this.Zin  = Zin;
			if (mode == 1) {
			    lab[4].setText("y (d)");
			    lab[2].setText("z (d)");
			    if (Zin.Real() == 0 && Zin.Imaginary() < -1E+130)
				    vlab[2].setText("=   "+ "\u221E");
			    else
				    vlab[2].setText("=   "+Zin.toString(0, 5));
			    // Yin is derived after the Zin text so the reciprocal row can use the same
			    // infinity test.
			    Yin  = EMF.Inv(Zin);
			    // GammaIn comes from Zin, which the Gamma_plusone/minusone tests in drawSmithMan
			    // later read.
			    GammaIn = EMF.computeGamma(Zin);	
			    vlab[3].setText("=   "+ GammaIn.toString(1, 5));
			    if (Yin.Real() == 0 && Yin.Imaginary() < -1E+130)
				    vlab[4].setText("=   "+ "\u221E");
			    else
				    vlab[4].setText("=   "+Yin.toString(0, 5));
			} 
			else {
			    	// Mode 2 puts the admittance on the upper row, matching the y(d)-before-z(d)
			    	// order drawn in that mode.
			    	lab[2].setText("y (d)");
				    lab[4].setText("z (d)");
				    if (Zin.Real() == 0 && Zin.Imaginary() < -1E+130)
					    vlab[4].setText("=   "+ "\u221E");
				    else
					    vlab[4].setText("=   "+Zin.toString(0, 5));
				    Yin  = EMF.Inv(Zin);
				    GammaIn = EMF.computeGamma(Zin);	
				    vlab[3].setText("=   "+ GammaIn.toString(1, 5));
				    if (Yin.Real() == 0 && Yin.Imaginary() < -1E+130)
				    	vlab[2].setText("=   "+ "\u221E");
				    else
					    vlab[2].setText("=   "+Yin.toString(0, 5));
			}	    
				// One repaint after all labels and fields are updated, so the drawn rows use a
				// consistent Zin, Yin and GammaIn.
				repaint();
		}
		
		/**
		 * Divides by the scalar and forwards to setZin.
		 */
		public void setZin(Complex cx,double divisor){
			setZin(Complex.Divide(cx,divisor));
		}
		
		/**
		 * Divides by the complex divisor and forwards to setZin.
		 */
		public void setZin(Complex cx,Complex divisor){
			setZin(Complex.Divide(cx,divisor));
		}
		
		/**
		 * The reverse of setZin: Yin is stored and Zin derived with EMF.Inv. GammaIn is still
		 * computed from the derived Zin, so both setters give the same Γ(d) for matching inputs.
		 */
		public void setYin(Complex Yin){
			 this.Yin  = Yin;
			 if (mode == 1) {
				 lab[4].setText("y (d)");
				    lab[2].setText("z (d)");
				    if (Yin.Real() == 0 && Yin.Imaginary() < -1E+130)
					    vlab[4].setText("=   "+ "\u221E");
				    else
					    vlab[4].setText("=   "+Yin.toString(0, 5));
				    // Zin must be derived before computeGamma, which takes the impedance.
				    Zin  = EMF.Inv(Yin);
				    GammaIn = EMF.computeGamma(Zin);	
				    vlab[3].setText("=   "+ GammaIn.toString(1, 5));
				    if (Zin.Real() == 0 && Zin.Imaginary() < -1E+130)
					    vlab[2].setText("=   "+ "\u221E");
				    else
					    vlab[2].setText("=   "+Zin.toString(0, 5));
			} 
			else {
				    // Mode 2 again puts y(d) in slot 2 and z(d) in slot 4.
				    lab[2].setText("y (d)");
				    lab[4].setText("z (d)");
				    if (Yin.Real() == 0 && Yin.Imaginary() < -1E+130)
					    vlab[2].setText("=   "+ "\u221E");
				    else
					    vlab[2].setText("=   "+Yin.toString(0, 5));
				    // As in mode 1, GammaIn is computed from the impedance obtained by inverting
				    // Yin.
				    Zin  = EMF.Inv(Yin);
				    GammaIn = EMF.computeGamma(Zin);	
				    vlab[3].setText("=   "+ GammaIn.toString(1, 5));
				    if (Zin.Real() == 0 && Zin.Imaginary() < -1E+130)
					    vlab[4].setText("=   "+ "\u221E");
				    else
					    vlab[4].setText("=   "+Zin.toString(0, 5));
			 } 
			// Schedules a full redraw from the updated fields.
			repaint();
		}
		
		/**
		 * Divides cy by the scalar and forwards the quotient to setYin.
		 */
		public void setYin(Complex cy,double divisor){
			setYin(Complex.Divide(cy,divisor));
		}
		
		/**
		 * Divides cy by the complex divisor and forwards the quotient to setYin.
		 */
		public void setYin(Complex cy,Complex divisor){
			setYin(Complex.Divide(cy,divisor));
		}
		
	/**
	 * Only stores the mode: it does not repaint or retitle labels. The drawn rows switch on the
	 * next paint, and the lab/vlab texts switch the next time a setter runs.
	 */
	public synchronized void setMode(int mode0) {
			// Values other than 1 and 2 are accepted; drawSmithMan then skips both text layouts
			// and the dot fills.
			mode = mode0;
	}
}
