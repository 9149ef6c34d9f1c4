/*
 * Releases a MediaPlayer once playback completes, using the player given at construction rather
 * than the callback argument.
 */
package app.fetch;

import android.media.MediaPlayer;

public final class PlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public PlayerReleaseListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        this.player.release();
    }
}
