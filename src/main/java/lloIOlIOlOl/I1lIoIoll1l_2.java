package lloIOlIOlOl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx's ContextScope: a scope over a context; Oo1o1o1l11II is that context. */
public final class I1lIoIoll1l_2 implements CoroutineScope {
    public final ol1O1OlI11.oIlo1O1olo_2 Oo1o1o1l11II;

    public I1lIoIoll1l_2(CoroutineContext context) {
        this.Oo1o1o1l11II = new Context(context);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return Oo1o1o1l11II;
    }

    /** The context itself, each call forwarded. */
    private static final class Context implements ol1O1OlI11.oIlo1O1olo_2 {
        private final CoroutineContext context;

        Context(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }
    }
}
