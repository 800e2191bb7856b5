/*
 * Lays out a Smith chart view whose font size and every position and size come from a shared
 * Trans_State: a SmithCanvas for the chart, a SmithMan readout, a SmithProbe text line and a
 * SmithControls strip, plus Enlarge and Color buttons. Outside callers push load and input values
 * through the synchronized setters. These setters normalize the values and forward each one to
 * both the canvas and the readout. The panel also listens to the canvas for mouse input and to
 * four checkboxes in the controls. Mouse events copy the canvas probe point into the probe line,
 * and checkbox changes switch canvas layers and the readout mode before repainting.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/** The Smith Chart Panel displays (using a canvas) the impedance on the Smith Chart, together with the probe readout and the display controls  */

public class SmithPanel extends Panel implements
        MouseListener, MouseMotionListener, ItemListener

{
    /**
     * Background colour of this panel; paint derives its edge shades from it.
     */
    private static final Color bgcolor = Color.white;

    /* local panels */
    public SmithCanvas sc;
    public SmithMan sm;
    /**
     * Private because only setxpos and showProbe write to the probe line.
     */
    private SmithProbe sp;
    public SmithControls scon;

    public Button small, colore;
    public boolean colore_dark;

    protected Font buttonfont;
    /**
     * Must be non-null, since the constructor reads the font size and every bound from it.
     */
    Trans_State state;

    /* constructor */

    public SmithPanel(Trans_State s)
    {

        // state
        setLayout(null);
        // Assigned first because the font size and every bound that follows are read from it.
        state = s;
        Font f = new Font("SansSerif", Font.PLAIN, state.font10);


        // E bottone small
        small = new Button("Enlarge");
        small.setBackground(Color.white);
        small.setBounds(state.s7, state.s7, state.s50, state.s20);
        small.setFont(f);
        add(small);

        colore = new Button("Color");
        add(colore);
        colore.setBackground(Color.white);
        colore.setBounds(state.s245, state.s10, state.s55, state.s20);
        colore.setFont(f);
        colore_dark = false;

        setBackground(bgcolor);

        sc = new SmithCanvas(state);
        add(sc);
        sc.setBounds(state.s5, state.s5, state.s300, state.s300);

        sm = new SmithMan(state.s298, state.s74, state);
        add(sm);
        sm.setBounds(state.s6, state.s310, state.s298, state.s78);

        sp = new SmithProbe(state.s297, state.s33);
        sp.setBounds(state.s6, state.s391, state.s297, state.s33);
        add(sp);

        scon = new SmithControls();
        scon.setBounds(state.s12,  state.s431, state.s291, state.s30);
        add(scon);

        // add listener
        sc.addMouseListener(this);
        // Both listeners are needed, because drags arrive through the motion listener while
        // presses, releases and clicks arrive through the mouse listener.
        sc.addMouseMotionListener(this);


        // bottoni in basso nastro nero
        scon.imp.addItemListener(this);
        scon.adm.addItemListener(this);

        // All four checkboxes report to itemStateChanged, which tells them apart by event source
        // in applyControl.
        scon.swr.addItemListener(this);
        scon.swrline.addItemListener(this);

        // nastro in alto
        Panel ptop = new Panel();
        // These ribbon panels are added after the readouts and controls. AWT keeps later-added
        // children lower in z-order, so they lie behind what they surround and show only where
        // they stick out.
        ptop.setBackground(Color.black);

        add(ptop);
        ptop.setBounds(state.s5, state.s309, state.s300, state.s80);

        // nastro in basso sotto nastro probe
        ptop = new Panel();
        ptop.setBackground(Color.black);
        ptop.setBounds(state.s5, state.s390, state.s300, state.s36);
        add(ptop);

        ptop = new Panel();
        ptop.setBackground(new Color(236, 236, 221));
        ptop.setBounds(state.s6, state.s430, state.s297, state.s31);
        add(ptop);

        ptop = new Panel();
        ptop.setBackground(Color.black);
        ptop.setBounds(state.s5, state.s429, state.s300, state.s34);
        add(ptop);


    } // end constructor

    /** paint   */

    public void paint(Graphics g)
    {
        // Draws a two-pixel bevel, with a darker band along the bottom and right edges and then a
        // brighter band along the top and left.
        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);

        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height - 1);
        g.fillRect(0, 0, getSize().width - 2, 2);
    }


    /**
     * Sends the same value to the chart and the readout so both stay in step; the other Complex
     * setters follow this pattern.
     */
    public synchronized void setZin(Complex z)
    {
        sc.setZin(z);
        sm.setZin(z);
    }

    public synchronized void setYin(Complex y)
    {
        sc.setYin(y);
        sm.setYin(y);
    }

    /**
     * Impedances are normalized by division, so z = 100 + j50 with scal = 50 reaches the canvas as
     * 2 + j1.
     */
    public synchronized void setZin(Complex z, double scal)
    {
        setZin(Complex.Divide(z, scal));
    }

    /**
     * Admittances are normalized by multiplication instead, so y = 0.02 + j0.01 with scal = 50
     * becomes 1 + j0.5.
     */
    public synchronized void setYin(Complex y, double scal)
    {
        setYin(Complex.Multiply(y, scal));
    }

    /**
     * Same as the double form, but divided by a complex scale through Complex.Divide.
     */
    public synchronized void setZin(Complex num, Complex scal)
    {
        setZin(Complex.Divide(num, scal));
    }

    public synchronized void setYin(Complex num, Complex scal)
    {
        setYin(Complex.Multiply(num, scal));
    }

    public synchronized void setZL(Complex z)
    {
        sc.setZL(z);
        sm.setZL(z);
    }

    public synchronized void setZL(Complex z, double scal)
    {
        setZL(Complex.Divide(z, scal));
    }

    public synchronized void setZL(Complex num, Complex scal)
    {
        setZL(Complex.Divide(num, scal));
    }

    public synchronized void setYL(Complex y)
    {
        sc.setYL(y);
        sm.setYL(y);
    }

    public synchronized void setYL(Complex y, double scal)
    {
        setYL(Complex.Multiply(y, scal));
    }

    public synchronized void setYL(Complex num, Complex scal)
    {
        setYL(Complex.Multiply(num, scal));
    }

    /**
     * Only the chart is told; the readout and the colore_dark field are left as they are.
     */
    public synchronized void setColoreDark(boolean flag)
    {
        sc.setColoreDark(flag);

    }


    public synchronized void set_swr_circle(boolean sw)
    {
        sc.set_swr_circle(sw);
    }

    public synchronized void set_swr_line(boolean sw)
    {
        sc.set_swr_line(sw);
    }


    /**
     * attiva/disattiva impedenza
     */

    public synchronized void set_impedance(boolean b)
    {
        sc.set_impedance(b);

    }

    /**
     * attiva/disattiva admittenza
     */

    public synchronized void set_admittance(boolean b)
    {
        sc.set_admittance(b);

    }
    // metodi per indicare quale impedenza vogliamo aggiornare

    public synchronized void setZL(boolean flag)
    {
        // Unlike the Complex overloads of the same names, the boolean forms reach only the canvas,
        // and the readout never sees them.
        sc.setZL(flag);
    }

    public synchronized void setZin(boolean flag)
    {
        sc.setZin(flag);
    }

    public synchronized void setYin(boolean flag)
    {
        sc.setYin(flag);
    }

    public synchronized void setxpos(double xpos)
    {
        // invio xpos alla sonda
        sc.setxpos(xpos);
        sp.setxpos(xpos);
        // Setting TIP_LINE here, and MODE_CROSSED in showProbe, keeps the probe icon matched to
        // whichever source last wrote the labels.
        sp.setmode(SmithProbe.TIP_LINE);
    }

    public void mouseDragged(MouseEvent e)
    {
        showProbe();
    }

    /**
     * Plain moves are ignored, so the probe line changes only through presses, releases, clicks
     * and drags.
     */
    public void mouseMoved(MouseEvent e)
    {    }

    public void mouseClicked(MouseEvent e)
    {
        showProbe();
    }

    public void mouseEntered(MouseEvent e)
    {    }

    public void mouseExited(MouseEvent e)
    {    }

    public void mousePressed(MouseEvent e)
    {
        showProbe();
    }

    public void mouseReleased(MouseEvent e)
    {
        showProbe();
    }

    public void itemStateChanged(ItemEvent ev)
    {

        applyControl(ev);
    }

    /**
     * Reads the canvas probe point and derives y = 1/z. It then writes z, y and the reflection
     * coefficient to the two probe labels; for example, z = 2 + j0 shows y = 0.5 + j0.
     */
    private void showProbe()
    {
        Complex z = sc.getZProbe();
        Complex y = Complex.Divide(1.0, (z));
        String strz = "z = " + z.toString(0, 5) + "       y = " + y.toString(0, 5);

        Complex gamma = sc.getGammaProbe();
        String gammaStr = "\u0393 = " + gamma.toString(1, 5);

        sp.setmode(SmithProbe.MODE_CROSSED);
        sp.set(strz, gammaStr);

    }

    /**
     * Finds the checkbox that fired by comparing the event source with each control field; any
     * other source reaches only the repaints.
     */
    private void applyControl(ItemEvent ev)
    {
        if (ev.getSource() == scon.imp)
        {
            sc.set_impedance(scon.imp.getState());
            // After the canvas layer changes, the readout switches to the same mode and is
            // refilled from values the canvas already holds, so no outside input is needed.
            sm.setMode(1); /* 1 impedance / 2 admittance */
            sm.setZL(sc.getZL());
            sm.setZin(sc.getZin());

        }

        else if (ev.getSource() == scon.adm)
        {
            sc.set_admittance(scon.adm.getState());
            sm.setMode(2); /* 1 impedance / 2 admittance */
            sm.setZL(sc.getZL());
            sm.setYin(sc.getYin());
        }


        else if (ev.getSource() == scon.swr)
        {
            sc.set_swr_circle(scon.swr.getState());

        }
        else if (ev.getSource() == scon.swrline)
        {
            sc.set_swr_line(scon.swrline.getState());

        }


        // Both are repainted for every event, including sources that matched no branch.
        sc.repaint();
        sm.repaint();

    }

}
