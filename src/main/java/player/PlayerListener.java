package player;

import androidx.media3.common.Player;

/** media3's player listener. */
public interface PlayerListener extends Player.Listener {
}
