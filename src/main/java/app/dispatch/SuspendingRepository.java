package app.dispatch;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import application.ApplicationHolder;

import coroutine.ApplicationOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A screen's settings by key, the scope its jobs run in, and the host whose view models it shares. */
public class SuspendingRepository extends androidx.fragment.app.DialogFragment {
    public final Map<String, String> settings = new HashMap<>();
    public final MutableStateFlow<RepositoryScope> stateFlow;
    /** The running jobs that cancelling its dialog stops; null while none runs. */
    public listeners.SourceListener sourceListener;
    public listeners.TaskHandle taskHandle;

    public SuspendingRepository(RepositoryScope scope) {
        stateFlow = StateFlowKt.MutableStateFlow(scope);
    }

    /** The host activity's view-model store, extras and factory. */
    public HostComponent getComponent() {
        return new HostComponent(requireActivity());
    }

    public void putSetting(String key, String value) {
        settings.put(key, value);
    }

    /** Reloads every setting from the app's preferences; the step finishes without suspending. */
    public static Object loadWithContext(SuspendingRepository repository, Object arg, Continuation continuation) {
        SharedPreferences preferences = ApplicationOwner.openApplicationDatabase(ApplicationHolder.getContext());
        for (String key : new ArrayList<>(repository.settings.keySet())) {
            repository.putSetting(key, preferences.getString(key, null));
        }
        return Unit.INSTANCE;
    }
}
