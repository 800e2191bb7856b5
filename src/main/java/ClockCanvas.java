import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

/**
 * The small clock of StartStopClock: a dial whose hand moves one step of 360°/total for every
 * increment of the running time.
 */
public class ClockCanvas extends Canvas {

  private int time, total = 36, interval = 1, sleepTime = 100;
  private boolean running;

  public ClockCanvas() {
    setBackground(Color.white);
  }

  public synchronized void start() {
    running = true;
    repaint();
  }

  /** The hand moves one step. */
  public synchronized void increment() {
    time = (time + interval) % total;
    repaint();
  }

  /** The time now, the steps of a whole turn, and the steps of one increment. */
  public synchronized void setStatus(int time, int total, int interval) {
    this.total = total;
    this.interval = interval;
    this.time = time % total;
    repaint();
  }

  /** The pause between two steps, in milliseconds, written under the dial. */
  public synchronized void setSleepTime(int tick) {
    sleepTime = tick;
    repaint();
  }

  public synchronized void reset() {
    time = 0;
    running = false;
    repaint();
  }

  public void paint(Graphics g) {
    int d = Math.min(getSize().width, getSize().height) - 12, c = d/2 + 1;
    g.setColor(running ? new Color(0, 150, 0) : Color.gray);
    g.drawOval(1, 1, d, d);
    double a = 2.0*Math.PI*time/total;
    g.setColor(Color.red);
    g.drawLine(c, c, c + (int) Math.round(0.45*d*Math.sin(a)), c - (int) Math.round(0.45*d*Math.cos(a)));
    g.setColor(Color.black);
    g.setFont(g.getFont().deriveFont(9f));
    g.drawString(sleepTime + " ms", 1, getSize().height - 1);
  }
}
