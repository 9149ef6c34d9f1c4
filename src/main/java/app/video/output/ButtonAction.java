package app.video.output;

/**
 * Audio focus state of a player as the focus listener reports it: the focus state (-1 lost, 0
 * lost for a while, 1 held), the player state and whether playback was paused on focus loss.
 */
public final class ButtonAction {
    public int focusState;
    public int playerState;
    public boolean paused;

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    public void setPlayerState(int playerState) {
        this.playerState = playerState;
    }

    public void pausePlayer() {
        paused = true;
    }
}
