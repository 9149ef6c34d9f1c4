package runner;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import coroutine.ApplicationOwner;

/** The task runner screen's model: its task 23 reloads what the screen shows. */
public class TaskRunnerViewModel extends ApplicationOwner {
    /** Counts the reloads; the screen shows its content again on each. */
    public final MutableLiveData<Integer> reloads = new MutableLiveData<>(0);

    public TaskRunnerViewModel(Application application) {
        super(application);
    }

    public Object runTask(int kind) {
        Integer count = reloads.getValue();
        reloads.postValue(count == null ? 1 : count + 1);
        return kotlin.Unit.INSTANCE;
    }
}
