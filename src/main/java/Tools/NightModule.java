package Tools;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of a lazily built shared value, chosen by id. The one id the tree builds (22, for
 * app.coroutines.SharedConfig) is read by no line, so no value is known for it.
 */
public final class NightModule implements Function0<Object> {
    public final int id;

    public NightModule(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("no value for " + id);
    }
}
