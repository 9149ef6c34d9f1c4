package runner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/** A screen that runs its model's task when a screen it started returns RESULT_OK. */
public class TaskRunnerScreen extends AppCompatActivity {
    /** Read before a result is handled to load this class first, as its own lambdas did. */
    public static int stable;

    public TaskRunnerViewModel getViewModel() {
        return new ViewModelProvider(this).get(TaskRunnerViewModel.class);
    }
}
