package app.transform;

import kotlin.jvm.functions.Function1;

/** A one-argument function (Function1); retainIfContained is its invoke. */
public interface Transformer extends Function1<Object, Object> {
    Object retainIfContained(Object value);

    @Override
    default Object invoke(Object value) {
        return retainIfContained(value);
    }
}
