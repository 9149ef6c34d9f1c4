package task;

/** media3's video event dispatcher: owner is the listener its events go to. */
public final class PlayerTask {
    public final Object owner;

    public PlayerTask(Object owner) {
        this.owner = owner;
    }
}
