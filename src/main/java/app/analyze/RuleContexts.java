package app.analyze;

import sb.tr.ii.AnalyzeRule;
import oOI1oO1OOoO.oOo1IOOlO_2;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class RuleContexts {
	public static void applyContext(AnalyzeRule rule, CoroutineContext context) {
		oOo1IOOlO_2.l1lIlIl(context, "context");
		// Overwrites any earlier coroutineContext on the rule.
		rule.coroutineContext = context.minusKey(ContinuationInterceptor.Key);
	}
}
