package OI1oIoIIooI1;

import kotlinx.coroutines.CoroutineStart;

/** kotlinx's CoroutineStart; start is the real constant of the same name. */
public enum oO11oOOlll_2 {
    DEFAULT;

    public final CoroutineStart start = CoroutineStart.valueOf(name());
}
