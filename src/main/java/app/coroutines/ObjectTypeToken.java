/*
 * Captures Object as the type argument of a Hutool TypeReference.
 */
package app.coroutines;

import cn.hutool.core.lang.TypeReference;

public final class ObjectTypeToken extends TypeReference<Object> {}
