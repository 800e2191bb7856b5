import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Stroke;
import java.awt.image.ImageObserver;

/**
 * Drawing helpers: text with lowered (sub) and raised (super) smaller parts, symbols and ∞ signs,
 * in the Graphics' current colour, plus circles, thick arcs, arrows and GridBagLayout cells.
 */
public class MaestroG {

  /**
   * Draws the parts one after the other from (x, y). Each character of styles sets its part:
   * n sans serif, b bold sans serif, s serif, i serif italic, _ lowered, ^ raised, 8 an ∞ sign.
   * The Graphics keeps the font it had.
   */
  private static int run(Graphics g, int size, int x, int y, String styles, String... parts) {
    Font font = g.getFont();
    for (int k = 0; k < parts.length; k++) {
      char c = styles.charAt(k);
      String s = c == '8' ? " \u221E " + parts[k] : parts[k];
      Font f = new Font(c == 's' || c == 'i' ? "Serif" : "SansSerif", c == 'b' ? Font.BOLD : c == 'i' ? Font.ITALIC : Font.PLAIN, size);
      int dy = 0;
      if (c == '_' || c == '^') {
        f = f.deriveFont(Math.max(1f, size * 0.7f));
        dy = c == '_' ? size / 3 : -size * 2 / 5;
      }
      g.setFont(f);
      g.drawString(s, x, y + dy);
      x += g.getFontMetrics().stringWidth(s);
    }
    g.setFont(font);
    return x;
  }

  public static void subscripter(String a, String sub, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "n_n", a, sub, c);
  }

  public static void subscripterB(String a, String sub, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "b_b", a, sub, c);
  }

  public static void subscripterS(String a, String sub, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "s_s", a, sub, c);
  }

  public static void subscripterSS(String a, String sub, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "s_n", a, sub, c);
  }

  public static void subscripterSS3(String a, String sub, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "s_s", a, sub, c);
  }

  public static void subscripterSSym(String a, String sub, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "i_n", a, sub, c);
  }

  public static void subscripterSymFirst2I(String a, String sub, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "i_n", a, sub, c);
  }

  public static void subscripterSanSym2(String a, String sub, String c, String symbol, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "n_ns", a, sub, c, symbol);
  }

  /** a ∞ b, then c lowered, then d. */
  public static void subscripterInfinityOne(String a, String b, String c, String d, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "n8_n", a, b, c, d);
  }

  /** a, b lowered, c ∞ d, then e. */
  public static void subscripterInfinityTwo(String a, String b, String c, String d, String e, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "n_n8n", a, b, c, d, e);
  }

  public static void superscripter(String a, String sup, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "n^n", a, sup, c);
  }

  public static void superscripter2(String symbol, String a, String sup, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "sn^n", symbol, a, sup, c);
  }

  public static void superscripter2B(String symbol, String a, String sup, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "sb^b", symbol, a, sup, c);
  }

  public static void subsub(String a, String sub1, String b, String sub2, String c, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "n_n_n", a, sub1, b, sub2, c);
  }

  /** a, b in italics, c lowered, d, e lowered, f. */
  public static void subIsub(String a, String b, String c, String d, String e, String f, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "ni_n_n", a, b, c, d, e, f);
  }

  public static void subsubsubsubsup(String a, String s1, String b, String s2, String c, String s3, String d, String s4, String e, String sup,
      Graphics g, int size, int x, int y) {
    run(g, size, x, y, "n_n_n_n_n^", a, s1, b, s2, c, s3, d, s4, e, sup);
  }

  public static void SansNosansSymb2(String a, String b, String symbol, Graphics g, int size, int x, int y) {
    run(g, size, x, y, "nss", a, b, symbol);
  }

  /** a, then the image at text height, then b. */
  public static void TxtImgTxt(String a, Image img, String b, Graphics g, int size, int x, int y, ImageObserver obs) {
    SupTxtImgTxt(a, "", img, b, g, size, x, y, obs);
  }

  /** a, sup raised, the image at text height, then b. */
  public static void SupTxtImgTxt(String a, String sup, Image img, String b, Graphics g, int size, int x, int y, ImageObserver obs) {
    x = run(g, size, x, y, "n^", a, sup);
    g.drawImage(img, x + size / 4, y - size * 4 / 5, size * 4 / 5, size * 4 / 5, obs);
    run(g, size, x + size * 5 / 4, y, "n", b);
  }

  /** Fills a circle of the given diameter centred on (x, y). */
  public static void fillCircle(int x, int y, int diameter, Graphics g) {
    g.fillOval(x - diameter / 2, y - diameter / 2, diameter, diameter);
  }

  /** Outlines a circle of the given diameter centred on (x, y). */
  public static void drawCircle(int x, int y, int diameter, Graphics g) {
    g.drawOval(x - diameter / 2, y - diameter / 2, diameter, diameter);
  }

  /**
   * Draws, with a stroke of the given width and colour, the arc of the circle of the given size
   * whose bounding square starts at (x, y), from start degrees over extent degrees.
   */
  public static void drawArcThick(Graphics g, double x, double y, double size, double start, double extent, int width, Color color) {
    Graphics2D g2 = (Graphics2D) g;
    Stroke old = g2.getStroke();
    g2.setColor(color);
    g2.setStroke(new BasicStroke(width));
    g2.drawArc((int) x, (int) y, (int) size, (int) size, (int) start, (int) extent);
    g2.setStroke(old);
  }

  /** Draws an arrow head with its tip at (x, y): direction 1 up, 2 down, 3 left, 4 right. */
  public static void drawArrowScaled(int x, int y, int direction, double scale, Graphics g) {
    int l = (int) Math.ceil(6 * scale), w = (int) Math.ceil(3 * scale);
    int[] px, py;
    if (direction == 1) { px = new int[] {x, x - w, x + w}; py = new int[] {y, y + l, y + l}; }
    else if (direction == 2) { px = new int[] {x, x - w, x + w}; py = new int[] {y, y - l, y - l}; }
    else if (direction == 3) { px = new int[] {x, x + l, x + l}; py = new int[] {y, y - w, y + w}; }
    else { px = new int[] {x, x - l, x - l}; py = new int[] {y, y - w, y + w}; }
    g.fillPolygon(px, py, 3);
  }

  /** Adds c to a GridBagLayout container in the cell (x, y) spanning w by h, with weights wx, wy. */
  public static void addComponent(Container container, Component c, int x, int y, int w, int h, int wx, int wy) {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    gbc.weightx = wx;
    gbc.weighty = wy;
    gbc.fill = GridBagConstraints.BOTH;
    container.add(c, gbc);
  }
}
