/*
 * Shows a two-line text readout with a small icon to its left. The labels are filled either by
 * set, with ready-made strings, or by setxpos, which turns a position in wavelengths into distance
 * and phase texts. setmode chooses the icon: a red cross, a pair of red and green arcs, or none.
 * paint clears the background and then draws the icon, while update, reached through repaint,
 * redraws only the icon.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/**
 * Class SmithProbe : to give user feedback
 * this is the whole raw second line for SmithChart mode
 */

class SmithProbe extends Panel
{
    /**
     * Two labels stacked in a 2 by 1 grid, with index 0 on the top line and index 1 on the bottom.
     */
    Label lab[];
    /**
     * Chooses what draw_icon paints; it starts as MODE_CROSSED.
     */
    private int mode;
    final static int MODE_CROSSED = 2;
    final static int TIP_LINE = 1;

    private static final Color bcolor = new Color(236, 236, 236);


    /**    CONSTRUCTOR
     *
     */
    SmithProbe(int w1, int h1)
    {
        setLayout(null);
        setBackground(bcolor);

        Font f = new Font("SansSerif", Font.PLAIN, 11);
        Panel p = new Panel();
        p.setLayout(new GridLayout(2, 1));
        lab = new Label[2];
        lab[0] = new Label(" ", Label.LEFT);
        lab[1] = new Label(" ", Label.LEFT);
        lab[0].setFont(f);
        lab[1].setFont(f);

        p.add(lab[0]);
        p.add(lab[1]);
        add(p);
        // The label grid starts 20 pixels in, leaving the left strip free for the icon.
        p.setBounds(20, 1, w1 - 17, h1 - 1);
        mode = MODE_CROSSED;
    }


    public void paint(Graphics g)
    {
        int w = getSize().width;
        int h = getSize().height;


        // 236 grigio bkground nastri
        g.setColor(bcolor);
        g.fillRect(1, 1, w - 2, h - 2);
        draw_icon(g);
    }

    /**
     * Overriding update skips the background clear that Component.update performs, so a repaint
     * redraws only the icon area.
     */
    public void update(Graphics g)
    {
        draw_icon(g);
    }

    /** called by smithPanel:
     * aggiorna valori indicati a dx
     * 0..0.5 : if greater sub 0.5
     */

    public void setxpos(double x0)
    {
        // Positions up to 0.5 are shown as given, as d. Larger ones are reduced in 0.5 steps until
        // they are at most 0.5, which leaves them in (0, 0.5], and are labelled d'. Negative
        // positions take the first branch unchanged.
        double x = x0;
        if (x0 <= 0.5)
        {


            // 2βd is computed as 4πx rad or 720x degrees, so x = 0.125 gives 1.5708 rad = 90°. The
            // second line then gives 0.375, 4.7124 rad and 270°. Each value passes through
            // MaestroA.rounder with 4 before printing.
            lab[0].setText("d = " + MaestroA.rounder(x, 4)
                    + " \u03bb  \u00a6  2\u03b2 d = "
                    + MaestroA.rounder(2.0 * x * 2.0 * Math.PI, 4) + " rad = "
                    + MaestroA.rounder(2.0 * x * 2.0 * 180.0, 4) + "\u00ba");

            lab[1].setText("0.5\u03bb-d = " + MaestroA.rounder(0.5 - x, 4)
                    + " \u03bb"
                    + " \u00a6  2\u03b2 (0.5\u03bb-d) = "
                    + MaestroA.rounder(2.0 * (0.5 - x) * 2.0 * Math.PI, 4)
                    + " rad = "
                    + MaestroA.rounder(2.0 * (0.5 - x) * 2.0 * 180.0, 4)
                    + "\u00ba");

            repaint();


        }
        else
        {
            while (x > 0.5) x -= 0.5;

            // For example, x0 = 0.8 becomes 0.3 and shows d' = 0.3 with 2βd' = 3.7699 rad = 216°.
            lab[0].setText("d' = " + MaestroA.rounder(x, 4)
                    + " \u03bb  \u00a6  2\u03b2 d' = "
                    + MaestroA.rounder(2.0 * x * 2.0 * Math.PI, 4) + " rad = "
                    + MaestroA.rounder(2.0 * x * 2.0 * 180.0, 4) + "\u00ba");

            lab[1].setText("0.5\u03bb-d' = " + MaestroA.rounder(0.5 - x, 4)
                    + " \u03bb"
                    + " \u00a6 2\u03b2 (0.5\u03bb-d') = "
                    + MaestroA.rounder(2.0 * (0.5 - x) * 2.0 * Math.PI, 4)
                    + " rad = "
                    + MaestroA.rounder(2.0 * (0.5 - x) * 2.0 * 180.0, 4)
                    + "\u00ba");


            repaint();

        }

    }

    /** called by smithPanel: write texts to render the probe (indicatzion by the red cross)
     */

    public void set(String v1, String v2)
    {

        // Writes both lines as given and leaves the mode alone, so callers set the mode
        // themselves.
        lab[0].setText(v1);
        lab[1].setText(v2);

    }


    private void draw_icon(Graphics g)
    {
        // Limits all icon drawing to the left quarter of the panel, inset by 2 pixels.
        g.clipRect(2, 2, getSize().width / 4, getSize().height - 2);

        // TIP_LINE draws a red and a green thick arc, one above the other, through MaestroG.
        // MODE_CROSSED draws the chart's red cross at (10, 10), and any other mode only clears the
        // icon area.
        if (mode == SmithProbe.TIP_LINE)
        {

            g.setColor(bcolor);
            g.fillRect(1, 1, 20, 25);
            g.getFontMetrics();
            MaestroG.drawArcThick(g, 5.0, 4.0, 10.0, 40.0, 180.0, 3,
                    new Color(250, 0, 0));
            MaestroG.drawArcThick(g, 5.0, 20.0, 10.0, 40.0, 180.0, 3,
                    new Color(0, 220, 0));


        }
        else if (mode == SmithProbe.MODE_CROSSED)
        {

            int x = 10;
            int y = 10;

            g.setColor(bcolor);
            g.fillRect(1, 1, 20, 32);

            SmithCanvas.plot_red_cross(g, x, y);
        }
        else
        {
            g.setColor(bcolor);
            g.fillRect(1, 1, 20, 32);

        }

        g.dispose();
    }

    /**
     * SmithProbeModes : TIP_LINE, MODE_CROSSED, anything else draws no icon
     */
    public synchronized void setmode(int m)
    {
        // Repainting right after storing the mode makes the icon change at once through update.
        mode = m;
        repaint();
    }

}  /*    SmithProbe  */
