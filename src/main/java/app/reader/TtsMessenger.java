package app.reader;

import app.reader2.Identity;

import app.ui.MessageHost;

/**
 * Extension helper on MessageHost: shows a message from a coroutine in the host's scope.
 */
public interface TtsMessenger {

    /**
     * Launches a task in the host's scope that shows the given message.
     *
     * @param msg the message to display
     */
    static void showError(TtsMessenger ctx, String msg) {
        // The cast throws ClassCastException unless the object passed in also implements
        // MessageHost.
        MessageHost c = (MessageHost) ctx;
        app.launch.BooleanChecks.launch(Identity.scopeOf(c), null, null, new app.message.MessageTask(c, true, msg, null), 3);
    }
}
