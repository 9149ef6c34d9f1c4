package l1oooOIOO1;

import OoI1.oOl1;

/** media3's ListenerSet.IterationFinishedEvent as the R8 lines write it: lIolI11Ooo1 is its invoke. */
public interface Oo1o1o1l11II_2 {
    void lIolI11Ooo1(Object listener, oOl1 flags);
}
