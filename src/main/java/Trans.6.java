/*
 * Routes slider changes in a transmission-line display into one shared Trans_State and then
 * refreshes every view that reads from it. stateChanged compares the event source with each
 * panel's sliders and writes the new value into state: plot time scale, frequency, the split of
 * the line length, shunt place or point position. It then calls send_shock_wave, and sometimes
 * adjust_main_sliders and state.ignition. Next it pushes Zin, ZL, Yin, YL and xpos into both Smith
 * panels and the graph canvases, and repaints them. Most branches end by turning tracing on for
 * mgpb.tgc3, checking cbx1 and clearing cbx2.
 */
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseListener;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * stateChanged dereferences every panel field below without a null check, so all of them must be
 * assigned before the first slider event arrives.
 */
public class Trans extends Frame implements ChangeListener,ActionListener,ItemListener, MouseListener
{
    /**
     * Repainted after line-length, shunt and tuner changes so the circuit drawing follows state.
     */
    CircuitCanvas ccan;
 
    /**
     * sp and sp2 always receive the same values in the same order, so the two Smith chart views
     * stay in step.
     */
    SmithPanel sp;
    SmithPanel2 sp2;
/**
 * Its slider sets state.PlotTimeScale, offset by one.
 */
PlotSizeControl psc;
   
    TransSlidePanel slidepanel;
    Trans_OutputPanel outputpanel;
    /**
     * Handlers write inputs such as frequency, lineLength, ShuntPlace and xpos here, then read
     * Zin, ZL, Yin, YL and lineZ0 back from it for the charts.
     */
    Trans_State state;
    TransLinePanel linepanel;
    TransShuntPanel shuntpanel;
    /**
     * Holds the tuner panels stp1 to stp10 and stpnew2; the s2 and s2b sliders of each lead to the
     * same refresh, and stp1 to stp3 also get their s1 range from the line length.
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
     */
    Trans_MultiGraphPanelB mgpb;
    

    public void paint(Graphics g) 
	{
    	
    	 new Font("SanSerif", Font.BOLD, 18);
    	 new Font("SanSerif", Font.PLAIN, 12);
    	 new Font("SanSerif", Font.BOLD, 16);
    	
      	
       	 Graphics2D g2= (Graphics2D) g;
        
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
			
               state.lineLength_part1=(MaestroA.rounder((double)num1/(double)10000.0,5));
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
			
               state.lineLength_part1=(MaestroA.rounder((double)num1/(double)1000.0,5));
				state.lineLength_part2=(MaestroA.rounder((state.lineLength-state.lineLength_part1),6));
				
				num2=(int)(1000001.0*state.lineLength_part2);

				state.lineLength=MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),7);

			}
		
		else if (state.lineLength>=10.0 && state.lineLength<100.0) 
			{
		// Hundredths: 45.678 gives num1 = 4567.
		num1=(int)(100.0*state.lineLength);
			
               state.lineLength_part1=(MaestroA.rounder((double)num1/(double)100.0,4));
				state.lineLength_part2=(MaestroA.rounder((state.lineLength-state.lineLength_part1),5));
				
				num2=(int)(100001.0*state.lineLength_part2);

				state.lineLength=MaestroA.rounder((state.lineLength_part1+state.lineLength_part2),6);
		
			}
		else if (state.lineLength>=100.0 && state.lineLength<1000.0) 
			{
			// Tenths: 523.47 gives num1 = (int)5234.7 = 5234.
			num1=(int)(10.0*state.lineLength);
            state.lineLength_part1=(MaestroA.rounder((double)num1/(double)10.0,3));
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
										
						// Position is the coarse value plus the fine value.
						state.xpos=slidepanel.getValue()+slidepanel.getValue2();
					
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

}
