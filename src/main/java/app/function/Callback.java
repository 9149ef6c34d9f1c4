package app.function;

/** Kotlin's Function1 under the name the explore holders give their click callback. */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
}
