/*
 * Captures Object as the type argument of a Hutool TypeReference for runtime lookup.
 */
package app.coroutines;

import cn.hutool.core.lang.TypeReference;

public final class AnyTypeToken extends TypeReference<Object> {}
