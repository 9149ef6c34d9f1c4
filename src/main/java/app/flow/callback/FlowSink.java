package app.flow.callback;

/** A flow collector (PendingValue): resume is its emit, which its continuation re-enters. */
public interface FlowSink extends PendingValue {
}
