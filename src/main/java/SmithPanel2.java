/*
 * Lays out a fixed-size Smith chart view: a 561 by 561 SmithCanvas2, with a SmithMan2 readout, a
 * SmithProbe2 text line and a SmithControls2 strip below it, plus Reduce and Color buttons.
 * Outside callers push load and input values through synchronized setters. These setters normalize
 * each value and forward it to both the canvas and the readout; a few, such as setalpha and
 * setGammaFlag, reach only the canvas. Mouse presses, releases, clicks and drags on the canvas
 * copy its probe point into the probe line. Checkbox changes in the controls switch canvas layers
 * and the readout mode, then repaint.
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

public class SmithPanel2 extends Panel implements
        MouseListener, MouseMotionListener, ItemListener

{
    /**
     * Background colour; paint derives its edge shades from it.
     */
    private static final Color bgcolor = Color.white;

    /* local panels */
    public SmithCanvas2 sc;
    public SmithMan2 sm;
    private SmithProbe2 sp;
    public SmithControls2 scon;

    public Button large, colore;
    public boolean colore_dark;

    /**
     * A single font shared by every instance, created once at size 11 and used for both buttons.
     */
    protected final static Font buttonfont = new Font("SansSerif", Font.PLAIN, 11);




    /* constructor */

    public SmithPanel2()
    {

        // With no layout manager, each child keeps the exact pixel bounds set below.
        setLayout(null);


        // E bottone large
        large = new Button("Reduce");
        add(large);
        large.setBackground(Color.white);
        large.setBounds(7, 7, 50, 20);
        large.setFont(buttonfont);


        colore = new Button("Color");
        add(colore);
        colore.setBackground(Color.white);
        colore.setBounds(514, 7, 50, 20);
        colore.setFont(buttonfont);
        colore_dark = false;


        setBackground(bgcolor);

        sc = new SmithCanvas2();
        add(sc);
        sc.setBounds(5, 5, 561, 561);

        // The readout and probe sit side by side at y = 571, just below the canvas, which ends at
        // 5 + 561 = 566.
        sm = new SmithMan2(250, 83);
        add(sm);
        sm.setBounds(6, 571, 250, 85);

        sp = new SmithProbe2(298, 37);
        add(sp);
        sp.setBounds(261, 571, 303, 37);

        scon = new SmithControls2();
        add(scon);
        scon.setBounds(268, 615, 296, 40);

        // add listener
        sc.addMouseListener(this);
        // Both listeners are needed, because drags arrive through the motion listener while
        // presses, releases and clicks arrive through the mouse listener.
        sc.addMouseMotionListener(this);


        // bottoni in basso nastro nero
        scon.imp.addItemListener(this);
        scon.adm.addItemListener(this);

        // All four checkboxes report to itemStateChanged, which tells them apart by event source.
        scon.swr.addItemListener(this);
        scon.swrline.addItemListener(this);

        // nastro in alto
        Panel ptop = new Panel();
        // Each black panel is larger than what it frames; for example, 5,570,252,87 surrounds the
        // readout at 6,571,250,85 by one pixel on every side. Added later, it sits lower in AWT
        // z-order, so only that rim shows.
        ptop.setBackground(Color.black);
        add(ptop);
        ptop.setBounds(5, 570, 252, 87);

        ptop = new Panel();
        ptop.setBackground(Color.black);
        add(ptop);
        ptop.setBounds(260, 570, 306, 40);

        // The beige panel fills the control area, and the black panel added after it lies behind,
        // leaving a rim of one pixel on the top and left and two on the right and bottom.
        ptop = new Panel();
        ptop.setBackground(new Color(236, 236, 221));
        add(ptop);
        ptop.setBounds(261, 615, 303, 40);

        ptop = new Panel();
        ptop.setBackground(Color.black);
        add(ptop);
        ptop.setBounds(260, 614, 306, 43);


    } // end constructor

    /** paint */

    public void paint(Graphics g)
    {
        // Draws a two-pixel bevel, darker along the bottom and right edges and brighter along the
        // top and left.
        g.setColor(bgcolor.darker());
        g.fillRect(0, getSize().height - 2, getSize().width, 2);
        g.fillRect(getSize().width - 2, 0, 2, getSize().height);

        g.setColor(bgcolor.brighter());
        g.fillRect(0, 0, 2, getSize().height - 1);
        g.fillRect(0, 0, getSize().width - 2, 2);
    }


    /**
     * Sends the same value to the chart and the readout so both stay in step.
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
     * Impedances are normalized by division, so z = 100 + j50 with scal = 50 becomes 2 + j1.
     */
    public synchronized void setZin(Complex z, double scal)
    {
        setZin(Complex.Divide(z, scal));
    }

    /**
     * Admittances are normalized by multiplication, so y = 0.02 + j0.01 with scal = 50 becomes 1 +
     * j0.5.
     */
    public synchronized void setYin(Complex y, double scal)
    {
        setYin(Complex.Multiply(y, scal));
    }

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


    /**
     * setalpha and setGammaFlag reach only the canvas; the readout is not told.
     */
    public synchronized void setalpha(double al)
    {
        sc.setalpha(al);
    }

    public synchronized void setGammaFlag(boolean v)
    {
        sc.setGammaFlag(v);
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
        // Unlike the Complex overloads of the same names, the boolean forms reach only the canvas.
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
        // Setting TIP_LINE here, and MODE_CROSSED in showProbe, keeps the icon matched to
        // whichever source last wrote the labels.
        sp.setmode(SmithProbe2.TIP_LINE);
    }


    public void mouseDragged(MouseEvent e)
    {
        showProbe();
    }

    /**
     * Plain moves are ignored, so only presses, releases, clicks and drags refresh the probe line.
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
     * Reads z and y from the canvas and treats any imaginary part above 1e200 as infinite. In that
     * case a fixed text is shown, in which an infinite z reads y as 0 and an infinite y reads z as
     * 0. Otherwise y is recomputed as 1/z, so the canvas y is used only for this check.
     */
    private void showProbe()
    {
        Complex z = sc.getZProbe();
        Complex y = sc.getYProbe();
        String strz;
        // The z test runs first, so if both parts exceed the threshold, the infinite-z text wins.
        if (Complex.Imaginary(z) > 1.0e200)
            strz = "z =  \u221e            y = 0.0 + j 0.0";
        else if (Complex.Imaginary(y) > 1.0e200)
            strz = "z =  0.0 + j 0.0         y =  \u221e     ";
        else
            strz = "z = " + z.toString(0, 5) + "       y = " + (Complex.Divide(1.0, z)).toString(0, 5);

        Complex gamma = sc.getGammaProbe();
        String gammaStr = "\u0393 = " + gamma.toString(1, 5);

        sp.setmode(SmithProbe2.MODE_CROSSED);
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
            // The readout switches to the same mode as the canvas and is refilled from values the
            // canvas already holds.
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
