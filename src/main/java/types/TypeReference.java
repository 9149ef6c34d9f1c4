package types;

/** Hutool's TypeReference: keeps the subclass's type argument, read through getType. */
public abstract class TypeReference<T> extends cn.hutool.core.lang.TypeReference<T> {
}
