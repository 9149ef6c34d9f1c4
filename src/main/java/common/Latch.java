package common;

import app.base.AudioInit;

/** media3's ConditionVariable: the background task opens it once the audio manager is stored. */
public class Latch extends AudioInit {
    public void await() {
        blockUninterruptible();
    }
}
