package player;

import activities.PlayerActivity;

/** The audio-book player screen, whose buttons send the player's commands. */
public class PlayerPage extends PlayerActivity {
    /** Read before a command to load this class first, as its own lambdas did. */
    public static int classInit;
}
