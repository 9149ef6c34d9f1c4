/*
 * Registers a listener through the observer's onStart and removes it through onStop. Of two
 * commits to the same key, only the one between those calls must be recorded.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.book.PreferenceChangeListener;

@RunWith(RobolectricTestRunner.class)
public class PreferenceListenerObserverTest {
    @Test
    public void changesReachTheListenerOnlyBetweenStartAndStop() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("observer", Context.MODE_PRIVATE);
        List<String> keys = new ArrayList<>();
        PreferenceChangeListener listener = (p, key) -> keys.add(key);
        PreferenceListenerObserver observer = new PreferenceListenerObserver(prefs, listener, null);

        // The null owner is cast to pick the onStart overload that takes
        // app.reader2.LifecycleOwner.
        observer.onStart((app.reader2.LifecycleOwner) null);
        // commit rather than apply, so the write has finished before the observer stops.
        prefs.edit().putInt("fontSize", 20).commit();
        observer.onStop((app.reader2.LifecycleOwner) null);
        prefs.edit().putInt("fontSize", 22).commit();

        assertEquals(List.of("fontSize"), keys);
    }
}
