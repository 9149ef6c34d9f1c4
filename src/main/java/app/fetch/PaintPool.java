/*
 * Pools Paint objects through one singleton. A returned paint is reset by copying every setting
 * from a shared default Paint, then handed to the base pool.
 */
package app.fetch;

import android.graphics.Paint;

import pool.Pool;
import kotlin.jvm.internal.Intrinsics;

public final class PaintPool extends Pool {
    public static final PaintPool INSTANCE;
    public static final Paint sharedPaint;

    static {
        PaintPool paintPool = new PaintPool();
        INSTANCE = paintPool;
        sharedPaint = new Paint();
    }

    @Override
    public final void recycle(Object t) {
        // Goes through reset, which calls the base recycle directly so this override is not
        // re-entered.
        reset((Paint) t);
    }

    @Override
    public final Object create() {
        return new Paint();
    }

    public final void reset(Paint paint) {
        Intrinsics.checkNotNullParameter(paint, "target");
        // Copying the defaults first keeps a reused Paint from carrying a previous user's colours
        // or styles.
        paint.set(sharedPaint);
        super.recycle(paint);
    }
}
