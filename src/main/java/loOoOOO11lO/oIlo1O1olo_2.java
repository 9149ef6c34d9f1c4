package loOoOOO11lO;

import kotlin.ranges.RangesKt;

/** Kotlin's RangesKt; II1l is until. */
public final class oIlo1O1olo_2 {
    private oIlo1O1olo_2() {
    }

    public static l1lIoO1l.IIlO1l_2 II1l(int from, int to) {
        return new l1lIoO1l.IIlO1l_2(RangesKt.until(from, to));
    }
}
