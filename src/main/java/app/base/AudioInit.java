package app.base;

import androidx.media3.common.util.ConditionVariable;

/** media3's ConditionVariable, opened once the audio manager is looked up; init is its open. */
public class AudioInit extends ConditionVariable {
    public void init() {
        open();
    }
}
