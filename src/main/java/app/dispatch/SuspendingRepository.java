package app.dispatch;

import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Settings by key, and the scope its jobs run in. */
public class SuspendingRepository {
    public final Map<String, String> settings = new HashMap<>();
    public final MutableStateFlow<RepositoryScope> stateFlow;
    /** The running jobs that cancelling its dialog stops; null while none runs. */
    public listeners.SourceListener sourceListener;
    public listeners.TaskHandle taskHandle;

    public SuspendingRepository(RepositoryScope scope) {
        stateFlow = StateFlowKt.MutableStateFlow(scope);
    }

    public void putSetting(String key, String value) {
        settings.put(key, value);
    }
}
