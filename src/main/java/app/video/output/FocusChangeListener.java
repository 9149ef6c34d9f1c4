/*
 * Turns AudioManager focus-change codes into focus and player-state updates on the wrapped
 * ButtonAction.
 */
package app.video.output;

import android.media.AudioManager;

import app.strings.PathStringUtils;

public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

    public final ButtonAction player;

    public FocusChangeListener(ButtonAction exoPlayerImpl) {
        this.player = exoPlayerImpl;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        ButtonAction player = this.player;

        // Fails with NullPointerException before any branch if player is null.
        player.getClass();
        // Per AudioManager constants: -3 (can duck) only sets player state 4. -2 (transient loss)
        // sets focus 0 and state 3. -1 (loss) sets focus -1, pauses, then sets state 1. 1 (gain)
        // sets state 2 and focus 1. Anything else is only logged.
        if (i != -3 && i != -2) {
            if (i != -1) {
                if (i != 1) {
                    PathStringUtils.warn("Unknown focus change type: ", i);
                    return;
                }
                player.setPlayerState(2);
                player.setFocusState(1);
                return;
            }
            player.setFocusState(-1);
            player.pausePlayer();
            player.setPlayerState(1);
            return;
        }
        if (i != -2) {
            player.setPlayerState(4);
            return;
        }
        player.setFocusState(0);
        player.setPlayerState(3);
    }
}
