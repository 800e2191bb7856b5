/*
 * Works out how large this window and its text and parts should be from the screen's size, and
 * holds the panels, canvas and shared state objects that the window is built from. Static
 * initializers read the screen size once and derive sfactorm from its height. Instance
 * initializers then derive sfactor from the smaller of height and width and turn it into the
 * integer sizes s1 to s239. These fields are set in the order they are written, so each scaled
 * value depends on the fields declared above it.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import java.util.GregorianCalendar;
import javax.swing.event.ChangeListener;

/**
 * The window is an AWT Frame and registers as a listener for change, action, item and mouse
 * events. The panel fields below start as null until they are assigned, so event code that reaches
 * them before then would dereference null.
 */
public class Trans extends Frame
implements ChangeListener,ActionListener,ItemListener, MouseListener
{

  Instructions instructions;               // Instructions panel
  TitlePanel titlepanel;                   // Main title panel
  CircuitCanvas ccan ;                     // This is the visual circuit canvas

  SmithPanel sp;                           // This is Panel 1 where original SmithCanvas is put
  SmithPanel2 sp2;                         // This is Panel 2 where the SmithCanvas2 is put
  ChoicePanel cp;                          // This is a sub panel to SmithPanel
  TimeChoicePanel tcp;                     // This is a 2nd sub panel to SmithPanel
  PlotSizeControl psc;                     // This is a 3rd sub panel to SmithPanel   Sub of sp
  TargetPanel target;
  TransSlidePanel slidepanel;              // This is where the various sliders are placed
  Trans_OutputPanel outputpanel;        // This is where the output panel is placed
  Trans_State state;                    // This is where the various values are placed thru Trans_State

  TransLinePanel linepanel;
  TransGeneratorPanel generatorpanel;
  TransLoadPanel loadpanel;
  TransShuntPanel shuntpanel;
  Trans_MultiStubPanel msp;
  Trans_MultiGraphPanelA mgpa;
  Trans_MultiGraphPanelAA mgpaa;
  Trans_MultiGraphPanelB mgpb;

  Panel psmith;                            // Panel for Smith Grid
  Panel psmith2;                           // Panel for Smith Grid

  /**
   * Starts as null. Nothing in this part of the class assigns it.
   */
  Image image;

  /**
   * A near-white fill colour made from equal red, green and blue components. It is static and
   * final, so every window shares this one Color object.
   */
  private static final Color tinta = new Color (245,245,245);

  public int xmove;    // This is the amount to move the window when first drawn
  public int ymove;    // This is the amount to move the window when first drawn

  /**
   * Static, so every Trans instance and any class that reads Trans.sp_xmove shares one value.
   * Changing it for one window changes it for all of them.
   */
  public static int sp_xmove; // Used to establish consistent location of Smith Panels
  public static int sp_ymove; // Used to establish consistent location of Smith Panels

  /**
   * These date and time fields hold 0, the default for int fields, until some code assigns them.
   * Greg below is not copied into them here.
   */
  public int this_month;
  public int today_week;
  public int this_year;
  public int this_hour;
  public int this_minute;

  public int today_month;
  public int today_year;
  public int this_zone;
  public int saving_time;

  /**
   * A new GregorianCalendar is set to the moment this window object is built, in the default time
   * zone and locale. It is not advanced afterwards, so it keeps that moment rather than tracking
   * the current time.
   */
  GregorianCalendar Greg = new GregorianCalendar();

  /**
   * These are static and not final, so any code can change them. A change affects every window
   * that reads them from then on.
   */
  public static int xmove_main = 20;  // Amount of displacement of main panels - from top left of screen
  public static int ymove_main = 20;  // Amount of displacement of main panels
  /**
   * Unlike base_height, base_width is not final. The scale factors below use only base_height, so
   * changing base_width does not change sfactor or sfactorm.
   */
  public static int base_width = 1146;
  public static final int base_height = 655;

  /**
   * This multiplier is applied on top of the screen-to-base ratio. With a screen exactly
   * base_height (655) pixels tall, the argument passed for sfactorm is 0.86 rather than 1.0.
   */
  public static final double Xfactor = 0.86; // Factor applied to the screen-based scaling

  /**
   * This is read once, when the class is initialized. Toolkit.getScreenSize throws
   * HeadlessException when there is no display, and because this is a static initializer, Trans
   * then fails to initialize at all. Later changes in resolution are not seen by these constants.
   */
  public static final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
  public static final int screenHeight = screenSize.height;        // Detect size of display
  public static final int screenWidth = screenSize.width;

  /**
   * Only the screen height is used here. For a screen 1080 wide and 1920 tall, the argument is
   * 0.86 × 1920 / 655 ≈ 2.521. Casting to double keeps the fraction, where integer division would
   * give 2.
   */
  public static final double sfactorm = MaestroA.rounder(Xfactor*(screenHeight/(double)base_height),2); // For SmithPanel display

  /**
   * These are per-instance int copies of the static screen height and width. They must be declared
   * before sfactor3, because instance initializers run in textual order and a forward reference by
   * simple name will not compile.
   */
  public int sfactor1 = screenHeight;
  public int sfactor2 = screenWidth;
  /**
   * Taking the smaller side keeps the scaling tied to the tighter dimension. On a 1920×1080
   * landscape screen that side is 1080, and on a 1080×1920 portrait screen it is also 1080.
   */
  public double sfactor3 = Math.min(sfactor1,sfactor2);
  /**
   * This is computed like sfactorm, but it uses the smaller screen side. For the portrait screen
   * in the example above, the argument is 0.86 × 1080 / 655 ≈ 1.418, while sfactorm's argument is
   * ≈ 2.521. On a landscape screen both use the height, so the two factors match.
   */
  public double sfactor = MaestroA.rounder(Xfactor*(sfactor3/(double)base_height),2); // For this panel display

  // used to size text to be in accord with system display
  public int s1  = (int) Math.ceil(sfactor*1);
  /**
   * This is computed exactly like s2, so the two always hold the same value.
   */
  public int ss2 = (int) Math.ceil(sfactor*2);

  /**
   * Each sN is the ceiling of sfactor × N, cast to int. With sfactor 1.42, s7 = ceil(9.94) = 10
   * and s10 = ceil(14.2) = 15. Because the ceiling is taken, any positive sfactor gives at least 1
   * for every N, so small screens never produce a zero size. All of these depend on sfactor being
   * set first, so they must stay below it.
   */
  public int s2  = (int) Math.ceil(sfactor*2);
  public int s3  = (int) Math.ceil(sfactor*3);
  public int s4  = (int) Math.ceil(sfactor*4);
  public int s5  = (int) Math.ceil(sfactor*5);
  public int s6  = (int) Math.ceil(sfactor*6);
  public int s7  = (int) Math.ceil(sfactor*7);
  public int s8  = (int) Math.ceil(sfactor*8);
  public int s9  = (int) Math.ceil(sfactor*9);
  public int s10  = (int) Math.ceil(sfactor*10);
  public int s11  = (int) Math.ceil(sfactor*11);
  public int s12  = (int) Math.ceil(sfactor*12);
  public int s13  = (int) Math.ceil(sfactor*13);
  public int s14  = (int) Math.ceil(sfactor*14);
  public int s15  = (int) Math.ceil(sfactor*15);
  public int s16  = (int) Math.ceil(sfactor*16);
  public int s17  = (int) Math.ceil(sfactor*17);
  public int s18  = (int) Math.ceil(sfactor*18);
  public int s19  = (int) Math.ceil(sfactor*19);
  public int s20  = (int) Math.ceil(sfactor*20);
  public int s21  = (int) Math.ceil(sfactor*21);
  public int s22  = (int) Math.ceil(sfactor*22);
  public int s23  = (int) Math.ceil(sfactor*23);
  public int s24  = (int) Math.ceil(sfactor*24);
  public int s25  = (int) Math.ceil(sfactor*25);
  public int s26  = (int) Math.ceil(sfactor*26);
  public int s27  = (int) Math.ceil(sfactor*27);
  public int s28  = (int) Math.ceil(sfactor*28);
  public int s29  = (int) Math.ceil(sfactor*29);
  public int s30  = (int) Math.ceil(sfactor*30);
  public int s31  = (int) Math.ceil(sfactor*31);
  public int s32  = (int) Math.ceil(sfactor*32);
  public int s33  = (int) Math.ceil(sfactor*33);
  public int s34  = (int) Math.ceil(sfactor*34);
  public int s35  = (int) Math.ceil(sfactor*35);
  public int s36  = (int) Math.ceil(sfactor*36);
  public int s37  = (int) Math.ceil(sfactor*37);
  public int s38  = (int) Math.ceil(sfactor*38);
  public int s39  = (int) Math.ceil(sfactor*39);
  public int s40  = (int) Math.ceil(sfactor*40);
  public int s41  = (int) Math.ceil(sfactor*41);
  public int s42  = (int) Math.ceil(sfactor*42);
  public int s43  = (int) Math.ceil(sfactor*43);
  public int s44  = (int) Math.ceil(sfactor*44);
  public int s45  = (int) Math.ceil(sfactor*45);
  public int s46  = (int) Math.ceil(sfactor*46);
  public int s47  = (int) Math.ceil(sfactor*47);
  public int s48  = (int) Math.ceil(sfactor*48);
  public int s49  = (int) Math.ceil(sfactor*49);
  public int s50  = (int) Math.ceil(sfactor*50);
  public int s51  = (int) Math.ceil(sfactor*51);
  public int s52  = (int) Math.ceil(sfactor*52);
  public int s53  = (int) Math.ceil(sfactor*53);
  public int s54  = (int) Math.ceil(sfactor*54);
  public int s55  = (int) Math.ceil(sfactor*55);
  public int s56  = (int) Math.ceil(sfactor*56);
  public int s57  = (int) Math.ceil(sfactor*57);
  public int s58  = (int) Math.ceil(sfactor*58);
  public int s59  = (int) Math.ceil(sfactor*59);
  public int s60  = (int) Math.ceil(sfactor*60);
  public int s61  = (int) Math.ceil(sfactor*61);
  public int s62  = (int) Math.ceil(sfactor*62);
  public int s63  = (int) Math.ceil(sfactor*63);
  public int s64  = (int) Math.ceil(sfactor*64);
  public int s65  = (int) Math.ceil(sfactor*65);
  public int s66  = (int) Math.ceil(sfactor*66);
  public int s67  = (int) Math.ceil(sfactor*67);
  public int s68  = (int) Math.ceil(sfactor*68);
  public int s69  = (int) Math.ceil(sfactor*69);
  public int s70  = (int) Math.ceil(sfactor*70);
  public int s71  = (int) Math.ceil(sfactor*71);
  public int s72  = (int) Math.ceil(sfactor*72);
  public int s73  = (int) Math.ceil(sfactor*73);
  public int s74  = (int) Math.ceil(sfactor*74);
  public int s75  = (int) Math.ceil(sfactor*75);
  public int s76  = (int) Math.ceil(sfactor*76);
  public int s77  = (int) Math.ceil(sfactor*77);
  public int s78  = (int) Math.ceil(sfactor*78);
  public int s79  = (int) Math.ceil(sfactor*79);
  public int s80  = (int) Math.ceil(sfactor*80);
  public int s81  = (int) Math.ceil(sfactor*81);
  public int s82  = (int) Math.ceil(sfactor*82);
  public int s83  = (int) Math.ceil(sfactor*83);
  public int s84  = (int) Math.ceil(sfactor*84);
  public int s85  = (int) Math.ceil(sfactor*85);
  public int s86  = (int) Math.ceil(sfactor*86);
  public int s87  = (int) Math.ceil(sfactor*87);
  public int s88  = (int) Math.ceil(sfactor*88);
  public int s89  = (int) Math.ceil(sfactor*89);
  public int s90  = (int) Math.ceil(sfactor*90);
  public int s91  = (int) Math.ceil(sfactor*91);
  public int s92  = (int) Math.ceil(sfactor*92);
  public int s93  = (int) Math.ceil(sfactor*93);
  public int s94  = (int) Math.ceil(sfactor*94);
  public int s95  = (int) Math.ceil(sfactor*95);
  public int s96  = (int) Math.ceil(sfactor*96);
  public int s97  = (int) Math.ceil(sfactor*97);
  public int s98  = (int) Math.ceil(sfactor*98);
  public int s99  = (int) Math.ceil(sfactor*99);

  /**
   * The same formula continues past 100. Rounding up each product separately means sN is not
   * always N times s1. With sfactor 1.42, s1 is 2 but s100 is ceil(142.0) = 142, not 200.
   */
  public int s100  = (int) Math.ceil(sfactor*100);
  public int s101  = (int) Math.ceil(sfactor*101);
  public int s102  = (int) Math.ceil(sfactor*102);
  public int s103  = (int) Math.ceil(sfactor*103);
  public int s104  = (int) Math.ceil(sfactor*104);
  public int s105  = (int) Math.ceil(sfactor*105);
  public int s106  = (int) Math.ceil(sfactor*106);
  public int s107  = (int) Math.ceil(sfactor*107);
  public int s108  = (int) Math.ceil(sfactor*108);
  public int s109  = (int) Math.ceil(sfactor*109);

  public int s110  = (int) Math.ceil(sfactor*110);
  public int s111  = (int) Math.ceil(sfactor*111);
  public int s112  = (int) Math.ceil(sfactor*112);
  public int s113  = (int) Math.ceil(sfactor*113);
  public int s114  = (int) Math.ceil(sfactor*114);
  public int s115  = (int) Math.ceil(sfactor*115);
  public int s116  = (int) Math.ceil(sfactor*116);
  public int s117  = (int) Math.ceil(sfactor*117);
  public int s118  = (int) Math.ceil(sfactor*118);
  public int s119  = (int) Math.ceil(sfactor*119);

  public int s120  = (int) Math.ceil(sfactor*120);
  public int s121  = (int) Math.ceil(sfactor*121);
  public int s122  = (int) Math.ceil(sfactor*122);
  public int s123  = (int) Math.ceil(sfactor*123);
  public int s124  = (int) Math.ceil(sfactor*124);
  public int s125  = (int) Math.ceil(sfactor*125);
  public int s126  = (int) Math.ceil(sfactor*126);
  public int s127  = (int) Math.ceil(sfactor*127);
  public int s128  = (int) Math.ceil(sfactor*128);
  public int s129  = (int) Math.ceil(sfactor*129);

  public int s130  = (int) Math.ceil(sfactor*130);
  public int s131  = (int) Math.ceil(sfactor*131);
  public int s132  = (int) Math.ceil(sfactor*132);
  public int s133  = (int) Math.ceil(sfactor*133);
  public int s134  = (int) Math.ceil(sfactor*134);
  public int s135  = (int) Math.ceil(sfactor*135);
  public int s136  = (int) Math.ceil(sfactor*136);
  public int s137  = (int) Math.ceil(sfactor*137);
  public int s138  = (int) Math.ceil(sfactor*138);
  public int s139  = (int) Math.ceil(sfactor*139);

  public int s140  = (int) Math.ceil(sfactor*140);
  public int s141  = (int) Math.ceil(sfactor*141);
  public int s142  = (int) Math.ceil(sfactor*142);
  public int s143  = (int) Math.ceil(sfactor*143);
  public int s144  = (int) Math.ceil(sfactor*144);
  public int s145  = (int) Math.ceil(sfactor*145);
  public int s146  = (int) Math.ceil(sfactor*146);
  public int s147  = (int) Math.ceil(sfactor*147);
  public int s148  = (int) Math.ceil(sfactor*148);
  public int s149  = (int) Math.ceil(sfactor*149);

  /**
   * The ceiling never falls below the unrounded product. With sfactor 1.42, s150 = ceil(213.0) =
   * 213 and s151 = ceil(214.42) = 215, so neighbouring values can differ by more than one pixel.
   */
  public int s150  = (int) Math.ceil(sfactor*150);
  public int s151  = (int) Math.ceil(sfactor*151);
  public int s152  = (int) Math.ceil(sfactor*152);
  public int s153  = (int) Math.ceil(sfactor*153);
  public int s154  = (int) Math.ceil(sfactor*154);
  public int s155  = (int) Math.ceil(sfactor*155);
  public int s156  = (int) Math.ceil(sfactor*156);
  public int s157  = (int) Math.ceil(sfactor*157);
  public int s158  = (int) Math.ceil(sfactor*158);
  public int s159  = (int) Math.ceil(sfactor*159);

  public int s160  = (int) Math.ceil(sfactor*160);
  public int s161  = (int) Math.ceil(sfactor*161);
  public int s162  = (int) Math.ceil(sfactor*162);
  public int s163  = (int) Math.ceil(sfactor*163);
  public int s164  = (int) Math.ceil(sfactor*164);
  public int s165  = (int) Math.ceil(sfactor*165);
  public int s166  = (int) Math.ceil(sfactor*166);
  public int s167  = (int) Math.ceil(sfactor*167);
  public int s168  = (int) Math.ceil(sfactor*168);
  public int s169  = (int) Math.ceil(sfactor*169);

  public int s170  = (int) Math.ceil(sfactor*170);
  public int s171  = (int) Math.ceil(sfactor*171);
  public int s172  = (int) Math.ceil(sfactor*172);
  public int s173  = (int) Math.ceil(sfactor*173);
  public int s174  = (int) Math.ceil(sfactor*174);
  public int s175  = (int) Math.ceil(sfactor*175);
  public int s176  = (int) Math.ceil(sfactor*176);
  public int s177  = (int) Math.ceil(sfactor*177);
  public int s178  = (int) Math.ceil(sfactor*178);
  public int s179  = (int) Math.ceil(sfactor*179);

  public int s180  = (int) Math.ceil(sfactor*180);
  public int s181  = (int) Math.ceil(sfactor*181);
  public int s182  = (int) Math.ceil(sfactor*182);
  public int s183  = (int) Math.ceil(sfactor*183);
  public int s184  = (int) Math.ceil(sfactor*184);
  public int s185  = (int) Math.ceil(sfactor*185);
  public int s186  = (int) Math.ceil(sfactor*186);
  public int s187  = (int) Math.ceil(sfactor*187);
  public int s188  = (int) Math.ceil(sfactor*188);
  public int s189  = (int) Math.ceil(sfactor*189);

  public int s190  = (int) Math.ceil(sfactor*190);
  public int s191  = (int) Math.ceil(sfactor*191);
  public int s192  = (int) Math.ceil(sfactor*192);
  public int s193  = (int) Math.ceil(sfactor*193);
  public int s194  = (int) Math.ceil(sfactor*194);
  public int s195  = (int) Math.ceil(sfactor*195);
  public int s196  = (int) Math.ceil(sfactor*196);
  public int s197  = (int) Math.ceil(sfactor*197);
  public int s198  = (int) Math.ceil(sfactor*198);
  public int s199  = (int) Math.ceil(sfactor*199);

  /**
   * With sfactor 1.42, s200 = ceil(284.0) = 284. If sfactor rises above 1, these larger values
   * grow past their nominal N by a wider margin than the small ones do.
   */
  public int s200  = (int) Math.ceil(sfactor*200);
  public int s201  = (int) Math.ceil(sfactor*201);
  public int s202  = (int) Math.ceil(sfactor*202);
  public int s203  = (int) Math.ceil(sfactor*203);
  public int s204  = (int) Math.ceil(sfactor*204);
  public int s205  = (int) Math.ceil(sfactor*205);
  public int s206  = (int) Math.ceil(sfactor*206);
  public int s207  = (int) Math.ceil(sfactor*207);
  public int s208  = (int) Math.ceil(sfactor*208);
  public int s209  = (int) Math.ceil(sfactor*209);

  public int s210  = (int) Math.ceil(sfactor*210);
  public int s211  = (int) Math.ceil(sfactor*211);
  public int s212  = (int) Math.ceil(sfactor*212);
  public int s213  = (int) Math.ceil(sfactor*213);
  public int s214  = (int) Math.ceil(sfactor*214);
  public int s215  = (int) Math.ceil(sfactor*215);
  public int s216  = (int) Math.ceil(sfactor*216);
  public int s217  = (int) Math.ceil(sfactor*217);
  public int s218  = (int) Math.ceil(sfactor*218);
  public int s219  = (int) Math.ceil(sfactor*219);

  public int s220  = (int) Math.ceil(sfactor*220);
  public int s221  = (int) Math.ceil(sfactor*221);
  public int s222  = (int) Math.ceil(sfactor*222);
  public int s223  = (int) Math.ceil(sfactor*223);
  public int s224  = (int) Math.ceil(sfactor*224);
  public int s225  = (int) Math.ceil(sfactor*225);
  public int s226  = (int) Math.ceil(sfactor*226);
  public int s227  = (int) Math.ceil(sfactor*227);
  public int s228  = (int) Math.ceil(sfactor*228);
  public int s229  = (int) Math.ceil(sfactor*229);

  public int s230  = (int) Math.ceil(sfactor*230);
  public int s231  = (int) Math.ceil(sfactor*231);
  public int s232  = (int) Math.ceil(sfactor*232);
  public int s233  = (int) Math.ceil(sfactor*233);
  public int s234  = (int) Math.ceil(sfactor*234);
  public int s235  = (int) Math.ceil(sfactor*235);
  public int s236  = (int) Math.ceil(sfactor*236);
  public int s237  = (int) Math.ceil(sfactor*237);
  public int s238  = (int) Math.ceil(sfactor*238);
  /**
   * s239 is the largest scaled size held. With sfactor 1.42 it is ceil(339.38) = 340, and no field
   * covers a larger nominal size.
   */
  public int s239  = (int) Math.ceil(sfactor*239);

}
