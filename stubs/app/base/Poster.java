// Stand-in for the player's handler wrapper (media3's HandlerWrapper): posts to its handler.
package app.base;

import android.os.Handler;

public class Poster {
    public final Handler handler;

    public Poster(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable task) {
        return handler.post(task);
    }
}
