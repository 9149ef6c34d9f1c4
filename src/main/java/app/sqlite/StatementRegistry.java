/*
 * Reacts to invalidation by clearing idle statements held in a Registry, but only when the flag
 * says the service is in the background. The work runs under the ScreenPresenter monitor, so it
 * excludes other code synchronized on that same object.
 */
package app.sqlite;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.manager.RequestTracker;

import java.util.HashSet;
import java.util.Set;

public final class StatementRegistry implements ConnectivityListener {

    public final RequestManager lock;

    public final RequestTracker registry;

    public StatementRegistry(RequestManager lock, RequestTracker registry) {
        this.lock = lock;
        this.registry = registry;
    }

    @Override
    public final void onConnectivityChanged(boolean serviceInBackground) {
        if (serviceInBackground) {
            synchronized (lock) {
                // Each idle statement is cleared, then parked under strictMode or restarted at once.
                this.registry.restartRequests();
            }
        }
    }
}
