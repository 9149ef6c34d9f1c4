package app.analyze;

import sb.tr.ii.AnalyzeRule;
import kotlin.jvm.internal.Intrinsics;
import ol1O1OlI11.I1lIoIoll1l_2;
import ol1O1OlI11.oIlo1O1olo_2;

public final class RuleContexts {
	public static void applyContext(AnalyzeRule rule, oIlo1O1olo_2 context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Overwrites any earlier coroutineContext on the rule.
		rule.coroutineContext = context.OIIOlO(I1lIoIoll1l_2.Oo1o1o1l11II);
	}
}
