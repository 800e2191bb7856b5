/*
 * Builds the main window for single stub tuning as a null-layout AWT Frame. The constructor
 * creates one Trans_State and hands it to every panel. It places each panel at scaled absolute
 * coordinates and registers the frame as the listener for all of their controls. Sizes come from
 * the sN fields, each a base pixel value times sfactor rounded up, and xmove/ymove shift the whole
 * layout together. Several panels share one rectangle, and only one of each group starts visible.
 * Components added first sit on top in AWT z-order, so the background panels are added last.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import javax.swing.event.ChangeListener;

/**
 * The frame is the single ChangeListener, ActionListener, ItemListener and MouseListener for every
 * control wired in the constructor, so each handler must tell controls apart by their event
 * source.
 */
public class Trans extends Frame
implements ChangeListener,ActionListener,ItemListener,MouseListener{
  
  /**
   * Captured when the instance is created, so the time fields set in the constructor reflect that
   * moment only.
   */
  GregorianCalendar Greg=new GregorianCalendar();  
 
  /**
   * Base offsets used to compute xmove/ymove. With sfactorm 1.0, xmove_main 20 adds
   * (int)(0.5*16)=8 pixels on top of the fixed 8.
   */
  public static int xmove_main=20;
  public static int ymove_main=20;
  /**
   * Unscaled width of the black base panel; times sfactor and rounded up, it gives the pixel
   * width, e.g. 1146 at sfactor 1.0.
   */
  public static int base_width=1146;
  /**
   * Computed once at class load from screenHeight over 655, scaled by 0.86 and passed through
   * MaestroA.rounder with 2. Here it only scales the window offsets; panel sizes use the
   * per-instance sfactor.
   */
  public static final double sfactorm=(MaestroA.rounder(0.86*((double)screenHeight/655.0),2));
  
   /**
    * Pixel offset added to every setBounds x (ymove for y), so the layout moves as one block; it
    * is set in the constructor before any panel is placed.
    */
   public int xmove;
   public int ymove;
  
  /**
   * Static copies of the latest instance's xmove/ymove, readable without a Trans reference; a
   * second construction overwrites them.
   */
  public static int sp_xmove;
  public static int sp_ymove;

  // scale factor applied to every layout dimension below
  public double sfactor=MaestroA.rounder(0.86*((double)sfactor3/655.0),2);  
  
  /**
   * Each sN is N pixels times sfactor, rounded up with Math.ceil, so a scaled size never falls
   * below its exact share. At sfactor 1.2, s11 is ceil(13.2)=14 and s1 is 2. These initialisers
   * run in declaration order after sfactor, so they see its value. ss2 and s2 use the same
   * formula.
   */
  public int ss2=(int)Math.ceil((double)2*sfactor);
  public int s1=(int)Math.ceil((double)1*sfactor);
  public int s2=(int)Math.ceil((double)2*sfactor);
  public int s10=(int)Math.ceil((double)10*sfactor);
  public int s11=(int)Math.ceil((double)11*sfactor);
  public int s20=(int)Math.ceil((double)20*sfactor);
  public int s38=(int)Math.ceil((double)38*sfactor);
  public int s40=(int)Math.ceil((double)40*sfactor);
  public int s45=(int)Math.ceil((double)45*sfactor);
  public int s50=(int)Math.ceil((double)50*sfactor);
  public int s56=(int)Math.ceil((double)56*sfactor);
  public int s60=(int)Math.ceil((double)60*sfactor);
  public int s71=(int)Math.ceil((double)71*sfactor);
  public int s102=(int)Math.ceil((double)102*sfactor);
  public int s120=(int)Math.ceil((double)120*sfactor);
  public int s140=(int)Math.ceil((double)140*sfactor);
  public int s160=(int)Math.ceil((double)160*sfactor);
  public int s170=(int)Math.ceil((double)170*sfactor);
  public int s230=(int)Math.ceil((double)230*sfactor);
  public int s247=(int)Math.ceil((double)247*sfactor);
  public int s248=(int)Math.ceil((double)248*sfactor);
  public int s253=(int)Math.ceil((double)253*sfactor);
  public int s310=(int)Math.ceil((double)310*sfactor);
  public int s311=(int)Math.ceil((double)311*sfactor);
  public int s326=(int)Math.ceil((double)326*sfactor);
  public int s350=(int)Math.ceil((double)350*sfactor);
  public int s395=(int)Math.ceil((double)395*sfactor);
  public int s397=(int)Math.ceil((double)397*sfactor);
  public int s490=(int)Math.ceil((double)490*sfactor);
  public int s491=(int)Math.ceil((double)491*sfactor);
  public int s573=(int)Math.ceil((double)573*sfactor);
  public int s675=(int)Math.ceil((double)675*sfactor);
  public int s690=(int)Math.ceil((double)690*sfactor);
  public int s805=(int)Math.ceil((double)805*sfactor);
  public int s807=(int)Math.ceil((double)807*sfactor);
  public int s824=(int)Math.ceil((double)824*sfactor);
  
  /**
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
   * Single model object passed to the panels below; they all hold the same reference, so values
   * written through one are visible to the others.
   */
  Trans_State state;
  TitlePanel titlepanel;
  CircuitCanvas ccan;
  SmithPanel sp;
  SmithPanel2 sp2;
  ChoicePanel cp;
  TimeChoicePanel tcp;
  PlotSizeControl psc;
  TargetPanel target;
  TransSlidePanel slidepanel;
  Trans_OutputPanel outputpanel;
  Instructions instructions;
  
  TransLinePanel linepanel;
  TransGeneratorPanel generatorpanel;
  TransLoadPanel loadpanel;
  TransShuntPanel shuntpanel;
  Trans_MultiStubPanel msp;
  Trans_MultiGraphPanelA mgpa;
  Trans_MultiGraphPanelAA mgpaa;
  Trans_MultiGraphPanelB mgpb;
  
  /**
   * psmith is a black backing panel for the Smith chart area, one pixel wider than it on each
   * side.
   */
  Panel psmith;
  Panel psmith2;
  
  public Trans() { 
    super();
    
    // With a null layout, each component is placed only by its setBounds call, so a component
    // added without bounds keeps zero size.
    this.setLayout(null);
  
    // Created before any panel, because the panel constructors and the initial values given to sp,
    // loadpanel, target and generatorpanel read from it.
    state=new Trans_State();
    
    String osName = System.getProperty("os.name").toLowerCase();
   
    
    boolean isMacOs = osName.startsWith("mac os x");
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
    border.setBounds(3+xmove,3+ymove,(int)(Math.ceil((base_width*sfactor))-6),(int)(Math.ceil((655.0*sfactor-s2))-6));
    
    Panel base=new Panel();
    base.setBackground(Color.black);
    base.setBounds(0+xmove,0+ymove,(int)(Math.ceil((base_width*sfactor))),(int)(Math.ceil((655.0*sfactor-s2))));
    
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
    
    // AWT draws earlier-added components above later ones. Instructions, added first, therefore
    // covers the plot panels, while border and base, added last, lie under everything.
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

  
}
