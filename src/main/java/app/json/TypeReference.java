package app.json;

/** Hutool's TypeReference: a subclass keeps its type argument, read through getType. */
public abstract class TypeReference<T> extends cn.hutool.core.lang.TypeReference<T> {
}
