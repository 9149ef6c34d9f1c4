/*
 * Caches a value produced by a fetcher and limits how often the fetcher runs. It uses uptime
 * timestamps and a refresh task posted on a lazily created main handler. The get method decides
 * from the time since the last check and the last fetch whether a refetch is due, and it keeps a
 * refresh task scheduled. A maxAgeMs of -1 disables the age limit.
 */
package app.coroutines;

import android.os.Handler;
import android.os.SystemClock;
import app.audio.DispatchRunnable;
import app.reader.model.ValueFactory;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public class ThrottledValue {
    public static final Lazy mainHandler;
    public Object cachedValue;
    public final Function0 fetcher;
    public long lastCheckMs;
    public long lastFetchMs;
    public boolean ready;
    public final DispatchRunnable refreshTask;
    public long minIntervalMs;
    public long maxAgeMs;
    public boolean refreshScheduled;
    public boolean alwaysFetch;

    static {
        mainHandler = LazyKt.lazy(new ValueFactory(12));
    }

    public ThrottledValue(long minIntervalMs, long maxAgeMs, boolean alwaysFetch, Function0 fetcher) {
        this.minIntervalMs = minIntervalMs;
        this.maxAgeMs = maxAgeMs;
        this.alwaysFetch = alwaysFetch;
        this.ready = true;
        this.fetcher = fetcher;
        // The value -1 marks that get has never run, so the first call always counts as due.
        this.lastCheckMs = -1;
        this.refreshTask = new DispatchRunnable(this, 16);
        // The age limit is never shorter than the interval, so a max age of 200 with an interval
        // of 500 becomes 500. A value of -1 is kept as is.
        this.maxAgeMs = maxAgeMs != -1 ? Math.max(maxAgeMs, minIntervalMs) : maxAgeMs;
    }

    // Returns the cached value, fetching a new one when the interval or the max age has passed
    public final Object get() {
        long uptimeMillis = SystemClock.uptimeMillis();
        boolean shouldThrottle = shouldThrottle(uptimeMillis);
        this.lastCheckMs = uptimeMillis;
        // When a fetch is due and no refresh is pending, a refresh is posted after minIntervalMs.
        // The fetcher runs here at once only when alwaysFetch is set.
        if (shouldThrottle && !this.refreshScheduled) {
            this.lastFetchMs = uptimeMillis;
            schedule(this.minIntervalMs);
            if (this.alwaysFetch) {
                this.lastFetchMs = uptimeMillis;
                this.cachedValue = this.fetcher.invoke();
            }
        } else if (shouldThrottle && this.refreshScheduled && this.maxAgeMs != -1) {
            schedule(this.minIntervalMs);
            this.lastFetchMs = this.lastCheckMs;
            this.cachedValue = this.fetcher.invoke();
        }
        // Posts a refresh whenever none is marked pending, so one is kept scheduled after every
        // call.
        if (!this.refreshScheduled) {
            schedule(this.minIntervalMs);
        }
        return this.cachedValue;
    }

    /**
     * Marks a refresh as pending and posts refreshTask after the given delay on the shared main
     * handler.
     */
    public final void schedule(long minIntervalMs) {
        this.refreshScheduled = true;
        ((Handler) mainHandler.getValue()).postDelayed(this.refreshTask, minIntervalMs);
    }

    public final boolean shouldThrottle(long uptimeMillis) {
        long j = uptimeMillis - this.lastCheckMs;
        long j2 = uptimeMillis - this.lastFetchMs;
        // A fetch is not due only when an earlier check exists, the gap since it is non-negative
        // and under minIntervalMs, and the time since the last fetch is under maxAgeMs if that is
        // set. For example, with an interval of 500, a last check at 1000 and now at 1300, the gap
        // is 300, so a fetch is not due unless the fetch age has reached the limit.
        if (this.lastCheckMs != -1 && j < this.minIntervalMs && j >= 0) {
            long j3 = this.maxAgeMs;
            if (j3 == -1 || j2 < j3) {
                return false;
            }
        }
        return true;
    }
}
