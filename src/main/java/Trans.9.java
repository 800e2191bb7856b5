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
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import javax.swing.event.ChangeListener;

/**
 * Every method reads or writes through the panel and state references below, so all of them must
 * be set before the first event arrives, or the handlers throw NullPointerException.
 */
public class Trans extends Frame implements ChangeListener, ActionListener, ItemListener, MouseListener  {

    CircuitCanvas ccan;
    SmithPanel sp;
    SmithPanel2 sp2;
    ChoicePanel cp;
    TimeChoicePanel tcp;
    TransSlidePanel slidepanel;
    Trans_OutputPanel outputpanel;
    /**
     * The one state object shared by all panels: section lengths, impedances, permittivities, plot
     * selectors and the cursor position xpos live here.
     */
    Trans_State state;
    TransLinePanel linepanel;
    TransGeneratorPanel generatorpanel;
    TransLoadPanel loadpanel;
    TransShuntPanel shuntpanel;
    Trans_MultiStubPanel msp;
    Trans_MultiGraphPanelA mgpa;
    Trans_MultiGraphPanelAA mgpaa;
    Trans_MultiGraphPanelB mgpb;
    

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
        // xpos ends up holding the total length as it stood before this call, because lineLength
        // is recomputed only further down.
        state.xpos = 0.0;
        state.xpos = state.lineLength;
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
            state.lineLength_part1 = MaestroA.rounder((double)k/10000.0,5);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,7);
            kk = (int) (10000001.0*state.lineLength_part2);
            state.lineLength = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,8);
        }
        else if ((state.lineLength >= 1.0) && (state.lineLength < 10.0)) {
            // Same split one decade up: 2.5 gives k = 2500 and part1 = 2.5, so part2 and kk are
            // about 0.
            k =  (int) (1000.0*state.lineLength);
            state.lineLength_part1 = MaestroA.rounder((double)k/1000.0,5);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,6);
            kk = (int) (1000001.0*state.lineLength_part2);
            state.lineLength = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,7);
        }
        else if ((state.lineLength >= 10.0) && (state.lineLength < 100.0)) {
            k = (int) (100.0*state.lineLength);
            state.lineLength_part1 = MaestroA.rounder((double)k/100.0,4);
            state.lineLength_part2 = MaestroA.rounder(state.lineLength-state.lineLength_part1,5);
            kk = (int) (100001.0*state.lineLength_part2);
            state.lineLength = MaestroA.rounder(state.lineLength_part1+state.lineLength_part2,6);
        }
        else if ((state.lineLength >= 100.0) && (state.lineLength < 1000.0)) {
            // Here k counts tenths: 123.456 gives k = 1234, part1 about 123.4, part2 about 0.056
            // and kk about 560.
            k = (int) (10.0*state.lineLength);
            state.lineLength_part1 = MaestroA.rounder((double)k/10.0,3);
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
        state.eps_r[1] = Double.valueOf(msp.stp2.text2.getText()).doubleValue();
        state.eps_r[1] = Double.valueOf(msp.stpnew2.text2.getText()).doubleValue();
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
// ------------------------------------------------  End Trans  ---------------------------------------------------------------------------------
