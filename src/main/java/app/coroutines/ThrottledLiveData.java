package app.coroutines;

import androidx.lifecycle.MutableLiveData;

/**
 * The live data that passes values on at most once per delay (SizedBuffer), under the name the
 * dispatch runnable's flush case uses.
 */
public abstract class ThrottledLiveData extends MutableLiveData<Object> {
    public static void flushPending(ThrottledLiveData liveData) {
        SizedBuffer.flushPending((SizedBuffer) liveData);
    }
}
