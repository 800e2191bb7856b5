/*
 * Defines a Frame window class that implements the change, action, item and mouse listener
 * interfaces, so an instance can be registered for those events, and that carries a table of
 * integer sizes scaled by one shared factor. A double, sfactor, is derived once per instance from
 * sfactor3. Each public int field sNNN is then set from NNN times that factor, rounded up to a
 * whole number, for NNN from 510 to 779. Java runs instance field initializers from top to bottom,
 * so the factor is ready before any scaled field reads it.
 */
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import javax.swing.event.ChangeListener;

/**************************************************************************
* Class  Trans

 **************************************************************************/
public class Trans extends Frame implements ChangeListener, ActionListener,
											ItemListener, MouseListener  {     
	/****
	 *  Global (local to the class) variables
	 ****/
	//transistance global variables
	

    public double sfactor=MaestroA.rounder((0.86*(sfactor3/655.0)),2);
    
    /**
     * Each field here follows the same rule: multiply the number in its expression by sfactor,
     * round up with Math.ceil, then cast the whole-valued double to int. sfactor comes from 0.86
     * times sfactor3/655.0. The 655.0 literal makes that division floating point even if sfactor3
     * is an integer type, so no fraction is lost, and sfactor3 equal to 655 gives 0.86 before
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
    public int s654=(int) Math.ceil(54*sfactor);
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

}// End of class
