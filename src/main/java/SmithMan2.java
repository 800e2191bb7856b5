/** The large Smith chart's readout: SmithMan with the sizes of a state of its own. */
class SmithMan2 extends SmithMan {

  SmithMan2(int sx, int sy) {
    super(sx, sy, new Trans_State());
  }
}
