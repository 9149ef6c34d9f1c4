package functions;

/** Kotlin's Function0 under the name these callers import. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
