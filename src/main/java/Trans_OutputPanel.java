import java.awt.Color;
import java.awt.Dimension;
import java.awt.Panel;
import java.awt.ScrollPane;

/**
 * The Output view, in the Smith chart's place: the values independent of the position (canvas1:
 * SWR, V+, first maximum and minimum, powers), the values at the cursor d (canvas3) and the line
 * sections (StubOutputCanvas), one under the other in a scrolling column.
 */
public class Trans_OutputPanel extends Panel {

  public SpaceIndependentCanvas canvas1;
  public SpaceDependentCanvas canvas3;
  public StubOutputCanvas canvas2;

  public Trans_OutputPanel(Trans_State state) {
    setLayout(null);
    setBackground(Color.white);
    canvas1 = new SpaceIndependentCanvas(state);
    canvas3 = new SpaceDependentCanvas(state);
    canvas2 = new StubOutputCanvas(state);

    Panel column = new Panel();
    column.setLayout(null);
    column.setBackground(new Color(236, 236, 236));
    int w = state.s290, h1 = state.s185, h3 = state.s350, h2 = state.s325;
    column.add(canvas1);
    column.add(canvas3);
    column.add(canvas2);
    canvas1.setBounds(0, 0, w, h1);
    canvas3.setBounds(0, h1, w, h3);
    canvas2.setBounds(0, h1 + h3, w, h2);
    column.setPreferredSize(new Dimension(w, h1 + h3 + h2));

    ScrollPane scroll = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
    scroll.add(column);
    add(scroll);
    scroll.setBounds(0, 0, state.s311, state.s395);
  }
}
