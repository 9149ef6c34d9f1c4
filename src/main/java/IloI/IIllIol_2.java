package IloI;

import kotlin.comparisons.ComparisonsKt;

/** Kotlin's comparisons under the name these lines use. */
public final class IIllIol_2 {
    public static int oIlo1O1olo(Comparable a, Comparable b) { return ComparisonsKt.compareValues(a, b); }
}
