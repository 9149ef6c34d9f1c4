package reflect;

/** hutool's type reference: a subclass captures its type argument. */
public abstract class TypeReference<T> extends cn.hutool.core.lang.TypeReference<T> {
}
