/*
 * Routes item events from the frame's choice menus and checkboxes to the panels it holds,
 * switching which editing panel and which plot panel is shown and where it sits. itemStateChanged
 * tests the event source against each control in turn. The cursor controls push state.Zin and
 * state.xpos from the shared Trans_State into sp, sp2 and every graph component. The plot menus
 * set the Was* and plotFlag fields of that state and ask a graph panel to plot from it. Plot
 * panels not in use are hidden and also moved to very large scaled coordinates; the s* fields hold
 * the scaled sizes and positions for this layout.
 */
import java.awt.Frame;
import java.awt.ItemSelectable;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;
import javax.swing.event.ChangeListener;

/*
 * This file shows part of the class Trans, a frame that handles the user's menu and
 * checkbox events and switches which plot and panel is visible and placed.
 * The rest of the class is in other files. The members used here, declared elsewhere, are:
 *   public double sfactor
 *   private void adjust_main_sliders()
 *   private void send_shock_wave()
 */
public class Trans extends Frame implements ChangeListener, ActionListener, ItemListener, MouseListener
{
    Instructions        instructions;
    SmithPanel 	        sp;
    SmithPanel2 	    sp2;
    ChoicePanel		    cp;
    TimeChoicePanel		tcp;
    PlotSizeControl 	psc;
    TargetPanel 	    target;
    TransSlidePanel     slidepanel;
    Trans_OutputPanel   outputpanel;
    /**
     * Shared model that the handlers below both read (Zin, lineZ0, xpos, TraceWasOn, IsTcpVisible)
     * and write (xpos, LockCursor, the Was* flags, plotFlag); the plot calls receive this same
     * object.
     */
    Trans_State         state;
    TransLinePanel      linepanel;
    TransGeneratorPanel generatorpanel;
    TransLoadPanel      loadpanel;
    TransShuntPanel     shuntpanel;
    Trans_MultiStubPanel 	msp;
    Trans_MultiGraphPanelA      mgpa;
    Trans_MultiGraphPanelAA     mgpaa;
    Trans_MultiGraphPanelB      mgpb;
    
    /**
     * Offsets added to every on-screen placement of the plot panels and sp below; both start at 0,
     * and being static they are shared by all Trans instances.
     */
    public static int sp_xmove = 0, sp_ymove =0;

    /**
     * Each s-field is its base number times sfactor, rounded up. For example, sfactor 1.5 gives
     * s11 = ceil(16.5) = 17 and s5 = ceil(7.5) = 8. The values are fixed when the instance's
     * fields are initialised, so later changes to sfactor do not alter them.
     */
    public int s5  = (int)Math.ceil(5*sfactor);
    public int s11 = (int)Math.ceil(11*sfactor);
    public int s95 = (int)Math.ceil(95*sfactor);
    public int s248 = (int)Math.ceil(248*sfactor);
    public int s300 = (int)Math.ceil(300*sfactor);
    public int s311 = (int)Math.ceil(311*sfactor);
    public int s395 = (int)Math.ceil(395*sfactor);
    public int s800 = (int)Math.ceil(800*sfactor);
    public int s805 = (int)Math.ceil(805*sfactor);
    public int s824 = (int)Math.ceil(824*sfactor);
    /**
     * Used as both x and y to move an unused plot panel so far away that it lies outside the
     * frame, in addition to hiding it.
     */
    public int s100000 = (int)Math.ceil(100000*sfactor);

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
                // values; for example, slider values 3 and 0.25 give xpos 3.25.
                state.xpos = slidepanel.getValue()+slidepanel.getValue2();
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
}
