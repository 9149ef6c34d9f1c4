package func;

import java.util.function.Function;

/** java.util.function.Function (the form Hutool's StrJoiner.append takes). */
public interface Mapper extends Function<Object, Object> {
}
