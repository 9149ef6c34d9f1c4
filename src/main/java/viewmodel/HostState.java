package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The state a host screen shows: whether it is loading. */
public class HostState extends ViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
}
