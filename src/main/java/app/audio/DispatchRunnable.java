package app.audio;

import app.book.PreferenceHolder;

import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.PlayerMessage;

import app.dialogs.AutoCloseDialog;
import app.dialogs.TtsTimerDialog;

import app.coroutines.PrefUtils;
import app.coroutines.SizedBuffer;
import app.coroutines.ThrottledValue;
import app.coroutines.ViewUtils;

import app.adapters.DiskCache;

import app.ui.BaseDialog;
import app.ui.BookRepository;
import app.ui.CallbackRegistry;
import app.ui.ViewAdapter;

import app.booksource.util.AppUtils;

import app.browse.AutoLoadActivity;

import app.config.AppSettings;

import uv.pn.tn.data.ApplicationHolder;

import kotlin.reflect.KProperty;

import app.dispatch.DispatchTask;

import app.dispatch.MiscUtils;

import app.explore.TabPageListener;

import app.image.ImageResult;

import app.lifecycle.DeferredRunner;
import app.lifecycle.ScheduledJob;

import app.model.AndroidViewModelRef;

import app.util3.DispatchConsumer;
import app.nodes.NodeController;

import app.results.ResultSink;

import app.support.util.CompatUtil;

import app.sync.SyncJob;

import app.tasks.PendingTask;

import app.widget.SelectableEditText;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/** Runs one of several posted actions on {@code target}; {@code type} selects which. */
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(); each value expects its own class of target, so a mismatched
     * pair fails with ClassCastException.
     */
    public final int type;
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Always builds a type 7 action that delivers contextOwner's message; the first argument is
     * not stored.
     */
    public DispatchRunnable(Object playerHolderObj, PlayerMessage contextOwner) {
        type = 7;
        target = contextOwner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                DownloadRequest req = (DownloadRequest) target;
                // Once 300000 ms (five minutes) have built up, the owner's session is marked
                // expired and the count starts again from zero.
                if (req.elapsedMs >= 300000L) {
                    ((PlaybackSession) req.owner.delegate).expired = true;
                    req.elapsedMs = 0L;
                }
                return;
            }
            case 1: {
                TabPageListener r = (TabPageListener) target;
                KProperty[] delegatedProperties = TabPageListener.delegatedProperties;
                // The listener is detached while the saved tab is reselected, so the restore does
                // not call back into it, and is attached again afterwards.
                r.getTabLayout().removeOnTabSelectedListener(r);
                TabLayout tl = r.getTabLayout();
                AppSettings settings = AppSettings.INSTANCE;
                // The saved index may match no tab; that case selects nothing.
                TabLayout.Tab tab = tl.getTabAt(PrefUtils.getInt(
                        0, ApplicationHolder.get(),
                        "saveTabP"));
                if (tab != null) {
                    TabLayout target2 = tab.parent;
                    if (target2 == null) {
                        throw new IllegalArgumentException(
                                "Tab not attached to a TabLayout");
                    }
                    target2.selectTab(tab, true);
                }
                r.getTabLayout().addOnTabSelectedListener(r);
                return;
            }
            case 2: {
                AutoLoadActivity r = (AutoLoadActivity) target;
                FloatingActionButton fab = r.getBinding().fbStop;
                ViewUtils.hide(fab);
                r.getBinding().contentView.setAutoLoading(false);
                return;
            }
            case 3: {
                ((PendingTask) target).execute();
                return;
            }
            case 4: {
                return;
            }
            case 5: {
                return;
            }
            case 6: {
                return;
            }
            case 7:
                try {
                    PlayerMessage co2 = (PlayerMessage) target;
                    // Takes and releases the message's lock before delivering it.
                    synchronized (co2) {
                    }
                    // markAsProcessed runs even when the handler throws, so the message never
                    // stays pending.
                    try {
                        co2.getTarget().handleMessage(co2.getType(), co2.getPayload());
                    } finally {
                        co2.markAsProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 8: {
                return;
            }
            case 9: {
                return;
            }
            case 10: {
                ((TextInputLayout) target).getEditText().requestLayout();
                return;
            }
            case 11: {
                return;
            }
            case 12: {
                BaseDialog r = (AutoCloseDialog) target;
                KProperty[] cellArr = AutoCloseDialog.delegatedProperties;
                r.close();
                return;
            }
            case 13: {
                TtsTimerDialog r = (TtsTimerDialog) target;
                KProperty[] cellArr = TtsTimerDialog.delegatedProperties;
                // A running timer shows its live value; otherwise the bar shows the stored
                // "ttsTime" preference.
                if (PreferenceHolder.ttsTimer > 0) {
                    r.getBinding().timerProgress.setProgress(PreferenceHolder.ttsTimer);
                } else {
                    ProgressBar bar = r.getBinding().timerProgress;
                    AppSettings settings = AppSettings.INSTANCE;
                    bar.setProgress(PrefUtils.getInt(
                            0, ApplicationHolder.get(),
                            "ttsTime"));
                }
                return;
            }
            case 14: {
                app.adapters.DiskCache diskCache = (app.adapters.DiskCache) target;
                try {
                    // listFiles gives null when the directory cannot be listed, and the counters
                    // are then left as they were.
                    File[] files = ((File) diskCache.owner).listFiles();
                    if (files != null) {
                        int totalBytes = 0;
                        int fileCount = 0;
                        for (File f : files) {
                            totalBytes += (int) f.length();
                            fileCount++;
                            Map<File, Long> usageDates = (Map<File, Long>) diskCache.lastUsageDates;
                            // Each file's last-modified time seeds its usage date.
                            usageDates.put(f, Long.valueOf(f.lastModified()));
                        }
                        ((AtomicLong) diskCache.totalSize).set(totalBytes);
                        ((AtomicInteger) diskCache.fileCount).set(fileCount);
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 15: {
                SizedBuffer.flushPending((SizedBuffer) target);
                return;
            }
            case 16: {
                ThrottledValue r = (ThrottledValue) target;
                long nowMs = SystemClock.uptimeMillis();
                // When shouldThrottle reports true, the pending refresh is cleared and, if ready,
                // a fresh value is fetched and its time recorded.
                if (r.shouldThrottle(nowMs)) {
                    r.refreshScheduled = false;
                    if (r.ready) {
                        r.lastFetchMs = nowMs;
                        Object fetched = r.fetcher.invoke();
                        r.cachedValue = fetched;
                    }
                } else {
                    // Otherwise the next attempt waits out the minimum interval, shortened so the
                    // cached value does not outlive maxAgeMs. For example, minIntervalMs 1000 with
                    // the last check 300 ms ago gives 700; maxAgeMs 2000 with the last fetch 1500
                    // ms ago gives 500, so 500 is scheduled.
                    long minMs = nowMs - r.lastCheckMs;
                    long ageMs = nowMs - r.lastFetchMs;
                    long delay = r.minIntervalMs - minMs;
                    // A maxAgeMs of -1 turns off the age cap.
                    if (r.maxAgeMs != -1) {
                        long delayByMax = r.maxAgeMs - ageMs;
                        if (delay > delayByMax)
                            delay = delayByMax;
                    }
                    r.schedule(delay);
                }
                return;
            }
            case 17: {
                ImageResult r = (ImageResult) target;
                ViewGroup viewGroup = r.binding.container;
                // The container may be absent, and then no child is tinted.
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = viewGroup.getChildAt(i);
                        Context context = r.getContext();
                        int contentColor = AppUtils.getContentColor(context);
                        ViewUtils.applyTint(child, contentColor);
                    }
                }
                return;
            }
            case 18: {
                ((DispatchTask) target).dispatch();
                return;
            }
            case 19: {
                SelectableEditText selectableInput = (SelectableEditText) target;
                Pattern pattern = SelectableEditText.PATTERN;
                Editable editable = selectableInput.getText();
                // The watcher is off while formatting, so the formatter's own edits do not trigger
                // it again; if applyFormatting throws, it stays off.
                selectableInput.textWatcherEnabled = false;
                selectableInput.applyFormatting(editable);
                selectableInput.textWatcherEnabled = true;
                return;
            }
            case 20: {
                AndroidViewModelRef.refresh((AndroidViewModelRef) target);
                return;
            }
            case 21: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) target;
                return;
            }
            case 22: {
                NodeController r = (NodeController) target;
                r.visitNodes(r.getRoot(), 1028, new DispatchConsumer(6));
                r.invalidator.invalidate();
                return;
            }
            case 23: {
                ViewAdapter viewAdapter = (ViewAdapter) target;
                BookRepository repository = viewAdapter.viewOwner;
                Bundle bundle = viewAdapter.savedViewState;
                repository.stateController.restore(bundle);
                // Cleared after use, so the saved state is restored only once.
                viewAdapter.savedViewState = null;
                return;
            }
            case 24: {
                Iterator it = ((CallbackRegistry) target).callbacks.iterator();
                // Returns quietly only when the list is empty; any entry ends in the exception
                // built by Resolver.
                if (it.hasNext()) {
                    throw MiscUtils.cannotCastNext(it);
                }
                return;
            }
            case 25: {
                DeferredRunner r = (DeferredRunner) target;
                Runnable runnable = r.pendingAction;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after it has run, so an action that throws stays pending.
                    r.pendingAction = null;
                }
                return;
            }
            case 26: {
                ScheduledJob.runJob((ScheduledJob) target);
                return;
            }
            case 27: {
                ((SyncJob) target).perform();
                return;
            }
            case 28: {
                return;
            }
            // Every type outside 0 to 28 treats target as a ResultSink.
            default: {
                ((ResultSink) target).callback.complete();
            }
        }
    }
}
