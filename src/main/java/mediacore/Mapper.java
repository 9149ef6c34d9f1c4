package mediacore;

import com.google.common.base.Function;

/** Guava's function, as media3 passes them. */
public interface Mapper extends Function<Object, Object> {
}
