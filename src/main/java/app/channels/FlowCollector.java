package app.channels;

/** kotlinx's FlowCollector under the name the callback-flow continuation imports. */
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
