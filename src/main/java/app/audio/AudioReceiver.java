package app.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.media3.common.util.BackgroundExecutor;

import app.dispatch.DispatchTask;

/**
 * media3's network type receiver: kind 5 classifies the network again on a background thread
 * whenever connectivity changes, for the observer in owner.
 */
public final class AudioReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public AudioReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BackgroundExecutor.get().execute(new DispatchTask(this, 25, context));
    }
}
