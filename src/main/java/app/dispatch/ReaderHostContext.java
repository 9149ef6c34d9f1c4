package app.dispatch;

/** The user-agent settings screen as the host of the view models it shares with its activity. */
public class ReaderHostContext extends UserAgentSettings {
    /** The host activity's view-model store, extras and factory. */
    public HostComponent getComponent() {
        return new HostComponent(requireActivity());
    }
}
