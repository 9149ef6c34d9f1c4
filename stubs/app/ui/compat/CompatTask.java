// Stand-in for the task a session holder's executor runs for a WebDAV service (kind 1 is the only one built); no line tells its work.
package app.ui.compat;

import session.SessionHolder;
import session.WebDavService;

public final class CompatTask implements Runnable {
    private final WebDavService service;
    private final SessionHolder owner;

    public CompatTask(WebDavService service, int kind, SessionHolder owner) {
        this.service = service;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
