package app.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.support.CommonUtils;

/** Takes the headset's and other devices' media-button broadcasts to the player and read aloud. */
public class MediaButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CommonUtils.handleMediaButtonIntent(context, intent);
    }
}
