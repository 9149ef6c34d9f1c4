package OoI1;

/** media3's FlagSet as the R8 lines pass it: the events that happened in one listener iteration. */
public final class oOl1 {
}
