package collectors;

import java.util.Collections;
import java.util.Set;

/** Characteristics sets for collectors. */
public final class CollectorFlags {
    private CollectorFlags() {}

    /** No characteristics: the finisher runs and the order is kept. */
    public static final Set DEFAULT_CHARACTERISTICS = Collections.emptySet();
}
