/*
 * Guava's Lists.transform, a lazy view that applies the function on each read.
 */
package collect;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

public final class Sequences {
    public static List transform(List list, Function function) { return Lists.transform(list, function); }
}
