/*
 * Each branch of run() casts target to its own class and acts only on that object and the app
 * singletons it reaches. The branches cover unrelated work: playback session expiry, restoring a
 * saved tab, dialog and text field updates, receiver and audio session setup, delivering a player
 * message, disk cache totals, throttled refreshes, view state restore and bandwidth estimator
 * resets. Because type and target are paired only by whoever builds the runnable, a target of the
 * wrong class fails with ClassCastException when run executes. Apart from the two final fields,
 * nothing is kept between runs.
 */
package app.audio;

import app.book.PreferenceHolder;

import app.video.output.ContextOwner;
import app.video.output.NoisyReceiver;
import app.video.output.SessionIdRequest;

import app.dialogs.AutoCloseDialog;
import app.dialogs.TtsTimerDialog;

import app.coroutines.PrefUtils;
import app.coroutines.ThrottledLiveData;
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

import app.core.AppContext;

import app.delegates.Cell;

import app.dispatch.DispatchTask;

import app.errors.Resolver;

import app.explore.TabPageListener;

import app.image.ImageResult;

import app.lifecycle.DeferredRunner;
import app.lifecycle.ScheduledJob;

import app.media.audio.AudioManagerProvider;
import app.media.bandwidth.BandwidthEstimator;
import app.media.bandwidth.BandwidthListener;
import app.media.player.SessionHolder;
import app.media.session.ReceiverRegistration;
import app.media.util.BookStore;
import app.media.util.LooperHandler;
import app.media.util.MediaUtil;
import app.media.util.PlayerLog;
import app.media.util.ValueRunnable;

import app.model.AndroidViewModelRef;

import app.util3.DispatchConsumer;
import app.nodes.NodeController;

import app.results.ResultSink;

import app.support.util.CompatUtil;

import app.sync.SyncJob;

import app.tabs.TabEntry;

import app.tasks.PendingTask;

import app.textfield.ClearIconDelegate;
import app.textfield.DropdownIconDelegate;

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
     * Chooses the branch of run(): values 0 to 28 each have a case, and any other value falls to
     * the ResultSink default.
     */
    public final int type;
    /**
     * Object the chosen branch works on; its runtime class must match the cast in that branch.
     */
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Builds the type-7 action that delivers the message held by contextOwner; only contextOwner
     * is stored.
     */
    public DispatchRunnable(androidx.media3.exoplayer.lIolI11Ooo1_2 playerHolderObj, ContextOwner contextOwner) {
        type = 7;
        target = contextOwner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                DownloadRequest req = (DownloadRequest) target;
                // Once at least 300000 ms (five minutes) have accumulated, the owner's playback
                // session is flagged expired and the counter restarts at zero; below that, nothing
                // changes.
                if (req.elapsedMs >= 300000L) {
                    ((PlaybackSession) req.owner.delegate).expired = true;
                    req.elapsedMs = 0L;
                }
                return;
            }
            case 1: {
                TabPageListener r = (TabPageListener) target;
                Cell[] delegatedProperties = TabPageListener.delegatedProperties;
                // The listener is taken out of selectedListeners before selectTab runs below and
                // is added back only afterwards, so the restore happens while it is not
                // registered.
                r.getTabLayout().selectedListeners.remove(r);
                TabLayout tl = r.getTabLayout();
                AppSettings settings = AppSettings.INSTANCE;
                // Looks up the tab at the index saved under "saveTabP"; getTabAt gives null when
                // no tab exists there, and then no tab is selected.
                TabEntry tab = tl.getTabAt(PrefUtils.getInt(
                        0, AppContext.get(),
                        "saveTabP"));
                if (tab != null) {
                    TabLayout target2 = tab.parent;
                    // A tab with no parent layout cannot be selected, so this case is reported as
                    // an IllegalArgumentException rather than skipped.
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
                ReceiverRegistration r = (ReceiverRegistration) target;
                ((Context) r.context).unregisterReceiver((NoisyReceiver) r.receiver);
                return;
            }
            case 5: {
                NoisyReceiver r = (NoisyReceiver) target;
                // Acts only while the manager still reports the receiver as registered, so a post
                // that runs after unregistering leaves the player alone.
                if (r.manager.registered)
                    r.listener.player.updatePlayWhenReady(3, false);
                return;
            }
            case 6: {
                SessionIdRequest r = (SessionIdRequest) target;
                SessionHolder holder = r.sessionHolder;
                Context context = r.context;
                String device = MediaUtil.DEVICE;
                // The new session id is stored on the holder first and then passed to a
                // ValueRunnable for the holder's callback thread.
                Integer sessionId = (Integer) (holder.audioSessionId = AudioManagerProvider.get(context)
                        .generateAudioSessionId());
                ValueRunnable notifier = new ValueRunnable(holder, sessionId, 0);
                LooperHandler looperHandler = (LooperHandler) holder.callbackHandler;
                // Posts only while the handler's looper thread is alive; otherwise the id stays
                // stored on the holder but no callback is queued.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(notifier);
                }
                return;
            }
            case 7:
                try {
                    ContextOwner co2 = (ContextOwner) target;
                    // Takes and releases the message's lock before delivering it.
                    synchronized (co2) {
                    }
                    try {
                        // The finally block marks the message processed whether or not
                        // handleMessage completes normally.
                        co2.target.handleMessage(co2.type, co2.payload);
                    } finally {
                        co2.markAsProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    PlayerLog.error("Unexpected error delivering message on external thread.", e);
                    // run() cannot throw checked exceptions, so the logged ExoPlaybackException is
                    // rethrown wrapped in a RuntimeException.
                    throw new RuntimeException(e);
                }
            case 8: {
                ((ClearIconDelegate) target).animateIcon(true);
                return;
            }
            case 9: {
                DropdownIconDelegate r = (DropdownIconDelegate) target;
                boolean visible = r.autoCompleteTextView.isPopupShowing();
                // Copies whether the dropdown popup is showing into both the icon's checked state
                // and the iconChecked field, keeping the two in step.
                r.setIconChecked(visible);
                r.iconChecked = visible;
                return;
            }
            case 10: {
                ((TextInputLayout) target).lO1IIIlIl.requestLayout();
                return;
            }
            case 11: {
                MaterialButton.lIolI11Ooo1((MaterialButton) target);
                return;
            }
            case 12: {
                BaseDialog r = (AutoCloseDialog) target;
                Cell[] cellArr = AutoCloseDialog.delegatedProperties;
                r.close();
                return;
            }
            case 13: {
                TtsTimerDialog r = (TtsTimerDialog) target;
                Cell[] cellArr = TtsTimerDialog.delegatedProperties;
                // A timer value above zero takes priority; at zero or below, the bar shows the
                // value saved under "ttsTime" instead.
                if (PreferenceHolder.ttsTimer > 0) {
                    r.getBinding().timerProgress.setProgress(PreferenceHolder.ttsTimer);
                } else {
                    ProgressBar bar = r.getBinding().timerProgress;
                    AppSettings settings = AppSettings.INSTANCE;
                    bar.setProgress(PrefUtils.getInt(
                            0, AppContext.get(),
                            "ttsTime"));
                }
                return;
            }
            case 14: {
                app.adapters.DiskCache diskCache = (app.adapters.DiskCache) target;
                try {
                    // listFiles gives null when the directory cannot be listed, and then the
                    // totals are left as they were; any exception during the scan is caught, and
                    // the totals are then not updated.
                    File[] files = ((File) diskCache.directory).listFiles();
                    if (files != null) {
                        long totalBytes = 0;
                        int fileCount = 0;
                        for (File f : files) {
                            // Size and count are summed in locals and written to the atomics only
                            // after the loop, so those fields change once per scan; each file's
                            // last-modified time becomes its usage date, replacing any earlier
                            // entry.
                            totalBytes += f.length();
                            fileCount++;
                            Map<File, Long> usageDates = (Map<File, Long>) diskCache.lastUsageDates;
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
                ThrottledLiveData.flushPending((ThrottledLiveData) target);
                return;
            }
            case 16: {
                ThrottledValue r = (ThrottledValue) target;
                long nowMs = SystemClock.uptimeMillis();
                // When shouldThrottle returns true, the scheduled flag is cleared and, if the
                // value is ready, the fetcher result is cached along with the fetch time;
                // otherwise a refresh is rescheduled.
                if (r.shouldThrottle(nowMs)) {
                    r.refreshScheduled = false;
                    if (r.ready) {
                        r.lastFetchMs = nowMs;
                        Object fetched = r.fetcher.invoke();
                        r.cachedValue = fetched;
                    }
                } else {
                    long minMs = nowMs - r.lastCheckMs;
                    long ageMs = nowMs - r.lastFetchMs;
                    // The delay is the shorter of the time left in the minimum interval and the
                    // time left before maxAgeMs. Example: minIntervalMs 1000 with the last check
                    // 400 ms ago gives 600; maxAgeMs 500 with the last fetch 200 ms ago gives 300,
                    // so the delay is 300.
                    long delay = r.minIntervalMs - minMs;
                    // A maxAgeMs of -1 means no age limit, so only the minimum interval sets the
                    // delay.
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
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    // Every child is tinted with the content color, which is read from the context
                    // again for each child.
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
                // textWatcherEnabled is false only while applyFormatting changes the text, and it
                // is set back to true afterwards.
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
                int[] iArr = SwipeRefreshLayout.OollO1OOl;
                swipeRefreshLayout.o1Io1IO();
                return;
            }
            case 22: {
                NodeController r = (NodeController) target;
                // The invalidator runs after the visit from the root, so it follows the changes
                // made by DispatchConsumer(6).
                r.visitNodes(r.getRoot(), 1028, new DispatchConsumer(6));
                r.invalidator.invalidate();
                return;
            }
            case 23: {
                ViewAdapter viewAdapter = (ViewAdapter) target;
                BookRepository repository = viewAdapter.viewOwner;
                Bundle bundle = viewAdapter.savedViewState;
                // The saved bundle is handed over once and then cleared, so a later run does not
                // restore the same state again.
                repository.stateController.restore(bundle);
                viewAdapter.savedViewState = null;
                return;
            }
            case 24: {
                Iterator it = ((CallbackRegistry) target).callbacks.iterator();
                if (it.hasNext()) {
                    throw Resolver.throwCannotCastException(it);
                }
                return;
            }
            case 25: {
                DeferredRunner r = (DeferredRunner) target;
                Runnable runnable = r.pendingAction;
                // A null action does nothing; after the action returns it is cleared, so it runs
                // only once, but if it throws, pendingAction stays set.
                if (runnable != null) {
                    runnable.run();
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
                BookStore bookStore = (BookStore) target;
                BandwidthListener listener = (BandwidthListener) bookStore.listenerRef.get();
                if (listener != null) {
                    int stateValue = bookStore.observer.getNetworkType();
                    BandwidthEstimator r = listener.estimator;
                    synchronized (r) {
                        int currentState = r.networkType;
                        // Goes ahead only when the stored type is 0 or resetOnNetworkChange is
                        // set, and only when the type has changed or no country is known yet.
                        if ((currentState == 0 || r.resetOnNetworkChange)
                                && (currentState != stateValue || r.countryCode == null)) {
                            r.networkType = stateValue;
                            // For types 0, 1 and 8 only the new type is recorded, and the estimate
                            // is not reset.
                            if (stateValue != 1 && stateValue != 0 && stateValue != 8) {
                                if (r.countryCode == null) {
                                    Context context = r.context;
                                    String device = MediaUtil.DEVICE;
                                    String country = null;
                                    if (context != null) {
                                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                                        if (telephonyManager != null) {
                                            // The country reported by the telephony network is
                                            // preferred; if it is empty or unavailable, the
                                            // default locale's country is used, upper-cased in
                                            // both cases.
                                            String networkCountry = telephonyManager.getNetworkCountryIso();
                                            if (!TextUtils.isEmpty(networkCountry))
                                                country = CompatUtil.toUpperAscii(networkCountry);
                                        }
                                    }
                                    if (country == null)
                                        country = CompatUtil.toUpperAscii(Locale.getDefault().getCountry());
                                    r.countryCode = country;
                                }
                                // Resets the estimate to the initial bitrate for the new type,
                                // reports the sample gathered so far, and then clears all transfer
                                // totals and the sliding percentile so that estimation starts
                                // fresh.
                                r.bitrateEstimate = r.initialBitrateFor(stateValue);
                                r.clock.getClass();
                                long now = SystemClock.elapsedRealtime();
                                // Elapsed time is measured only while streamCount is above zero,
                                // and 0 is reported otherwise. Example: a sample started at 1000
                                // ms, now 3500 ms and one stream give 2500.
                                long elapsedMs = (r.streamCount > 0L) ? ((int) (now - r.sampleStartTimeMs)) : 0;
                                r.notifyBandwidthSample((int) elapsedMs, r.sampleBytesTransferred, r.bitrateEstimate);
                                r.sampleStartTimeMs = now;
                                r.sampleBytesTransferred = 0L;
                                r.totalElapsedTimeMs = 0L;
                                r.totalBytesTransferred = 0L;
                                r.slidingPercentile.samples.clear();
                                r.slidingPercentile.sortOrder = -1;
                                r.slidingPercentile.nextSampleIndex = 0;
                                r.slidingPercentile.totalWeight = 0;
                            }
                        }
                    }
                }
                return;
            }
            // Any other type completes the callback of a ResultSink target.
            default: {
                ((ResultSink) target).callback.complete();
            }
        }
    }
}
