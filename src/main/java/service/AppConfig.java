package service;

import android.media.AudioManager;

/** The audio-book player service (app.AppConfig) under the name the playback lines start it by. */
public class AppConfig extends app.AppConfig implements AudioManager.OnAudioFocusChangeListener {
    /** The static the R8 lines read before using the service class. */
    public static boolean isActive;

    /** The audio-focus listener PlayerFactory's focus request names: losing focus pauses playback. */
    @Override
    public void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            player.pause();
        }
    }
}
