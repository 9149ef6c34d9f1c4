package OIllIol;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;

/**
 * Kotlin's ResultKt (looloooIO throwOnFailure, l111I1OOlI createFailure), RangesKt.random
 * (lOlollIoo) and the event bus (Oo1o1o1l11II: the channel of a key, whose l1lIlIl posts).
 */
public final class IIllIol_2 {
    private IIllIol_2() {
    }

    public static Channel Oo1o1o1l11II(String key) {
        return new Channel(LiveEventBus.get(key));
    }

    public static int lOlollIoo(l1lIoO1l.IIlO1l_2 range) {
        return RangesKt.random(range.range, Random.Default);
    }

    public static void looloooIO(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object l111I1OOlI(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** An event-bus channel; l1lIlIl is its post. */
    public static final class Channel {
        public final Observable<Object> observable;

        Channel(Observable<Object> observable) {
            this.observable = observable;
        }

        public void l1lIlIl(Object value) {
            observable.post(value);
        }
    }
}
