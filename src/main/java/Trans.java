/*
 * Works out how large this window and its text and parts should be from the screen's size, and
 * holds the panels, canvas and shared state objects that the window is built from. Static
 * initializers read the screen size once and derive sfactorm from its height. Instance
 * initializers then derive sfactor from the smaller of height and width and turn it into the
 * integer sizes s1 to s1000 (and a few larger ones) and the font sizes font8 to font40. These
 * fields are set in the order they are written, so each scaled value depends on the fields
 * declared above it. The sections below then hold main, the constructor, and the handlers and
 * update methods, each introduced by a comment.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The window is an AWT Frame and registers as a listener for change, action, item and mouse
 * events. The panel fields below start as null until they are assigned, so event code that reaches
 * them before then would dereference null.
 */
public class Trans extends Frame
implements ChangeListener,ActionListener,ItemListener, MouseListener
{

  /**
   * Shown by cp.binstructions and hidden by its own bupdate button, which also repaints the graph
   * canvases.
   */
  Instructions instructions;               // Instructions panel
  TitlePanel titlepanel;                   // Main title panel
  /**
   * Repainted after line-length, shunt and tuner changes so the circuit drawing follows state.
   */
  CircuitCanvas ccan ;                     // This is the visual circuit canvas
  /**
   * sp and sp2 always receive the same values in the same order, so the two Smith chart views
   * stay in step.
   *
   * sp and sp2 receive the same xpos, Zin, ZL, Yin and YL values in every update below, so
   * whichever one is visible shows the current point after a switch.
   */
  SmithPanel sp;                           // This is Panel 1 where original SmithCanvas is put
  SmithPanel2 sp2;                         // This is Panel 2 where the SmithCanvas2 is put
  ChoicePanel cp;                          // This is a sub panel to SmithPanel
  TimeChoicePanel tcp;                     // This is a 2nd sub panel to SmithPanel
  /**
   * Its slider sets state.PlotTimeScale, offset by one.
   */
  PlotSizeControl psc;                     // This is a 3rd sub panel to SmithPanel   Sub of sp
  TargetPanel target;
  TransSlidePanel slidepanel;              // This is where the various sliders are placed
  Trans_OutputPanel outputpanel;        // This is where the output panel is placed
  /**
   * Single model object passed to the panels below; they all hold the same reference, so values
   * written through one are visible to the others.
   *
   * Handlers write inputs such as frequency, lineLength, ShuntPlace and xpos here, then read
   * Zin, ZL, Yin, YL and lineZ0 back from it for the charts.
   *
   * The one model that every handler reads and writes. The panels get their display values from its
   * fields after ignition() has run.
   *
   * Shared model that the handlers below both read (Zin, lineZ0, xpos, TraceWasOn, IsTcpVisible)
   * and write (xpos, LockCursor, the Was* flags, plotFlag); the plot calls receive this same
   * object.
   *
   * The one state object shared by all panels: section lengths, impedances, permittivities, plot
   * selectors and the cursor position xpos live here.
   */
  Trans_State state;                    // This is where the various values are placed thru Trans_State

  TransLinePanel linepanel;
  TransGeneratorPanel generatorpanel;
  TransLoadPanel loadpanel;
  TransShuntPanel shuntpanel;
  /**
   * Holds the tuner panels stp1 to stp10 and stpnew2; the s2 and s2b sliders of each lead to the
   * same refresh, and stp1 to stp3 also get their s1 range from the line length.
   *
   * Holds the stub panels stp1 to stp10 and stpnew2, whose b1 buttons each have a branch below. The
   * scroll maximum of stp1 to stp3 is kept at linecounter1+1 whenever the line length is split.
   */
  Trans_MultiStubPanel msp;
  /**
   * mgpa and mgpaa each hold four canvases, tgc1 to tgc4, which are given xpos and repainted
   * together; state.plotFlag chooses what mgpaa plots.
   */
  Trans_MultiGraphPanelA mgpa;
  Trans_MultiGraphPanelAA mgpaa;
  /**
   * Supplies button_one_ON, DynamicRunType, canvas tgc3 and checkboxes cbx1 and cbx2.
   *
   * Its tgc3 canvas is the time-dependent plot. DynamicRunType picks voltage (1), current (2) or
   * power (3) when a time-choice button is pressed.
   */
  Trans_MultiGraphPanelB mgpb;
  /**
   * psmith is a black backing panel for the Smith chart area, one pixel wider than it on each
   * side.
   *
   * Containers that are shown and hidden together with sp and sp2 respectively.
   */
  Panel psmith;                            // Panel for Smith Grid
  Panel psmith2;                           // Panel for Smith Grid

  /**
   * Starts as null. Nothing in the class assigns it.
   */
  Image image;

  /**
   * A near-white fill colour made from equal red, green and blue components. It is static and
   * final, so every window shares this one Color object.
   */
  private static final Color tinta = new Color (245,245,245);
  /**
   * Pixel offset added to every setBounds x (ymove for y), so the layout moves as one block; it
   * is set in the constructor before any panel is placed.
   */
  public int xmove;    // This is the amount to move the window when first drawn
  public int ymove;    // This is the amount to move the window when first drawn
  /**
   * Static, so every Trans instance and any class that reads Trans.sp_xmove shares one value.
   * Changing it for one window changes it for all of them.
   *
   * Static copies of the latest instance's xmove/ymove, readable without a Trans reference; a
   * second construction overwrites them.
   *
   * Offsets added to every on-screen placement of the plot panels and sp below; both start at 0,
   * and being static they are shared by all Trans instances.
   */
  public static int sp_xmove; // Used to establish consistent location of Smith Panels
  public static int sp_ymove; // Used to establish consistent location of Smith Panels
  /**
   * These date and time fields hold 0, the default for int fields, until some code assigns them.
   * Greg below is not copied into them here.
   *
   * Filled once from Greg in the constructor. this_month is zero-based per Calendar.MONTH,
   * today_month holds the day of the month, today_year holds the day of the year, and this_zone
   * and saving_time are the zone and daylight offsets in milliseconds.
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
   *
   * Captured when the instance is created, so the time fields set in the constructor reflect that
   * moment only.
   */
  GregorianCalendar Greg = new GregorianCalendar();
  /**
   * These are static and not final, so any code can change them. A change affects every window
   * that reads them from then on.
   *
   * These offsets are added to the design width and height in main before scaling, so each unit
   * here becomes sfactorm pixels of window size. They are public, static and not final, so other
   * code can change them before main reads them.
   *
   * Base offsets used to compute xmove/ymove. With sfactorm 1.0, xmove_main 20 adds
   * (int)(0.5*16)=8 pixels on top of the fixed 8.
   */
  public static int xmove_main = 20;  // Amount of displacement of main panels - from top left of screen
  public static int ymove_main = 20;  // Amount of displacement of main panels
  /**
   * Unlike base_height, base_width is not final. The scale factors below use only base_height, so
   * changing base_width does not change sfactor or sfactorm.
   *
   * This is the design width in unscaled units; main adds 4 and xmove_main to it before
   * multiplying by sfactorm.
   *
   * Unscaled width of the black base panel; times sfactor and rounded up, it gives the pixel
   * width, e.g. 1146 at sfactor 1.0.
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
   *
   * Because it is static and final, this factor is computed once when the class is initialised
   * and is shared by every instance. It is 0.86 times screenHeight over 655, passed through
   * MaestroA.rounder with 2. It scales only the window size in main, while sfactor scales the
   * per-instance fields.
   *
   * Computed once at class load from screenHeight over 655, scaled by 0.86 and passed through
   * MaestroA.rounder with 2. Here it only scales the window offsets; panel sizes use the
   * per-instance sfactor.
   */
  public static final double sfactorm = MaestroA.rounder(Xfactor*(screenHeight/(double)base_height),2); // For SmithPanel display

  /**
   * Taking the smaller side keeps the scaling tied to the tighter dimension. On a 1920×1080
   * landscape screen that side is 1080, and on a 1080×1920 portrait screen it is also 1080.
   */
  public double smallerSide = Math.min(screenHeight,screenWidth);
  /**
   * This is computed like sfactorm, but it uses the smaller screen side. For the portrait screen
   * in the example above, the argument is 0.86 × 1080 / 655 ≈ 1.418, while sfactorm's argument is
   * ≈ 2.521. On a landscape screen both use the height, so the two factors match.
   *
   * *
   *  Global (local to the class) variables
   * **
   *
   * This uses the same formula as sfactorm but is based on smallerSide. It must stay declared above
   * every s and font field, because Java runs instance initialisers in textual order and an
   * initialiser that names sfactor before its declaration does not compile.
   */
  public double sfactor = MaestroA.rounder(Xfactor*(smallerSide/base_height),2); // For this panel display

  // used to size text to be in accord with system display
  public int s1  = (int) Math.ceil(sfactor*1);
  /**
   * This is computed exactly like s2, so the two always hold the same value.
   *
   * Each sN is N pixels times sfactor, rounded up with Math.ceil, so a scaled size never falls
   * below its exact share. At sfactor 1.2, s11 is ceil(13.2)=14 and s1 is 2. These initialisers
   * run in declaration order after sfactor, so they see its value. ss2 and s2 use the same
   * formula.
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
  /**
   * Each s-field is its base number times sfactor, rounded up. For example, sfactor 1.5 gives
   * s11 = ceil(16.5) = 17 and s5 = ceil(7.5) = 8. The values are fixed when the instance's
   * fields are initialised, so later changes to sfactor do not alter them.
   */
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
  /*
   * Works out a screen-size scale factor and a long run of scaled integer pixel sizes that a frame
   * can use to lay out its parts. sfactor is computed first from smallerSide and MaestroA.rounder, and
   * every sN field is then ceil(N * sfactor) cast to int. All of these are instance fields set once
   * while the object is built, after the Frame constructor returns and before any constructor body
   * of this class runs. Nothing reads sfactor again after that, so later changes to it leave the sN
   * values as they were.
   */

	
	
	
	
	
	/**
	 * Math.ceil rounds up to the next whole number and the int cast then only changes the type, so
	 * a size never ends up smaller than its exact scaled value. With sfactor 0.86, 240 * 0.86 =
	 * 206.4, so s240 is 207.
	 */
	public int s240 = (int) Math.ceil(( (240. * sfactor))); 
	/**
	 * Because each field is rounded up on its own, neighbours can step by 0 or 1. With sfactor
	 * 0.86, s241 = ceil(207.26) = 208, s242 = ceil(208.12) = 209 and s243 = ceil(208.98) = 209. So
	 * s242 and s243 are equal and cannot be told apart by value.
	 */
	public int s241 = (int) Math.ceil((241. * sfactor)); 
	public int s242 = (int) Math.ceil((242. * sfactor));
	public int s243 = (int) Math.ceil((243. * sfactor));
	public int s244 = (int) Math.ceil((244. * sfactor));
	public int s245 = (int) Math.ceil((245. * sfactor));
	public int s246 = (int) Math.ceil((246. * sfactor));
	public int s247 = (int) Math.ceil((247. * sfactor));
	public int s248 = (int) Math.ceil((248. * sfactor));
	public int s249 = (int) Math.ceil((249. * sfactor));
	/**
	 * When N * sfactor is a whole number in exact arithmetic, the double product can land a hair
	 * above it because of binary rounding, and ceil then gives the next integer. Results for such
	 * sfactor values can therefore come out one higher than hand arithmetic predicts.
	 */
	public int s250 = (int) Math.ceil((250. * sfactor));
	public int s251 = (int) Math.ceil((251. * sfactor));
	public int s252 = (int) Math.ceil((252. * sfactor));
	public int s253 = (int) Math.ceil((253. * sfactor));
	public int s254 = (int) Math.ceil((254. * sfactor));
	public int s255 = (int) Math.ceil((255. * sfactor));
	public int s256 = (int) Math.ceil((256. * sfactor));
	public int s257 = (int) Math.ceil((257. * sfactor));
	public int s258 = (int) Math.ceil((258. * sfactor));
	public int s259 = (int) Math.ceil((259. * sfactor));
	public int s260 = (int) Math.ceil((260. * sfactor));
	public int s261 = (int) Math.ceil((261. * sfactor));
	public int s262 = (int) Math.ceil((262. * sfactor));
	public int s263 = (int) Math.ceil((263. * sfactor));
	public int s264 = (int) Math.ceil((264. * sfactor));
	public int s265 = (int) Math.ceil((265. * sfactor));
	public int s266 = (int) Math.ceil((266. * sfactor));
	public int s267 = (int) Math.ceil((267. * sfactor));
	public int s268 = (int) Math.ceil((268. * sfactor));
	public int s269 = (int) Math.ceil((269. * sfactor));
	public int s270 = (int) Math.ceil((270. * sfactor));
	public int s271 = (int) Math.ceil((271. * sfactor));
	public int s272 = (int) Math.ceil((272. * sfactor));
	public int s273 = (int) Math.ceil((273. * sfactor));
	public int s274 = (int) Math.ceil((274. * sfactor));
	public int s275 = (int) Math.ceil((275. * sfactor));
	public int s276 = (int) Math.ceil((276. * sfactor));
	public int s277 = (int) Math.ceil((277. * sfactor));
	public int s278 = (int) Math.ceil((278. * sfactor));
	public int s279 = (int) Math.ceil((279. * sfactor));
	/**
	 * With sfactor 0.86, 280 * 0.86 = 240.8, so s280 is 241. A bigger sfactor gives bigger sizes
	 * in proportion.
	 */
	public int s280 = (int) Math.ceil((280. * sfactor));
	public int s281 = (int) Math.ceil((281. * sfactor));
	public int s282 = (int) Math.ceil((282. * sfactor));
	public int s283 = (int) Math.ceil((283. * sfactor));
	public int s284 = (int) Math.ceil((284. * sfactor));
	public int s285 = (int) Math.ceil((285. * sfactor));
	public int s286 = (int) Math.ceil((286. * sfactor));
	public int s287 = (int) Math.ceil((287. * sfactor));
	public int s288 = (int) Math.ceil((288. * sfactor));
	public int s289 = (int) Math.ceil((289. * sfactor));
	public int s290 = (int) Math.ceil((290. * sfactor));
	public int s291 = (int) Math.ceil((291. * sfactor));
	public int s292 = (int) Math.ceil((292. * sfactor));
	public int s293 = (int) Math.ceil((293. * sfactor));
	public int s294 = (int) Math.ceil((294. * sfactor));
	public int s295 = (int) Math.ceil((295. * sfactor));
	public int s296 = (int) Math.ceil((296. * sfactor));
	public int s297 = (int) Math.ceil((297. * sfactor));
	public int s298 = (int) Math.ceil((298. * sfactor));
	public int s299 = (int) Math.ceil((299. * sfactor));
	/**
	 * With sfactor exactly 1.0 every product is already whole and exact, so s300 is 300 and each
	 * sN equals N.
	 */
	public int s300 = (int) Math.ceil((300. * sfactor));
	/**
	 * Spacing differs from the lines above, but the expression is the same: ceil(301 * sfactor).
	 * With sfactor 0.5, 150.5 rounds up to 151.
	 */
	public int s301= (int) Math.ceil((301. * sfactor));
	public int s302= (int) Math.ceil((302. * sfactor));
	public int s303= (int) Math.ceil((303. * sfactor));
	public int s304= (int) Math.ceil((304. * sfactor));
	public int s305=(int) Math.ceil((305. * sfactor));
	public int s306 =(int)  Math.ceil((306. * sfactor));
	public int s307 =(int)  Math.ceil((307. * sfactor));
	public int s308 =(int)  Math.ceil((308. * sfactor));
	public int s309 =(int)  Math.ceil((309. * sfactor));
	public int s310 =(int)  Math.ceil((310. * sfactor));
	public int s311 =(int)  Math.ceil((311. * sfactor));
	public int s312 =(int)  Math.ceil((312. * sfactor));
	public int s313 =(int)  Math.ceil((313. * sfactor));
	public int s314 =(int)  Math.ceil((314. * sfactor));
	public int s315 =(int)  Math.ceil((315. * sfactor));
	public int s316 =(int)  Math.ceil((316. * sfactor));
	public int s317 =(int)  Math.ceil((317. * sfactor));
	public int s318 =(int)  Math.ceil((318. * sfactor));
	public int s319 =(int)  Math.ceil((319. * sfactor));
	/**
	 * 1.25 is exact in binary, so with that sfactor s320 = ceil(400.0) = 400 with no rounding
	 * surprise.
	 */
	public int s320 =(int)  Math.ceil((320. * sfactor));
	public int s321 =(int)  Math.ceil((321. * sfactor));
	public int s322 =(int)  Math.ceil((322. * sfactor));
	public int s323 =(int)  Math.ceil((323. * sfactor));
	public int s324 =(int)  Math.ceil((324. * sfactor));
	public int s325 =(int)  Math.ceil((325. * sfactor));
	public int s326 =(int)  Math.ceil((326. * sfactor));
	public int s327 =(int)  Math.ceil((327. * sfactor));
	public int s328 =(int)  Math.ceil((328. * sfactor));
	public int s329 =(int)  Math.ceil((329. * sfactor));
	public int s330 =(int)  Math.ceil((330. * sfactor));
	public int s331 =(int)  Math.ceil((331. * sfactor));
	public int s332 =(int)  Math.ceil((332. * sfactor));
	public int s333 =(int)  Math.ceil((333. * sfactor));
	public int s334 =(int)  Math.ceil((334. * sfactor));
	public int s335 =(int)  Math.ceil((335. * sfactor));
	public int s336 =(int)  Math.ceil((336. * sfactor));
	public int s337 =(int)  Math.ceil((337. * sfactor));
	public int s338 =(int)  Math.ceil((338. * sfactor));
	public int s339 =(int)  Math.ceil((339. * sfactor));
	public int s340 =(int)  Math.ceil((340. * sfactor));
	public int s341 =(int)  Math.ceil((341. * sfactor));
	public int s342 =(int)  Math.ceil((342. * sfactor));
	public int s343 =(int)  Math.ceil((343. * sfactor));
	public int s344 =(int)  Math.ceil((344. * sfactor));
	public int s345 =(int)  Math.ceil((345. * sfactor));
	public int s346 =(int)  Math.ceil((346. * sfactor));
	public int s347 =(int)  Math.ceil((347. * sfactor));
	public int s348 =(int)  Math.ceil((348. * sfactor));
	public int s349 =(int)  Math.ceil((349. * sfactor));
	public int s350 =(int)  Math.ceil((350. * sfactor));
	public int s351 =(int)  Math.ceil((351. * sfactor));
	public int s352 =(int)  Math.ceil((352. * sfactor));
	public int s353 =(int)  Math.ceil((353. * sfactor));
	public int s354 =(int)  Math.ceil((354. * sfactor));
	public int s355 =(int)  Math.ceil((355. * sfactor));
	public int s356 =(int)  Math.ceil((356. * sfactor));
	public int s357 =(int)  Math.ceil((357. * sfactor));
	public int s358 =(int)  Math.ceil((358. * sfactor));
	public int s359 =(int)  Math.ceil((359. * sfactor));
	public int s360 =(int)  Math.ceil((360. * sfactor));
	public int s361 =(int)  Math.ceil((361. * sfactor));
	public int s362 =(int)  Math.ceil((362. * sfactor));
	public int s363 =(int)  Math.ceil((363. * sfactor));
	public int s364 =(int)  Math.ceil((364. * sfactor));
	public int s365 =(int)  Math.ceil((365. * sfactor));
	public int s366 =(int)  Math.ceil((366. * sfactor));
	public int s367 =(int)  Math.ceil((367. * sfactor));
	public int s368 =(int)  Math.ceil((368. * sfactor));
	public int s369 =(int)  Math.ceil((369. * sfactor));
	/**
	 * With sfactor 0.86, 370 * 0.86 = 318.2, so s370 is 319.
	 */
	public int s370 =(int)  Math.ceil((370. * sfactor));
	public int s371 =(int)  Math.ceil((371. * sfactor));
	public int s372 =(int)  Math.ceil((372. * sfactor));
	public int s373 =(int)  Math.ceil((373. * sfactor));
	public int s374 =(int)  Math.ceil((374. * sfactor));
	public int s375 =(int)  Math.ceil((375. * sfactor));
	public int s376 =(int)  Math.ceil((376. * sfactor));
	public int s377 =(int)  Math.ceil((377. * sfactor));
	public int s378 =(int)  Math.ceil((378. * sfactor));
	public int s379 =(int)  Math.ceil((379. * sfactor));
	public int s380 =(int)  Math.ceil((380. * sfactor));
	public int s381 =(int)  Math.ceil((381. * sfactor));
	public int s382 =(int)  Math.ceil((382. * sfactor));
	public int s383 =(int)  Math.ceil((383. * sfactor));
	public int s384 =(int)  Math.ceil((384. * sfactor));
	public int s385 =(int)  Math.ceil((385. * sfactor));
	public int s386 =(int)  Math.ceil((386. * sfactor));
	public int s387 =(int)  Math.ceil((387. * sfactor));
	public int s388 =(int)  Math.ceil((388. * sfactor));
	public int s389 =(int)  Math.ceil((389. * sfactor));
	public int s390 =(int)  Math.ceil((390. * sfactor));
	public int s391 =(int)  Math.ceil((391. * sfactor));
	public int s392 =(int)  Math.ceil((392. * sfactor));
	public int s393 =(int)  Math.ceil((393. * sfactor));
	public int s394 =(int)  Math.ceil((394. * sfactor));
	public int s395 =(int)  Math.ceil((395. * sfactor));
	public int s396 =(int)  Math.ceil((396. * sfactor));
	public int s397 =(int)  Math.ceil((397. * sfactor));
	public int s398 =(int)  Math.ceil((398. * sfactor));
	public int s399 =(int)  Math.ceil((399. * sfactor));
	public int s400 =(int)  Math.ceil((400. * sfactor));
	public int s401 =(int)  Math.ceil((401. * sfactor));
	public int s402 =(int)  Math.ceil((402. * sfactor));
	public int s403 =(int)  Math.ceil((403. * sfactor));
	public int s404 =(int)  Math.ceil((404. * sfactor));
	public int s405 =(int)  Math.ceil((405. * sfactor));
	public int s406 =(int)  Math.ceil((406. * sfactor));
	public int s407 =(int)  Math.ceil((407. * sfactor));
	public int s408 =(int)  Math.ceil((408. * sfactor));
	public int s409 =(int)  Math.ceil((409. * sfactor));
	/**
	 * When sfactor is below 1, every sN is smaller than its N. With 0.5, s410 = ceil(205.0) = 205.
	 */
	public int s410 =(int)  Math.ceil((410. * sfactor));
	public int s411 =(int)  Math.ceil((411. * sfactor));
	public int s412 =(int)  Math.ceil((412. * sfactor));
	public int s413 =(int)  Math.ceil((413. * sfactor));
	public int s414 =(int)  Math.ceil((414. * sfactor));
	public int s415 =(int)  Math.ceil((415. * sfactor));
	public int s416 =(int)  Math.ceil((416. * sfactor));
	public int s417 =(int)  Math.ceil((417. * sfactor));
	public int s418 =(int)  Math.ceil((418. * sfactor));
	public int s419 =(int)  Math.ceil((419. * sfactor));
	public int s420 =(int)  Math.ceil((420. * sfactor));
	public int s421 =(int)  Math.ceil((421. * sfactor));
	public int s422 =(int)  Math.ceil((422. * sfactor));
	public int s423 =(int)  Math.ceil((423. * sfactor));
	public int s424 =(int)  Math.ceil((424. * sfactor));
	public int s425 =(int)  Math.ceil((425. * sfactor));
	public int s426 =(int)  Math.ceil((426. * sfactor));
	public int s427 =(int)  Math.ceil((427. * sfactor));
	public int s428 =(int)  Math.ceil((428. * sfactor));
	public int s429 =(int)  Math.ceil((429. * sfactor));
	public int s430 =(int)  Math.ceil((430. * sfactor));
	public int s431 =(int)  Math.ceil((431. * sfactor));
	public int s432 =(int)  Math.ceil((432. * sfactor));
	public int s433 =(int)  Math.ceil((433. * sfactor));
	public int s434 =(int)  Math.ceil((434. * sfactor));
	public int s435 =(int)  Math.ceil((435. * sfactor));
	public int s436 =(int) ( Math.ceil((436. * sfactor)));
	public int s437 =(int)  Math.ceil((437. * sfactor));
	public int s438 =(int)  Math.ceil((438. * sfactor));
	public int s439 =(int)  Math.ceil((439. * sfactor));
	public int s440 =(int)  Math.ceil((440. * sfactor));
	public int s441 =(int) (Math.ceil((441. * sfactor)));
	public int s442 =(int)  Math.ceil((442. * sfactor));
	public int s443 =(int)  Math.ceil((443. * sfactor));
	public int s444 =(int)  Math.ceil((444. * sfactor));
	public int s445 =(int)  Math.ceil((445. * sfactor));
	public int s446 =(int)  Math.ceil((446. * sfactor));
	public int s447 =(int)  Math.ceil((447. * sfactor));
	public int s448 =(int)  Math.ceil((448. * sfactor));
	public int s449 =(int)  Math.ceil((449. * sfactor));
	/**
	 * If sfactor comes out as 0, for example when smallerSide is 0 and the rounder keeps it 0, every
	 * product is 0 and every sN here, s450 included, is 0.
	 */
	public int s450 =(int)  Math.ceil((450. * sfactor));
	public int s451 =(int)  Math.ceil((451. * sfactor));
	public int s452 =(int)  Math.ceil((452. * sfactor));
	public int s453 =(int)  Math.ceil((453. * sfactor));
	public int s454 =(int)  Math.ceil((454. * sfactor));
	public int s455 =(int)  Math.ceil((455. * sfactor));
	public int s456 =(int)  Math.ceil((456. * sfactor));
	public int s457 =(int)  Math.ceil((457. * sfactor));
	public int s458 =(int)  Math.ceil((458. * sfactor));
	public int s459 =(int)  Math.ceil((459. * sfactor));
	/**
	 * With sfactor 0.86, 460 * 0.86 = 395.6, so s460 is 396.
	 */
	public int s460 =(int)  Math.ceil((460. * sfactor));
	public int s461 =(int)  Math.ceil((461. * sfactor));
	public int s462 =(int)  Math.ceil((462. * sfactor));
	public int s463 =(int)  Math.ceil((463. * sfactor));
	public int s464 =(int)  Math.ceil((464. * sfactor));
	public int s465 =(int)  Math.ceil((465. * sfactor));
	public int s466 =(int)  Math.ceil((466. * sfactor));
	public int s467 =(int)  Math.ceil((467. * sfactor));
	public int s468 =(int)  Math.ceil((468. * sfactor));
	public int s469 =(int)  Math.ceil((469. * sfactor));
	public int s470 =(int)  Math.ceil((470. * sfactor));
	public int s471 =(int)  Math.ceil((471. * sfactor));
	public int s472 =(int)  Math.ceil((472. * sfactor));
	public int s473 =(int)  Math.ceil((473. * sfactor));
	public int s474 =(int)  Math.ceil((474. * sfactor));
	public int s475 =(int)  Math.ceil((475. * sfactor));
	public int s476 =(int)  Math.ceil((476. * sfactor));
	public int s477 =(int)  Math.ceil((477. * sfactor));
	public int s478 =(int)  Math.ceil((478. * sfactor));
	public int s479 =(int)  Math.ceil((479. * sfactor));
	/**
	 * With sfactor 0.86, 480 * 0.86 = 412.8, so s480 is 413.
	 */
	public int s480 =(int)  Math.ceil((480. * sfactor));
	public int s481 =(int)  Math.ceil((481. * sfactor));
	public int s482 =(int)  Math.ceil((482. * sfactor));
	public int s483 =(int)  Math.ceil((483. * sfactor));
	public int s484 =(int)  Math.ceil((484. * sfactor));
	public int s485 =(int)  Math.ceil((485. * sfactor));
	public int s486 =(int)  Math.ceil((486. * sfactor));
	public int s487 =(int)  Math.ceil((487. * sfactor));
	public int s488 =(int)  Math.ceil((488. * sfactor));
	public int s489 =(int)  Math.ceil((489. * sfactor));
	public int s490 =(int)  Math.ceil((490. * sfactor));
	public int s491 =(int)  Math.ceil((491. * sfactor));
	public int s492 =(int)  Math.ceil((492. * sfactor));
	public int s493 =(int)  Math.ceil((493. * sfactor));
	public int s494 =(int)  Math.ceil((494. * sfactor));
	public int s495 =(int)  Math.ceil((495. * sfactor));
	public int s496 =(int)  Math.ceil((496. * sfactor));
	public int s497 =(int)  Math.ceil((497. * sfactor));
	public int s498 =(int)  Math.ceil((498. * sfactor));
	public int s499 =(int)  Math.ceil((499. * sfactor));
	/**
	 * The (int) cast of a double larger than Integer.MAX_VALUE gives Integer.MAX_VALUE, so the
	 * cast itself never throws. Only an extreme sfactor, around 4.3 million or more for this
	 * field, would reach that limit.
	 */
	public int s500 =(int)  Math.ceil((500. * sfactor));
	public int s501 =(int)  Math.ceil((501. * sfactor));
	public int s502 =(int)  Math.ceil((502. * sfactor));
	public int s503 =(int)  Math.ceil((503. * sfactor));
	public int s504 =(int)  Math.ceil((504. * sfactor));
	public int s505 =(int)  Math.ceil((505. * sfactor));
	public int s506 =(int)  Math.ceil((506. * sfactor));
	public int s507 =(int)  Math.ceil((507. * sfactor));
	public int s508 =(int)  Math.ceil((508. * sfactor));
	/**
	 * s509 is the last of the sizes. With sfactor 0.86, 509 * 0.86 = 437.74, so s509 is 438.
	 * Adding a size later means repeating the same expression with its own base number, placed
	 * below sfactor.
	 */
	public int s509 =(int)  Math.ceil((509. * sfactor));
  /*
   * Defines a Frame window class that implements the change, action, item and mouse listener
   * interfaces, so an instance can be registered for those events, and that carries a table of
   * integer sizes scaled by one shared factor. A double, sfactor, is derived once per instance from
   * smallerSide. Each public int field sNNN is then set from NNN times that factor, rounded up to a
   * whole number, for NNN from 510 to 779. Java runs instance field initializers from top to bottom,
   * so the factor is ready before any scaled field reads it.
   */

    
    /**
     * Each field here follows the same rule: multiply the number in its expression by sfactor,
     * round up with Math.ceil, then cast the whole-valued double to int. sfactor comes from 0.86
     * times smallerSide/base_height, and smallerSide equal to 655 gives 0.86 before
     * MaestroA.rounder is applied. With sfactor 0.86, s510 is ceil(438.6) = 439 and s511 is
     * ceil(439.46) = 440.
     */
    public int s510=(int) Math.ceil(510*sfactor);
    public int s511=(int) Math.ceil(511*sfactor);
    public int s512=(int) Math.ceil(512*sfactor);
    public int s513=(int) Math.ceil(513*sfactor);
    /**
     * Because values are rounded up, neighbours can collide when sfactor is below 1. With sfactor
     * 0.86, s514 is ceil(442.04) = 443 and s515 is ceil(442.9) = 443 as well, so code must not
     * assume that two fields differ.
     */
    public int s514=(int) Math.ceil(514*sfactor);
    public int s515=(int) Math.ceil(515*sfactor);
    public int s516=(int) Math.ceil(516*sfactor);
    public int s517=(int) Math.ceil(517*sfactor);
    public int s518=(int) Math.ceil(518*sfactor);
    public int s519=(int) Math.ceil(519*sfactor);
    public int s520=(int) Math.ceil(520*sfactor);
    public int s521=(int) Math.ceil(521*sfactor);
    public int s522=(int) Math.ceil(522*sfactor);
    public int s523=(int) Math.ceil(523*sfactor);
    public int s524=(int) Math.ceil(524*sfactor);
    public int s525=(int) Math.ceil(525*sfactor);
    public int s526=(int) Math.ceil(526*sfactor);
    public int s527=(int) Math.ceil(527*sfactor);
    public int s528=(int) Math.ceil(528*sfactor);
    public int s529=(int) Math.ceil(529*sfactor);
    /**
     * Math.ceil never rounds down, so each field is at least its multiplier times sfactor, and a
     * size taken from here is never smaller than the exact scaled value. For any sfactor of zero
     * or more, a larger multiplier in the expression never yields a smaller value.
     */
    public int s530=(int) Math.ceil(530*sfactor);
    public int s531=(int) Math.ceil(531*sfactor);
    public int s532=(int) Math.ceil(532*sfactor);
    public int s533=(int) Math.ceil(533*sfactor);
    public int s534=(int) Math.ceil(534*sfactor);
    public int s535=(int) Math.ceil(535*sfactor);
    public int s536=(int) Math.ceil(536*sfactor);
    public int s537=(int) Math.ceil(537*sfactor);
    public int s538=(int) Math.ceil(538*sfactor);
    public int s539=(int) Math.ceil(539*sfactor);
    public int s540=(int) Math.ceil(540*sfactor);
    public int s541=(int) Math.ceil(541*sfactor);
    public int s542=(int) Math.ceil(542*sfactor);
    public int s543=(int) Math.ceil(543*sfactor);
    public int s544=(int) Math.ceil(544*sfactor);
    public int s545=(int) Math.ceil(545*sfactor);
    public int s546=(int) Math.ceil(546*sfactor);
    public int s547=(int) Math.ceil(547*sfactor);
    public int s548=(int) Math.ceil(548*sfactor);
    public int s549=(int) Math.ceil(549*sfactor);
    /**
     * The values are taken once, when the object is built. Assigning a new sfactor afterwards
     * leaves every sNNN field at its old value, so code that changes the factor must recompute the
     * fields it uses.
     */
    public int s550=(int) Math.ceil(550*sfactor);
    public int s551=(int) Math.ceil(551*sfactor);
    public int s552=(int) Math.ceil(552*sfactor);
    public int s553=(int) Math.ceil(553*sfactor);
    public int s554=(int) Math.ceil(554*sfactor);
    public int s555=(int) Math.ceil(555*sfactor);
    public int s556=(int) Math.ceil(556*sfactor);
    public int s557=(int) Math.ceil(557*sfactor);
    public int s558=(int) Math.ceil(558*sfactor);
    public int s559=(int) Math.ceil(559*sfactor);
    public int s560=(int) Math.ceil(560*sfactor);
    public int s561=(int) Math.ceil(561*sfactor);
    public int s562=(int) Math.ceil(562*sfactor);
    public int s563=(int) Math.ceil(563*sfactor);
    public int s564=(int) Math.ceil(564*sfactor);
    public int s565=(int) Math.ceil(565*sfactor);
    public int s566=(int) Math.ceil(566*sfactor);
    public int s567=(int) Math.ceil(567*sfactor);
    public int s568=(int) Math.ceil(568*sfactor);
    public int s569=(int) Math.ceil(569*sfactor);
    /**
     * The cast to int follows Math.ceil, so the double is already whole and the cast only changes
     * its type. A product beyond the int range would be clamped to Integer.MAX_VALUE by Java's
     * narrowing rule, which would take an sfactor in the millions here.
     */
    public int s570=(int) Math.ceil(570*sfactor);
    public int s571=(int) Math.ceil(571*sfactor);
    public int s572=(int) Math.ceil(572*sfactor);
    public int s573=(int) Math.ceil(573*sfactor);
    public int s574=(int) Math.ceil(574*sfactor);
    public int s575=(int) Math.ceil(575*sfactor);
    public int s576=(int) Math.ceil(576*sfactor);
    public int s577=(int) Math.ceil(577*sfactor);
    public int s578=(int) Math.ceil(578*sfactor);
    public int s579=(int) Math.ceil(579*sfactor);
    /**
     * If sfactor is 0, every field here is 0. A negative sfactor gives values of zero or below,
     * since ceil moves toward positive infinity.
     */
    public int s580=(int) Math.ceil(580*sfactor);
    public int s581=(int) Math.ceil(581*sfactor);
    public int s582=(int) Math.ceil(582*sfactor);
    public int s583=(int) Math.ceil(583*sfactor);
    public int s584=(int) Math.ceil(584*sfactor);
    public int s585=(int) Math.ceil(585*sfactor);
    public int s586=(int) Math.ceil(586*sfactor);
    public int s587=(int) Math.ceil(587*sfactor);
    public int s588=(int) Math.ceil(588*sfactor);
    public int s589=(int) Math.ceil(589*sfactor);
    public int s590=(int) Math.ceil(590*sfactor);
    public int s591=(int) Math.ceil(591*sfactor);
    public int s592=(int) Math.ceil(592*sfactor);
    public int s593=(int) Math.ceil(593*sfactor);
    public int s594=(int) Math.ceil(594*sfactor);
    public int s595=(int) Math.ceil(595*sfactor);
    public int s596=(int) Math.ceil(596*sfactor);
    public int s597=(int) Math.ceil(597*sfactor);
    public int s598=(int) Math.ceil(598*sfactor);
    public int s599=(int) Math.ceil(599*sfactor);

    /**
     * With an exactly representable factor such as 0.5, s600 is 300, s601 is ceil(300.5) = 301 and
     * s602 is 301 too. At half scale, every odd multiplier therefore shares its value with the
     * next even one.
     */
    public int s600=(int) Math.ceil(600*sfactor);
    public int s601=(int) Math.ceil(601*sfactor);
    public int s602=(int) Math.ceil(602*sfactor);
    public int s603=(int) Math.ceil(603*sfactor);
    public int s604=(int) Math.ceil(604*sfactor);
    public int s605=(int) Math.ceil(605*sfactor);
    public int s606=(int) Math.ceil(606*sfactor);
    public int s607=(int) Math.ceil(607*sfactor);
    public int s608=(int) Math.ceil(608*sfactor);
    public int s609=(int) Math.ceil(609*sfactor);
    public int s610=(int) Math.ceil(610*sfactor);
    public int s611=(int) Math.ceil(611*sfactor);
    public int s612=(int) Math.ceil(612*sfactor);
    public int s613=(int) Math.ceil(613*sfactor);
    public int s614=(int) Math.ceil(614*sfactor);
    public int s615=(int) Math.ceil(615*sfactor);
    public int s616=(int) Math.ceil(616*sfactor);
    public int s617=(int) Math.ceil(617*sfactor);
    public int s618=(int) Math.ceil(618*sfactor);
    public int s619=(int) Math.ceil(619*sfactor);
    public int s620=(int) Math.ceil(620*sfactor);
    public int s621=(int) Math.ceil(621*sfactor);
    public int s622=(int) Math.ceil(622*sfactor);
    public int s623=(int) Math.ceil(623*sfactor);
    public int s624=(int) Math.ceil(624*sfactor);
    public int s625=(int) Math.ceil(625*sfactor);
    public int s626=(int) Math.ceil(626*sfactor);
    public int s627=(int) Math.ceil(627*sfactor);
    public int s628=(int) Math.ceil(628*sfactor);
    public int s629=(int) Math.ceil(629*sfactor);
    public int s630=(int) Math.ceil(630*sfactor);
    public int s631=(int) Math.ceil(631*sfactor);
    public int s632=(int) Math.ceil(632*sfactor);
    public int s633=(int) Math.ceil(633*sfactor);
    public int s634=(int) Math.ceil(634*sfactor);
    public int s635=(int) Math.ceil(635*sfactor);
    public int s636=(int) Math.ceil(636*sfactor);
    public int s637=(int) Math.ceil(637*sfactor);
    public int s638=(int) Math.ceil(638*sfactor);
    public int s639=(int) Math.ceil(639*sfactor);
    public int s640=(int) Math.ceil(640*sfactor);
    public int s641=(int) Math.ceil(641*sfactor);
    public int s642=(int) Math.ceil(642*sfactor);
    public int s643=(int) Math.ceil(643*sfactor);
    public int s644=(int) Math.ceil(644*sfactor);
    public int s645=(int) Math.ceil(645*sfactor);
    public int s646=(int) Math.ceil(646*sfactor);
    public int s647=(int) Math.ceil(647*sfactor);
    public int s648=(int) Math.ceil(648*sfactor);
    public int s649=(int) Math.ceil(649*sfactor);
    public int s650=(int) Math.ceil(650*sfactor);
    public int s651=(int) Math.ceil(651*sfactor);
    public int s652=(int) Math.ceil(652*sfactor);
    public int s653=(int) Math.ceil(653*sfactor);
    public int s654=(int) Math.ceil(654*sfactor);
    public int s655=(int) Math.ceil(655*sfactor);
    public int s656=(int) Math.ceil(656*sfactor);
    public int s657=(int) Math.ceil(657*sfactor);
    public int s658=(int) Math.ceil(658*sfactor);
    public int s659=(int) Math.ceil(659*sfactor);
    public int s660=(int) Math.ceil(660*sfactor);
    public int s661=(int) Math.ceil(661*sfactor);
    public int s662=(int) Math.ceil(662*sfactor);
    public int s663=(int) Math.ceil(663*sfactor);
    public int s664=(int) Math.ceil(664*sfactor);
    public int s665=(int) Math.ceil(665*sfactor);
    public int s666=(int) Math.ceil(666*sfactor);
    public int s667=(int) Math.ceil(667*sfactor);
    public int s668=(int) Math.ceil(668*sfactor);
    public int s669=(int) Math.ceil(669*sfactor);
    public int s670=(int) Math.ceil(670*sfactor);

    /**
     * All fields are public and not final, so any class holding a Trans instance can read or
     * overwrite them directly. Nothing here keeps a field equal to its formula after such a write.
     */
    public int s671=(int) Math.ceil(671*sfactor);
    public int s672=(int) Math.ceil(672*sfactor);
    public int s673=(int) Math.ceil(673*sfactor);
    public int s674=(int) Math.ceil(674*sfactor);
    public int s675=(int) Math.ceil(675*sfactor);
    public int s676=(int) Math.ceil(676*sfactor);
    public int s677=(int) Math.ceil(677*sfactor);
    public int s678=(int) Math.ceil(678*sfactor);
    public int s679=(int) Math.ceil(679*sfactor);
    public int s680=(int) Math.ceil(680*sfactor);
    public int s681=(int) Math.ceil(681*sfactor);
    public int s682=(int) Math.ceil(682*sfactor);
    public int s683=(int) Math.ceil(683*sfactor);
    public int s684=(int) Math.ceil(684*sfactor);
    public int s685=(int) Math.ceil(685*sfactor);
    public int s686=(int) Math.ceil(686*sfactor);
    public int s687=(int) Math.ceil(687*sfactor);
    public int s688=(int) Math.ceil(688*sfactor);
    public int s689=(int) Math.ceil(689*sfactor);
    public int s690=(int) Math.ceil(690*sfactor);
    public int s691=(int) Math.ceil(691*sfactor);
    public int s692=(int) Math.ceil(692*sfactor);
    public int s693=(int) Math.ceil(693*sfactor);
    public int s694=(int) Math.ceil(694*sfactor);
    public int s695=(int) Math.ceil(695*sfactor);
    public int s696=(int) Math.ceil(696*sfactor);
    public int s697=(int) Math.ceil(697*sfactor);
    public int s698=(int) Math.ceil(698*sfactor);
    public int s699=(int) Math.ceil(699*sfactor);

    /**
     * When sfactor is above 1, the values spread apart instead. With 1.25, s700 is 875 and s701 is
     * ceil(876.25) = 877, so no field equals 876 and an exact scaled size may fall between two
     * fields.
     */
    public int s700=(int) Math.ceil(700*sfactor);
    public int s701=(int) Math.ceil(701*sfactor);
    public int s702=(int) Math.ceil(702*sfactor);
    public int s703=(int) Math.ceil(703*sfactor);
    public int s704=(int) Math.ceil(704*sfactor);
    public int s705=(int) Math.ceil(705*sfactor);
    public int s706=(int) Math.ceil(706*sfactor);
    public int s707=(int) Math.ceil(707*sfactor);
    public int s708=(int) Math.ceil(708*sfactor);
    public int s709=(int) Math.ceil(709*sfactor);
    public int s710=(int) Math.ceil(710*sfactor);
    public int s711=(int) Math.ceil(711*sfactor);
    public int s712=(int) Math.ceil(712*sfactor);
    public int s713=(int) Math.ceil(713*sfactor);
    public int s714=(int) Math.ceil(714*sfactor);
    public int s715=(int) Math.ceil(715*sfactor);
    public int s716=(int) Math.ceil(716*sfactor);
    public int s717=(int) Math.ceil(717*sfactor);
    public int s718=(int) Math.ceil(718*sfactor);
    public int s719=(int) Math.ceil(719*sfactor);
    public int s720=(int) Math.ceil(720*sfactor);
    public int s721=(int) Math.ceil(721*sfactor);
    public int s722=(int) Math.ceil(722*sfactor);
    public int s723=(int) Math.ceil(723*sfactor);
    public int s724=(int) Math.ceil(724*sfactor);
    public int s725=(int) Math.ceil(725*sfactor);
    public int s726=(int) Math.ceil(726*sfactor);
    public int s727=(int) Math.ceil(727*sfactor);
    public int s728=(int) Math.ceil(728*sfactor);
    public int s729=(int) Math.ceil(729*sfactor);

    /**
     * The products are computed in double arithmetic, and a two-decimal factor such as 0.86 is not
     * exact in binary. A product meant to be whole can land a hair above it and be rounded up one
     * extra step, so results near whole numbers are best checked by running the expression rather
     * than by hand.
     */
    public int s730=(int) Math.ceil(730*sfactor);
    public int s731=(int) Math.ceil(731*sfactor);
    public int s732=(int) Math.ceil(732*sfactor);
    public int s733=(int) Math.ceil(733*sfactor);
    public int s734=(int) Math.ceil(734*sfactor);
    public int s735=(int) Math.ceil(735*sfactor);
    public int s736=(int) Math.ceil(736*sfactor);
    public int s737=(int) Math.ceil(737*sfactor);
    public int s738=(int) Math.ceil(738*sfactor);
    public int s739=(int) Math.ceil(739*sfactor);
    public int s740=(int) Math.ceil(740*sfactor);
    public int s741=(int) Math.ceil(741*sfactor);
    public int s742=(int) Math.ceil(742*sfactor);
    public int s743=(int) Math.ceil(743*sfactor);
    public int s744=(int) Math.ceil(744*sfactor);
    public int s745=(int) Math.ceil(745*sfactor);
    public int s746=(int) Math.ceil(746*sfactor);
    public int s747=(int) Math.ceil(747*sfactor);
    public int s748=(int) Math.ceil(748*sfactor);
    public int s749=(int) Math.ceil(749*sfactor);
    public int s750=(int) Math.ceil(750*sfactor);
    public int s751=(int) Math.ceil(751*sfactor);
    public int s752=(int) Math.ceil(752*sfactor);
    public int s753=(int) Math.ceil(753*sfactor);
    public int s754=(int) Math.ceil(754*sfactor);
    public int s755=(int) Math.ceil(755*sfactor);
    public int s756=(int) Math.ceil(756*sfactor);
    public int s757=(int) Math.ceil(757*sfactor);
    public int s758=(int) Math.ceil(758*sfactor);
    public int s759=(int) Math.ceil(759*sfactor);

    /**
     * With sfactor 0.86, s760 is ceil(653.6) = 654 and s779 is ceil(669.94) = 670. That is the
     * largest value produced by the multipliers in this run for any sfactor of zero or more.
     */
    public int s760=(int) Math.ceil(760*sfactor);
    public int s761=(int) Math.ceil(761*sfactor);
    public int s762=(int) Math.ceil(762*sfactor);
    public int s763=(int) Math.ceil(763*sfactor);
    public int s764=(int) Math.ceil(764*sfactor);
    public int s765=(int) Math.ceil(765*sfactor);
    public int s766=(int) Math.ceil(766*sfactor);
    public int s767=(int) Math.ceil(767*sfactor);
    public int s768=(int) Math.ceil(768*sfactor);
    public int s769=(int) Math.ceil(769*sfactor);
    public int s770=(int) Math.ceil(770*sfactor);
    public int s771=(int) Math.ceil(771*sfactor);
    public int s772=(int) Math.ceil(772*sfactor);
    public int s773=(int) Math.ceil(773*sfactor);
    public int s774=(int) Math.ceil(774*sfactor);
    public int s775=(int) Math.ceil(775*sfactor);
    public int s776=(int) Math.ceil(776*sfactor);
    public int s777=(int) Math.ceil(777*sfactor);
    public int s778=(int) Math.ceil(778*sfactor);
    /**
     * s779 closes the table. A size with a multiplier beyond 779 needs a new field written the
     * same way, placed below sfactor so that the factor is already set when its initializer runs.
     */
    public int s779=(int) Math.ceil(779*sfactor);
  /*
   * Builds and shows a top-level AWT window whose dimensions follow a scale factor. The field
   * initialisers turn fixed design numbers into scaled pixel values once per instance, all from the
   * instance factor sfactor. Layout sizes are rounded up and font sizes are rounded down. The static
   * entry point creates the frame, reads the operating system name, adds fixed padding for the
   * window decorations, and sizes the window from the static factor sfactorm before showing it.
   * Because the class implements change, action, item and mouse listener interfaces, one instance
   * can be registered as the handler for all four kinds of event.
   */

	/**
	 * Each sN field is N scaled by sfactor and rounded up, so a scaled size is never smaller than
	 * its exact product. With sfactor 1.25, s780 is exactly 975, and s781 is ceil(976.25), which
	 * is 977.
	 */
	public int s780=(int) Math.ceil(780*sfactor);
	public int s781=(int) Math.ceil(781*sfactor);
	public int s782=(int) Math.ceil(782*sfactor);
	public int s783=(int) Math.ceil(783*sfactor);
	public int s784=(int) Math.ceil(784*sfactor);
	public int s785=(int) Math.ceil(785*sfactor);
	public int s786=(int) Math.ceil(786*sfactor);
	public int s787=(int) Math.ceil(787*sfactor);
	public int s788=(int) Math.ceil(788*sfactor);
	public int s789=(int) Math.ceil(789*sfactor);
	public int s790=(int) Math.ceil(790*sfactor);
	public int s791=(int) Math.ceil(791*sfactor);
	public int s792=(int) Math.ceil(792*sfactor);
	public int s793=(int) Math.ceil(793*sfactor);
	public int s794=(int) Math.ceil(794*sfactor);
	public int s795=(int) Math.ceil(795*sfactor);
	public int s796=(int) Math.ceil(796*sfactor);
	public int s797=(int) Math.ceil(797*sfactor);
	public int s798=(int) Math.ceil(798*sfactor);
	public int s799=(int) Math.ceil(799*sfactor);
	public int s800=(int) Math.ceil(800*sfactor);
	public int s801=(int) Math.ceil(801*sfactor);
	public int s802=(int) Math.ceil(802*sfactor);
	public int s803=(int) Math.ceil(803*sfactor);
	public int s804=(int) Math.ceil(804*sfactor);
	public int s805=(int) Math.ceil(805*sfactor);
	public int s806=(int) Math.ceil(806*sfactor);
	public int s807=(int) Math.ceil(807*sfactor);
	public int s808=(int) Math.ceil(808*sfactor);
	public int s809=(int) Math.ceil(809*sfactor);
	public int s810=(int) Math.ceil(810*sfactor);
	public int s811=(int) Math.ceil(811*sfactor);
	public int s812=(int) Math.ceil(812*sfactor);
	public int s813=(int) Math.ceil(813*sfactor);
	public int s814=(int) Math.ceil(814*sfactor);
	public int s815=(int) Math.ceil(815*sfactor);
	public int s816=(int) Math.ceil(816*sfactor);
	public int s817=(int) Math.ceil(817*sfactor);
	public int s818=(int) Math.ceil(818*sfactor);
	public int s819=(int) Math.ceil(819*sfactor);
	public int s820=(int) Math.ceil(820*sfactor);
	public int s821=(int) Math.ceil(821*sfactor);
	public int s822=(int) Math.ceil(822*sfactor);
	public int s823=(int) Math.ceil(823*sfactor);
	public int s824=(int) Math.ceil(824*sfactor);
	public int s825=(int) Math.ceil(825*sfactor);
	public int s826=(int) Math.ceil(826*sfactor);
	public int s827=(int) Math.ceil(827*sfactor);
	public int s828=(int) Math.ceil(828*sfactor);
	public int s829=(int) Math.ceil(829*sfactor);
	public int s830=(int) Math.ceil(830*sfactor);
	public int s831=(int) Math.ceil(831*sfactor);
	public int s832=(int) Math.ceil(832*sfactor);
	public int s833=(int) Math.ceil(833*sfactor);
	public int s834=(int) Math.ceil(834*sfactor);
	public int s835=(int) Math.ceil(835*sfactor);
	public int s836=(int) Math.ceil(836*sfactor);
	public int s837=(int) Math.ceil(837*sfactor);
	public int s838=(int) Math.ceil(838*sfactor);
	public int s839=(int) Math.ceil(839*sfactor);
	public int s840=(int) Math.ceil(840*sfactor);
	public int s841=(int) Math.ceil(841*sfactor);
	public int s842=(int) Math.ceil(842*sfactor);
	public int s843=(int) Math.ceil(843*sfactor);
	public int s844=(int) Math.ceil(844*sfactor);
	public int s845=(int) Math.ceil(845*sfactor);
	public int s846=(int) Math.ceil(846*sfactor);
	public int s847=(int) Math.ceil(847*sfactor);
	public int s848=(int) Math.ceil(848*sfactor);
	public int s849=(int) Math.ceil(849*sfactor);
	public int s850=(int) Math.ceil(850*sfactor);
	public int s851=(int) Math.ceil(851*sfactor);
	public int s852=(int) Math.ceil(852*sfactor);
	public int s853=(int) Math.ceil(853*sfactor);
	public int s854=(int) Math.ceil(854*sfactor);
	public int s855=(int) Math.ceil(855*sfactor);
	public int s856=(int) Math.ceil(856*sfactor);
	public int s857=(int) Math.ceil(857*sfactor);
	public int s858=(int) Math.ceil(858*sfactor);
	public int s859=(int) Math.ceil(859*sfactor);
	public int s860=(int) Math.ceil(860*sfactor);
	public int s861=(int) Math.ceil(861*sfactor);
	public int s862=(int) Math.ceil(862*sfactor);
	public int s863=(int) Math.ceil(863*sfactor);
	public int s864=(int) Math.ceil(864*sfactor);
	public int s865=(int) Math.ceil(865*sfactor);
	public int s866=(int) Math.ceil(866*sfactor);
	public int s867=(int) Math.ceil(867*sfactor);
	public int s868=(int) Math.ceil(868*sfactor);
	public int s869=(int) Math.ceil(869*sfactor);
	public int s870=(int) Math.ceil(870*sfactor);
	public int s871=(int) Math.ceil(871*sfactor);
	public int s872=(int) Math.ceil(872*sfactor);
	public int s873=(int) Math.ceil(873*sfactor);
	public int s874=(int) Math.ceil(874*sfactor);
	public int s875=(int) Math.ceil(875*sfactor);
	public int s876=(int) Math.ceil(876*sfactor);
	public int s877=(int) Math.ceil(877*sfactor);
	public int s878=(int) Math.ceil(878*sfactor);
	public int s879=(int) Math.ceil(879*sfactor);
	public int s880=(int) Math.ceil(880*sfactor);
	public int s881=(int) Math.ceil(881*sfactor);
	public int s882=(int) Math.ceil(882*sfactor);
	public int s883=(int) Math.ceil(883*sfactor);
	public int s884=(int) Math.ceil(884*sfactor);
	public int s885=(int) Math.ceil(885*sfactor);
	public int s886=(int) Math.ceil(886*sfactor);
	public int s887=(int) Math.ceil(887*sfactor);
	public int s888=(int) Math.ceil(888*sfactor);
	public int s889=(int) Math.ceil(889*sfactor);
	public int s890=(int) Math.ceil(890*sfactor);
	public int s891=(int) Math.ceil(891*sfactor);
	public int s892=(int) Math.ceil(892*sfactor);
	public int s893=(int) Math.ceil(893*sfactor);
	public int s894=(int) Math.ceil(894*sfactor);
	public int s895=(int) Math.ceil(895*sfactor);
	public int s896=(int) Math.ceil(896*sfactor);
	public int s897=(int) Math.ceil(897*sfactor);
	public int s898=(int) Math.ceil(898*sfactor);
	public int s899=(int) Math.ceil(899*sfactor);
	public int s900=(int) Math.ceil(900*sfactor);
	public int s901=(int) Math.ceil(901*sfactor);
	public int s902=(int) Math.ceil(902*sfactor);
	public int s903=(int) Math.ceil(903*sfactor);
	public int s904=(int) Math.ceil(904*sfactor);
	public int s905=(int) Math.ceil(905*sfactor);
	public int s906=(int) Math.ceil(906*sfactor);
	public int s907=(int) Math.ceil(907*sfactor);
	public int s908=(int) Math.ceil(908*sfactor);
	public int s909=(int) Math.ceil(909*sfactor);
	public int s910=(int) Math.ceil(910*sfactor);
	public int s911=(int) Math.ceil(911*sfactor);
	public int s912=(int) Math.ceil(912*sfactor);
	public int s913=(int) Math.ceil(913*sfactor);
	public int s914=(int) Math.ceil(914*sfactor);
	public int s915=(int) Math.ceil(915*sfactor);
	public int s916=(int) Math.ceil(916*sfactor);
	public int s917=(int) Math.ceil(917*sfactor);
	public int s918=(int) Math.ceil(918*sfactor);
	public int s919=(int) Math.ceil(919*sfactor);
	public int s920=(int) Math.ceil(920*sfactor);
	public int s921=(int) Math.ceil(921*sfactor);
	public int s922=(int) Math.ceil(922*sfactor);
	public int s923=(int) Math.ceil(923*sfactor);
	public int s924=(int) Math.ceil(924*sfactor);
	public int s925=(int) Math.ceil(925*sfactor);
	public int s926=(int) Math.ceil(926*sfactor);
	public int s927=(int) Math.ceil(927*sfactor);
	public int s928=(int) Math.ceil(928*sfactor);
	public int s929=(int) Math.ceil(929*sfactor);
	public int s930=(int) Math.ceil(930*sfactor);
	public int s931=(int) Math.ceil(931*sfactor);
	public int s932=(int) Math.ceil(932*sfactor);
	public int s933=(int) Math.ceil(933*sfactor);
	public int s934=(int) Math.ceil(934*sfactor);
	public int s935=(int) Math.ceil(935*sfactor);
	public int s936=(int) Math.ceil(936*sfactor);
	public int s937=(int) Math.ceil(937*sfactor);
	public int s938=(int) Math.ceil(938*sfactor);
	public int s939=(int) Math.ceil(939*sfactor);
	public int s940=(int) Math.ceil(940*sfactor);
	public int s941=(int) Math.ceil(941*sfactor);
	public int s942=(int) Math.ceil(942*sfactor);
	public int s943=(int) Math.ceil(943*sfactor);
	public int s944=(int) Math.ceil(944*sfactor);
	public int s945=(int) Math.ceil(945*sfactor);
	public int s946=(int) Math.ceil(946*sfactor);
	public int s947=(int) Math.ceil(947*sfactor);
	public int s948=(int) Math.ceil(948*sfactor);
	public int s949=(int) Math.ceil(949*sfactor);
	public int s950=(int) Math.ceil(950*sfactor);
	public int s951=(int) Math.ceil(951*sfactor);
	public int s952=(int) Math.ceil(952*sfactor);
	public int s953=(int) Math.ceil(953*sfactor);
	public int s954=(int) Math.ceil(954*sfactor);
	public int s955=(int) Math.ceil(955*sfactor);
	public int s956=(int) Math.ceil(956*sfactor);
	public int s957=(int) Math.ceil(957*sfactor);
	public int s958=(int) Math.ceil(958*sfactor);
	public int s959=(int) Math.ceil(959*sfactor);
	public int s960=(int) Math.ceil(960*sfactor);
	public int s961=(int) Math.ceil(961*sfactor);
	public int s962=(int) Math.ceil(962*sfactor);
	public int s963=(int) Math.ceil(963*sfactor);
	public int s964=(int) Math.ceil(964*sfactor);
	public int s965=(int) Math.ceil(965*sfactor);
	public int s966=(int) Math.ceil(966*sfactor);
	public int s967=(int) Math.ceil(967*sfactor);
	public int s968=(int) Math.ceil(968*sfactor);
	public int s969=(int) Math.ceil(969*sfactor);
	public int s970=(int) Math.ceil(970*sfactor);
	public int s971=(int) Math.ceil(971*sfactor);
	public int s972=(int) Math.ceil(972*sfactor);
	public int s973=(int) Math.ceil(973*sfactor);
	public int s974=(int) Math.ceil(974*sfactor);
	public int s975=(int) Math.ceil(975*sfactor);
	public int s976=(int) Math.ceil(976*sfactor);
	public int s977=(int) Math.ceil(977*sfactor);
	public int s978=(int) Math.ceil(978*sfactor);
	public int s979=(int) Math.ceil(979*sfactor);
	public int s980=(int) Math.ceil(980*sfactor);
	public int s981=(int) Math.ceil(981*sfactor);
	public int s982=(int) Math.ceil(982*sfactor);
	public int s983=(int) Math.ceil(983*sfactor);
	public int s984=(int) Math.ceil(984*sfactor);
	public int s985=(int) Math.ceil(985*sfactor);
	public int s986=(int) Math.ceil(986*sfactor);
	public int s987=(int) Math.ceil(987*sfactor);
	public int s988=(int) Math.ceil(988*sfactor);
	public int s989=(int) Math.ceil(989*sfactor);
	public int s990=(int) Math.ceil(990*sfactor);
	public int s991=(int) Math.ceil(991*sfactor);
	public int s992=(int) Math.ceil(992*sfactor);
	public int s993=(int) Math.ceil(993*sfactor);
	public int s994=(int) Math.ceil(994*sfactor);
	public int s995=(int) Math.ceil(995*sfactor);
	public int s996=(int) Math.ceil(996*sfactor);
	public int s997=(int) Math.ceil(997*sfactor);
	public int s998=(int) Math.ceil(998*sfactor);
	public int s999=(int) Math.ceil(999*sfactor);
	public int s1000=(int) Math.ceil(1000*sfactor);
	/**
	 * Beyond the run from 780 to 1000, only these three sizes are kept. The cast to int saturates
	 * at the int limit rather than wrapping, which s100000 would only reach with a factor above
	 * about 21474.
	 */
	public int s1231=(int) Math.ceil(1231*sfactor);
	public int s1237=(int) Math.ceil(1237*sfactor);
	/**
	 * Used as both x and y to move an unused plot panel so far away that it lies outside the
	 * frame, in addition to hiding it.
	 */
	public int s100000=(int) Math.ceil(100000*sfactor);
	/**
	 * Font sizes are rounded down, so text is never larger than its exact scaled size. With
	 * sfactor 1.25, font8 is 10 and font9 is floor(11.25), which is 11. Any factor below 0.125
	 * makes font8 zero.
	 */
	public int font8=(int) Math.floor(8*sfactor);
	public int font9=(int) Math.floor(9*sfactor);
	public int font10=(int) Math.floor(10*sfactor);
	public int font11=(int) Math.floor(11*sfactor);
	public int font12=(int) Math.floor(12*sfactor);
	public int font13=(int) Math.floor(13*sfactor);
	public int font14=(int) Math.floor(14*sfactor);
	public int font15=(int) Math.floor(15*sfactor);
	public int font16=(int) Math.floor(16*sfactor);
	public int font17=(int) Math.floor(17*sfactor);
	public int font18=(int) Math.floor(18*sfactor);
	public int font19=(int) Math.floor(19*sfactor);
	public int font20=(int) Math.floor(20*sfactor);
	public int font21=(int) Math.floor(21*sfactor);
	public int font22=(int) Math.floor(22*sfactor);
	public int font23=(int) Math.floor(23*sfactor);
	public int font24=(int) Math.floor(24*sfactor);
	public int font25=(int) Math.floor(25*sfactor);
	public int font26=(int) Math.floor(26*sfactor);
	public int font27=(int) Math.floor(27*sfactor);
	public int font28=(int) Math.floor(28*sfactor);
	public int font29=(int) Math.floor(29*sfactor);
	public int font30=(int) Math.floor(30*sfactor);
	public int font31=(int) Math.floor(31*sfactor);
	public int font32=(int) Math.floor(32*sfactor);
	public int font33=(int) Math.floor(33*sfactor);
	public int font34=(int) Math.floor(34*sfactor);
	public int font35=(int) Math.floor(35*sfactor);
	public int font36=(int) Math.floor(36*sfactor);
	public int font37=(int) Math.floor(37*sfactor);
	public int font38=(int) Math.floor(38*sfactor);
	public int font39=(int) Math.floor(39*sfactor);
	public int font40=(int) Math.floor(40*sfactor);
	/**
	 * All window sizing here uses the static sfactorm, never the new frame's own sfactor. The
	 * frame's scaled fields and the window can therefore differ whenever screenHeight and smallerSide
	 * differ.
	 */
	public static void main(String[] args)
	{
		// The constructor runs every field initialiser above in declaration order, so all scaled
		// sizes and font sizes exist before the window is sized or shown.
		Trans p=new Trans();
        int WINDOWS;
        // The name is lowercased so that the prefix tests only need lowercase literals. A system
        // that matches no prefix leaves the flag at 0 and takes the else branch.
        String OS = System.getProperty("os.name").toLowerCase();	
        // True for any Windows version
        WINDOWS = (OS.startsWith("windows")?1:0);
        // Extra width and height for the window decorations
        int padX;
        int padY;
        // Both branches give the same padding of 8 pixels in width and 31 in height, so the final
        // size does not depend on which system was detected.
        if (WINDOWS!=0){
            padX=8;
            padY=31;
        }
        else{
            padX=8;
            padY=31;
        }
		// The (int) cast truncates the scaled part before the padding is added. With sfactorm at
		// 1.25, the width is (int)(1.25 × 1170) = 1462, plus 8, giving 1470. The height is
		// (int)(1.25 × 677) = 846, plus 31, giving 877.
		p.setSize((int) (sfactorm*(base_width+4+xmove_main))+padX, (int) (sfactorm*(657+ymove_main))+padY);
		// The window appears here, so anything set after this line, such as the layout manager
		// below, changes a frame that is already on screen.
		p.setVisible(true);
		// With a null layout manager, components added to the frame are not arranged
		// automatically; each one keeps whatever bounds are set on it and is drawn there.
		p.setLayout(null);
	}
  /*
   * Builds the main window for single stub tuning as a null-layout AWT Frame. The constructor
   * creates one Trans_State and hands it to every panel. It places each panel at scaled absolute
   * coordinates and registers the frame as the listener for all of their controls. Sizes come from
   * the sN fields, each a base pixel value times sfactor rounded up, and xmove/ymove shift the whole
   * layout together. Several panels share one rectangle, and only one of each group starts visible.
   * Components added first sit on top in AWT z-order, so the background panels are added last.
   */

  
  public Trans() { 
    super();
    
    // With a null layout, each component is placed only by its setBounds call, so a component
    // added without bounds keeps zero size.
    this.setLayout(null);
  
    // Created before any panel, because the panel constructors and the initial values given to sp,
    // loadpanel, target and generatorpanel read from it.
    state=new Trans_State();
    
    String osName = System.getProperty("os.name").toLowerCase();
   
    
    boolean isWindows = osName.startsWith("windows");
   
    int testwidth=0;
    int testheight=0;
    
    // Both branches set an 8-pixel x and 31-pixel y offset, which is added before the scaled main
    // offset.
    if (isWindows) {testwidth=8;testheight=31;}
    else{testwidth=8;testheight=31;}
    
    // Worked example with sfactorm 1.0: xmove = 8 + (int)(0.5*16) = 16 and ymove = 31 +
    // (int)(0.5*18) = 40. The int cast drops fractional pixels.
    xmove=testwidth+(int)(0.5*sfactorm*(xmove_main-4));
    ymove=testheight+(int)(0.5*sfactorm*(ymove_main-3+1));
    sp_xmove=xmove;
    sp_ymove=ymove;

    this_month=Greg.get(Calendar.MONTH);
    today_week=Greg.get(Calendar.DAY_OF_WEEK);
    this_year=Greg.get(Calendar.YEAR);
    this_hour=Greg.get(Calendar.HOUR_OF_DAY);
    this_minute=Greg.get(Calendar.MINUTE);
    today_month=Greg.get(Calendar.DAY_OF_MONTH);
    today_year=Greg.get(Calendar.DAY_OF_YEAR);
    this_zone=Greg.get(Calendar.ZONE_OFFSET); 
    saving_time=Greg.get(Calendar.DST_OFFSET);
    
    titlepanel=new TitlePanel("Module 2.9 Design","",
    "Single Stub Tuning",state);
    // Each rectangle below is scaled x, y, width and height plus the shared offsets.
    titlepanel.setBounds(s10+xmove,s10+ymove,s310,s40);

    ccan=new CircuitCanvas(state);
    ccan.setBounds(s10+xmove,s102+ymove,s807,s140);

    sp=new SmithPanel(state);
    
    // sp shares the lower right rectangle with outputpanel; outputpanel starts hidden, so the
    // Smith chart shows first.
    sp.setBounds(s824+xmove,s248+ymove,s311,s395);    
    
    // Seeded from state with the initial position and the input and load impedances, with lineZ0
    // passed alongside, before any event arrives.
    sp.setxpos(state.xpos);
    sp.setZin(state.Zin,state.lineZ0);
    sp.setZL(state.ZL,state.lineZ0);
    
    // Larger Smith chart over the central area. It gets the same position and impedances as sp but
    // is built without state and starts hidden; its large button and sp's small button both report
    // to this frame.
    sp2=new SmithPanel2();
    sp2.setBounds(s326+xmove,s56+ymove,s573,s675);    
    
    sp2.setxpos(state.xpos);
    sp2.setZin(state.Zin,state.lineZ0);
    sp2.setZL(state.ZL,state.lineZ0);
    sp2.setVisible(false);
 
    // Entry 0 of each array is a caption. The remaining menu items name the views whose panels
    // share rectangles below.
    String[] choicearray={"Menu:"," Set Load"," Set Line/Stub"," Set Frequency"," Set Generator"," View Phasor Plots 1"," View Phasor Plots 2"," View Time Plots"};
    String[] choicearray2={"Plots:"," Phasors"," Time"};
                         
    
    cp=new ChoicePanel(choicearray,choicearray2,state);
    cp.setBounds(s326+xmove,s11+ymove,s491,s38);
    
    tcp=new TimeChoicePanel();
    tcp.setBounds(s20+xmove,s350+ymove,s60,s45);
    tcp.setVisible(false);
    
    psc=new PlotSizeControl(state);
    psc.setBounds(s690+xmove,s253+ymove,s120,s50);
    psc.setVisible(false);
    
    slidepanel=new TransSlidePanel(state);
    slidepanel.setBounds(s11+xmove,s56+ymove,s805,s40);
    
    slidepanel.setLineLength(state.lineLength,state.lineLength_part1,state.lineLength_part2,state.linecounter1,state.linecounter2);
    
    // Row labels for the four line values; each label's index matches the second setValue argument
    // below.
    String[] header={"Char. Impedance   Zo   ","Frequency   f   ","Rel. Permittivity   ε   ","Total Length  L   "};
    String[] units={"  [ Ω ]","  [ Hz ]","  ","  [ λ ]"};
    
    linepanel=new TransLinePanel("Set Frequency",header,units,state);
    // Defaults: Zo 50 Ω, f 3.0e9 Hz, relative permittivity 1.0 and length 1.0 λ, in rows 0 to 3.
    linepanel.setValue(50.0,0);
    linepanel.setValue(3.0e9,1);
    linepanel.setValue(1.0,2);
    linepanel.setValue(1.0,3);
    // This is the same rectangle used by loadpanel, shuntpanel, generatorpanel and msp. Only
    // loadpanel starts visible, since any two shown together would overlap.
    linepanel.setBounds(s824+xmove,s11+ymove,s311,s230);
    
    String[] header1={"Z ="};
    String[] units1={"  [ Ω ]"};
    loadpanel=new TransLoadPanel("Set Load",header1,units1,state);
    loadpanel.setValue(state.ZL,0);
    loadpanel.setBounds(s824+xmove,s11+ymove,s311,s160);
    
    String[] header3={"SWR = "};
    String[] units3={""};
    
    
    target=new TargetPanel("Target SWR for Impedance Matching",header3,units3,state); 
    target.setValue(state.targetVSWR,0);
    // Placed under loadpanel in the same right-hand column.
    target.setBounds(s824+xmove,s170+ymove,s311,s71);
    
    String[] header5={"Z ="};
    String[] units5={"  [ Ω ]"};
    shuntpanel=new TransShuntPanel("Set Shunt Impedance",header5,units5,state);    
    shuntpanel.setValue(state.ZS,0);
    shuntpanel.setBounds(s824+xmove,s11+ymove,s311,s230);
    shuntpanel.setVisible(false);
    
    
    String[] header6={"Vg =","Zg ="};
    String[] units6={"[ V ]","[ Ω ]"};
    
    
    generatorpanel=new TransGeneratorPanel("Set Generator",header6,units6,state);
    generatorpanel.setValue(state.generator.getVg(),0);
    generatorpanel.setValue(state.generator.getZg(),1);
    
    generatorpanel.setBounds(s824+xmove,s11+ymove,s311,s230);
   
    msp=new Trans_MultiStubPanel("Set Line/Stub",state);
    msp.setBounds(s824+xmove,s11+ymove,s311,s230);
    
    mgpa=new Trans_MultiGraphPanelA(" Phasor Plots 2",state);
    // mgpa, mgpaa and mgpb share the lower left plot area; only mgpaa, the Phasor Plots 1 view,
    // starts visible.
    mgpa.setBounds(s11+xmove,s248+ymove,s805,s395);
    mgpaa=new Trans_MultiGraphPanelAA(" Phasor Plots 1",state);
    mgpaa.setBounds(s11+xmove,s248+ymove,s805,s395);
    mgpb=new Trans_MultiGraphPanelB(" Time Plots",state);
    mgpb.setBounds(s11+xmove,s248+ymove,s805,s395);
     
    instructions=new Instructions(state);
    // Instructions covers almost the same area as the plot panels and, being added first, is drawn
    // above them.
    instructions.setBounds(s10+xmove,s247+ymove,s807,s397);
    instructions.setVisible(true);
    
    outputpanel=new Trans_OutputPanel(state);
    outputpanel.setBounds(s824+xmove,s248+ymove,s311,s395);
    
    Panel ml=new Panel();
    ml.setBackground(Color.white);
    
    Panel ml2=new Panel();
    ml2.setBackground(Color.black);
    // Each black panel is one pixel larger on every side than the panel it backs, e.g. 805+2 wide
    // starting one pixel left, so a 1-pixel black outline shows around it.
    ml2.setBounds(s11+xmove-1,s248+ymove-1,s805+2,s395+2);
    
    psmith=new Panel();
    psmith.setBackground(Color.black);
    psmith.setBounds(s824+xmove-1,s248+ymove-1,s311+2,s395+2);    
    
    Panel ml3=new Panel();
    ml3.setBackground(Color.black);
    ml3.setBounds(s824+xmove-1,s11+ymove-1,s311+2,s230+2); 
    
    psmith2=new Panel();
    psmith2.setBackground(Color.black);
    psmith2.setBounds(s326+xmove-1,s56+ymove-1,s573+2,s675+2);
    psmith2.setVisible(false);
    
    Panel lp=new Panel();
    lp.setBackground(Color.black);
    lp.setBounds(s11+xmove-1,s56+ymove-1,s805+2,s40+2);
    
    Panel lpc=new Panel();
    lpc.setBackground(Color.black);
    lpc.setBounds(s326+xmove-1,s11+ymove-1,s490+2,s38+2);
    
    Panel border=new Panel();
    border.setBackground(Color.cyan);
    // Cyan border inset 3 pixels from base on every side. At sfactor 1.0, base is 1146 x 653
    // (ceil(655-2)) and border is 1140 x 647 at offset 3.
    border.setBounds(3+xmove,3+ymove,(int)(Math.ceil((base_width*sfactor))-6),(int)(Math.ceil((base_height*sfactor-s2))-6));
    
    Panel base=new Panel();
    base.setBackground(Color.black);
    base.setBounds(0+xmove,0+ymove,(int)(Math.ceil((base_width*sfactor))),(int)(Math.ceil((base_height*sfactor-s2))));
    
    Panel empt=new Panel();
    empt.setBackground(Color.white);
    
    loadpanel.setVisible(true);
    target.setVisible(true);
    
    
    linepanel.setVisible(false);
    
    msp.setVisible(false);
    generatorpanel.setVisible(false);
    mgpaa.setVisible(true);
    mgpa.setVisible(false);
    mgpb.setVisible(false);
       
    outputpanel.setVisible(false);
    instructions.setVisible(true);
    
    // AWT draws earlier-added components above later ones. The large Smith chart and its frame,
    // added first, cover everything when shown; Instructions, added next, covers the plot panels,
    // while border and base, added last, lie under everything.
    this.add(sp2);
    this.add(psmith2);
    this.add(instructions);
      
    this.add(titlepanel);
    this.add(ccan);
  
    
    this.add(msp);
    this.add(sp);
    this.add(cp);
    this.add(tcp);
    this.add(psc);
    this.add(slidepanel);
    this.add(linepanel);
    this.add(loadpanel);
    this.add(target);
    this.add(shuntpanel);
    this.add(generatorpanel);
    this.add(outputpanel);    
    
    this.add(mgpa);
    this.add(mgpaa);
    this.add(mgpb);
    
    this.add(ml);
    this.add(ml2);
    this.add(psmith);
    this.add(ml3);
    this.add(lp);
    this.add(lpc);
    this.add(border);
    this.add(base);
    
    state.LicenseExpired=false;

    
    // Every control registered below reports to this frame, so its listener methods receive events
    // from all panels.
    instructions.bupdate.addActionListener(this);
    
    
    slidepanel.slider.addChangeListener(this);   
    slidepanel.slider2.addChangeListener(this); 
    shuntpanel.slider.addChangeListener(this); 
    
    psc.slider.addChangeListener(this); 
    
    linepanel.slider.addChangeListener(this);
    
    linepanel.b1.addActionListener(this);
    linepanel.bfa.addActionListener(this); 
    linepanel.bfb.addActionListener(this); 
    loadpanel.b1.addActionListener(this);  
    loadpanel.SetTr.addActionListener(this); 
    msp.SetLoad.addActionListener(this); 
    target.b1.addActionListener(this);
    
    shuntpanel.b1.addActionListener(this);
    generatorpanel.b1.addActionListener(this);
    
    
    tcp.button1.addActionListener(this);
    tcp.button2.addActionListener(this);
    tcp.button3.addActionListener(this);
    
    cp.binstructions.addActionListener(this);    
    cp.c1.addItemListener(this);
    cp.c2.addItemListener(this);
    cp.cbx1.addItemListener(this);
    cp.cbx2.addItemListener(this);
    
    
    shuntpanel.c1.addItemListener(this);
    shuntpanel.c2.addItemListener(this);
    
    mgpa.c1.addItemListener(this);
    mgpaa.c1.addItemListener(this);
    
    mgpb.c1.addItemListener(this);
    mgpb.cbx1.addItemListener(this);
    mgpb.cbx2.addItemListener(this);
    // The ssc buttons get mouse listeners instead of action listeners, so presses and releases
    // arrive as separate events.
    mgpb.ssc.button1.addMouseListener(this);
    mgpb.ssc.button2.addMouseListener(this);
    
    // stp1 to stp10 and stpnew2 each expose the same four sliders and one button; stpnew2 also has
    // lock, c3 and c4 item controls.
    msp.stp1.s1.addChangeListener(this);
    msp.stp1.s1b.addChangeListener(this);
    msp.stp1.s2.addChangeListener(this);
    msp.stp1.s2b.addChangeListener(this);
    msp.stp1.b1.addActionListener(this); 
    
    msp.stp2.s1.addChangeListener(this);
    msp.stp2.s1b.addChangeListener(this);
    msp.stp2.s2.addChangeListener(this);
    msp.stp2.s2b.addChangeListener(this);
    msp.stp2.b1.addActionListener(this);
    
    msp.stpnew2.s1.addChangeListener(this);
    msp.stpnew2.s1b.addChangeListener(this);
    msp.stpnew2.s2.addChangeListener(this);
    msp.stpnew2.s2b.addChangeListener(this);
    msp.stpnew2.b1.addActionListener(this);
    msp.stpnew2.lock.addItemListener(this);
    msp.stpnew2.c3.addItemListener(this);
    msp.stpnew2.c4.addItemListener(this);
    
    msp.stp3.s1.addChangeListener(this);
    msp.stp3.s1b.addChangeListener(this);
    msp.stp3.s2.addChangeListener(this);
    msp.stp3.s2b.addChangeListener(this);
    msp.stp3.b1.addActionListener(this);
    
    msp.stp4.s1.addChangeListener(this);
    msp.stp4.s1b.addChangeListener(this);
    msp.stp4.s2.addChangeListener(this);
    msp.stp4.s2b.addChangeListener(this);
    msp.stp4.b1.addActionListener(this);
    
    msp.stp5.s1.addChangeListener(this);
    msp.stp5.s1b.addChangeListener(this);
    msp.stp5.s2.addChangeListener(this);
    msp.stp5.s2b.addChangeListener(this);
    msp.stp5.b1.addActionListener(this);
    
    msp.stp6.s1.addChangeListener(this);
    msp.stp6.s1b.addChangeListener(this);
    msp.stp6.s2.addChangeListener(this);
    msp.stp6.s2b.addChangeListener(this);
    msp.stp6.b1.addActionListener(this);
    
    msp.stp7.s1.addChangeListener(this);
    msp.stp7.s1b.addChangeListener(this);
    msp.stp7.s2.addChangeListener(this);
    msp.stp7.s2b.addChangeListener(this);
    msp.stp7.b1.addActionListener(this); 
    
    msp.stp8.s1.addChangeListener(this);
    msp.stp8.s1b.addChangeListener(this);
    msp.stp8.s2.addChangeListener(this);
    msp.stp8.s2b.addChangeListener(this);
    msp.stp8.b1.addActionListener(this);  
    
    msp.stp9.s1.addChangeListener(this);
    msp.stp9.s1b.addChangeListener(this);
    msp.stp9.s2.addChangeListener(this);
    msp.stp9.s2b.addChangeListener(this);
    msp.stp9.b1.addActionListener(this); 
    
    msp.stp10.s1.addChangeListener(this);
    msp.stp10.s1b.addChangeListener(this);
    msp.stp10.s2.addChangeListener(this);
    msp.stp10.s2b.addChangeListener(this);
    msp.stp10.b1.addActionListener(this); 
   
    sp.small.addActionListener(this);
    sp2.large.addActionListener(this);
    
    sp.scon.imp.addItemListener(this);
    sp.scon.adm.addItemListener(this);
    sp.scon.swr.addItemListener(this);
    sp.scon.swrline.addItemListener(this);
    
    sp2.scon.imp.addItemListener(this);
    sp2.scon.adm.addItemListener(this);
    sp2.scon.swr.addItemListener(this);
    sp2.scon.swrline.addItemListener(this);
    
   
    sp.colore.addActionListener(this);
    sp2.colore.addActionListener(this);
    
    
    
    
    // Text fields take their initial values from state.ZIMP and state.eps_r at indices 0 to 9, so
    // both arrays need at least ten entries or construction throws ArrayIndexOutOfBoundsException.
    // stpnew2 starts at 0.0 and shares eps_r[1] with stp2.
    msp.stp1.text1.setText(""+state.ZIMP[0]);
    msp.stp2.text1.setText(""+state.ZIMP[1]);
    msp.stpnew2.text1.setText("0.0");
    msp.stp3.text1.setText(""+state.ZIMP[2]);
    msp.stp4.text1.setText(""+state.ZIMP[3]);
    msp.stp5.text1.setText(""+state.ZIMP[4]);
    msp.stp6.text1.setText(""+state.ZIMP[5]);
    msp.stp7.text1.setText(""+state.ZIMP[6]);
    msp.stp8.text1.setText(""+state.ZIMP[7]);
    msp.stp9.text1.setText(""+state.ZIMP[8]);
    msp.stp10.text1.setText(""+state.ZIMP[9]);
    
    
    msp.stp1.text2.setText(""+state.eps_r[0]);
    msp.stp2.text2.setText(""+state.eps_r[1]);
    msp.stpnew2.text2.setText(""+state.eps_r[1]);
    msp.stp3.text2.setText(""+state.eps_r[2]);
    msp.stp4.text2.setText(""+state.eps_r[3]);
    msp.stp5.text2.setText(""+state.eps_r[4]);
    msp.stp6.text2.setText(""+state.eps_r[5]);
    msp.stp7.text2.setText(""+state.eps_r[6]);
    msp.stp8.text2.setText(""+state.eps_r[7]);
    msp.stp9.text2.setText(""+state.eps_r[8]);
    msp.stp10.text2.setText(""+state.eps_r[9]);
    
     
    // Only the first two stubs and stpnew2 start visible.
    msp.stp1.setVisible(true);
    msp.stp2.setVisible(true);
    msp.stpnew2.setVisible(true);
    msp.stp3.setVisible(false);
    msp.stp4.setVisible(false);
    msp.stp5.setVisible(false);
    msp.stp6.setVisible(false);
    msp.stp7.setVisible(false);
    msp.stp8.setVisible(false);
    msp.stp9.setVisible(false);
    msp.stp10.setVisible(false);
    
    // The tgc sub-panels of both phasor plot panels start hidden.
    mgpa.tgc1.setVisible(false);
    mgpa.tgc2.setVisible(false);
    mgpa.tgc3.setVisible(false);
    mgpa.tgc4.setVisible(false);
    mgpaa.tgc1.setVisible(false);
    mgpaa.tgc2.setVisible(false);
    mgpaa.tgc3.setVisible(false);
    mgpaa.tgc4.setVisible(false);
  }
  /*
   * Routes slider changes in a transmission-line display into one shared Trans_State and then
   * refreshes every view that reads from it. stateChanged compares the event source with each
   * panel's sliders and writes the new value into state: plot time scale, frequency, the split of
   * the line length, shunt place or point position. It then calls send_shock_wave, and sometimes
   * adjust_main_sliders and state.ignition. Next it pushes Zin, ZL, Yin, YL and xpos into both Smith
   * panels and the graph canvases, and repaints them. Most branches end by turning tracing on for
   * mgpb.tgc3, checking cbx1 and clearing cbx2.
   */

    

    public void paint(Graphics g) 
	{
    }
   
    
 	/**
 	 * The first four source tests are independent ifs, but the slidepanel.slider2 test and all
 	 * tuner tests form one else-if chain, so a tuner event runs at most one tuner branch.
 	 */
 	public void stateChanged(ChangeEvent e)
	{
      
		//this will change the animation frame time scale
		if (e.getSource()== psc.slider)
	{
		// The stored scale is the slider value plus one, so slider 0 gives scale 1. When
		// button_one_ON is false the slider is pushed back to PlotTimeScale-1, the inverse
		// mapping, so it appears held: PlotTimeScale 4 puts it back at 3.
		if (mgpb.button_one_ON==true) 
		{
			state.PlotTimeScale=psc.slider.getValue()+1;
			
		}
		///otherwise the slider is held at the current time scale
		else
		{	psc.slider.setValue(state.PlotTimeScale-1);
			psc.repaint();
		}
		
		send_shock_wave();
		// The Smith charts take state.Zin after send_shock_wave has run, so they show whatever
		// that call leaves in state.
		sp.setZin(state.Zin,state.lineZ0); sp2.setZin(state.Zin,state.lineZ0);
		
		mgpa.tgc1.setXpos(state.xpos); mgpa.tgc2.setXpos(state.xpos); mgpa.tgc3.setXpos(state.xpos); mgpa.tgc4.setXpos(state.xpos);
		mgpaa.tgc1.setXpos(state.xpos); mgpaa.tgc2.setXpos(state.xpos); mgpaa.tgc3.setXpos(state.xpos); mgpaa.tgc4.setXpos(state.xpos);
		mgpb.tgc3.setXpos(state.xpos); 
		mgpb.tgc3.setDynamics(false);
		
		// plotFlag 1, 2 or 3 chooses voltage and current, voltage phasor or current phasor; any
		// other value plots nothing new, but the canvases are still cleaned and repainted.
		if (state.plotFlag == 1)  {mgpaa.plotVoltageCurrent(state); }
		else if (state.plotFlag == 2) { mgpaa.plotVoltagePhasor(state);}
		else if (state.plotFlag == 3) {mgpaa.plotCurrentPhasor(state); }
		// Each canvas gets cleanUp after plotting and before its repaint below.
		mgpaa.tgc1.cleanUp(); 
		mgpaa.tgc2.cleanUp();
		mgpaa.tgc3.cleanUp();
		mgpaa.tgc4.cleanUp();
		
		
		mgpa.tgc1.cleanUp();
		mgpa.tgc2.cleanUp();
		mgpa.tgc3.cleanUp();
		mgpa.tgc4.cleanUp();
		
		//DYNAMIC POINTS begin
		if (mgpb.DynamicRunType==1)  {mgpb.plotTimeDependentVoltage(state); }
		else if (mgpb.DynamicRunType==2) { mgpb.plotTimeDependentCurrent(state);}
		else if (mgpb.DynamicRunType==3) {mgpb.plotTimeDependentPower(state); }
		// DynamicRunType 1, 2 or 3 has just chosen time-dependent voltage, current or power for
		// mgpb; any other value skips plotting.
		mgpb.tgc3.cleanUp();
		
		//update after having plotted the new matrix of points.. 
		mgpa.tgc1.repaint(); 
		mgpa.tgc2.repaint();
		mgpa.tgc3.repaint();
		mgpa.tgc4.repaint();
		
		mgpaa.tgc1.repaint(); 
		mgpaa.tgc2.repaint();
		mgpaa.tgc3.repaint();
		mgpaa.tgc4.repaint();
	    
		mgpb.tgc3.repaint();
		
		// Same end state that the line-length, shunt and tuner handlers leave: trace on, cbx1
		// checked, cbx2 cleared.
		mgpb.tgc3.setTrace(true);
		mgpb.cbx1.setState(true);
		mgpb.cbx2.setState(false);
		
	}

        if (e.getSource() == linepanel.slider)
		{
          
		 // Values below 2500 are raised to 2500, so the frequency factor below never falls under
		 // one half.
		 if(linepanel.slider.getValue()<2500) {linepanel.slider.setValue(2500);}
		
			// Factor = 1 + (v-5000)/5000: v 2500 gives 0.5 x frequency_ref, 5000 gives
			// frequency_ref, 7500 gives 1.5 x. Without the (double), integer division would make
			// the fraction 0 for every v from 2500 to 9999.
			state.frequency = state.frequency_ref*(1+((linepanel.slider.getValue() -5000)/(double)5000));
			
           if (state.frequency==0) 
		    { linepanel.slider.setValue(1);
				state.frequency = state.frequency_ref*(1+((linepanel.slider.getValue() -5000)/(double)5000)); 
            }

			
        // The length split below reads state.lineLength as it stands after these two calls.
        send_shock_wave();
		adjust_main_sliders();
		
			
		//update the current data 
		state.xpos=0;
			
		// Puts the active point at the full line length.
		state.xpos=state.lineLength;
		
		// num1 and num2 become the coarse and fine counters. The defaults survive only if no band
		// matches, which happens for NaN, since every comparison with NaN is false.
		int num1=10000; int num2=1000;
		
       ///we change the slider ranges here in order to get enhanced resolution for small        
		///line lengths
		
		if (state.lineLength<1.0) 
			{
				num1=(int)(10000.0*state.lineLength);
			
               state.lineLength_part1=(MaestroA.rounder(num1/10000.0,5));
				state.lineLength_part2=(MaestroA.rounder((state.lineLength-state.lineLength_part1),7));
				
				// The remainder is scaled so fine steps resolve below one coarse step. The extra 1
				// in 10000001 lifts a product that floating point leaves just under a whole
				// number, such as 566.9999..., past it before the int cast truncates.
				num2=(int)(10000001.0*state.lineLength_part2);

				// lineLength is rebuilt from the two parts, so it matches what the counters can
				// represent.
				state.lineLength=MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),8);
				
			}

		else if (state.lineLength>=1.0 && state.lineLength<10.0) 
			{
			// Thousandths: 3.2567 gives num1 = (int)3256.7 = 3256.
			num1=(int)(1000.0*state.lineLength);
			
               state.lineLength_part1=(MaestroA.rounder(num1/1000.0,5));
				state.lineLength_part2=(MaestroA.rounder((state.lineLength-state.lineLength_part1),6));
				
				num2=(int)(1000001.0*state.lineLength_part2);

				state.lineLength=MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),7);

			}
		
		else if (state.lineLength>=10.0 && state.lineLength<100.0) 
			{
		// Hundredths: 45.678 gives num1 = 4567.
		num1=(int)(100.0*state.lineLength);
			
               state.lineLength_part1=(MaestroA.rounder(num1/100.0,4));
				state.lineLength_part2=(MaestroA.rounder((state.lineLength-state.lineLength_part1),5));
				
				num2=(int)(100001.0*state.lineLength_part2);

				state.lineLength=MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),6);
		
			}
		else if (state.lineLength>=100.0 && state.lineLength<1000.0) 
			{
			// Tenths: 523.47 gives num1 = (int)5234.7 = 5234.
			num1=(int)(10.0*state.lineLength);
            state.lineLength_part1=(MaestroA.rounder(num1/10.0,3));
				state.lineLength_part2=(MaestroA.rounder((state.lineLength-state.lineLength_part1),4));
				
				num2=(int)(10001.0*state.lineLength_part2);

				state.lineLength=MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),5);
			
			}
			
		else if (state.lineLength>=1000.0 && state.lineLength<10000.0) 
			{
			// Whole units: 4321.6 gives num1 = 4321.
			num1=(int)(state.lineLength);
            state.lineLength_part1=(MaestroA.rounder((double)num1,2));
				state.lineLength_part2=(MaestroA.rounder((state.lineLength-state.lineLength_part1),3));
				
				num2=(int)(1001.0*state.lineLength_part2);

				state.lineLength=MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),4);
			
			}
		else if (state.lineLength>=10000.0 && state.lineLength<=100000.0) 
			{
			// Tens: 23456 gives num1 = 2345, part1 23450 and remainder 6, so num2 = 600.
			num1=(int)(state.lineLength/10.0);
            state.lineLength_part1=(MaestroA.rounder((double)num1*10.0,2));
				state.lineLength_part2=(MaestroA.rounder((state.lineLength-state.lineLength_part1),2));
				
				num2=(int)(100.0*state.lineLength_part2);

				state.lineLength=MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),3);
				
			}
           else if (state.lineLength > 100000.0) 
		   {
			   // Lengths above 100000 are clamped, giving num1 10000, part1 100000, part2 0 and
			   // num2 0; this band does not re-round lineLength.
			   state.lineLength=100000.0;
			   
					num1=(int) ((state.lineLength)/10);
		           state.lineLength_part1=(MaestroA.rounder((double)num1*10.0,2));
				state.lineLength_part2=(MaestroA.rounder((state.lineLength-state.lineLength_part1),3));
				
				num2=(int)(100.0*state.lineLength_part2);
	
		  }
		  
				// linecounter2 is read later by the slidepanel.slider2 handler to bound the fine
				// slider.
				state.linecounter1=num1; state.linecounter2=num2;
		
		linepanel.setValue(state.lineLength,3);
			
		// state.ignition runs with the new length and runs again further down, after the Smith
		// charts and circuit are refreshed.
		state.ignition();
	
	//maximum value set to match the present line length
	msp.stp1.s1.setMaximum(num1+1); msp.stp1.SCROLLMAX=num1+1;
	// stp1, stp2 and stp3 each get num1+1 as both their s1 maximum and SCROLLMAX, so the coarse
	// range spans every step of the new length.
	msp.stp2.s1.setMaximum(num1+1); msp.stp2.SCROLLMAX=num1+1;
	msp.stp3.s1.setMaximum(num1+1); msp.stp3.SCROLLMAX=num1+1;
			
			// Each Smith panel receives xpos before Zin and ZL.
			slidepanel.reset();
			sp.setxpos(state.xpos); 
			sp.setZin(state.Zin,state.lineZ0);sp.setZL(state.ZL,state.lineZ0);
			sp2.setxpos(state.xpos);
            sp2.setZin(state.Zin,state.lineZ0);sp2.setZL(state.ZL,state.lineZ0);
			
             
			//update
			ccan.repaint();
			outputpanel.canvas1.repaint(); outputpanel.canvas3.repaint();
			
			
			state.ignition();
			
			//set them here
			mgpa.tgc1.setXpos(state.xpos); 
			mgpa.tgc2.setXpos(state.xpos);
			mgpa.tgc3.setXpos(state.xpos); 
			mgpa.tgc4.setXpos(state.xpos);
			
			mgpaa.tgc1.setXpos(state.xpos); 
			mgpaa.tgc2.setXpos(state.xpos);
			mgpaa.tgc3.setXpos(state.xpos); 
			mgpaa.tgc4.setXpos(state.xpos);
			mgpb.tgc3.setXpos(state.xpos); 
			// setDynamics(false) is set before the repaint that follows.
			mgpb.tgc3.setDynamics(false);
			
			mgpa.tgc1.repaint();
			mgpa.tgc2.repaint();
			mgpa.tgc3.repaint();
			mgpa.tgc4.repaint();
						
			mgpaa.tgc1.repaint();
			mgpaa.tgc2.repaint();
			mgpaa.tgc3.repaint();
			mgpaa.tgc4.repaint();
			
			mgpb.tgc3.repaint();
			//update
			ccan.repaint();
			linepanel.repaint();
		
			mgpb.tgc3.setTrace(true);
							mgpb.cbx1.setState(true);
							mgpb.cbx2.setState(false);

        }
	
      
				if (e.getSource()== shuntpanel.slider)
	 						{ 
	 							// ShuntPlace takes the raw slider value, and ignition recomputes
	 							// state before the charts read from it.
	 							state.ShuntPlace=(shuntpanel.slider.getValue());
	 				
			state.ignition();
	   
		/// Set values in a specific order..
		////Line send first, Then Z's then Y's
							sp.setxpos(state.xpos);
							if (shuntpanel.c1.getState())
							{  

							 sp.setZin(state.Zin,state.lineZ0);
								sp.setZL(state.ZL,state.lineZ0);
								sp.setYin(state.Yin,state.lineZ0);
								sp.setYL(state.YL,state.lineZ0);
							 
							}
							else
							{
							
							 sp.setZin(state.Zin,state.lineZ0);
								sp.setZL(state.ZL,state.lineZ0);
								sp.setYin(state.Yin,state.lineZ0);
								sp.setYL(state.YL,state.lineZ0);
							
							}
	  							
							// sp2 gets the same sequence as sp: xpos, then Zin, ZL, Yin and YL.
							sp2.setxpos(state.xpos);
							if (shuntpanel.c1.getState())
							{  sp2.setZin(state.Zin,state.lineZ0);
							   sp2.setZL(state.ZL,state.lineZ0);
								sp2.setYin(state.Yin,state.lineZ0);
								sp2.setYL(state.YL,state.lineZ0);
							
							}
							else
							{ 
							 
								sp2.setZin(state.Zin,state.lineZ0);
								sp2.setZL(state.ZL,state.lineZ0);
								sp2.setYin(state.Yin,state.lineZ0);
								sp2.setYL(state.YL,state.lineZ0); 
							}	
							// send_shock_wave and adjust_main_sliders run only after both Smith
							// panels have received their values.
							send_shock_wave();
							adjust_main_sliders();
							ccan.repaint();
							outputpanel.canvas1.repaint(); outputpanel.canvas3.repaint(); 
							sp.repaint();  sp2.repaint(); 	 										
		
		mgpa.tgc1.repaint();
		mgpa.tgc2.repaint();
		mgpa.tgc3.repaint();
		mgpa.tgc4.repaint();
		
		mgpaa.tgc1.repaint();
		mgpaa.tgc2.repaint();
		mgpaa.tgc3.repaint();
		mgpaa.tgc4.repaint();
				
		mgpb.tgc3.repaint();
		
		mgpb.tgc3.setTrace(true);
		mgpb.cbx1.setState(true);
		mgpb.cbx2.setState(false);
		
	 }
			
						if (e.getSource() == slidepanel.slider)
		 	   	{ 
					//This slider moves the active point on the transmission line..
  		    		slidepanel.slider2.setValue(slidepanel.slider2.getMaximum());
						
						//get position value from this one...
						state.xpos=slidepanel.getValue();
						
						// Exact double equality: when the point sits at the far end, the fine
						// slider, already set to its maximum above, is disabled.
						if (state.xpos==state.lineLength) 
						
					{
						slidepanel.slider2.setEnabled(false);
					
					}
					else {slidepanel.slider2.setEnabled(true);  }
								
				send_shock_wave();
				sp.setZin(state.Zin,state.lineZ0); 
				sp2.setZin(state.Zin,state.lineZ0); 
				
				mgpa.tgc1.setXpos(state.xpos);
				mgpa.tgc2.setXpos(state.xpos);
				mgpa.tgc3.setXpos(state.xpos);
				mgpa.tgc4.setXpos(state.xpos);
			mgpb.tgc3.setXpos(state.xpos); 
				mgpb.tgc3.setDynamics(false);
										
				mgpaa.tgc1.setXpos(state.xpos);
				mgpaa.tgc2.setXpos(state.xpos);
				mgpaa.tgc3.setXpos(state.xpos);
				mgpaa.tgc4.setXpos(state.xpos);
				
				mgpa.tgc1.repaint();
				mgpa.tgc2.repaint();
				mgpa.tgc3.repaint();
				mgpa.tgc4.repaint();
				
				mgpaa.tgc1.repaint();
				mgpaa.tgc2.repaint();
				mgpaa.tgc3.repaint();
				mgpaa.tgc4.repaint();
				
				mgpb.tgc3.repaint();
		
		 	}
	if (e.getSource() == slidepanel.slider2)
					{
						//fine position on top of the main slider's value
						if((slidepanel.slider.getValue()==0) && (slidepanel.slider2.getValue() < (slidepanel.SCROLLMAX2-state.linecounter2)))
						{
							// With the coarse slider at 0, a fine value under
							// SCROLLMAX2-linecounter2 is replaced by that bound minus one: with
							// SCROLLMAX2 1000 and linecounter2 700, any value under 300 becomes
							// 299.
							slidepanel.slider2.setValue(slidepanel.SCROLLMAX2-state.linecounter2-1);
						}
										
						// Position is the coarse value plus the fine value, rounded as the line's
						// length is, so that the far end gives exactly lineLength.
						state.xpos=MaestroA.rounder(slidepanel.getValue()+slidepanel.getValue2(),8);
					
					send_shock_wave();
					sp.setZin(state.Zin,state.lineZ0); 
					sp2.setZin(state.Zin,state.lineZ0); 
					
					mgpa.tgc1.setXpos(state.xpos);
					mgpa.tgc2.setXpos(state.xpos);
					mgpa.tgc3.setXpos(state.xpos);
					mgpa.tgc4.setXpos(state.xpos);
					
					
					mgpaa.tgc1.setXpos(state.xpos);
					mgpaa.tgc2.setXpos(state.xpos);
					mgpaa.tgc3.setXpos(state.xpos);
					mgpaa.tgc4.setXpos(state.xpos);
					mgpb.tgc3.setXpos(state.xpos); 
					mgpb.tgc3.setDynamics(false);
					
					mgpa.tgc1.repaint();
					mgpa.tgc2.repaint();
					mgpa.tgc3.repaint();
					mgpa.tgc4.repaint();
					
					mgpaa.tgc1.repaint();
					mgpaa.tgc2.repaint();
					mgpaa.tgc3.repaint();
					mgpaa.tgc4.repaint();
					
					mgpb.tgc3.repaint();
					
					}
					else if ( 
							
							(e.getSource()==msp.stp1.s2) 
					||(e.getSource()==msp.stp1.s2b)
							)
		 		    {
						//rough tuner mode 
					
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					
					// Unlike the stp2 to stp10 branches, the stp1 branch does not repaint ccan.
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					mgpb.cbx2.setState(false);
		
		 }
		else if (
						(e.getSource()==msp.stp2.s2) 
						||(e.getSource()==msp.stp2.s2b) ||
						
						(e.getSource()==msp.stpnew2.s2) || (e.getSource()==msp.stpnew2.s2b)
						  )		
				
		 		    {
						//rough tuner mode 
					// Swing calls the stub panel's own listener after this one: hand it the event first.
					if ((e.getSource()==msp.stpnew2.s2) || (e.getSource()==msp.stpnew2.s2b)) msp.stpnew2.stateChanged(e);
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					// This branch also serves the stpnew2 sliders.
					ccan.repaint();
					
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					mgpb.cbx2.setState(false);
		
		 }
		else if ((e.getSource()==msp.stp3.s2) || (e.getSource()==msp.stp3.s2b) 
							)
		 		    {
						//rough tuner mode 
					
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					ccan.repaint();
												
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					mgpb.cbx2.setState(false);
		
		 }
	        else if ((e.getSource()==msp.stp4.s2) || (e.getSource()==msp.stp4.s2b) 
						)
		 		    {
						//rough tuner mode 
					
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					ccan.repaint();
												
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					mgpb.cbx2.setState(false);
		
		 }
		else if ((e.getSource()==msp.stp5.s2) || (e.getSource()==msp.stp5.s2b))
		 		    {
						//rough tuner mode 
					
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					ccan.repaint();
					
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					mgpb.cbx2.setState(false);
		
		 }
		else if ((e.getSource()==msp.stp6.s2) || (e.getSource()==msp.stp6.s2b))
		 		    {
						//rough tuner mode 
					
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					ccan.repaint();
												
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					mgpb.cbx2.setState(false);
		
		 }
		else if ((e.getSource()==msp.stp7.s2) || (e.getSource()==msp.stp7.s2b))
		 		    {
						//rough tuner mode 
					
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					ccan.repaint();
												
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					mgpb.cbx2.setState(false);
		
		 }
		else if ((e.getSource()==msp.stp8.s2) || (e.getSource()==msp.stp8.s2b))
		 		    {
						//rough tuner mode 
					
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					ccan.repaint();
												
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					mgpb.cbx2.setState(false);
		
		 }
		else if ((e.getSource()==msp.stp9.s2) || (e.getSource()==msp.stp9.s2b))
		 		    {
						//rough tuner mode 
					
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					ccan.repaint();
												
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					mgpb.cbx2.setState(false);
		
		 }
	else if ((e.getSource()==msp.stp10.s2) || (e.getSource()==msp.stp10.s2b))
		 		    {
						//rough tuner mode 
					
					send_shock_wave();
					
					//for quick display of useful values 
					
					adjust_main_sliders();
					ccan.repaint();
												
					mgpb.tgc3.setTrace(true);
					mgpb.cbx1.setState(true);
					// An event from any other source matches no test and changes nothing.
					mgpb.cbx2.setState(false);
		
		 }
      
     }
  /*
   * Turns button presses from the line, load, shunt, generator, target, stub and time-choice panels
   * into changes to one shared Trans_State, then pushes the new values out to every view. Each
   * branch of actionPerformed compares e.getSource() with one button. It writes the entered values
   * into state, then calls state.ignition(), send_shock_wave() and adjust_main_sliders() in some
   * order. After that it copies positions and impedances from state into the two Smith panels and
   * the graph canvases and asks them to repaint. Only one of sp and sp2 is shown at a time, and
   * switching between them copies the checkbox settings across. Most edits end by turning tracing on
   * for mgpb.tgc3, with cbx1 checked and cbx2 cleared.
   */


/**
 * The first five if statements are independent. From the sp2.large test onward the tests form one
 * else-if chain, so at most one of those later branches runs for an event. Each test compares
 * against a distinct component, so one event normally matches one branch.
 */
public void actionPerformed(ActionEvent e) {
           // Switches the editing area to the load view: the load and target panels are shown and
           // the line, shunt, stub and generator panels are hidden. The choice control is set to
           // the matching item, so the string has to equal the item text, leading space included.
           if (e.getSource() == msp.SetLoad) {
                loadpanel.setVisible(true);
                target.setVisible(true);
                shuntpanel.setVisible(false);
                linepanel.setVisible(false);
                msp.setVisible(false);
                generatorpanel.setVisible(false);
                cp.c1.select(" Set Load");
           }

           // The reverse switch: it hides the load and target panels, shows only the stub panel
           // msp and sets the choice item to match.
           if (e.getSource() == loadpanel.SetTr) {
                loadpanel.setVisible(false);
                target.setVisible(false);
                shuntpanel.setVisible(false);
                linepanel.setVisible(false);
                msp.setVisible(true);
                generatorpanel.setVisible(false);
                cp.c1.select(" Set Line/Stub");
           }
           
           
           // Closing the instructions repaints all nine graph canvases, so anything the dialog
           // covered is drawn again.
           if (e.getSource() == instructions.bupdate) {
               instructions.setVisible(false);
               mgpa.tgc1.repaint();
               mgpa.tgc2.repaint();
               mgpa.tgc3.repaint();
               mgpa.tgc4.repaint();
               mgpaa.tgc1.repaint();
               mgpaa.tgc2.repaint();
               mgpaa.tgc3.repaint();
               mgpaa.tgc4.repaint();
               mgpb.tgc3.repaint();
           }

           if (e.getSource() == cp.binstructions) {
               instructions.setVisible(true);
           }

           // Switches from the large chart sp to the small chart sp2 and carries sp's checkbox
           // settings over, so the small chart opens with the same display options.
           if (e.getSource() == sp.small) {
               sp.setVisible(false);
               psmith.setVisible(false);
               sp2.setVisible(true);
               psmith2.setVisible(true);

               // Mode 1 goes with impedance display and mode 2 with admittance display. The ZL and
               // Zin, or Yin, given to sp2.sm are read from sp2.sc, so the marker reflects the
               // values sp2 already holds.
               if (sp.scon.imp.getState() == true) {
                    sp2.scon.imp.setState(true);
                    sp2.scon.adm.setState(false);
                    sp2.set_impedance(true);
                    sp2.set_admittance(false);
                    sp2.sm.setMode(1);
                    sp2.sm.setZL(sp2.sc.getZL());
                    sp2.sm.setZin(sp2.sc.getZin());                  
               }
               else {
                    sp2.scon.imp.setState(false);
                    sp2.scon.adm.setState(true);
                    sp2.set_impedance(false);
                    sp2.set_admittance(true);
                    sp2.sm.setMode(2);
                    sp2.sm.setZL(sp2.sc.getZL());
                    sp2.sm.setYin(sp2.sc.getYin());                   
               }

               // The SWR circle and SWR line flags are copied one by one. A cleared box on sp
               // clears the matching option on sp2.
               if (sp.scon.swr.getState() == true) {
                    sp2.scon.swr.setState(true);
                    sp2.sc.set_swr_circle(true);
               }
               else {
                    sp2.scon.swr.setState(false);
                    sp2.set_swr_circle(false);
               }

               if (sp.scon.swrline.getState() == true) {
                    sp2.scon.swrline.setState(true);
                    sp2.set_swr_line(true);
               }
               else {
                    sp2.scon.swrline.setState(false);
                    sp2.set_swr_line(false);
               }
               sp2.repaint(); 
           }

           // Mirror of the sp.small branch: it shows sp again and copies sp2's impedance or
           // admittance mode, SWR circle and SWR line settings back to it.
           if (e.getSource() == sp2.large) {
               sp.setVisible(true);
               psmith.setVisible(true);
               sp2.setVisible(false);
               psmith2.setVisible(false);

               if (sp2.scon.imp.getState() == true) {
                    sp.scon.imp.setState(true);
                    sp.scon.adm.setState(false);
                    sp.set_impedance(true);
                    sp.set_admittance(false);
                    sp.sm.setMode(1);
                    sp.sm.setZL(sp.sc.getZL());
                    sp.sm.setZin(sp.sc.getZin());
               }
               else {
                    sp.scon.imp.setState(false);
                    sp.scon.adm.setState(true);
                    sp.set_impedance(false);
                    sp.set_admittance(true);
                    sp.sm.setMode(2);
                    sp.sm.setZL(sp.sc.getZL());
                    sp.sm.setYin(sp.sc.getYin());                    
               }

               if (sp2.scon.swr.getState() == true) {
                    sp.scon.swr.setState(true);
                    sp.set_swr_circle(true);
               }
               else {
                    sp.scon.swr.setState(false);
                    sp.set_swr_circle(false);
               }

               if (sp2.scon.swrline.getState() == true) {
                    sp.scon.swrline.setState(true);
                    sp.set_swr_line(true);
               }
               else {
                    sp.scon.swrline.setState(false);
                    sp.set_swr_line(false);
               }
               sp.repaint();  
           }

           else if (e.getSource() == sp2.colore) {
               // The colour toggle always sets the flag and the chart colour on both panels to the
               // same value, so sp and sp2 never differ in theme. The new value is the opposite of
               // sp2's current flag.
               if (sp2.colore_dark == true) {
                    sp2.colore_dark = false;
                    sp2.sc.setColoreDark(false);
                    sp.colore_dark = false;
                    sp.sc.setColoreDark(false);
               }
               else {
                    sp2.colore_dark = true;
                    sp2.sc.setColoreDark(true);
                    sp.colore_dark = true;
                    sp.sc.setColoreDark(true);
               }
               
           }

           else if (e.getSource() == sp.colore) {
               // Same toggle started from the large chart. It flips based on sp's flag and still
               // writes the result to both panels.
               if (sp.colore_dark == true) {
                    sp.colore_dark = false;
                    sp.sc.setColoreDark(false);
                    sp2.colore_dark = false;
                    sp2.sc.setColoreDark(false);
               }
               else {
                    sp.colore_dark = true;
                    sp.sc.setColoreDark(true);
                    sp2.colore_dark = true;
                    sp2.sc.setColoreDark(true);
               }
           }

           else if (e.getSource() == linepanel.b1) {

               // A negative frequency entry is rejected. frequency_ref becomes 3.0E9 and that
               // value is written back into field 1, so the panel shows what is actually in use;
               // the fine slider is centred as for an accepted entry.
               if (linepanel.getValue(1) < 0.0) {
                   state.frequency_ref = 3.0E9;
                   linepanel.setValue(state.frequency_ref, 1);
                   linepanel.slider.setValue(5000);
               }
               else {
                   // An accepted entry becomes the new reference, and the fine slider is centred
                   // at 5000. With the formula used by bfa and bfb, 5000 gives exactly
                   // frequency_ref.
                   state.frequency_ref = linepanel.getValue(1);
                   linepanel.slider.setValue(5000);             
               }

               // The frequency is reset to the reference before send_shock_wave and
               // adjust_main_sliders run. The split below reads state.lineLength only after these
               // two calls.
               state.frequency = state.frequency_ref;
               send_shock_wave();
               adjust_main_sliders();
               state.xpos = 0.0;
               // xpos ends up equal to lineLength. That is the value the Smith panels and graph
               // canvases receive further down.
               state.xpos = state.lineLength;

               // split the line length into a coarse and a fine slider count
               int linecounter1 = 10000;
               int linecounter2 = 1000;

               // Each band picks a step size so the coarse count linecounter1 stays at or below
               // 10000. One count is 1e-4 below 1, 1e-3 from 1 to 10, 0.01 to 100, 0.1 to 1000, 1
               // to 1e4 and 10 up to 1e5. For lengths of 1 or more, linecounter1 therefore falls
               // between 1000 and 10000. The remainder below one coarse step goes into part2 and
               // is counted in steps one thousand times finer, so linecounter2 runs from 0 to
               // about 1000.
               if (state.lineLength < 1.0) {
                   linecounter1 = (int)(10.0E+3*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/10.0E+3),5);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),7);
                   // The factor sits a little above 1e7 so that truncating to int does not lose a
                   // count when the remainder is stored just under its exact value. Example:
                   // 0.12345 gives linecounter1 1234, part1 0.1234, a remainder near 0.00005 and
                   // linecounter2 near 500.
                   linecounter2 = (int)(1.0000001E+7*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),8);
               }
               else if (state.lineLength >= 1.0 && state.lineLength < 10.0) {
                   // Example: lineLength 2.5004 gives linecounter1 (int)2500.4 = 2500, part1 2.5
                   // and a remainder near 0.0004. Then (int)(1.000001e6 * 0.0004) = 400, so 400
                   // fine steps of 1e-6. lineLength is then rebuilt from the two parts.
                   linecounter1 = (int)(1.0E+3*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/1.0E+3),5);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),6);
                   linecounter2 = (int)(1.000001E+6*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),7);
               }
               else if (state.lineLength >= 10.0 && state.lineLength < 100.0) {
                   linecounter1 = (int)(100.0*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/100.0),4);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),5);
                   linecounter2 = (int)(1.00001E+5*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),6);
               }
               else if (state.lineLength >= 100.0 && state.lineLength < 1.0E+3) {
                   linecounter1 = (int)(10.0*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/10.0),3);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),4);
                   linecounter2 = (int)(10001*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),5);
               }
               else if (state.lineLength >= 1.0E+3 && state.lineLength < 1.0E+4) {
                   // Here one coarse count is one unit. Example: 2345.678 gives linecounter1 2345,
                   // part1 2345 and a remainder of 0.678, and (int)(1001 * 0.678) = 678.
                   linecounter1 = (int)state.lineLength;
                   state.lineLength_part1 = MaestroA.rounder(linecounter1,2);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),3);
                   linecounter2 = (int)(1001*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),4);
               }
               else if (state.lineLength >= 1.0E+4 && state.lineLength <= 1.0E+5) {
                   // Coarse counts of 10. Example: 23456.78 gives linecounter1 2345, part1 23450
                   // and a remainder of 6.78, so linecounter2 = 678.
                   linecounter1 = (int)(state.lineLength/10.0);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1*10.0),2);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),2);
                   linecounter2 = (int)(100.0*state.lineLength_part2);
                   state.lineLength= MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),3);
               }
               else if (state.lineLength > 1.0E+5) {
                       // Lengths above 1e5 are clamped to 1e5, which gives linecounter1 10000,
                       // part1 1e5, part2 0 and linecounter2 0.
                       state.lineLength = 1.0E+5;
                       linecounter1 = (int)(state.lineLength/10.0);
                       state.lineLength_part1 = MaestroA.rounder((linecounter1*10.0),2);
                       state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),3);
                       linecounter2 = (int)(100.0*state.lineLength_part2);
               }

               // The counts are stored in state and the possibly re-rounded length is written back
               // into field 3, before ignition() and before the sliders below use linecounter1.
               state.linecounter1 = linecounter1;
               state.linecounter2 = linecounter2;
               linepanel.setValue(state.lineLength, 3);
               state.ignition();

               // Each stub scrollbar maximum and its SCROLLMAX field are set to the same
               // linecounter1+1, so both copies of the limit stay equal.
               msp.stp1.s1.setMaximum(linecounter1+1);
               msp.stp1.SCROLLMAX = linecounter1+1;
               msp.stp2.s1.setMaximum(linecounter1+1);
               msp.stp2.SCROLLMAX = linecounter1+1;
               msp.stp3.s1.setMaximum(linecounter1+1);
               msp.stp3.SCROLLMAX = linecounter1+1;

               slidepanel.reset();

               // Both Smith panels get the same position and impedances, with lineZ0 passed
               // alongside. The hidden one is therefore current when the user switches to it.
               sp.setxpos(state.xpos);
               sp.setZin(state.Zin,state.lineZ0);
               sp.setZL(state.ZL,state.lineZ0);

               sp2.setxpos(state.xpos);
               sp2.setZin(state.Zin,state.lineZ0);
               sp2.setZL(state.ZL,state.lineZ0);

               ccan.repaint();
               outputpanel.canvas1.repaint();
               outputpanel.canvas3.repaint();
               // ignition() runs a second time here, after the repaints of the circuit and output
               // canvases have been requested.
               state.ignition();

               // All graph canvases get the new xpos before their repaint is requested. Dynamics
               // on the time plot mgpb.tgc3 is switched off.
               mgpa.tgc1.setXpos(state.xpos);
               mgpa.tgc2.setXpos(state.xpos);
               mgpa.tgc3.setXpos(state.xpos);
               mgpa.tgc4.setXpos(state.xpos);
               mgpb.tgc3.setXpos(state.xpos);
               mgpb.tgc3.setDynamics(false);

               mgpa.tgc1.repaint();
               mgpa.tgc2.repaint();
               mgpa.tgc3.repaint();
               mgpa.tgc4.repaint();
               mgpb.tgc3.repaint();

               mgpaa.tgc1.setXpos(state.xpos);
               mgpaa.tgc2.setXpos(state.xpos);
               mgpaa.tgc3.setXpos(state.xpos);
               mgpaa.tgc4.setXpos(state.xpos);

               mgpaa.tgc1.repaint();
               mgpaa.tgc2.repaint();
               mgpaa.tgc3.repaint();
               mgpaa.tgc4.repaint();

               ccan.repaint();
               linepanel.repaint();

               // Every change to the circuit ends by turning tracing on for the time plot and
               // resetting its two checkboxes, with cbx1 checked and cbx2 cleared.
               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
               
           }

           else if (e.getSource() == linepanel.bfa) {
               // Steps the frequency slider down by one. It then follows the same path as the
               // frequency entry, except that it also sets up slidepanel's slider from the new
               // split.
               linepanel.slider.setValue(linepanel.slider.getValue()-1);

               // The floor of 2500 keeps the frequency at or above half the reference:
               // frequency_ref * (1 + (2500 - 5000) / 5000) = 0.5 * frequency_ref.
               if (linepanel.slider.getValue() < 2500)
                    linepanel.slider.setValue(2500);

               // Each slider step is 1/5000 of the reference. Example: 4999 gives frequency_ref *
               // (1 - 0.0002) = 0.9998 * frequency_ref.
               state.frequency = state.frequency_ref*(1.0 + (linepanel.slider.getValue()-5000)/5000.0);
               // Guard for a zero result: the slider is set to 1 and the frequency is recomputed
               // from it, and slider 1 gives frequency_ref * 0.0002.
               if (state.frequency == 0.0) {
                   linepanel.slider.setValue(1);
                   state.frequency = state.frequency_ref*(1.0 + (linepanel.slider.getValue()-5000)/5000.0);
               }
               
               send_shock_wave();
               adjust_main_sliders();
               // Unlike the entry branch, the position goes straight to the line length.
               state.xpos = state.lineLength;

               int linecounter1 = 10000;
               int linecounter2 = 1000;

               // Same banded coarse and fine split as in the frequency entry branch. The steps,
               // ranges and clamp at 1e5 are identical.
               if (state.lineLength < 1.0) {
                   linecounter1 = (int)(10.0E+3*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/10.0E+3),5);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),7);
                   linecounter2 = (int)(1.0000001E+7*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),8);
               }
               else if (state.lineLength >= 1.0 && state.lineLength < 10.0) {
                   linecounter1 = (int)(1.0E+3*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/1.0E+3),5);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),6);
                   linecounter2 = (int)(1.000001E+6*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),7);
               }
               else if (state.lineLength >= 10.0 && state.lineLength < 100.0) {
                   linecounter1 = (int)(100.0*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/100.0),4);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),5);
                   linecounter2 = (int)(1.00001E+5*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),6);
               }
               else if (state.lineLength >= 100.0 && state.lineLength < 1.0E+3) {
                   linecounter1 = (int)(10.0*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/10.0),3);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),4);
                   linecounter2 = (int)(10001*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),5);
               }
               else if (state.lineLength >= 1.0E+3 && state.lineLength < 1.0E+4) {
                   linecounter1 = (int)state.lineLength;
                   state.lineLength_part1 = MaestroA.rounder(linecounter1,2);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),3);
                   linecounter2 = (int)(1001*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),4);
               }
               else if (state.lineLength >= 1.0E+4 && state.lineLength <= 1.0E+5) {
                   linecounter1 = (int)(state.lineLength/10.0);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1*10.0),2);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),2);
                   linecounter2 = (int)(100.0*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),3);
               }
               else if (state.lineLength > 1.0E+5) {
                       state.lineLength = 1.0E+5;
                       linecounter1 = (int)(state.lineLength/10.0);
                       state.lineLength_part1 = MaestroA.rounder((linecounter1*10.0),2);
                       state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),3);
                       linecounter2 = (int)(100.0*state.lineLength_part2);
               }

               state.linecounter1 = linecounter1;
               state.linecounter2 = linecounter2;
               linepanel.setValue(state.lineLength, 3);
               state.ignition();

               // slidepanel receives the full length and both counts. Its slider runs from 0 to
               // linecounter1+1 with the thumb at linecounter1. Setting the maximum before the
               // value keeps linecounter1 inside the new range.
               slidepanel.setLineLength(state.lineLength,state.lineLength_part1,
                                               state.lineLength_part2,state.linecounter1,state.linecounter2); 
               slidepanel.slider.setMaximum(linecounter1+1);
               slidepanel.slider.setValue(linecounter1);
               slidepanel.slider.setMinimum(0);
               slidepanel.slider.setVisible(true);
               msp.stp1.s1.setMaximum(linecounter1+1);
               msp.stp1.SCROLLMAX = linecounter1+1;
               msp.stp2.s1.setMaximum(linecounter1+1);
               msp.stp2.SCROLLMAX = linecounter1+1;
               msp.stp3.s1.setMaximum(linecounter1+1);
               msp.stp3.SCROLLMAX = linecounter1+1;

               slidepanel.reset();

               sp.setxpos(state.xpos);
               sp.setZin(state.Zin,state.lineZ0);
               sp.setZL(state.ZL,state.lineZ0);

               sp2.setxpos(state.xpos);
               sp2.setZin(state.Zin,state.lineZ0);
               sp2.setZL(state.ZL,state.lineZ0);

               ccan.repaint();
               outputpanel.canvas1.repaint();
               outputpanel.canvas3.repaint();
               state.ignition();

               mgpa.tgc1.setXpos(state.xpos);
               mgpa.tgc2.setXpos(state.xpos);
               mgpa.tgc3.setXpos(state.xpos);
               mgpa.tgc4.setXpos(state.xpos);
               mgpb.tgc3.setXpos(state.xpos);
               mgpb.tgc3.setDynamics(false);

               mgpa.tgc1.repaint();
               mgpa.tgc2.repaint();
               mgpa.tgc3.repaint();
               mgpa.tgc4.repaint();
               mgpb.tgc3.repaint();

               mgpaa.tgc1.setXpos(state.xpos);
               mgpaa.tgc2.setXpos(state.xpos);
               mgpaa.tgc3.setXpos(state.xpos);
               mgpaa.tgc4.setXpos(state.xpos);

               mgpaa.tgc1.repaint();
               mgpaa.tgc2.repaint();
               mgpaa.tgc3.repaint();
               mgpaa.tgc4.repaint();

               ccan.repaint();
               linepanel.repaint();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == linepanel.bfb) {
               // Steps the frequency slider up by one. Example: 5001 gives 1.0002 * frequency_ref.
               // Only the lower floor of 2500 is applied here, and the rest matches bfa step for
               // step.
               linepanel.slider.setValue(linepanel.slider.getValue()+1);

               if (linepanel.slider.getValue() < 2500)
                    linepanel.slider.setValue(2500);
               
               state.frequency = state.frequency_ref*(1.0 + (linepanel.slider.getValue()-5000)/5000.0);
               if (state.frequency == 0.0) {
                   linepanel.slider.setValue(1);
                   state.frequency = state.frequency_ref*(1.0 + (linepanel.slider.getValue()-5000)/5000.0);
               }
               
               send_shock_wave();
               adjust_main_sliders();
               state.xpos = state.lineLength;

               int linecounter1 = 10000;
               int linecounter2 = 1000;

               if (state.lineLength < 1.0) {
                   linecounter1 = (int)(10.0E+3*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/10.0E+3),5);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),7);
                   linecounter2 = (int)(1.0000001E+7*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),8);
               }
               else if (state.lineLength >= 1.0 && state.lineLength < 10.0) {
                   linecounter1 = (int)(1.0E+3*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/1.0E+3),5);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),6);
                   linecounter2 = (int)(1.000001E+6*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),7);
               }
               else if (state.lineLength >= 10.0 && state.lineLength < 100.0) {
                   linecounter1 = (int)(100.0*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/100.0),4);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),5);
                   linecounter2 = (int)(1.00001E+5*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),6);
               }
               else if (state.lineLength >= 100.0 && state.lineLength < 1.0E+3) {
                   linecounter1 = (int)(10.0*state.lineLength);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1/10.0),3);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),4);
                   linecounter2 = (int)(10001*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),5);
               }
               else if (state.lineLength >= 1.0E+3 && state.lineLength < 1.0E+4) {
                   linecounter1 = (int)state.lineLength;
                   state.lineLength_part1 = MaestroA.rounder(linecounter1,2);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),3);
                   linecounter2 = (int)(1001*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),4);
               }
               else if (state.lineLength >= 1.0E+4 && state.lineLength <= 1.0E+5) {
                   linecounter1 = (int)(state.lineLength/10.0);
                   state.lineLength_part1 = MaestroA.rounder((linecounter1*10.0),2);
                   state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),2);
                   linecounter2 = (int)(100.0*state.lineLength_part2);
                   state.lineLength = MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),3);
               }
               else if (state.lineLength > 1.0E+5) {
                       state.lineLength = 1.0E+5;
                       linecounter1 = (int)(state.lineLength/10.0);
                       state.lineLength_part1 = MaestroA.rounder((linecounter1*10.0),2);
                       state.lineLength_part2 = MaestroA.rounder((state.lineLength-state.lineLength_part1),3);
                       linecounter2 = (int)(100.0*state.lineLength_part2);
               }

               state.linecounter1 = linecounter1;
               state.linecounter2 = linecounter2;
               linepanel.setValue(state.lineLength, 3);
               state.ignition();

               slidepanel.setLineLength(state.lineLength,state.lineLength_part1,
                                               state.lineLength_part2,state.linecounter1,state.linecounter2);
               slidepanel.slider.setMaximum(linecounter1+1);
               slidepanel.slider.setValue(linecounter1);
               slidepanel.slider.setMinimum(0);
               slidepanel.slider.setVisible(true);
               msp.stp1.s1.setMaximum(linecounter1+1);
               msp.stp1.SCROLLMAX = linecounter1+1;
               msp.stp2.s1.setMaximum(linecounter1+1);
               msp.stp2.SCROLLMAX = linecounter1+1;
               msp.stp3.s1.setMaximum(linecounter1+1);
               msp.stp3.SCROLLMAX = linecounter1+1;

               slidepanel.reset();

               sp.setxpos(state.xpos);
               sp.setZin(state.Zin,state.lineZ0);
               sp.setZL(state.ZL,state.lineZ0);

               sp2.setxpos(state.xpos);
               sp2.setZin(state.Zin,state.lineZ0);
               sp2.setZL(state.ZL,state.lineZ0);

               ccan.repaint();
               outputpanel.canvas1.repaint();
               outputpanel.canvas3.repaint();
               state.ignition();

               mgpa.tgc1.setXpos(state.xpos);
               mgpa.tgc2.setXpos(state.xpos);
               mgpa.tgc3.setXpos(state.xpos);
               mgpa.tgc4.setXpos(state.xpos);
               mgpb.tgc3.setXpos(state.xpos);
               mgpb.tgc3.setDynamics(false);

               mgpa.tgc1.repaint();
               mgpa.tgc2.repaint();
               mgpa.tgc3.repaint();
               mgpa.tgc4.repaint();
               mgpb.tgc3.repaint();

               mgpaa.tgc1.setXpos(state.xpos);
               mgpaa.tgc2.setXpos(state.xpos);
               mgpaa.tgc3.setXpos(state.xpos);
               mgpaa.tgc4.setXpos(state.xpos);

               mgpaa.tgc1.repaint();
               mgpaa.tgc2.repaint();
               mgpaa.tgc3.repaint();
               mgpaa.tgc4.repaint();

               ccan.repaint();
               linepanel.repaint();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }
           else if (e.getSource() == target.b1) {

               // The value in target field 0 becomes state.targetVSWR. ignition() runs before the
               // circuit canvas repaints, so the redraw sees the new target.
               state.targetVSWR = target.getValue(0);
             
               state.ignition();
               
               ccan.repaint();
           }
           else if (e.getSource() == loadpanel.b1) {

               // A new load puts the frequency back at its reference and centres the slider at
               // 5000, the position where the two agree.
               state.frequency = state.frequency_ref;
               linepanel.slider.setValue(5000);

               // When c1 is checked the entry is read as an impedance ZL; otherwise it is read as
               // an admittance YL. is_Load_Ztype records which form was entered.
               if (loadpanel.c1.getState() == true) {
                    double Re1 = Complex.Real(loadpanel.getValue(0));
                    double Im1 = Complex.Imaginary(loadpanel.getValue(0));

                    // A negative real part is dropped and the load becomes purely reactive, and YL
                    // is set to the reciprocal of jX, which is -j/X. Example: -5+j50 becomes ZL =
                    // j50 and YL = -j0.02, and the corrected ZL is written back to the panel. With
                    // X = 0 the double division gives an infinite imaginary part instead of
                    // throwing.
                    if (Re1 < 0.0) {
                         state.ZL = new Complex(0.0,Im1);
                         state.YL = new Complex(0.0,-1.0/Im1);
                         state.ZL_ref = state.ZL;
                         state.YL_ref = state.YL;
                         loadpanel.setValue(state.ZL,0);
                    }
                    else {
                         // In this branch only ZL and ZL_ref are written, and YL is left as it
                         // was.
                         state.ZL = loadpanel.getValue(0);
                         state.ZL_ref = state.ZL;
                    }

                    state.is_Load_Ztype = true;
               }
               else {
                    // Admittance form of the same rule: a negative real part leaves YL = jB and ZL
                    // = -j/B, and the corrected YL is shown in the panel.
                    double Re2 = Complex.Real(loadpanel.getValue(0));
                    double Im2 = Complex.Imaginary(loadpanel.getValue(0));

                    if (Re2 < 0.0) {
                         state.YL = new Complex(0.0,Im2);
                         state.ZL = new Complex(0.0,-1.0/Im2);
                         state.ZL_ref = state.ZL;
                         state.YL_ref = state.YL;
                         loadpanel.setValue(state.YL,0);
                    }
                    else {
                         state.YL = loadpanel.getValue(0);
                         state.YL_ref = state.YL;
                    }
  
                    state.is_Load_Ztype = false;
               }
               // ignition() runs before state.Zin and state.Yin are read below, so any update it
               // makes to them reaches the charts.
               state.ignition();

               sp.setxpos(state.xpos);
               // Both branches pass the same four values, so each Smith panel receives Zin, ZL,
               // Yin and YL whichever form was entered.
               if (loadpanel.c1.getState() == true) {
                    sp.setZin(state.Zin,state.lineZ0);
                    sp.setZL(state.ZL,state.lineZ0);
                    sp.setYin(state.Yin,state.lineZ0);
                    sp.setYL(state.YL,state.lineZ0);
               }
               else {
                    sp.setZin(state.Zin,state.lineZ0);
                    sp.setZL(state.ZL,state.lineZ0);
                    sp.setYin(state.Yin,state.lineZ0);
                    sp.setYL(state.YL,state.lineZ0);
               }

               sp2.setxpos(state.xpos);
               if (loadpanel.c1.getState() == true) {
                    sp2.setZin(state.Zin,state.lineZ0);
                    sp2.setZL(state.ZL,state.lineZ0);
                    sp2.setYin(state.Yin,state.lineZ0);
                    sp2.setYL(state.YL,state.lineZ0);
               }
               else {
                    sp2.setZin(state.Zin,state.lineZ0);
                    sp2.setZL(state.ZL,state.lineZ0);
                    sp2.setYin(state.Yin,state.lineZ0);
                    sp2.setYL(state.YL,state.lineZ0);
               }
 
               send_shock_wave();
               adjust_main_sliders();

               ccan.repaint();
               outputpanel.canvas1.repaint();
               outputpanel.canvas3.repaint();

               sp.repaint();
               sp2.repaint();
               
               mgpa.tgc1.repaint();
               mgpa.tgc2.repaint();
               mgpa.tgc3.repaint();
               mgpa.tgc4.repaint();
               mgpb.tgc3.repaint();

               mgpaa.tgc1.repaint();
               mgpaa.tgc2.repaint();
               mgpaa.tgc3.repaint();
               mgpaa.tgc4.repaint();

               ccan.repaint();

               // The choice control and the SetTr button are disabled whenever the entered form
               // has a real part of exactly 0, whether or not the imaginary part is 0. Example: ZL
               // = 0+j0 or 0+j50 disables them, while ZL = 25+j0 enables them.
               if (state.is_Load_Ztype && state.ZL.Real() == 0.0 && state.ZL.Imaginary() == 0.0) {
                    cp.setEnabled(false);
                    loadpanel.SetTr.setEnabled(false);
               }
               else if (state.is_Load_Ztype && state.ZL.Real() == 0.0 && state.ZL.Imaginary() != 0.0) {
                    cp.setEnabled(false);
                    loadpanel.SetTr.setEnabled(false);
               }
               else if (!state.is_Load_Ztype && state.YL.Real() == 0.0 && state.YL.Imaginary() != 0.0) {
                    cp.setEnabled(false);
                    loadpanel.SetTr.setEnabled(false);
               }
               else if (!state.is_Load_Ztype && state.YL.Real() == 0.0 && state.YL.Imaginary() == 0.0) {
                    cp.setEnabled(false);
                    loadpanel.SetTr.setEnabled(false);
               }
               else {
                    cp.setEnabled(true);
                    loadpanel.SetTr.setEnabled(true);
               }

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
               
           }
           else if (e.getSource() == shuntpanel.b1) {


               // The shunt parts are parsed straight from the text fields. Text that is not a
               // number makes Double.valueOf throw NumberFormatException, which leaves this method
               // before state is changed.
               if (shuntpanel.c1.getState() == true) {
                    double shunt1 = Double.valueOf(shuntpanel.text1[0].getText());
                    double shunt2 = Double.valueOf(shuntpanel.text2[0].getText());

                    // A negative real part gives a purely reactive shunt ZS = jX with YS = -j/X,
                    // and the corrected value is written back to the panel. Otherwise ZS takes
                    // both entered parts.
                    if (shunt1 < 0.0) {
                         state.ZS = new Complex(0.0,shunt2);
                         state.YS = new Complex(0.0,-1.0/shunt2);
                         state.ZS_ref = state.ZS;
                         state.YS_ref = state.YS;
                         shuntpanel.setValue(state.ZS,0);
                    }
                    else {
                         state.ZS = new Complex(shunt1,shunt2);
                         state.ZS_ref = state.ZS;
                    }

                    state.is_Shunt_Ztype = true;
               }
               else {
                    double shunt1 = Double.valueOf(shuntpanel.text1[0].getText());
                    double shunt2 = Double.valueOf(shuntpanel.text2[0].getText());

                    // Admittance form: a negative real part gives YS = jB and ZS = -j/B. Otherwise
                    // YS takes both entered parts.
                    if (shunt1 < 0.0) {
                         state.YS = new Complex(0.0,shunt2);
                         state.ZS = new Complex(0.0,-1.0/shunt2);
                         state.ZS_ref = state.ZS;
                         state.YS_ref = state.YS;
                         shuntpanel.setValue(state.YS,0);
                    }
                    else {
                         state.YS = new Complex(shunt1,shunt2);
                         state.YS_ref = state.YS;
                    }

                    state.is_Shunt_Ztype = false;
               }
               // As with the load, ignition() runs before the Smith panels read Zin, ZL, Yin and
               // YL from state.
               state.ignition();

               sp.setxpos(state.xpos);
               if (shuntpanel.c1.getState() == true) {
                    sp.setZin(state.Zin,state.lineZ0);
                    sp.setZL(state.ZL,state.lineZ0);
                    sp.setYin(state.Yin,state.lineZ0);
                    sp.setYL(state.YL,state.lineZ0);
               }
               else {
                    sp.setZin(state.Zin,state.lineZ0);
                    sp.setZL(state.ZL,state.lineZ0);
                    sp.setYin(state.Yin,state.lineZ0);
                    sp.setYL(state.YL,state.lineZ0);
               }

               sp2.setxpos(state.xpos);
               if (shuntpanel.c1.getState() == true) {
                    sp2.setZin(state.Zin,state.lineZ0);
                    sp2.setZL(state.ZL,state.lineZ0);
                    sp2.setYin(state.Yin,state.lineZ0);
                    sp2.setYL(state.YL,state.lineZ0);
               }
               else {
                    sp2.setZin(state.Zin,state.lineZ0);
                    sp2.setZL(state.ZL,state.lineZ0);
                    sp2.setYin(state.Yin,state.lineZ0);
                    sp2.setYL(state.YL,state.lineZ0);
               }

               send_shock_wave();
               adjust_main_sliders();

               ccan.repaint();
               outputpanel.canvas1.repaint();
               outputpanel.canvas3.repaint();

               sp.repaint();
               sp2.repaint();
               
               mgpa.tgc1.repaint();
               mgpa.tgc2.repaint();
               mgpa.tgc3.repaint();
               mgpa.tgc4.repaint();
               mgpb.tgc3.repaint();

               mgpaa.tgc1.repaint();
               mgpaa.tgc2.repaint();
               mgpaa.tgc3.repaint();
               mgpaa.tgc4.repaint();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
          
           }
           else if (e.getSource() == generatorpanel.b1) {

               // Field 0 sets the generator voltage and field 1 its impedance.
               state.generator.setVg(generatorpanel.getValue(0));

               Complex Zg = new Complex (1.0,1.0);
               double Re1 = Complex.Real(generatorpanel.getValue(1));
               double Im1 = Complex.Imaginary(generatorpanel.getValue(1));

               // A negative real part is replaced with 100 and the imaginary part kept. Example:
               // -20+j5 becomes 100+j5 and is shown in the panel. The initial value 1+j1 is never
               // used, because both branches set Zg.
               if (Re1 < 0.0) {
                    Zg = new Complex(100.00,Im1);
                    state.generator.setZg(Zg);
                    generatorpanel.setValue(Zg,1);
               }
               else {
                    state.generator.setZg(generatorpanel.getValue(1));
               }

               send_shock_wave();
               adjust_main_sliders();
               
               mgpa.tgc1.repaint();
               mgpa.tgc2.repaint();
               mgpa.tgc3.repaint();
               mgpa.tgc4.repaint();
               mgpb.tgc3.repaint();

               mgpaa.tgc1.repaint();
               mgpaa.tgc2.repaint();
               mgpaa.tgc3.repaint();
               mgpaa.tgc4.repaint();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
          
           }

           else if (e.getSource() == msp.stp1.b1) {

               // The first stub button does more than the others: it also runs ignition(), redraws
               // the circuit canvas, and resets and repaints stpnew2.
               msp.stp1.repaint();
               send_shock_wave();
               adjust_main_sliders();
               state.ignition();

               ccan.repaint();

               msp.stpnew2.reset();
               msp.stpnew2.repaint();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stp2.b1) {

               // The other stub buttons only repaint their own panel, recompute through
               // send_shock_wave and adjust_main_sliders, and re-arm the time-plot trace.
               msp.stp2.repaint();
               send_shock_wave();
               adjust_main_sliders();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stpnew2.b1) {

               msp.stpnew2.repaint();
               send_shock_wave();
               adjust_main_sliders();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stp3.b1) {

               msp.stp3.repaint();
               send_shock_wave();
               adjust_main_sliders();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stp4.b1) {

               // Here adjust_main_sliders runs before send_shock_wave, the reverse of the order
               // used by the other stub buttons.
               msp.stp4.repaint();
               adjust_main_sliders();
               send_shock_wave();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stp5.b1) {

               msp.stp5.repaint();
               send_shock_wave();
               adjust_main_sliders();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stp6.b1) {

               msp.stp6.repaint();
               send_shock_wave();
               adjust_main_sliders();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stp7.b1) {

               msp.stp7.repaint();
               send_shock_wave();
               adjust_main_sliders();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stp8.b1) {

               msp.stp8.repaint();
               send_shock_wave();
               adjust_main_sliders();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stp9.b1) {

               msp.stp9.repaint();
               send_shock_wave();
               adjust_main_sliders();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == msp.stp10.b1) {

               msp.stp10.repaint();
               send_shock_wave();
               adjust_main_sliders();

               mgpb.tgc3.setTrace(true);
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
           }

           else if (e.getSource() == tcp.button1) {
               
               // Each time-choice button sets exactly one of IsIncident, IsReflected and IsTotal
               // before replotting, so the plot methods see a single selected wave.
               state.IsIncident = true;
               state.IsReflected = false;
               state.IsTotal = false;      

               // DynamicRunType 1, 2 and 3 replot voltage, current and power. Any other value
               // skips the replot, but cleanUp and the button flags are still applied.
               if (mgpb.DynamicRunType == 1) {
                    mgpb.plotTimeDependentVoltage(state);
               }
               else if (mgpb.DynamicRunType == 2) {
                    mgpb.plotTimeDependentCurrent(state);
               }
               else if (mgpb.DynamicRunType == 3) {
                    mgpb.plotTimeDependentPower(state);
               }
               
               mgpb.tgc3.cleanUp();

               // The IsButton flags mirror the selection, with only the pressed button set, so
               // tcp.repaint can show which one is active.
               tcp.IsButtonOne = true;
               tcp.IsButtonTwo = false;
               tcp.IsButtonThree = false;
               
               tcp.repaint();

           }

           else if (e.getSource() == tcp.button2) {

               // Selects the reflected wave only, then follows the same replot, cleanUp and flag
               // steps as the first button.
               state.IsIncident = false;
               state.IsReflected = true;
               state.IsTotal = false;

               if (mgpb.DynamicRunType == 1) {
                    mgpb.plotTimeDependentVoltage(state);
               }
               else if (mgpb.DynamicRunType == 2) {
                    mgpb.plotTimeDependentCurrent(state);
               }
               else if (mgpb.DynamicRunType == 3) {
                    mgpb.plotTimeDependentPower(state);
               }
               
               mgpb.tgc3.cleanUp();

               tcp.IsButtonOne = false;
               tcp.IsButtonTwo = true;
               tcp.IsButtonThree = false;

               tcp.repaint();
           }


           else if (e.getSource() == tcp.button3) {

               // Selects the total wave only, then follows the same replot, cleanUp and flag steps
               // as the other two buttons.
               state.IsIncident = false;
               state.IsReflected = false;
               state.IsTotal = true;    
               
               if (mgpb.DynamicRunType == 1) {
                    mgpb.plotTimeDependentVoltage(state);
               }
               else if (mgpb.DynamicRunType == 2) {
                    mgpb.plotTimeDependentCurrent(state);
               }
               else if (mgpb.DynamicRunType == 3) {
                    mgpb.plotTimeDependentPower(state);
               }
               
               mgpb.tgc3.cleanUp();

               tcp.IsButtonOne = false;
               tcp.IsButtonTwo = false;
               tcp.IsButtonThree = true;

               tcp.repaint();
           }
}
  /*
   * Routes item events from the frame's choice menus and checkboxes to the panels it holds,
   * switching which editing panel and which plot panel is shown and where it sits. itemStateChanged
   * tests the event source against each control in turn. The cursor controls push state.Zin and
   * state.xpos from the shared Trans_State into sp, sp2 and every graph component. The plot menus
   * set the Was* and plotFlag fields of that state and ask a graph panel to plot from it. Plot
   * panels not in use are hidden and also moved to very large scaled coordinates; the s* fields hold
   * the scaled sizes and positions for this layout.
   */


    /**
     * The if blocks below are independent, and each one compares the source with a different
     * control, so one event runs the block for its own control. A selection is recognised by
     * comparing the first selected object with the exact label text, leading space included.
     */
    public void itemStateChanged(ItemEvent e) {    
        ItemSelectable mychoice = e.getItemSelectable();
        // Both stub-panel checkboxes run the same refresh. The two send_shock_wave calls and
        // adjust_main_sliders run before state.Zin and state.xpos are read, so the charts and
        // graphs get whatever those calls leave in state.
        if(e.getSource() == msp.stpnew2.c3 || e.getSource() == msp.stpnew2.c4){
            send_shock_wave();
            send_shock_wave();
            adjust_main_sliders();
            sp.setZin(state.Zin, state.lineZ0);
            sp2.setZin(state.Zin, state.lineZ0);
            mgpa.tgc1.setXpos(state.xpos);
            mgpa.tgc2.setXpos(state.xpos);
            mgpa.tgc3.setXpos(state.xpos);
            mgpa.tgc4.setXpos(state.xpos);
            mgpb.tgc3.setXpos(state.xpos);
            // Dynamics are turned off here and the trace turned on further down, with cbx1 checked
            // and cbx2 unchecked, so the checkboxes match the trace mode that tgc3 is left in.
            mgpb.tgc3.setDynamics(false);
            mgpa.tgc1.repaint();
            mgpa.tgc2.repaint();
            mgpa.tgc3.repaint();
            mgpa.tgc4.repaint();
            mgpb.tgc3.repaint();
            mgpaa.tgc1.setXpos(state.xpos);
            mgpaa.tgc2.setXpos(state.xpos);
            mgpaa.tgc3.setXpos(state.xpos);
            mgpaa.tgc4.setXpos(state.xpos);
            mgpaa.tgc1.repaint();
            mgpaa.tgc2.repaint();
            mgpaa.tgc3.repaint();
            mgpaa.tgc4.repaint();
            msp.stpnew2.repaint();
            mgpb.tgc3.setTrace(true);
            mgpb.cbx1.setState(true);
            mgpb.cbx2.setState(false);
        }
        // Locking pins the cursor to the first entry of state.locations and disables both sliders,
        // so they cannot move it while LockCursor is true.
        if(e.getSource() == msp.stpnew2.lock){
            if(msp.stpnew2.lock.getState()){
                state.xpos = state.locations[0];
                state.LockCursor = true;
                slidepanel.slider.setEnabled(false);
                slidepanel.slider2.setEnabled(false);
            }
            else{
                state.LockCursor = false;
                slidepanel.slider.setEnabled(true);
                slidepanel.slider2.setEnabled(true);
                // Unlocking puts the cursor back where the two sliders point, as the sum of their
                // values rounded as the line's length is, so that the far end gives exactly lineLength;
                // for example, slider values 3 and 0.25 give xpos 3.25.
                state.xpos = MaestroA.rounder(slidepanel.getValue()+slidepanel.getValue2(),8);
            }
            // This is the same refresh as the stub-checkbox case, but with a single
            // send_shock_wave, no adjust_main_sliders and no repaint of msp.stpnew2.
            send_shock_wave();
            sp.setZin(state.Zin, state.lineZ0);
            sp2.setZin(state.Zin, state.lineZ0);
            mgpa.tgc1.setXpos(state.xpos);
            mgpa.tgc2.setXpos(state.xpos);
            mgpa.tgc3.setXpos(state.xpos);
            mgpa.tgc4.setXpos(state.xpos);
            mgpb.tgc3.setXpos(state.xpos);
            mgpb.tgc3.setDynamics(false);
            mgpa.tgc1.repaint();
            mgpa.tgc2.repaint();
            mgpa.tgc3.repaint();
            mgpa.tgc4.repaint();
            mgpb.tgc3.repaint();
            mgpaa.tgc1.setXpos(state.xpos);
            mgpaa.tgc2.setXpos(state.xpos);
            mgpaa.tgc3.setXpos(state.xpos);
            mgpaa.tgc4.setXpos(state.xpos);
            mgpaa.tgc1.repaint();
            mgpaa.tgc2.repaint();
            mgpaa.tgc3.repaint();
            mgpaa.tgc4.repaint();
            mgpb.tgc3.setTrace(true);
            mgpb.cbx1.setState(true);
            mgpb.cbx2.setState(false);
        }
        if(e.getSource() == cp.c1){
            // Every selection in this menu first hides tcp; only a time-plot selection through
            // mgpb.c1 can show it again.
            tcp.setVisible(false);
            if(mychoice.getSelectedObjects()[0] == " Instructions"){
                instructions.setVisible(true);
                mgpa.setVisible(false);
                mgpaa.setVisible(false);
                mgpb.setVisible(false);
            }
            // Each editing choice shows one settings panel and hides the rest. Set Load also shows
            // target, while the other editing choices hide it, except Set Line/Stub, which leaves
            // target as it was.
            if(mychoice.getSelectedObjects()[0] == " Set Load"){
                loadpanel.setVisible(true);
                target.setVisible(true);
                shuntpanel.setVisible(false);
                linepanel.setVisible(false);
                msp.setVisible(false);
                generatorpanel.setVisible(false);
            }
            if(mychoice.getSelectedObjects()[0] == " Set Shunt"){
                loadpanel.setVisible(false);
                target.setVisible(false);
                shuntpanel.setVisible(true);
                linepanel.setVisible(false);
                msp.setVisible(false);
                generatorpanel.setVisible(false);
            }
            else if(mychoice.getSelectedObjects()[0] == " Set Frequency"){
                loadpanel.setVisible(false);
                target.setVisible(false);
                shuntpanel.setVisible(false);
                linepanel.setVisible(true);
                msp.setVisible(false);
                generatorpanel.setVisible(false);
            }
            else if(mychoice.getSelectedObjects()[0] == " Set Line/Stub"){
                loadpanel.setVisible(false);
                shuntpanel.setVisible(false);
                linepanel.setVisible(false);
                msp.setVisible(true);
                generatorpanel.setVisible(false);
            }
            else if(mychoice.getSelectedObjects()[0] == " Set Generator"){
                loadpanel.setVisible(false);
                target.setVisible(false);
                shuntpanel.setVisible(false);
                linepanel.setVisible(false);
                msp.setVisible(false);
                generatorpanel.setVisible(true);
            }
            // Shows mgpaa at the scaled plot position plus the sp_xmove/sp_ymove offsets, and
            // moves the other two plot panels off the frame. Its menu is reset and all of its
            // curve components are hidden, so nothing is drawn until a plot is picked.
            if(mychoice.getSelectedObjects()[0] == " View Phasor Plots 1"){
                mgpaa.c1.select(" Select a Plot");
                mgpaa.setVisible(true);
                mgpa.setVisible(false);
                mgpb.setVisible(false);
                psc.setVisible(false);
                mgpaa.setBounds(s11+sp_xmove, s248+sp_ymove, s805, s395);
                mgpa.setBounds(s100000, s100000, s805, s395);
                mgpb.setBounds(s100000, s100000, s805, s395);
                mgpaa.tgc1.setVisible(false);
                mgpaa.tgc2.setVisible(false);
                mgpaa.tgc3.setVisible(false);
                mgpaa.tgc4.setVisible(false);
                mgpa.tgc1.setVisible(false);
                mgpa.tgc2.setVisible(false);
                mgpa.tgc3.setVisible(false);
                mgpa.tgc4.setVisible(false);
                mgpb.setVisible(false);
                tcp.repaint();
            }
            if(mychoice.getSelectedObjects()[0] == " View Phasor Plots 2"){
                mgpa.c1.select(" Select a Plot");
                mgpa.setVisible(true);
                mgpaa.setVisible(false);
                mgpb.setVisible(false);
                psc.setVisible(false);
                mgpa.setBounds(s11+sp_xmove, s248+sp_ymove, s805, s395);
                // The widths here are s800+s5 rather than s805. Each term is rounded up on its
                // own, so the sum can be one more than s805. This only affects panels placed off
                // the frame.
                mgpaa.setBounds(s100000, s100000, s800+s5, s300+s95);
                mgpb.setBounds(s100000, s100000, s800+s5, s300+s95);
                mgpa.tgc1.setVisible(false);
                mgpa.tgc2.setVisible(false);
                mgpa.tgc3.setVisible(false);
                mgpa.tgc4.setVisible(false);
                mgpaa.tgc1.setVisible(false);
                mgpaa.tgc2.setVisible(false);
                mgpaa.tgc3.setVisible(false);
                mgpaa.tgc4.setVisible(false);
                mgpb.setVisible(false);
                tcp.repaint();
            }
            // Shows mgpb in the plot position with its menu enabled and reset. ssc, tgc3 and tcp
            // stay hidden until a time plot is picked from mgpb.c1.
            if(mychoice.getSelectedObjects()[0] == " View Time Plots"){
                mgpb.c1.select(" Select a Plot");
                mgpa.setVisible(false);
                mgpaa.setVisible(false);
                mgpb.setVisible(true);
                psc.setVisible(false);
                mgpa.setBounds(s100000, s100000, s800+s5, s300+s95);
                mgpaa.setBounds(s100000, s100000, s800+s5, s300+s95);
                mgpb.setBounds(s11+sp_xmove, s248+sp_ymove, s805, s395);
                mgpb.c1.setEnabled(true);
                mgpb.c1.select(" Select a Plot");
                mgpa.setVisible(false);
                mgpaa.setVisible(false);
                mgpb.setVisible(true);
                mgpb.c1.setEnabled(true);
                mgpb.c1.select(" Select a Plot");
                tcp.setVisible(false);
                mgpb.ssc.setVisible(false);
                mgpb.ssc.setEnabled(false);
                mgpb.tgc3.setVisible(false);
            }
        }
        if(e.getSource() == mgpa.c1){
            // Clearing all three Was* flags records that no impedance, admittance or reflection
            // plot is shown, and the curve components are hidden to match.
            if(mychoice.getSelectedObjects()[0] == " Select a Plot"){
                mgpa.c1.select(" Select a Plot");
                state.WasZ = false;
                state.WasY = false;
                state.WasGamma = false;
                mgpa.setVisible(true);
                mgpa.tgc1.setVisible(false);
                mgpa.tgc2.setVisible(false);
                mgpa.tgc3.setVisible(false);
                mgpa.tgc4.setVisible(false);
                mgpb.setVisible(false);
            }
            // Exactly one of WasZ, WasY and WasGamma is set true, so state always names at most
            // one mgpa plot. plotFlag gets 4, 5 or 6 for impedance, admittance or reflection,
            // while the mgpaa menu uses 1 to 3, giving each plot kind its own code.
            if(mychoice.getSelectedObjects()[0] == " Impedance"){
                state.WasZ = true;
                state.WasY = false;
                state.WasGamma = false;
                mgpa.tgc3.setEnvelope(false);
                mgpa.tgc4.setEnvelope(false);
                mgpa.plotImpedance(state);
                mgpa.tgc1.setVisible(true);
                mgpa.tgc2.setVisible(true);
                mgpa.tgc3.setVisible(false);
                mgpa.tgc4.setVisible(false);
                // The same flag value is given to both visible components: 1 for impedance, 0 for
                // admittance and 2 for reflection coefficient.
                mgpa.tgc1.setFlag(1);
                mgpa.tgc2.setFlag(1);
                state.plotFlag = 4;
                // Every mgpa plot hides psc, while every mgpaa and mgpb plot shows it.
                psc.setVisible(false);
            }    
            else if(mychoice.getSelectedObjects()[0] == " Admittance"){
                state.WasZ = false;
                state.WasY = true;
                state.WasGamma = false;
                mgpa.tgc3.setEnvelope(false);
                mgpa.tgc4.setEnvelope(false);
                mgpa.plotAdmittance(state);
                mgpa.tgc1.setVisible(true);
                mgpa.tgc2.setVisible(true);
                mgpa.tgc3.setVisible(false);
                mgpa.tgc4.setVisible(false);
                mgpa.tgc1.setFlag(0);
                mgpa.tgc2.setFlag(0);
                state.plotFlag = 5;
                psc.setVisible(false);
            }
            else if(mychoice.getSelectedObjects()[0] == " Reflection Coefficient"){
                state.WasZ = false;
                state.WasY = false;
                state.WasGamma = true;
                mgpa.plotReflectionCoefficient(state);
                mgpa.tgc1.setVisible(true);
                mgpa.tgc2.setVisible(true);
                mgpa.tgc3.setVisible(false);
                mgpa.tgc4.setVisible(false);
                mgpa.tgc1.setFlag(2);
                mgpa.tgc2.setFlag(2);
                state.plotFlag = 6;
                psc.setVisible(false);
            }
        }
        if(e.getSource() == mgpaa.c1){
            if(mychoice.getSelectedObjects()[0] == " Select a Plot"){
                mgpaa.c1.select(" Select a Plot");
                state.WasSWP = false;
                state.WasVoltPhasor = false;
                state.WasCurPhasor = false;
                mgpaa.setVisible(true);
                mgpaa.tgc1.setVisible(false);
                mgpaa.tgc2.setVisible(false);
                mgpaa.tgc3.setVisible(false);
                mgpaa.tgc4.setVisible(false);
                mgpb.setVisible(false);
            }
            // The label must match the menu item exactly, including the spaces around the bars.
            if(mychoice.getSelectedObjects()[0] == " Standing Wave Pattern - | V | & | I |"){
                state.WasSWP = true;
                state.WasVoltPhasor = false;
                state.WasCurPhasor = false;
                mgpaa.tgc3.setEnvelope(false);
                mgpaa.tgc4.setEnvelope(false);
                // The plot call is made once before and once after tgc3/tgc4 are shown and the
                // flags are set, so the second call runs with those changes already applied. The
                // two phasor cases below follow the same order.
                mgpaa.plotVoltageCurrent(state);
                mgpaa.tgc1.setVisible(false);
                mgpaa.tgc2.setVisible(false);
                mgpaa.tgc3.setVisible(true);
                mgpaa.tgc4.setVisible(true);
                mgpaa.tgc1.setFlag(0);
                mgpaa.tgc2.setFlag(0);
                state.plotFlag = 1;
                mgpaa.plotVoltageCurrent(state);
                psc.setVisible(true);
            }
            if(mychoice.getSelectedObjects()[0] == " Voltage Phasor"){
                state.WasSWP = false;
                state.WasVoltPhasor = true;
                state.WasCurPhasor = false;
                // Phasor plots turn the envelope on for both visible components, while the
                // standing-wave plot turns it off.
                mgpaa.tgc3.setEnvelope(true);
                mgpaa.tgc4.setEnvelope(true);
                mgpaa.plotVoltagePhasor(state);
                mgpaa.tgc1.setVisible(false);
                mgpaa.tgc2.setVisible(false);
                mgpaa.tgc3.setVisible(true);
                mgpaa.tgc4.setVisible(true);
                mgpaa.tgc1.setFlag(0);
                mgpaa.tgc2.setFlag(0);
                state.plotFlag = 2;
                mgpaa.plotVoltagePhasor(state);
                psc.setVisible(true);
            }
            if(mychoice.getSelectedObjects()[0] == " Current Phasor"){
                state.WasSWP = false;
                state.WasVoltPhasor = false;
                state.WasCurPhasor = true;
                mgpaa.tgc3.setEnvelope(true);
                mgpaa.tgc4.setEnvelope(true);
                mgpaa.plotCurrentPhasor(state);
                mgpaa.tgc1.setVisible(false);
                mgpaa.tgc2.setVisible(false);
                mgpaa.tgc3.setVisible(true);
                mgpaa.tgc4.setVisible(true);
                mgpaa.tgc1.setFlag(0);
                mgpaa.tgc2.setFlag(0);
                state.plotFlag = 3;
                mgpaa.plotCurrentPhasor(state);
                psc.setVisible(true);
            }
        }
        if(e.getSource() == mgpb.c1){
            // Each time plot re-enables and shows tgc3 and ssc, which the Select a Plot case hides
            // and disables. It then restores the trace mode saved in state.TraceWasOn, keeping
            // cbx1 and cbx2 in opposite states.
            if(mychoice.getSelectedObjects()[0] == " Time Dependent Voltage"){
                state.WasVoltage = true;
                state.WasCurrent = false;
                state.WasPower   = false;
                mgpb.tgc3.setEnabled(true);
                mgpb.tgc3.setVisible(true);
                mgpb.ssc.setEnabled(true);
                mgpb.ssc.setVisible(true);
                mgpb.plotTimeDependentVoltage(state);
                if(state.TraceWasOn){
                    mgpb.cbx1.setState(true);
                    mgpb.cbx2.setState(false);
                    mgpb.tgc3.setTrace(true);
                }
                else{
                    mgpb.cbx1.setState(false);
                    mgpb.cbx2.setState(true);
                    mgpb.tgc3.setTrace(false);
                }
                mgpb.tgc3.setEnvelope(true);
                // tcp is shown again only if state.IsTcpVisible says so; the menu handlers above
                // always hide it.
                if(state.IsTcpVisible){
                    tcp.setVisible(true);
                }
                else{
                    tcp.setVisible(false);
                }
                psc.setVisible(true);
            }
            else if(mychoice.getSelectedObjects()[0] == " Time Dependent Current"){
                state.WasVoltage = false;
                state.WasCurrent = true;
                state.WasPower   = false;
                mgpb.tgc3.setVisible(true);
                mgpb.tgc3.setEnabled(true);
                mgpb.ssc.setVisible(true);
                mgpb.ssc.setEnabled(true);
                mgpb.plotTimeDependentCurrent(state);
                if(state.TraceWasOn){
                    mgpb.cbx1.setState(true);
                    mgpb.cbx2.setState(false);
                    mgpb.tgc3.setTrace(true);
                }
                else{
                    mgpb.cbx1.setState(false);
                    mgpb.cbx2.setState(true);
                    mgpb.tgc3.setTrace(false);
                }
                mgpb.tgc3.setEnvelope(true);
                if(state.IsTcpVisible){
                    tcp.setVisible(true);
                }
                else{
                    tcp.setVisible(false);
                }
                psc.setVisible(true);
            }
            else if(mychoice.getSelectedObjects()[0] == " Time Dependent Power"){
                state.WasVoltage = false;
                state.WasCurrent = false;
                state.WasPower   = true;
                mgpb.tgc3.setVisible(true);
                mgpb.tgc3.setEnabled(true);
                mgpb.ssc.setVisible(true);
                mgpb.ssc.setEnabled(true);
                mgpb.plotTimeDependentPower(state);
                if(state.TraceWasOn){
                    mgpb.cbx1.setState(true);
                    mgpb.cbx2.setState(false);
                    mgpb.tgc3.setTrace(true);
                }
                else{
                    mgpb.cbx1.setState(false);
                    mgpb.cbx2.setState(true);
                    mgpb.tgc3.setTrace(false);
                }
                // Only the power plot turns the envelope off; the voltage and current plots turn
                // it on.
                mgpb.tgc3.setEnvelope(false);
                if(state.IsTcpVisible){
                    tcp.setVisible(true);
                }
                else{
                    tcp.setVisible(false);
                }
                psc.setVisible(true);
            }
            else if(mychoice.getSelectedObjects()[0] == " Select a Plot"){
                mgpa.setVisible(false);
                mgpaa.setVisible(false);
                mgpb.setVisible(true);
                mgpb.c1.setEnabled(true);
                mgpb.c1.select(" Select a Plot");
                tcp.setVisible(false);
                mgpb.ssc.setVisible(false);
                mgpb.ssc.setEnabled(false);
                mgpb.tgc3.setVisible(false);
            }
        }
        // The choice is saved in both TraceWasOn and IwantTraceOn. TraceWasOn is what the
        // time-plot menu reads when it restores cbx1/cbx2 and the trace. cleanUp runs after the
        // mode change in both cases.
        if(e.getSource() == mgpb.cbx1){
            mgpb.tgc3.setTrace(true);
            state.TraceWasOn     = true;
            state.IwantTraceOn   = true;
            mgpb.tgc3.cleanUp();
        }
        else if(e.getSource() == mgpb.cbx2){
            mgpb.tgc3.setTrace(false);
            state.TraceWasOn     = false;
            state.IwantTraceOn   = false;
            mgpb.tgc3.cleanUp();
        }
    
        // The first checkbox shows sp at its scaled position right of the plot area, shifted by
        // the same offsets as the plot panels, and hides outputpanel.
        if(e.getSource() == cp.cbx1){
            outputpanel.setVisible(false);
            sp.setVisible(true);
            sp.setBounds(s824+sp_xmove, s248+sp_ymove, s311, s395);
            
        }
        else if(e.getSource() == cp.cbx2){
            outputpanel.setVisible(true);
            sp.setVisible(false);
            outputpanel.setVisible(true);
            sp.setVisible(false);
            // Besides hiding sp, its x and y are both pushed out by s100000, so it is also moved
            // off the frame while outputpanel is shown.
            sp.setBounds(s824+s100000, s248+s100000, s311, s395);
        }
    }
  /*
   * Reacts to user input for a multi-section transmission-line display and keeps many panels in step
   * with one shared Trans_State. Clicks on the start and stop buttons of mgpb.ssc go through
   * mouseHandler, which locks or unlocks every editing control and sets the IsStop flag.
   * adjust_main_sliders rebuilds the section positions and the total length from state, splits that
   * length into a coarse and a fine scroll count, then pushes the position and impedances to the
   * Smith charts and graph canvases. send_shock_wave reads impedances, permittivities and slider
   * lengths from the stub panel into state and scales the lengths by f_ratio. Both update methods
   * call state.ignition() after writing inputs and before any display reads state.
   */

    

    /***************************************************************************************************
    /***************************************************************************************************
    *************************************Start Mouse Handler Methods ************************************
    /***************************************************************************************************
    ***************************************************************************************************
     */

    public void mouseClicked(MouseEvent e) {
        // Clicks are the only mouse events acted on; the press, release, enter and exit handlers
        // are empty.
        mouseHandler(e);
        return;
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    /**
     * Private method to handle mouse clicks on the start and stop buttons.
     */
    private synchronized void mouseHandler(MouseEvent e) {

        // start/stop wave motion

        if (e.getSource() == mgpb.ssc.button1) {
            // Only run type 3, the one that plots time-dependent power below, disables the three
            // tcp buttons, while the stop branch re-enables them whatever the run type.
            if (mgpb.DynamicRunType==3) {tcp.button1.setEnabled(false);tcp.button2.setEnabled(false);tcp.button3.setEnabled(false);} // don't allow changes in the middle of a time dependent run
            mgpb.c1.setEnabled(false);
            slidepanel.slider.setEnabled(false);
            slidepanel.slider2.setEnabled(false);
            // Restores a trace that was on before: it sets IwantTraceOn, ticks cbx1, unticks cbx2
            // and switches tracing on in mgpb.tgc3, so the two checkboxes always end in opposite
            // states.
            if ((state.TraceWasOn) && (!mgpb.cbx1.getState())){
               state.IwantTraceOn = true;
               mgpb.cbx1.setState(true);
               mgpb.cbx2.setState(false);
               mgpb.tgc3.setTrace(true);
            }
            // All eleven stub panels, stp1 to stp10 plus stpnew2, are locked so section data
            // cannot change while the wave runs; the stop branch unlocks the same eleven.
            msp.stp1.setEnabled(false);
            msp.stp2.setEnabled(false);
            msp.stpnew2.setEnabled(false);
            msp.stp3.setEnabled(false);
            msp.stp4.setEnabled(false);
            msp.stp5.setEnabled(false);
            msp.stp6.setEnabled(false);
            msp.stp7.setEnabled(false);
            msp.stp8.setEnabled(false);
            msp.stp9.setEnabled(false);
            msp.stp10.setEnabled(false);
            generatorpanel.setEnabled(false);
            loadpanel.setEnabled(false);
            shuntpanel.setEnabled(false);
            linepanel.setEnabled(false);
            cp.c1.setEnabled(false);
            cp.c2.setEnabled(false);
            // IsStop false marks the control as running, and the repaint lets it draw that state.
            mgpb.ssc.IsStop = false;
            mgpb.ssc.repaint();
        }


        // The stop branch undoes each setEnabled(false) of the start branch but leaves the trace
        // checkboxes as they are, so a trace switched on at start stays on.
        if (e.getSource() == mgpb.ssc.button2) {
            tcp.button1.setEnabled(true);tcp.button2.setEnabled(true);tcp.button3.setEnabled(true);
            mgpb.c1.setEnabled(true);
            slidepanel.slider.setEnabled(true);
            slidepanel.slider2.setEnabled(true);
      
            msp.stp1.setEnabled(true);
            msp.stp2.setEnabled(true);
            msp.stpnew2.setEnabled(true);
            msp.stp3.setEnabled(true);
            msp.stp4.setEnabled(true);
            msp.stp5.setEnabled(true);
            msp.stp6.setEnabled(true);
            msp.stp7.setEnabled(true);
            msp.stp8.setEnabled(true);
            msp.stp9.setEnabled(true);
            msp.stp10.setEnabled(true);
            generatorpanel.setEnabled(true);
            loadpanel.setEnabled(true);
            shuntpanel.setEnabled(true);
            linepanel.setEnabled(true);
            cp.c1.setEnabled(true);
            cp.c2.setEnabled(true);
            mgpb.ssc.IsStop = true;
            mgpb.ssc.repaint();
        }

    }

    /***************************************************************************************************
    /***************************************************************************************************
    ************************** Start Update Method for Moving Slider Axes*******************************
    /***************************************************************************************************
    ***************************************************************************************************
     */
    private void adjust_main_sliders() {
        state.xpos = 0.0;
        state.locations[0] = state.Section_length[0];
        // locations is a running sum of the ten section lengths: lengths 0.1, 0.2, 0.3 give
        // locations 0.1, 0.3, 0.6, and locations[9] becomes the new total lineLength.
        for (int i = 1; i < 10; i++) {state.locations[i] = state.locations[i - 1] + state.Section_length[i];}
        state.lineLength = state.locations[9];
        state.lineLength_meters = 0.0;
        // The physical length in meters is summed on its own from Section_length_meters and is not
        // changed by the rounding below.
        for (int i = 0; i < 10; i++) {state.lineLength_meters = state.lineLength_meters + state.Section_length_meters[i];}
        
        // redraw the selected plots
        
        if (state.plotFlag == 1) mgpaa.plotVoltageCurrent(state);
        // plotFlag picks a single plot: 1 to 3 redraw on mgpaa, 4 to 6 on mgpa, and any other
        // value redraws none of them.
        if (state.plotFlag == 2) mgpaa.plotVoltagePhasor(state);
        if (state.plotFlag == 3) mgpaa.plotCurrentPhasor(state);
        if (state.plotFlag == 4) mgpa.plotImpedance(state);
        if (state.plotFlag == 5) mgpa.plotAdmittance(state);
        if (state.plotFlag == 6) mgpa.plotReflectionCoefficient(state);
        // The time-dependent plot on mgpb is chosen by DynamicRunType separately from plotFlag, so
        // one static and one dynamic plot can both be redrawn.
        if (mgpb.DynamicRunType == 1) mgpb.plotTimeDependentVoltage(state);
        else if (mgpb.DynamicRunType == 2) mgpb.plotTimeDependentCurrent(state);
        else if (mgpb.DynamicRunType == 3) mgpb.plotTimeDependentPower(state);
        mgpb.tgc3.cleanUp();
        
        // Update line length scroll counters
        
        int k = 10000;
        // The defaults 10000 and 1000 survive only when no branch matches, which happens only for
        // NaN, since every comparison with NaN is false.
        int kk = 1000;
        if (state.lineLength < 1.0) {
            // The decade of lineLength sets the scale: for 0.123456789, k = 1234, part1 is about
            // 0.1234, part2 keeps the rest of about 0.0000568 and kk is about 568, while the extra
            // 1 in 10000001 lifts products such as 567.9999 past the whole number before the cast
            // truncates.
            k = (int) (10000.0*state.lineLength);
            state.lineLength_part1 = MaestroA.rounder(k/10000.0,5);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,7);
            kk = (int) (10000001.0*state.lineLength_part2);
            state.lineLength = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,8);
        }
        else if ((state.lineLength >= 1.0) && (state.lineLength < 10.0)) {
            // Same split one decade up: 2.5 gives k = 2500 and part1 = 2.5, so part2 and kk are
            // about 0.
            k =  (int) (1000.0*state.lineLength);
            state.lineLength_part1 = MaestroA.rounder(k/1000.0,5);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,6);
            kk = (int) (1000001.0*state.lineLength_part2);
            state.lineLength = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,7);
        }
        else if ((state.lineLength >= 10.0) && (state.lineLength < 100.0)) {
            k = (int) (100.0*state.lineLength);
            state.lineLength_part1 = MaestroA.rounder(k/100.0,4);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,5);
            kk = (int) (100001.0*state.lineLength_part2);
            state.lineLength = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,6);
        }
        else if ((state.lineLength >= 100.0) && (state.lineLength < 1000.0)) {
            // Here k counts tenths: 123.456 gives k = 1234, part1 about 123.4, part2 about 0.056
            // and kk about 560.
            k = (int) (10.0*state.lineLength);
            state.lineLength_part1 = MaestroA.rounder(k/10.0,3);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,4);
            kk = (int) (10001.0*state.lineLength_part2);
            state.lineLength = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,5);
        }
        else if ((state.lineLength >= 1000.0) && (state.lineLength < 10000.0)) {
            k = (int) state.lineLength;
            state.lineLength_part1 = MaestroA.rounder((double)k,2);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,3);
            kk = (int) (1001.0*state.lineLength_part2);
            state.lineLength = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,4);
        }
        else if ((state.lineLength >= 10000.0) && (state.lineLength <= 100000.0)) {
            // Above 10000 k counts tens: 12345.6 gives k = 1234, part1 = 12340, part2 about 5.6
            // and kk about 560.
            k = (int) (state.lineLength/10.0);
            state.lineLength_part1 = MaestroA.rounder((double)k*10.0,2);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,2);
            kk = (int) (100.0*state.lineLength_part2);
            state.lineLength = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,3);
        }
        else if (state.lineLength > 100000.0) {
        	// Lengths over 100000 are clamped to 100000, so k is 10000 and part2 and kk come out
        	// about 0.
        	state.lineLength = 100000.0;
            k = (int) (state.lineLength/10.0);
            state.lineLength_part1 = MaestroA.rounder((double)k*10.0,2);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,3);
            kk = (int) (100.0*state.lineLength_part2);
        }
        
        // The coarse count k and the fine count kk are kept in state for the line-length scroll
        // counters.
        state.linecounter1 = k;
        state.linecounter2 = kk;
        // The cursor takes the new total length; a locked cursor stays on the stub, at locations[0].
        state.xpos = state.lineLength;
        if (state.LockCursor) state.xpos = state.locations[0];
        slidepanel.setLineLength(state.lineLength, state.lineLength_part1, state.lineLength_part2, k, kk);
        
        // update the line length display
        
        linepanel.setValue(state.lineLength,3);
        
        // Called after lineLength is final, so anything it derives from state sees the rounded
        // length.
        state.ignition();
        
        // update slider lengths
       	msp.stp1.s1.setMaximum(k + 1);
       	// The coarse slider range of stp1 to stp3 follows k, and SCROLLMAX keeps the same k + 1 so
       	// the panel's own checks match its slider.
       	msp.stp1.SCROLLMAX = k + 1;
        msp.stp2.s1.setMaximum(k + 1);
        msp.stp2.SCROLLMAX = k + 1;
        msp.stp3.s1.setMaximum(k + 1);
        msp.stp3.SCROLLMAX = k + 1;
                
        // update the position marker on the Smith chart
        
        sp.setxpos(state.xpos);
        // Both Smith charts get the same cursor position, input impedance and load impedance, each
        // given lineZ0 as the reference.
        sp.setZin(state.Zin, state.lineZ0);
        sp.setZL(state.ZL, state.lineZ0);

        sp2.setxpos(state.xpos);
        sp2.setZin(state.Zin, state.lineZ0);
        sp2.setZL(state.ZL, state.lineZ0);

        // repaint the circuit
        
        ccan.repaint();

        //  update the vector voltage panel
        
        outputpanel.canvas1.repaint();
        
        //  update the vector current panel
        
        outputpanel.canvas3.repaint();
        
        // update the time dependent dragger positions
        
        state.ignition();
        // Each graph canvas gets the new cursor position before it repaints, and
        // setDynamics(false) on mgpb.tgc3 comes first so its repaint is not drawn in running mode.
        mgpa.tgc1.setXpos(state.xpos);
        mgpa.tgc2.setXpos(state.xpos);
        mgpa.tgc3.setXpos(state.xpos);
        mgpa.tgc4.setXpos(state.xpos);
        mgpb.tgc3.setXpos(state.xpos);
        mgpb.tgc3.setDynamics(false);
        mgpa.tgc1.repaint();
        mgpa.tgc2.repaint();
        mgpa.tgc3.repaint();
        mgpa.tgc4.repaint();
        mgpb.tgc3.repaint();
        
        // update the time dependent snapshot
        
        mgpaa.tgc1.setXpos(state.xpos);
        // The snapshot canvases on mgpaa follow the same order: set the position, then repaint.
        mgpaa.tgc2.setXpos(state.xpos);
        mgpaa.tgc3.setXpos(state.xpos);
        mgpaa.tgc4.setXpos(state.xpos);
        mgpaa.tgc1.repaint();
        mgpaa.tgc2.repaint();
        mgpaa.tgc3.repaint();
        mgpaa.tgc4.repaint();
        ccan.repaint();
    }




    /***************************************************************************************************
    /***************************************************************************************************
    ******************************************Begin Message Support *********************************************
    ***************************************************************************************************
    ***************************************************************************************************
     */
    private void send_shock_wave() {

        // Double.valueOf throws NumberFormatException on text that is not a number, and that ends
        // the method with the earlier entries already written, the later ones unchanged and
        // nothing recomputed or repainted.
        state.ZIMP[0] = Double.valueOf(msp.stp1.text1.getText()).doubleValue();
        state.ZIMP[1] = Double.valueOf(msp.stp2.text1.getText()).doubleValue();
        state.ZIMP[2] = Double.valueOf(msp.stp3.text1.getText()).doubleValue();
        state.ZIMP[3] = Double.valueOf(msp.stp4.text1.getText()).doubleValue();
        state.ZIMP[4] = Double.valueOf(msp.stp5.text1.getText()).doubleValue();
        state.ZIMP[5] = Double.valueOf(msp.stp6.text1.getText()).doubleValue();
        state.ZIMP[6] = Double.valueOf(msp.stp7.text1.getText()).doubleValue();
        state.ZIMP[7] = Double.valueOf(msp.stp8.text1.getText()).doubleValue();
        state.ZIMP[8] = Double.valueOf(msp.stp9.text1.getText()).doubleValue();
        state.ZIMP[9] = Double.valueOf(msp.stp10.text1.getText()).doubleValue();
        // Relative permittivities come from the second text field of each stub panel, in section
        // order.
        state.eps_r[0] = Double.valueOf(msp.stp1.text2.getText()).doubleValue();
        state.eps_r[1] = Double.valueOf(msp.stpnew2.text2.getText()).doubleValue();
        state.eps_r[1] = Double.valueOf(msp.stp2.text2.getText()).doubleValue();
        state.eps_r[2] = Double.valueOf(msp.stp3.text2.getText()).doubleValue();
        state.eps_r[3] = Double.valueOf(msp.stp4.text2.getText()).doubleValue();
        state.eps_r[4] = Double.valueOf(msp.stp5.text2.getText()).doubleValue();
        state.eps_r[5] = Double.valueOf(msp.stp6.text2.getText()).doubleValue();
        state.eps_r[6] = Double.valueOf(msp.stp7.text2.getText()).doubleValue();
        state.eps_r[7] = Double.valueOf(msp.stp8.text2.getText()).doubleValue();
        state.eps_r[8] = Double.valueOf(msp.stp9.text2.getText()).doubleValue();
        state.eps_r[9] = Double.valueOf(msp.stp10.text2.getText()).doubleValue();

        // The coarse slider s2 is read inverted as a share of one half, and the fine slider s2b
        // adds 0.000001 per step: with a coarse range of 100, s2 = 50 and a fine range of 1000
        // with s2b = 900, the length is 0.25 + 0.0001 = 0.2501, and because 0.5 makes the division
        // floating point, a zero coarse range gives Infinity or NaN instead of an exception.
        state.Section_length_ref[0] = 0.5*(msp.stp1.SCROLLMAXC-msp.stp1.SCROLLMIN-1-msp.stp1.s2.getValue())/(msp.stp1.SCROLLMAXC-msp.stp1.SCROLLMIN-1) + 0.000001*(msp.stp1.SCROLLMAXB-msp.stp1.SCROLLMIN-1-msp.stp1.s2b.getValue());
        state.Section_length_ref[1] = 0.5*(msp.stp2.SCROLLMAXC-msp.stp2.SCROLLMIN-1-msp.stp2.s2.getValue())/(msp.stp2.SCROLLMAXC-msp.stp2.SCROLLMIN-1) + 0.000001*(msp.stp2.SCROLLMAXB-msp.stp2.SCROLLMIN-1-msp.stp2.s2b.getValue());
        state.Section_length_ref[2] = 0.5*(msp.stp3.SCROLLMAXC-msp.stp3.SCROLLMIN-1-msp.stp3.s2.getValue())/(msp.stp3.SCROLLMAXC-msp.stp3.SCROLLMIN-1) + 0.000001*(msp.stp3.SCROLLMAXB-msp.stp3.SCROLLMIN-1-msp.stp3.s2b.getValue());
        state.Section_length_ref[3] = 0.5*(msp.stp4.SCROLLMAXC-msp.stp4.SCROLLMIN-1-msp.stp4.s2.getValue())/(msp.stp4.SCROLLMAXC-msp.stp4.SCROLLMIN-1) + 0.000001*(msp.stp4.SCROLLMAXB-msp.stp4.SCROLLMIN-1-msp.stp4.s2b.getValue());
        state.Section_length_ref[4] = 0.5*(msp.stp5.SCROLLMAXC-msp.stp5.SCROLLMIN-1-msp.stp5.s2.getValue())/(msp.stp5.SCROLLMAXC-msp.stp5.SCROLLMIN-1) + 0.000001*(msp.stp5.SCROLLMAXB-msp.stp5.SCROLLMIN-1-msp.stp5.s2b.getValue());
        state.Section_length_ref[5] = 0.5*(msp.stp6.SCROLLMAXC-msp.stp6.SCROLLMIN-1-msp.stp6.s2.getValue())/(msp.stp6.SCROLLMAXC-msp.stp6.SCROLLMIN-1) + 0.000001*(msp.stp6.SCROLLMAXB-msp.stp6.SCROLLMIN-1-msp.stp6.s2b.getValue());
        state.Section_length_ref[6] = 0.5*(msp.stp7.SCROLLMAXC-msp.stp7.SCROLLMIN-1-msp.stp7.s2.getValue())/(msp.stp7.SCROLLMAXC-msp.stp7.SCROLLMIN-1) + 0.000001*(msp.stp7.SCROLLMAXB-msp.stp7.SCROLLMIN-1-msp.stp7.s2b.getValue());
        state.Section_length_ref[7] = 0.5*(msp.stp8.SCROLLMAXC-msp.stp8.SCROLLMIN-1-msp.stp8.s2.getValue())/(msp.stp8.SCROLLMAXC-msp.stp8.SCROLLMIN-1) + 0.000001*(msp.stp8.SCROLLMAXB-msp.stp8.SCROLLMIN-1-msp.stp8.s2b.getValue());
        state.Section_length_ref[8] = 0.5*(msp.stp9.SCROLLMAXC-msp.stp9.SCROLLMIN-1-msp.stp9.s2.getValue())/(msp.stp9.SCROLLMAXC-msp.stp9.SCROLLMIN-1) + 0.000001*(msp.stp9.SCROLLMAXB-msp.stp9.SCROLLMIN-1-msp.stp9.s2b.getValue());
        state.Section_length_ref[9] = 0.5*(msp.stp10.SCROLLMAXC-msp.stp10.SCROLLMIN-1-msp.stp10.s2.getValue())/(msp.stp10.SCROLLMAXC-msp.stp10.SCROLLMIN-1) + 0.000001*(msp.stp10.SCROLLMAXB-msp.stp10.SCROLLMIN-1-msp.stp10.s2b.getValue());

        // convert the reference lengths to the entered frequency
        state.Section_length[0] = state.Section_length_ref[0]*state.f_ratio;
        // Every section uses the same f_ratio, so a reference length of 0.25 with f_ratio 2
        // becomes 0.5.
        state.Section_length[1] = state.Section_length_ref[1]*state.f_ratio;
        state.Section_length[2] = state.Section_length_ref[2]*state.f_ratio;
        state.Section_length[3] = state.Section_length_ref[3]*state.f_ratio;
        state.Section_length[4] = state.Section_length_ref[4]*state.f_ratio;
        state.Section_length[5] = state.Section_length_ref[5]*state.f_ratio;
        state.Section_length[6] = state.Section_length_ref[6]*state.f_ratio;
        state.Section_length[7] = state.Section_length_ref[7]*state.f_ratio;
        state.Section_length[8] = state.Section_length_ref[8]*state.f_ratio;
        state.Section_length[9] = state.Section_length_ref[9]*state.f_ratio;



        // Called only after all impedances, permittivities and lengths are written, so the
        // recomputation sees a full set of inputs.
        state.ignition();

        ccan.repaint();

        // update the position marker on the Smith chart
        sp.setxpos(state.xpos);
        // The Smith chart marker is moved to the recomputed xpos and Zin, using lineZ0 as the
        // reference.
        sp.setZin(state.Zin, state.lineZ0);

        outputpanel.canvas1.repaint();

        outputpanel.canvas3.repaint();

        // Each graph canvas calls cleanUp before its repaint, so it is redrawn from the new state.
        mgpa.tgc1.cleanUp();
        mgpa.tgc2.cleanUp();
        mgpa.tgc3.cleanUp();
        mgpa.tgc4.cleanUp();
        mgpb.tgc3.cleanUp();
        mgpa.tgc1.repaint();
        mgpa.tgc2.repaint();
        mgpa.tgc3.repaint();
        mgpa.tgc4.repaint();
        mgpb.tgc3.repaint();
        // The snapshot canvases on mgpaa get the same cleanUp-then-repaint order as those above.
        mgpaa.tgc1.cleanUp();
        mgpaa.tgc2.cleanUp();
        mgpaa.tgc3.cleanUp();
        mgpaa.tgc4.cleanUp();
        mgpaa.tgc1.repaint();
        mgpaa.tgc2.repaint();
        mgpaa.tgc3.repaint();
        mgpaa.tgc4.repaint();

        return;
    }
}
