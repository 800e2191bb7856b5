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
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import javax.swing.event.ChangeListener;

/**
 * A Frame that holds a reference to every panel of the window. The listener interfaces let it
 * receive events from those panels, and the action handler below reaches into their public fields
 * and buttons directly.
 */
public class Trans extends Frame implements ChangeListener,ActionListener,ItemListener,MouseListener {

 /**
  * Shown by cp.binstructions and hidden by its own bupdate button, which also repaints the graph
  * canvases.
  */
 Instructions instructions;
 CircuitCanvas ccan;
 /**
  * sp and sp2 receive the same xpos, Zin, ZL, Yin and YL values in every update below, so
  * whichever one is visible shows the current point after a switch.
  */
 SmithPanel sp;
 SmithPanel2 sp2;
 ChoicePanel cp;
 TimeChoicePanel tcp;
 TargetPanel target;
 TransSlidePanel slidepanel;
 Trans_OutputPanel outputpanel;
 /**
  * The one model that every handler reads and writes. The panels get their display values from its
  * fields after ignition() has run.
  */
 Trans_State state;
 TransLinePanel linepanel;
 TransGeneratorPanel generatorpanel;
 TransLoadPanel loadpanel;
 TransShuntPanel shuntpanel;
 /**
  * Holds the stub panels stp1 to stp10 and stpnew2, whose b1 buttons each have a branch below. The
  * scroll maximum of stp1 to stp3 is kept at linecounter1+1 whenever the line length is split.
  */
 Trans_MultiStubPanel msp;
 Trans_MultiGraphPanelA mgpa;
 Trans_MultiGraphPanelAA mgpaa;
 /**
  * Its tgc3 canvas is the time-dependent plot. DynamicRunType picks voltage (1), current (2) or
  * power (3) when a time-choice button is pressed.
  */
 Trans_MultiGraphPanelB mgpb;
 /**
  * Containers that are shown and hidden together with sp and sp2 respectively.
  */
 Panel psmith,psmith2;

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
               // value is written back into field 1, so the panel shows what is actually in use.
               if (linepanel.getValue(1) < 0.0) {
                   state.frequency_ref = 3.0E9;
                   linepanel.setValue(state.frequency_ref, 1);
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
               double getValue1 = target.getValue(0);
               state.targetVSWR = getValue1;
             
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

                    // Admittance form: a negative real part gives YS = jB and ZS = -j/B. In the
                    // non-negative branch YS is built from shunt2 alone, with real part 0.
                    if (shunt1 < 0.0) {
                         state.YS = new Complex(0.0,shunt2);
                         state.ZS = new Complex(0.0,-1.0/shunt2);
                         state.ZS_ref = state.ZS;
                         state.YS_ref = state.YS;
                         shuntpanel.setValue(state.YS,0);
                    }
                    else {
                         state.YS = new Complex(0.0,shunt2);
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


     
}
