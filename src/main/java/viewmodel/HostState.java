package viewmodel;

import androidx.lifecycle.MutableLiveData;

/** The host's loading state, which SelectionResetContinuation sets back to false. */
public final class HostState {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
}
