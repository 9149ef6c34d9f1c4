package player;

/** media3's player under the name the progress loop reads its positions from. */
public final class Player {
    public final androidx.media3.common.Player player;

    public Player(androidx.media3.common.Player player) {
        this.player = player;
    }

    public long position() {
        return player.getCurrentPosition();
    }

    public long bufferedPosition() {
        return player.getBufferedPosition();
    }

    public long duration() {
        return player.getDuration();
    }
}
