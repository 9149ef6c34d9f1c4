/*
 * Applies a batch of servers to a given SQLite connection through a ServerRepository.
 * appUpdateConfig 0 inserts them with the repository's scheduler, and any other value hands them
 * to its syncQueue.handleMultiple; apply always returns null.
 */
package app.adapters;

import androidx.sqlite.SQLiteConnection;
import app.callbacks.Action;

import uv.pn.tn.data.entities.Server;

public final class ServerDispatch implements Action {
    public final int appUpdateConfig;
    public final ServerRepository appUpdateManager;
    public final Server[] servers;

    public ServerDispatch(ServerRepository appUpdateManager, Server[] servers, int appUpdateConfig) {
        this.appUpdateConfig = appUpdateConfig;
        this.appUpdateManager = appUpdateManager;
        this.servers = servers;
    }

    @Override
    public final Object apply(Object obj) {
        // The connection is only cast and passed on, never prepared here.
        switch (appUpdateConfig) {
            case 0:
                appUpdateManager.scheduler.insert((SQLiteConnection) obj, servers);
                break;
            default:
                appUpdateManager.syncQueue.handleMultiple((SQLiteConnection) obj, servers);
                break;
        }
        return null;
    }
}
