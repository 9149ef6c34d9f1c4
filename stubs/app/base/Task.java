// Stand-in for the player's background state handler's foreground update: hands the new value to the holder.
package app.base;

import ui.toast.Toaster;

public final class Task implements Runnable {
    private final Toaster owner;
    private final Object value;

    public Task(Toaster owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        owner.shown = value;
    }
}
