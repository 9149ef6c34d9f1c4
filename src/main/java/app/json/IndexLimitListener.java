/*
 * A JsonPath evaluation listener that aborts the search once the result at zero-based index limit
 * minus one is found, so at most limit results are collected.
 */
package app.json;

import com.jayway.jsonpath.EvaluationListener;

public final class IndexLimitListener implements EvaluationListener {

    public final int limit;

    public IndexLimitListener(int limit) {
        this.limit = limit;
    }

    @Override
    public final EvaluationListener.EvaluationContinuation resultFound(EvaluationListener.FoundResult foundResult) {
        // With limit 0 or below the target index is negative, so this never matches and every
        // result is gathered.
        if (foundResult.index() == this.limit - 1) {
            return EvaluationListener.EvaluationContinuation.ABORT;
        } else {
            return EvaluationListener.EvaluationContinuation.CONTINUE;
        }
    }
}
