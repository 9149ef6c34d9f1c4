package common;

import androidx.media3.common.util.ConditionVariable;

import app.base.AudioInit;

/** media3's ConditionVariable: the background task opens it once the audio manager is stored. */
public class Latch extends ConditionVariable implements AudioInit {
    @Override
    public void init() {
        open();
    }

    public void await() {
        blockUninterruptible();
    }
}
