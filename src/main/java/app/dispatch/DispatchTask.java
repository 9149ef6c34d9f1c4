package app.dispatch;

import app.adapters.ResourceHolder;
import app.adapters.SourceTask;
import app.adapters.TypedAdapter;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import app.base.ValueConsumer;
import app.book.search.SearchItem;
import app.book.search.SearchResultList;
import app.booksource.util.AppUtils;
import app.epub.WrappedTarget;
import app.reader2.ReaderController;
import app.support.AppSupport;
import app.ui.compat.CompatTask;
import app.util.CompatUtils;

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

import uv.pn.tn.data.ApplicationHolder;

import bh.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

import coroutine.ApplicationOwner;
import coroutine.ViewEffects;

import com.duoduo.books.novel.R;

import dialog.DialogHolder;
import dialog.ImageResult;

import kotlin.jvm.functions.Function1;

import eventhub.HubEvent;

import image.ImageSink;

import io.cursor.CursorSink;
import io.cursor.ItemKey;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.media3.common.VideoSize;

import listener.InterpolationKt;
import net.listener.ProgressListener;
import net.galletro.ProgressResponseBody;
import net.galletro.ProgressSource;
import net.galletro.UrlCache;


import render.PageRenderer;

import kotlin.coroutines.Continuation;

import session.SessionHolder;
import session.WebDavService;

import sink.ResultSink;

import theme.ThemeAccent;
import theme.ThemePrimary;
import theme.ThemeText;

import ui.view.TouchView;

import view.anim.AnimEvent;
import view.anim.TouchHost;

import wx.vi.ic.TextPage;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

// Runs one of several deferred actions, chosen by the opcode, on a target with one argument.
public final class DispatchTask implements Runnable {
    public final int opcode;
    public final Object target;

    public final Object argument;

    /**
     * The parameters come in the order target, opcode, argument, which differs from the field
     * order.
     */
    public DispatchTask(Object target, int opcode, Object argument) {
        this.opcode = opcode;
        this.target    = target;
        this.argument   = argument;
    }

    @Override
    public final void run() {
        // The target and argument types depend on the opcode. A pair that does not match the
        // opcode fails with a ClassCastException.
        switch (opcode) {
            case 0: {
                SuspendingRepository owner = (SuspendingRepository)target;
                String key = (String)argument;
                SharedPreferences result = ApplicationOwner.openApplicationDatabase(
                    ApplicationHolder.getContext()
                );
                // getString gives null when the key is missing, and that null is stored as the
                // setting.
                owner.putSetting(key, result.getString(key, null));
                BuildersKt.launch((CoroutineScope)owner.stateFlow.getValue(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                             new ThemeSwitchCoroutine(1, 2));
                break;
            }
            case 1: {
                ValueConsumer owner = (ValueConsumer)target;
                owner.accept(argument);
                break;
            }
            case 2: {
                CursorSink owner = (CursorSink)target;
                owner.onCursor((HubEvent)argument);
                break;
            }
            case 3: {
                ResourceHolder owner = (ResourceHolder)target;
                // only acquires and releases the lock before posting
                synchronized ((DecoderCounters)argument) {}

                ((AudioRendererEventListener)owner.extra).onAudioDisabled((DecoderCounters)argument);
                break;
            }
            case 4: {
                TypedAdapter adapter = (TypedAdapter)target;
                AudioSink.AudioTrackConfig payload = (AudioSink.AudioTrackConfig)argument;
                ((AudioSink.Listener)target).onAudioTrackReleased(payload);
                break;
            }
            case 5: {
                Continuation continuation = (Continuation)target;
                Object outcome = argument;
                continuation.resumeWith(outcome);
                break;
            }
            case 6: {
                ProgressResponseBody body = (ProgressResponseBody)target;
                ProgressSource source = (ProgressSource)argument;
                InterpolationKt holder = body.progressListener;
                String url = body.url;
                long bytesRead = source.totalBytes;
                long contentLength = body.responseBody.contentLength();
                // Throws NullPointerException when the body has no progress listener, before any
                // lookup.
                holder.getClass();
                Intrinsics.checkNotNullParameter(url, "url");
                ConcurrentHashMap urlCache = UrlCache.urlCache;
                ProgressListener listener = null;
                // An empty url or an empty cache skips the lookup, so no listener is called.
                if (url.length() != 0 && !(urlCache.isEmpty())) {
                    listener = (ProgressListener)UrlCache.urlCache.get(url);
                }
                if (listener != null) {
                    // The percentage is computed in float, so 250 of 1000 bytes gives 25. A length
                    // of -1 with 500 bytes read gives -50000, which the check below turns into
                    // finished at 0. A zero length with bytes read gives Infinity, which casts to
                    // Integer.MAX_VALUE and counts as finished. A zero length with nothing read is
                    // NaN, which casts to 0.
                    int bytesPerc = (int)(
                        (bytesRead * 1.0F / (float)contentLength) * (float)100
                    );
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
                    // Once finished, the url is evicted, so later reads for the same url report
                    // nothing.
                    if (finished) {
                        UrlCache.evict(url);
                    }
                }
                break;
            }
            case 7: {
                SearchFragment owner = (SearchFragment)target;
                List items = (List)argument;
                // The count label is updated outside the lock, whether or not any items get added.
                owner.getBinding().resultView.setText(
                    owner.getString(R.string.search_content_size)
                    + ": "
                    + owner.getStats().count
                );
                SearchResultList results = owner.getResults();
                // The size check, the add and the notification all happen under one lock on the
                // list. Writers that lock the same list cannot shift positions in between.
                synchronized (results) {
                    Intrinsics.checkNotNullParameter(
                        items, "newItems"
                    );
                    try {
                        int before = results.items.size();
                        // addAll returns false for an empty list, so nothing is notified then.
                        if (results.items.addAll(items)) {
                            // An empty list with getCount() of 0 gets a full reset. Otherwise the
                            // new rows are inserted after the existing ones: 10 items, a count of
                            // 1 and 5 new items notify an insertion of 5 at position 11.
                            if (before == 0
                                    && results.getCount() == 0) {
                                results.notifyReset();
                            } else {
                                int pos = before
                                    + results.getCount();
                                int count = items.size();
                                results.notifier.notifyInserted(pos, count);
                            }
                        }
                    } catch (Throwable e) {
                        // Failures go to createFailure and are not rethrown, so the lock is
                        // released and the task ends normally.
                        kotlin.ResultKt.createFailure(e);
                    }
                }
                break;
            }
            case 8: {
                SearchFragment owner = (SearchFragment)target;
                SearchItem item = (SearchItem)argument;
                int pageSize = SearchFragment.PAGE_SIZE;
                owner.getResults().addItem(item);
                break;
            }
            case 9: {
                Context context = (Context)target;
                ConditionVariable init = (ConditionVariable)argument;
                // The manager is stored in the shared field before init runs, so init can read it.
                CompatUtils.audioManager = (AudioManager)context.getSystemService("audio");
                init.open();
                break;
            }
            case 10: {
                break;
            }
            case 11: {
                TouchHost owner = (TouchHost)target;
                AnimEvent event = (AnimEvent)argument;
                MotionEvent motionEvent = event.event;
                Intrinsics.checkNotNull(motionEvent);
                owner.getClass();
                TouchView view = (TouchView)owner.view;
                Function1 longTap = view.getLongTapListener();
                // A null result from the listener would fail on unboxing. Haptic feedback fires
                // only when it returns true.
                if (longTap != null && (Boolean)longTap.invoke(motionEvent)) {
                    view.performHapticFeedback(0);
                }
                break;
            }
            case 12: {
                ReaderController owner = (ReaderController)target;
                owner.deliver(argument);
                break;
            }
            case 13: {
                ImageResult owner = (ImageResult)target;
                ThemePrimary theme = (ThemePrimary)argument;
                // Each of the three buttons is looked up separately, and a missing one is skipped.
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
                // Every child of the container is tinted with the accent color. A null container
                // skips the tinting.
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
                // Every child of the container is tinted with the text color. A null container
                // skips the tinting.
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
                owner.renderPage(page);
                break;
            }
            case 17: {
                MediaMetricsListener owner = (MediaMetricsListener)target;
                TrackChangeEvent ev = (TrackChangeEvent)argument;
                break;
            }
            case 18: {
                MediaMetricsListener owner = (MediaMetricsListener)target;
                NetworkEvent ev = (NetworkEvent)argument;
                break;
            }
            case 19: {
                MediaMetricsListener owner = (MediaMetricsListener)target;
                PlaybackErrorEvent ev = (PlaybackErrorEvent)argument;
                break;
            }
            case 20: {
                MediaMetricsListener owner = (MediaMetricsListener)target;
                PlaybackMetrics metrics = (PlaybackMetrics)argument;
                break;
            }
            case 21: {
                MediaMetricsListener owner = (MediaMetricsListener)target;
                PlaybackStateEvent event2 = (PlaybackStateEvent)argument;
                break;
            }
            case 22: {
                SessionHolder owner = (DialogHolder)target;
                WebDavService service = (WebDavService)argument;
                owner.executor.execute(
                    new CompatTask(service, 1, owner)
                );
                break;
            }
            case 23: {
                BackgroundThreadStateHandler owner = (BackgroundThreadStateHandler)target;
                break;
            }
            case 24: {
                NetworkTypeObserver owner = (NetworkTypeObserver)target;
                Context context = (Context)argument;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                break;
            }
            case 25: {
                Context context = (Context)argument;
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
                // The code passed on is 0 when there is no manager or the query threw, and 1 when
                // no network is connected. Otherwise it depends on the type and subtype below.
                if (!queried) {
                    code = 0;
                } else if (networkInfo != null
                        && networkInfo.isConnected()) {
                    int type = networkInfo.getType();
                    // Type 0 and types 4 and 5 are classified by subtype. Type 1 gives 2, type 6
                    // gives 5, type 9 gives 7, and any other connected type gives 8.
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
                            // This subtype mapping must match the one in the type 0 branch.
                            // Subtypes 1 and 2 give 3; 3 to 12, 14, 15 and 17 give 4; 13 gives 5;
                            // 18 gives 2; 20 gives 9 or 0; anything else gives 6.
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
                        // Keep this in step with the subtype mapping for types 4 and 5 above.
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
                break;
            }
            case 26: {
                SourceTask owner = (SourceTask)target;
                VideoSize item2 = (VideoSize)argument;
                ResultSink sink = (ResultSink)owner.second;
                // Appends to the sink's collection with no further notification.
                sink.sink.add(item2);
                break;
            }
            case 27: {
                VideoSize item2 = (VideoSize)argument;
                break;
            }
            case 28: {
                DecoderCounters lock = (DecoderCounters)argument;
                // only acquires and releases the lock
                synchronized (lock) {}
                break;
            }
            // Any opcode outside 0 to 28 ends up here, so the target must be a WrappedTarget and
            // the argument a Bitmap.
            default: {
                WrappedTarget wrap = (WrappedTarget)target;
                Bitmap bitmap = (Bitmap)argument;
                ImageSink owner = (ImageSink)wrap.target;
                owner.submitBitmap(bitmap);
                break;
            }
        }
    }
}
