/*
 * Reacts to invalidation by clearing idle statements held in a Registry, but only when the flag
 * says the service is in the background. The work runs under the ScreenPresenter monitor, so it
 * excludes other code synchronized on that same object.
 */
package app.sqlite;

import app.registry.Listener;
import app.registry.Registry;
import app.statement.TrackedStatement;
import app.util.ValueUtil;

import java.util.HashSet;
import java.util.Set;

public final class StatementRegistry implements Listener {

    public final ScreenPresenter lock;

    public final Registry registry;

    public StatementRegistry(ScreenPresenter lock, Registry registry) {
        this.lock = lock;
        this.registry = registry;
    }

    @Override
    public final void onInvalidated(boolean serviceInBackground) {
        if (serviceInBackground) {
            synchronized (lock) {
                Registry registry = this.registry;
                // The loop runs over a copy of the set, so changes that clear or discard make to
                // the live set cannot disturb the iteration.
                for (Object item : ValueUtil.copyToList((Set) registry.statements)) {
                    TrackedStatement statement = (TrackedStatement) item;
                    // Closed and in-use statements are left alone. Each other statement is
                    // cleared, then parked in discarded under strictMode or discarded at once
                    // otherwise.
                    if (statement.isClosed() || statement.isInUse()) continue;
                    statement.clear();
                    if (registry.strictMode) {
                        ((HashSet) registry.discarded).add(statement);
                    }
                    else {
                        statement.discard();
                    }
                }
            }
        }
    }
}
