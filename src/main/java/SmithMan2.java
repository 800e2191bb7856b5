/** The large Smith chart's readout: SmithMan at the fixed pixel sizes of SmithPanel2 (scale 1). */
class SmithMan2 extends SmithMan {

  SmithMan2(int sx, int sy) {
    super(sx, sy, new Trans_State() {
      double scale() { return 1.0; }
    });
  }
}
