/*
 * Stores a coroutine context on an AnalyzeRule after removing its ContinuationInterceptor element.
 */
package app.analyze;

import sb.tr.ii.AnalyzeRule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class RuleContexts {
	public static void applyContext(AnalyzeRule rule, CoroutineContext context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// minusKey returns a new context without the interceptor and leaves the passed context
		// unchanged.
		rule.coroutineContext = context.minusKey(ContinuationInterceptor.Key);
	}
}
