/*
 * Drives the small and the large Smith chart panels the way a mouse or a checkbox would, then
 * reads back what they show: the two probe readouts, the admittance held by the chart model, and
 * the pixels of the painted SWR circle. Each test builds its own panel, SmithPanel on a fresh
 * Trans_State and SmithPanel2 with none, so tests share no state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** The small and the large Smith chart, used through their panels. */
public class SmithChartTest {

  /**
   * Looks only at the panel's direct children and returns the first probe of either kind as
   * {impedance line, reflection line}; with neither present it fails the test instead of returning
   * null.
   */
  private static String[] probeReadout(Container panel) {
    for (Component c : panel.getComponents()) {
      if (c instanceof SmithProbe) return new String[] {((SmithProbe) c).lab[0].getText(), ((SmithProbe) c).lab[1].getText()};
      if (c instanceof SmithProbe2) return new String[] {((SmithProbe2) c).lab[0].getText(), ((SmithProbe2) c).lab[1].getText()};
    }
    throw new AssertionError("no probe readout in the panel");
  }

  /**
   * dispatchEvent hands the press straight to the canvas's listeners, so the panel never has to be
   * shown in a window.
   */
  private static void press(SmithCanvas sc, int x, int y) {
    sc.dispatchEvent(new MouseEvent(sc, MouseEvent.MOUSE_PRESSED, 0L, 0, x, y, 1, false));
  }

  @Test
  public void pressAtTheCentreReadsAMatch() {
    SmithPanel panel = new SmithPanel(new Trans_State());
    press(panel.sc, panel.sc.cx(), panel.sc.cy());
    String[] r = probeReadout(panel);
    assertTrue(r[0], r[0].startsWith("z = 1.0 + j 0.0"));
    assertTrue(r[1], r[1].startsWith("\u0393 = 0.0 \u2220"));
  }

  @Test
  public void pressOnTheLeftEdgeReadsAShort() {
    SmithPanel2 panel = new SmithPanel2();
    // The left end of the horizontal diameter is Γ = -1, magnitude 1 at 180°, where z is 0 and the
    // readout shows ∞.
    press(panel.sc, panel.sc.cx() - panel.sc.radius(), panel.sc.cy());
    String[] r = probeReadout(panel);
    assertTrue(r[0], r[0].startsWith("z =  0.0 + j 0.0") && r[0].contains("\u221e"));
    assertEquals("\u0393 = 1.0 \u2220 180.0\u00ba", r[1]);
  }

  @Test
  public void admittanceModeMarksTheInverse() {
    SmithPanel panel = new SmithPanel(new Trans_State());
    panel.setZin(new Complex(100.0, 50.0), 50.0);                 // z = 2 + j1
    panel.scon.adm.setState(true);
    panel.itemStateChanged(new ItemEvent(panel.scon.adm, ItemEvent.ITEM_STATE_CHANGED, panel.scon.adm, ItemEvent.SELECTED));
    assertEquals(0.4, panel.sm.Yin.Real(), 1e-12);                 // 1 / (2 + j1) = 0.4 - j0.2
    assertEquals(-0.2, panel.sm.Yin.Imaginary(), 1e-12);
  }

  @Test
  public void swrCircleRadiusIsTheLoadReflection() {
    SmithPanel panel = new SmithPanel(new Trans_State());
    panel.setZL(new Complex(150.0, 0.0), 50.0);                    // Γ_L = 0.5
    panel.set_swr_circle(true);
    SmithCanvas sc = panel.sc;
    BufferedImage img = new BufferedImage(sc.getWidth(), sc.getHeight(), BufferedImage.TYPE_INT_RGB);
    sc.paint(img.getGraphics());
    int found = -1;
    // Γ_L = (150 - 50)/(150 + 50) = 0.5, so the circle should cross the vertical axis half a
    // radius above the centre; the first pixel with high red and blue and low green counts as the
    // circle, within 2 px.
    for (int y = sc.cy() - 1; y > sc.cy() - sc.radius(); y--) {     // up the vertical axis from the centre
      int p = img.getRGB(sc.cx(), y), r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
      if (r > 180 && b > 180 && g < 120) { found = sc.cy() - y; break; }
    }
    assertEquals(sc.radius()/2.0, found, 2.0);
  }
}
