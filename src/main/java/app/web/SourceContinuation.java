package app.web;

import kotlinx.coroutines.CompletableDeferred;

/**
 * A page script's evaluation that a rule waits for: owner is the load it belongs to, whose target
 * takes the script's answer.
 */
public final class SourceContinuation {
    public final Owner owner;

    public SourceContinuation(CompletableDeferred<String> answer) {
        this.owner = new Owner(answer);
    }

    public static final class Owner {
        public final CompletableDeferred<String> target;

        public Owner(CompletableDeferred<String> target) {
            this.target = target;
        }
    }
}
