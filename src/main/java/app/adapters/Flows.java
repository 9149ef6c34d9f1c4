package app.adapters;

import kotlinx.coroutines.flow.Flow;

/** kotlinx flows, as the DAOs name them. */
public final class Flows {
    private Flows() {
    }

    public interface FlowCollector<T> extends Flow<T> {
    }
}
