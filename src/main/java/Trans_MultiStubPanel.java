import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;

/**
 * The Line/Stub view: the line section from the load to the stub (stp1), the stub (stpnew2) and
 * the section from the stub to the generator (stp2), one under the other in a scrolling column;
 * stp3 to stp10 are further sections that Trans keeps hidden. "Set Load" takes Trans back to the
 * load view.
 */
public class Trans_MultiStubPanel extends Panel {

  private static final Color bgcolor = new Color(236, 236, 236);

  public Button SetLoad;
  public StubPanel stp1;
  public StubPanel2 stp2, stp3, stp4, stp5, stp6, stp7, stp8, stp9, stp10;
  public StubPanelNew stpnew2;

  public Trans_MultiStubPanel(String titulo, Trans_State state) {
    setLayout(null);
    setBackground(bgcolor);
    Color line = new Color(0, 0, 160), stub = new Color(160, 0, 0);

    Label title = new Label(titulo, Label.LEFT);
    title.setFont(new Font("SansSerif", Font.BOLD, state.font14));
    SetLoad = new Button("<<  Set  Load");
    SetLoad.setBackground(Color.white);
    SetLoad.setFont(new Font("SansSerif", Font.PLAIN, state.font11));
    add(title);
    add(SetLoad);
    title.setBounds(state.s10, state.s5, state.s140, state.s20);
    SetLoad.setBounds(state.s155, state.s5, state.s150, state.s18);

    stp1 = new StubPanel("Line 1", new Stub(state.Section_length_ref[0], 0.0, state.ZIMP[0], true, false, true), state, line);
    stpnew2 = new StubPanelNew("Stub", new Stub(state.Stub_Length, 0.0, state.ZIMP[0], true, !state.StubIsShort, true), state, stub);
    StubPanel2[] more = new StubPanel2[9];
    for (int i = 0; i < 9; i++) {
      more[i] = new StubPanel2("Line " + (i + 2), new Stub(state.Section_length_ref[i + 1], 0.0, state.ZIMP[i + 1], true, false, true), state, line);
    }
    stp2 = more[0]; stp3 = more[1]; stp4 = more[2]; stp5 = more[3]; stp6 = more[4];
    stp7 = more[5]; stp8 = more[6]; stp9 = more[7]; stp10 = more[8];

    // The column, from the load: a caption over each panel
    Panel column = new Panel();
    column.setLayout(null);
    column.setBackground(bgcolor);
    String[] captions = {"Line section from the load to the stub", "Shunt stub", "Line section from the stub to the generator"};
    Panel[] shown = {stp1, stpnew2, stp2};
    int w = state.s290, y = 0;
    for (int i = 0; i < 3; i++) {
      Label caption = new Label(captions[i], Label.LEFT);
      caption.setFont(new Font("SansSerif", Font.BOLD, state.font11));
      caption.setForeground(i == 1 ? stub : line);
      column.add(caption);
      caption.setBounds(state.s5, y, w, state.s18);
      column.add(shown[i]);
      shown[i].setBounds(0, y + state.s18, w, state.s100);
      y += state.s18 + state.s100 + state.s5;
    }
    for (int i = 1; i < 9; i++) {
      column.add(more[i]);
      more[i].setBounds(0, y, w, state.s100);
    }
    column.setPreferredSize(new Dimension(w, y));

    ScrollPane scroll = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);
    scroll.add(column);
    add(scroll);
    scroll.setBounds(0, state.s28, state.s311, state.s230 - state.s28);
  }
}
