package app.dispatch;

import uv.pn.tn.model.BookCover;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class CoverRuleCoroutine extends IOl1OoIOllOO.oOo1IOOlO_2 implements oI1OlOoOIO1.lloI1oIO_2 {
    @Override
    public final ol1O1OlI11.IIlO1l_2 create(Object obj, ol1O1OlI11.IIlO1l_2 continuation) {
        // Each call builds a new instance with arity 2, matching the two-argument invocation.
        return new CoverRuleCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lll1.lIolI11Ooo1_2 coroutineSingletons = lll1.lIolI11Ooo1_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return BookCover.INSTANCE.getCoverRule();
    }

    @Override
    public final Object l111I1OOlI(Object coroutineScope, Object continuation) {
        // Runs a fresh copy rather than this one, so repeated calls share no state.
        return ((CoverRuleCoroutine) create((CoroutineScope) coroutineScope, (ol1O1OlI11.IIlO1l_2) continuation)).invokeSuspend(ooIlo1OOolI.lloI1oIO_2.lIolI11Ooo1);
    }

    public CoverRuleCoroutine(int arity, ol1O1OlI11.IIlO1l_2 completion) {
        super(arity, completion);
    }
}
