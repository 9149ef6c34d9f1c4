/*
 * Keeps a SharedPreferences change listener registered only while its lifecycle is active. onStart
 * and onResume register it, onStop and onDestroy unregister it, and onDestroy also detaches this
 * observer from the lifecycle registry reached through the holder's host.
 */
package app.coroutines;

import android.content.SharedPreferences;
import app.book.PreferenceChangeListener;
import app.book.PreferenceHolder;
import app.reader2.LifecycleObserver;
import app.reader2.LifecycleOwner;
import app.reader2.LifecycleRegistry;

public final class PreferenceListenerObserver implements LifecycleObserver {

    public final SharedPreferences preferences;
    public final PreferenceChangeListener listener;
    public final PreferenceHolder owner;

    public PreferenceListenerObserver(
            SharedPreferences preferences,
            PreferenceChangeListener listener,
            PreferenceHolder owner) {
        super();
        this.preferences = preferences;
        this.listener = listener;
        this.owner = owner;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        // The preferences keep one entry per listener, so registering again after onStart adds no
        // second callback.
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.listener);
        ((LifecycleRegistry) this.owner.host.lifecycle).removeObserver(this);
    }
}
