package typeref;

/** Hutool's TypeReference: keeps the subclass's type argument, read through getType. */
public abstract class TypeCapture<T> extends cn.hutool.core.lang.TypeReference<T> {
}
