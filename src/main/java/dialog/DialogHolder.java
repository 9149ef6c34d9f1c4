/*
 * Names a SessionHolder for dialogs; the executor goes unchanged to SessionHolder.
 */
package dialog;

import java.util.concurrent.Executor;

import session.SessionHolder;

/** A dialog's session holder. */
public class DialogHolder extends SessionHolder {
    public DialogHolder(Executor executor) {
        super(executor);
    }
}
