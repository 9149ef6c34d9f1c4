// Stand-in for the player's 4G / 5G-NSA check on API 31+ (media3's own NetworkTypeObserver does this work): asks nothing.
package app.base;

import android.content.Context;

public final class Permissions {
    private Permissions() {
    }

    public static void request(Context context, NetworkReceiver observer) {
    }
}
