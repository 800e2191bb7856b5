/*
 * Builds and shows a top-level AWT window whose dimensions follow a scale factor. The field
 * initialisers turn fixed design numbers into scaled pixel values once per instance, all from the
 * instance factor sfactor. Layout sizes are rounded up and font sizes are rounded down. The static
 * entry point creates the frame, reads the operating system name, adds fixed padding for the
 * window decorations, and sizes the window from the static factor sfactorm before showing it.
 * Because the class implements change, action, item and mouse listener interfaces, one instance
 * can be registered as the handler for all four kinds of event.
 */
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import javax.swing.event.ChangeListener;

/**
 * Each instance is itself the window, so the scaled fields below belong to the frame they size;
 * there is no separate holder object to keep in step with it.
 */
public class Trans extends Frame implements ChangeListener,ActionListener,ItemListener,MouseListener
{
	/**
	 * These offsets are added to the design width and height in main before scaling, so each unit
	 * here becomes sfactorm pixels of window size. They are public, static and not final, so other
	 * code can change them before main reads them.
	 */
	public static int xmove_main=20;
	public static int ymove_main=20;	
    /**
     * This is the design width in unscaled units; main adds 4 and xmove_main to it before
     * multiplying by sfactorm.
     */
    public static int base_width=1146;
    /**
     * Because it is static and final, this factor is computed once when the class is initialised
     * and is shared by every instance. It is 0.86 times screenHeight over 655, passed through
     * MaestroA.rounder with 2. It scales only the window size in main, while sfactor scales the
     * per-instance fields.
     */
    public static final double sfactorm=MaestroA.rounder((0.86*(screenHeight/655.0)),2);
	/**
	 * This uses the same formula as sfactorm but is based on sfactor3. It must stay declared above
	 * every s and font field, because Java runs instance initialisers in textual order and an
	 * initialiser that names sfactor before its declaration does not compile.
	 */
	public double sfactor=MaestroA.rounder((0.86*(sfactor3/655.0)),2);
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
	 * frame's scaled fields and the window can therefore differ whenever screenHeight and sfactor3
	 * differ.
	 */
	public static void main(String[] args)
	{
		// The constructor runs every field initialiser above in declaration order, so all scaled
		// sizes and font sizes exist before the window is sized or shown.
		Trans p=new Trans();
        int MAC_OS_X;
        int WINDOWS;
        // The name is lowercased so that the prefix tests only need lowercase literals. A system
        // that matches neither prefix leaves both flags at 0 and takes the else branch.
        String OS = System.getProperty("os.name").toLowerCase();	
        // True for any Mac OS (most likely Mac OS X)
        MAC_OS_X = OS.startsWith("mac os x")? 1 : 0;
        // True for any Windows version
        WINDOWS = (OS.startsWith("windows")?1:0);
        int x=0;
        int y=0;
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
}
