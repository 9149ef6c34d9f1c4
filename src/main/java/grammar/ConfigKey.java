package grammar;

import java.util.Objects;

/** A state reached for an alternative under a context (ANTLR's ATN config), as a key of the visited set. */
public final class ConfigKey {
    public final GrammarState state;
    public final int alt;
    public final CallContext context;

    public ConfigKey(GrammarState state, int alt, CallContext context) {
        this.state = state;
        this.alt = alt;
        this.context = context;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfigKey)) {
            return false;
        }
        ConfigKey other = (ConfigKey) o;
        return state == other.state && alt == other.alt && Objects.equals(context, other.context);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(state), alt, context);
    }
}
