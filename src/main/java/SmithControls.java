import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Panel;

/**
 * The Smith chart's display controls: impedance or admittance chart (one group), the SWR circle
 * and the SWR line.
 */
public class SmithControls extends Panel {

  public Checkbox imp, adm, swr, swrline;

  public SmithControls() {
    setLayout(new GridLayout(1, 4));
    setBackground(new Color(236, 236, 221));
    Font f = new Font("SansSerif", Font.PLAIN, 10);
    CheckboxGroup group = new CheckboxGroup();
    imp = new Checkbox("Impedance", group, true);
    adm = new Checkbox("Admittance", group, false);
    swr = new Checkbox("SWR circle", false);
    swrline = new Checkbox("SWR line", false);
    for (Checkbox c : new Checkbox[] {imp, adm, swr, swrline}) {
      c.setFont(f);
      add(c);
    }
  }
}
