/*
 * Packs an integer opcode, a target object and one argument into a Runnable, and run() switches on
 * the opcode to cast both objects to the types that branch expects and carry out one short action.
 * Most branches hand the argument to a method on the target. Others hold real logic: turning
 * download progress into a percentage and evicting the URL's listener when done, appending search
 * results with adapter notifications, counting down pending ticks before a seek-aware
 * requestEntry, tinting dialog buttons, and classifying the active network into a type code.
 * Instances keep no mutable state of their own, but some branches write static fields such as
 * CompatUtils.audioManager or change UrlCache.urlCache. If the opcode and object types don't
 * match, the casts throw ClassCastException, and any opcode without its own case falls through to
 * the bitmap branch.
 */
package app.dispatch;

import app.adapters.ResourceHolder;
import app.adapters.SourceTask;
import app.adapters.TypedAdapter;
import app.audio.AudioPayload;
import app.audio.AudioPostTask;
import app.audio.AudioReceiver;
import app.audio.AudioSession;
import app.base.AudioInit;
import app.base.LogTags;
import app.base.LogWriter;
import app.base.NetworkReceiver;
import app.base.Permissions;
import app.base.Poster;
import app.base.Task;
import app.base.ValueConsumer;
import app.book.search.SearchItem;
import app.book.search.SearchResultList;
import app.booksource.util.AppUtils;
import app.epub.WrappedTarget;
import app.reader2.ReaderController;
import app.support.AppSupport;
import app.ui.compat.CompatTask;
import app.util.CompatUtils;
import app.util3.DispatchConsumer;
import app.util3.Event;
import app.util3.EventQueue;
import app.util3.EventTask;
import app.util3.MediaListener;
import app.video.output.ListOutput;
import app.video.output.OutputCallback;
import app.video.output.OutputEntry;
import app.video.output.OutputLock;
import app.video.output.OutputSession;
import app.video.output.OutputSlot;
import app.video.output.OutputState;
import app.video.output.OutputTransform;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import application.ApplicationHolder;

import bh.SearchFragment;

import checks.Checks;

import coroutine.ApplicationOwner;
import coroutine.ViewEffects;

import com.duoduo.books.novel.R;

import dialog.DialogHolder;
import dialog.ImageResult;

import dispatcher.Action;

import eventhub.HubEvent;

import image.ImageSink;

import io.cursor.CursorSink;
import io.cursor.ItemKey;

import jobs.JobLauncher;

import media.timeline.MediaEntry;
import media.timeline.MediaTimeline;
import media.timeline.PeriodInfo;

import net.interceptor.InterpolationKt;
import net.listener.ProgressListener;
import net.galletro.ProgressResponseBody;
import net.galletro.ProgressSource;
import net.galletro.UrlCache;

import outcome.Outcome;

import playback.Tick;

import render.PageRenderer;

import result.OutcomeHandler;

import session.SessionHolder;
import session.WebDavService;

import sink.ResultSink;

import task.PlayerTask;

import theme.ThemeAccent;
import theme.ThemePrimary;
import theme.ThemeText;

import ui.toast.Toaster;
import ui.view.TouchView;

import view.anim.AnimEvent;
import view.anim.TouchHost;

import wx.vi.ic.TextPage;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// Runs one of several deferred actions, chosen by the opcode, on a target with one argument.
public final class DispatchTask implements Runnable {
    /**
     * Selects the switch branch in run(); it also fixes which types target and argument must have.
     */
    public final int opcode;
    /**
     * Receiver of the action; each branch casts it to its own expected type.
     */
    public final Object target;

    /**
     * Single payload for the action; may be null when built through the three-argument
     * suspend-lambda constructor.
     */
    public final Object argument;

    public DispatchTask(Object target, int opcode, Object argument) {
        this.opcode = opcode;
        this.target    = target;
        this.argument   = argument;
    }

    /**
     * A view-model task in the suspend-lambda form (arity, completion, kind): ApplicationOwner.execute
     * runs it as its owner's task of that kind; run() is not called for it.
     */
    public DispatchTask(int arity, Object completion, int kind) {
        // The arity is dropped: completion becomes the target, kind becomes the opcode, and the
        // argument is null.
        this(completion, kind, null);
    }

    @Override
    public final void run() {
        // Each case casts target and argument before using them, so a mismatched pairing fails at
        // the cast before any side effect in that branch.
        switch (opcode) {
            case 0: {
                SuspendingRepository owner = (SuspendingRepository)target;
                String key = (String)argument;
                // The setting is read fresh from the application SharedPreferences; a missing key
                // yields null, and that null is passed on to putSetting.
                SharedPreferences result = ApplicationOwner.openApplicationDatabase(
                    ApplicationHolder.getContext()
                );
                owner.putSetting(key, result.getString(key, null));
                // Runs only after putSetting has stored the value, so the job started here on the
                // repository scope from stateFlow sees the updated setting.
                JobLauncher.closeJob((RepositoryScope)owner.stateFlow.getValue(), null, null,
                             new ThemeSwitchCoroutine(2, null, 1), 31);
                break;
            }
            case 1: {
                ValueConsumer owner = (ValueConsumer)target;
                // Plain forwarding; the argument, null included, is passed through unchanged.
                owner.accept(argument);
                break;
            }
            case 2: {
                CursorSink owner = (CursorSink)target;
                // Forwards the argument as a HubEvent; a non-HubEvent argument fails at the cast.
                owner.onCursor((HubEvent)argument);
                break;
            }
            case 3: {
                ResourceHolder owner = (ResourceHolder)target;
                // only acquires and releases the lock before posting
                synchronized ((OutputLock)argument) {}

                // Because the empty synchronized block waits for any current holder of the
                // monitor, this lookup and post happen only after that holder has released it.
                OutputSession session = (OutputSession)owner.extra;
                String tag = LogTags.tag;
                EventQueue queue = session.player.queue;
                Object resolve = queue.resolve(
                    (ItemKey)queue.source.key
                );
                // The event is posted against the item resolved from the queue source's current
                // key, so it targets whatever item that key points to at this moment.
                queue.post(resolve, 1013,
                           new DispatchConsumer(14));
                break;
            }
            case 4: {
                TypedAdapter adapter = (TypedAdapter)target;
                AudioPayload payload = (AudioPayload)argument;
                ResourceHolder holder = ((AudioSession)adapter.target).holder;
                Handler handler = (Handler)holder.target;
                // With no Handler on the holder, the payload is dropped silently and no
                // AudioPostTask is created.
                if (handler != null) {
                    handler.post(new AudioPostTask(holder, payload, 2));
                }
                break;
            }
            case 5: {
                OutcomeHandler continuation = (OutcomeHandler)target;
                Outcome outcome = (Outcome)argument;
                // Resumes the continuation with the outcome as given, whether it holds a value or
                // a failure.
                continuation.resume(outcome);
                break;
            }
            case 6: {
                ProgressResponseBody body = (ProgressResponseBody)target;
                ProgressSource source = (ProgressSource)argument;
                InterpolationKt holder = body.progressListener;
                String url = body.url;
                long bytesRead = source.totalBytes;
                long contentLength = body.responseBody.contentLength();
                // Dereferences progressListener, so a null listener holder throws
                // NullPointerException here, before any URL work.
                holder.getClass();
                Checks.checkParam(url, "url");
                ConcurrentHashMap urlCache = UrlCache.urlCache;
                ProgressListener listener = null;
                // An empty URL or an empty cache skips the lookup, so listener stays null and no
                // progress is reported.
                if (url.length() != 0 && !(urlCache.isEmpty())) {
                    listener = (ProgressListener)UrlCache.urlCache.get(url);
                }
                if (listener != null) {
                    // Float math on bytes read over content length, times 100, truncated to int.
                    // For example 512 of 1024 bytes gives 50. A contentLength of -1 with 5 bytes
                    // read gives -500. A contentLength of 0 with bytes read gives +Infinity, which
                    // the int cast turns into Integer.MAX_VALUE. With 0 bytes and 0 length the NaN
                    // casts to 0.
                    int bytesPerc = (int)(
                        (bytesRead * 1.0F / (float)contentLength) * (float)100
                    );
                    // Anything at or above 100 counts as done, including the Integer.MAX_VALUE
                    // that a zero content length produces.
                    boolean finished = bytesPerc >= 100;
                    // a strongly negative percentage counts as finished at zero
                    if (bytesPerc <= -100) {
                        finished = true;
                        bytesPerc = 0;
                    }
                    listener.onProgress(
                        finished, bytesPerc,
                        bytesRead, contentLength
                    );
                    if (finished) {
                        // A listener gets at most one finished report per URL, because the
                        // listener is removed from the cache right after reporting completion.
                        UrlCache.evict(url);
                    }
                }
                break;
            }
            case 7: {
                SearchFragment owner = (SearchFragment)target;
                List items = (List)argument;
                // The count label is refreshed from the stats before the new items are merged, so
                // it shows the stats count as it stands at that moment, not the list size.
                owner.getBinding().resultView.setText(
                    owner.getString(R.string.search_content_size)
                    + ": "
                    + owner.getStats().count
                );
                SearchResultList results = owner.getResults();
                // Locking the result list serializes this append with any other code that locks
                // the same list, so the size read and the notification stay consistent.
                synchronized (results) {
                    Checks.checkParam(
                        items, "newItems"
                    );
                    try {
                        // The size before appending is the anchor for the insertion range; if
                        // addAll changes nothing, no notification is sent.
                        int before = results.items.size();
                        if (results.items.addAll(items)) {
                            // A list that was empty with getCount() also zero gets a full reset
                            // rather than a ranged insert.
                            if (before == 0
                                    && results.getCount() == 0) {
                                results.notifyReset();
                            } else {
                                // New rows start after the previous items plus getCount(). For
                                // example, 20 old items, getCount() of 1 and 10 new items gives
                                // notifyInserted(21, 10).
                                int pos = before
                                    + results.getCount();
                                int count = items.size();
                                results.notifier.notifyInserted(pos, count);
                            }
                        }
                    } catch (Throwable e) {
                        // Any exception from the append or the notification is caught here and
                        // handed to createFailure instead of escaping run().
                        AppSupport.createFailure(e);
                    }
                }
                break;
            }
            case 8: {
                SearchFragment owner = (SearchFragment)target;
                SearchItem item = (SearchItem)argument;
                int pageSize = SearchFragment.PAGE_SIZE;
                // Appends one item through the list's own addItem, unlike opcode 7, which does a
                // bulk add and computes the notification range itself.
                owner.getResults().addItem(item);
                break;
            }
            case 9: {
                Context context = (Context)target;
                AudioInit init = (AudioInit)argument;
                // The audio manager is stored in the static field before init() runs, so anything
                // init reads from that field is already set.
                CompatUtils.audioManager = (AudioManager)context.getSystemService("audio");
                init.init();
                break;
            }
            case 10: {
                OutputState owner = (OutputState)target;
                Tick tick = (Tick)argument;

                // Each tick subtracts its delta from the pending count. Only the tick that brings
                // it to exactly zero goes on to process the entry. For example, pending 2 with two
                // ticks of delta 1 acts only on the second tick.
                int pending = owner.pending -= tick.delta;
                // Any final tick records its timestamp and marks a seek, even if pending is not
                // yet zero, so a later tick that reaches zero still performs the seek load.
                if (tick.isFinal) {
                    owner.lastTimestamp = tick.timestamp;
                    owner.seeking = true;
                }
                if (pending == 0) {
                    OutputEntry entry = (OutputEntry)tick.entry;
                    MediaTimeline timeline = entry.timeline;
                    // Moving from a non-empty current timeline to an empty one clears the
                    // remembered index and time.
                    if (!(owner.current.timeline.isEmpty())
                            && timeline.isEmpty()) {
                        owner.lastIndex = -1;
                        owner.lastTime = 0L;
                    }
                    if (!(timeline.isEmpty())) {
                        List models = Arrays.asList(((ListOutput)(timeline)).items);
                        // The timeline's item list must have the same length as the slot list,
                        // because slot i takes item i as its period.
                        LogWriter.require(models.size() == owner.slots.size());
                        int i = 0;
                        while (i < models.size()) {
                            OutputSlot osl = (OutputSlot)owner.slots.get(i);
                            osl.period = (MediaTimeline)models.get(i);
                            i++;
                        }
                    }
                    boolean seekLoad = owner.seeking;
                    // Long.MIN_VALUE + 1 marks an unset position
                    long posAfterLoad = -9223372036854775807L;
                    boolean reset = true;
                    // A seek reloads unless the tick's entry has the same key and the same
                    // positionUs as the current entry. Without a pending seek, reset stays false
                    // and the position stays unset.
                    if (seekLoad) {
                        OutputEntry e = (OutputEntry)tick.entry;
                        ItemKey k = e.key;
                        if (k.equals(owner.current.key)) {
                            OutputEntry e2 = (OutputEntry)tick.entry;
                            long v = e2.positionUs;
                            long f = owner.current.positionUs;
                            if (v == f) {
                                reset = false;
                            }
                        }
                        if (reset) {
                            // For a non-empty timeline whose key has no period index, the entry
                            // position is offset by the window position from getPeriodPosition.
                            // For example, an entry at 5000 and a window at 1000 give 6000.
                            if (!(timeline.isEmpty())
                                    && !(((OutputEntry)(tick.entry))
                                            .key.hasPeriodIndex())) {
                                OutputEntry e3 = (OutputEntry)tick.entry;
                                ItemKey key = e3.key;
                                long pos = e3.positionUs;
                                Object uid = key.item;
                                PeriodInfo win = owner.window;
                                timeline.getPeriodPosition(uid, win);
                                posAfterLoad = pos + win.positionUs;
                            } else {
                                posAfterLoad = ((OutputEntry)(tick.entry)).positionUs;
                            }
                        } else {
                            posAfterLoad = -9223372036854775807L;
                        }
                    } else {
                        posAfterLoad = -9223372036854775807L;
                        reset = false;
                    }
                    // The seek flag is cleared before requestEntry, so only the next final tick
                    // can start another seek load.
                    owner.seeking = false;
                    owner.requestEntry((OutputEntry)tick.entry, 1,
                        reset, owner.lastTimestamp,
                        posAfterLoad, -1, false);
                }
                break;
            }
            case 11: {
                TouchHost owner = (TouchHost)target;
                AnimEvent event = (AnimEvent)argument;
                MotionEvent motionEvent = event.event;
                // The motion event must be present before the long-tap listener is asked about it.
                Checks.checkNotNull(motionEvent);
                owner.getClass();
                TouchView view = (TouchView)owner.view;
                Action longTap = view.getLongTapListener();
                // Haptic feedback fires only when a long-tap listener exists and returns true;
                // returning false, or having no listener, consumes the event silently.
                if (longTap != null && (Boolean)longTap.apply(motionEvent)) {
                    view.performHapticFeedback(0);
                }
                break;
            }
            case 12: {
                ReaderController owner = (ReaderController)target;
                // Passes the argument as an Object, with no cast here; the controller decides what
                // to accept.
                owner.deliver(argument);
                break;
            }
            case 13: {
                ImageResult owner = (ImageResult)target;
                ThemePrimary theme = (ThemePrimary)argument;
                // Each of the three buttons is tinted only if getButton returns one, and the color
                // is resolved again for each button.
                TextView i = owner.getButton(-2);
                if (i != null) {
                    int colr = AppUtils.resolveColor(theme);
                    i.setTextColor(colr);
                }
                i = owner.getButton(-1);
                if (i != null) {
                    int colr = AppUtils.resolveColor(theme);
                    i.setTextColor(colr);
                }
                i = owner.getButton(-3);
                if (i != null) {
                    int colr = AppUtils.resolveColor(theme);
                    i.setTextColor(colr);
                }
                break;
            }
            case 14: {
                ImageResult owner = (ImageResult)target;
                ThemeAccent theme = (ThemeAccent)argument;
                TextView i = owner.getButton(-2);
                int colr;
                if (i != null) {
                    colr = AppUtils.resolveColor(theme);
                    i.setTextColor(colr);
                }
                i = owner.getButton(-1);
                if (i != null) {
                    colr = AppUtils.resolveColor(theme);
                    i.setTextColor(colr);
                }
                i = owner.getButton(-3);
                if (i != null) {
                    colr = AppUtils.resolveColor(theme);
                    i.setTextColor(colr);
                }
                // Unlike the primary-theme case, the accent theme also tints every child of the
                // layout container, if there is one.
                ViewGroup parent = owner.layout.container;
                if (parent != null) {
                    int n = parent.getChildCount();
                    int i2 = 0;
                    while (i2 < n) {
                        View view2 = parent.getChildAt(i2);
                        int a = AppUtils.resolveColor(theme);
                        ViewEffects.applyTint(view2, a);
                        ++i2;
                    }
                }
                break;
            }
            case 15: {
                ImageResult owner = (ImageResult)target;
                ThemeText theme = (ThemeText)argument;
                TextView i = owner.getButton(-2);
                if (i != null) {
                    int a = AppUtils.resolveColor(theme);
                    i.setTextColor(a);
                }
                i = owner.getButton(-1);
                if (i != null) {
                    int a = AppUtils.resolveColor(theme);
                    i.setTextColor(a);
                }
                i = owner.getButton(-3);
                if (i != null) {
                    int a = AppUtils.resolveColor(theme);
                    i.setTextColor(a);
                }
                // Same button and child tinting as the accent case, but colors come from the text
                // theme.
                ViewGroup parent = owner.layout.container;
                if (parent != null) {
                    int n = parent.getChildCount();
                    int i2 = 0;
                    while (i2 < n) {
                        View view2 = parent.getChildAt(i2);
                        int a = AppUtils.resolveColor(theme);
                        ViewEffects.applyTint(view2, a);
                        ++i2;
                    }
                }
                break;
            }
            case 16: {
                PageRenderer owner = (PageRenderer)target;
                TextPage page = (TextPage)argument;
                // Renders the given page; the cast fails at once if the argument is not a
                // TextPage.
                owner.renderPage(page);
                break;
            }
            case 17: {
                MediaListener owner = (MediaListener)target;
                TrackChangeEvent ev = (TrackChangeEvent)argument;
                // Opcodes 17 to 21 each pass one android.media.metrics object to the matching
                // static MediaListener handler, with the listener as its first argument.
                MediaListener.onTrackChange(owner, ev);
                break;
            }
            case 18: {
                MediaListener owner = (MediaListener)target;
                NetworkEvent ev = (NetworkEvent)argument;
                MediaListener.onNetwork(owner, ev);
                break;
            }
            case 19: {
                MediaListener owner = (MediaListener)target;
                PlaybackErrorEvent ev = (PlaybackErrorEvent)argument;
                MediaListener.onPlaybackError(owner, ev);
                break;
            }
            case 20: {
                MediaListener owner = (MediaListener)target;
                PlaybackMetrics metrics = (PlaybackMetrics)argument;
                MediaListener.onMetrics(owner, metrics);
                break;
            }
            case 21: {
                MediaListener owner = (MediaListener)target;
                PlaybackStateEvent event2 = (PlaybackStateEvent)argument;
                MediaListener.onPlaybackState(owner, event2);
                break;
            }
            case 22: {
                // The target is cast to DialogHolder, and only its SessionHolder view is used to
                // reach the executor that runs the CompatTask.
                SessionHolder owner = (DialogHolder)target;
                WebDavService service = (WebDavService)argument;
                owner.executor.execute(
                    new CompatTask(service, 1, owner)
                );
                break;
            }
            case 23: {
                Toaster owner = (Toaster)target;
                OutputTransform transform = (OutputTransform)argument;
                // The transformed value is stored whether or not it gets posted, so the stored
                // value always reflects the latest transform.
                Object next = transform.apply(owner.value);
                owner.value = next;
                Task task = new Task(owner, next, 1);
                Poster poster = (Poster)owner.poster;
                // A Task is posted only while the poster's looper thread is alive; once that
                // thread ends, updates stay local.
                if (poster.handler.getLooper().getThread().isAlive()) {
                    poster.post(task);
                }
                break;
            }
            case 24: {
                NetworkReceiver owner = (NetworkReceiver)target;
                Context context = (Context)argument;
                IntentFilter filter = new IntentFilter();
                // Listens for the platform connectivity-change broadcast, using an AudioReceiver
                // built with this receiver as its owner.
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                AudioReceiver receiver = new AudioReceiver(owner, 5);
                context.registerReceiver(receiver, filter);
                break;
            }
            case 25: {
                AudioReceiver owner = (AudioReceiver)target;
                Context context = (Context)argument;
                NetworkReceiver observer = (NetworkReceiver)owner.owner;
                ConnectivityManager cm = (ConnectivityManager)(
                    context.getSystemService("connectivity")
                );
                NetworkInfo networkInfo = null;
                // stays false when there is no manager or the query is denied
                boolean queried = false;
                if (cm != null) {
                    try {
                        networkInfo = cm.getActiveNetworkInfo();
                        queried = true;
                    } catch (SecurityException e) {
                        networkInfo = null;
                    }
                }
                // network type code handed to the receiver
                int code;
                // A successful query that finds no active network, or one that is not connected,
                // gives code 1.
                if (!queried) {
                    code = 0;
                } else if (networkInfo != null
                        && networkInfo.isConnected()) {
                    int type = networkInfo.getType();
                    // The getType() values follow ConnectivityManager. Wi-Fi (1) gives 2, WiMAX
                    // (6) gives 5, Ethernet (9) gives 7, and any other type that is not mobile
                    // gives 8. Mobile variants 4 and 5 are classified by subtype below.
                    if (type != 0) {
                        if (type == 1) {
                            code = 2;
                        } else if (type != 4
                                && type != 5) {
                            if (type != 6) {
                                if (type != 9) {
                                    code = 8;
                                } else {
                                    code = 7;
                                }
                            } else {
                                code = 5;
                            }
                        } else {
                            // The subtype mapping here matches the one used for type 0 below,
                            // including the checks for 20, 13 and 18, but it is written as nested
                            // ifs ahead of the switch.
                            int sub = networkInfo.getSubtype();
                            if (sub != 20) {
                                if (sub != 13) {
                                    if (sub != 18) {
                                        switch (sub) {
                                            case 1:
                                            case 2:
                                                code = 3;
                                                break;
                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                            case 12:
                                            case 14:
                                            case 15:
                                            case 17:
                                                code = 4;
                                                break;
                                            default:
                                                code = 6;
                                                break;
                                        }
                                    } else {
                                        code = 2;
                                    }
                                } else {
                                    code = 5;
                                }
                            } else if (Build.VERSION.SDK_INT >= 29) {
                                code = 9;
                            } else {
                                code = 0;
                            }
                        }
                    } else {
                        // For plain mobile, the subtype decides: 1 or 2 give 3; the listed 3 to 17
                        // give 4; 13 gives 5; 18 gives 2; 20 gives 9 or 0 depending on SDK;
                        // anything else gives 6.
                        int sub2 = networkInfo.getSubtype();
                        switch (sub2) {
                            case 1:
                            case 2:
                                code = 3;
                                break;
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 14:
                            case 15:
                            case 17:
                                code = 4;
                                break;
                            case 13:
                                code = 5;
                                break;
                            case 18:
                                code = 2;
                                break;
                            case 20:
                                if (Build.VERSION.SDK_INT >= 29) {
                                    code = 9;
                                } else {
                                    code = 0;
                                }
                                break;
                            default:
                                code = 6;
                                break;
                        }
                    }
                } else {
                    code = 1;
                }
                // From SDK 31, code 5 starts Permissions.request with the observer instead of
                // calling setType, so the observer's type is not updated in this call.
                if (Build.VERSION.SDK_INT >= 31
                        && code == 5) {
                    Permissions.request(context, observer);
                } else {
                    observer.setType(code);
                }
                break;
            }
            case 26: {
                SourceTask owner = (SourceTask)target;
                MediaEntry item2 = (MediaEntry)argument;
                ResultSink sink = (ResultSink)owner.second;
                // Appends the media entry to the sink's list; the list lives on the SourceTask's
                // second value.
                sink.sink.add(item2);
                break;
            }
            case 27: {
                PlayerTask task = (PlayerTask)target;
                MediaEntry item2 = (MediaEntry)argument;
                OutputSession session = (OutputSession)task.owner;
                String tag = LogTags.tag;
                // Wraps the entry in an OutputCallback and posts it to the player's dispatcher
                // with message code 25.
                session.player.dispatcher.post(
                    25, new OutputCallback(item2)
                );
                break;
            }
            case 28: {
                PlayerTask task = (PlayerTask)target;
                OutputLock lock = (OutputLock)argument;
                // only acquires and releases the lock before posting
                synchronized (lock) {}
                // Like opcode 3, this waits on the lock monitor first. Here the lock also travels
                // into the EventTask posted with the resolved event.
                OutputSession session = (OutputSession)task.owner;
                String tag = LogTags.tag;
                EventQueue queue = session.player.queue;
                ItemKey key = (ItemKey)queue.source.key;
                Event resolve = queue.resolve(key);
                queue.post(resolve, 1020,
                           new EventTask(resolve, lock, 1));
                break;
            }
            default: {
                // Every opcode outside 0 to 28 ends up here, so an unexpected opcode surfaces as a
                // ClassCastException on these casts, not as a no-op.
                WrappedTarget wrap = (WrappedTarget)target;
                Bitmap bitmap = (Bitmap)argument;
                ImageSink owner = (ImageSink)wrap.target;
                // Hands the bitmap to the image sink wrapped inside the target.
                owner.submitBitmap(bitmap);
                break;
            }
        }
    }
}
