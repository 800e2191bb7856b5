/** The large Smith chart's controls, the same four as SmithControls. */
public class SmithControls2 extends SmithControls {
}
