/*
 * Static helpers for several unrelated jobs: parsing HTTP-style status lines, closing resources,
 * handling media-button presses for read-aloud and audio playback, clearing per-user cache
 * entries, resolving theme colors and drawables, finding a hardware address, blending colors, and
 * aligning a range end to a step. Media-button intents enter through handleMediaButtonIntent,
 * which hands play and pause presses to handleMediaButtonAction. Drawable lookup shares the
 * volatile themeDrawableSupported flag: once the themed path fails with NoClassDefFoundError,
 * every later call skips it. Subclasses must also implement the abstract view-drag callbacks
 * declared near the end.
 */
package app.support;

import actions.ActionFactory;
import actions.ActionKind;
import actions.ActionType;
import actions.ConfigHolder;
import actions.TimeoutBlock;

import app.adapters.BookDaoImpl;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import audio.AppConfig;

import app.book.PreferenceHolder;

import cache.ChapterRepository;

import callbacks.ReaderTask;

import cn.hutool.core.exceptions.UtilException;

import color.ColorHelper;

import com.reader.app.data.entities.Book;

import core.ApplicationHolder;

import database.AppDatabase;

import dispatch.DispatchAction;

import errors.Suppressor;

import feature.MediaReceiver;

import app.fetch.CacheConfig;
import app.fetch.MediaButtonRegistry;

import helpers.AddressUtils;

import io.cursor.HttpResponse;

import java.io.Closeable;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import okhttp3.Protocol;

import reader.BookReader;
import app.reader.PlaybackController;
import app.reader.TtsController;

import res.ResourcesHelper;

import session.SessionChecker;

import settings.ReadConfig;

import storage.DiskCache;

import task.LoadTask;

import text.ByteArrayConverter;

import theme.ThemedContextWrapper;

import app.booksource.util.AppUtils;

import utils.AppLog;
import app.coroutines.ClickTracker;

import widget.MediaReceiverCompat;

/**
 * Abstract only because of the drag callbacks; every static helper can be called without an
 * instance.
 */
public abstract class CommonUtils {
    /**
     * Starts true and is only ever set to false, by getDrawableCompat; volatile so a switch made
     * on one thread is seen on others.
     */
    public static volatile boolean themeDrawableSupported = true;

    /**
     * Accepts three prefixes and records where the three-digit code starts. For example, "HTTP/1.1
     * 200 OK" gives HTTP_1_1, offset 9, code "200" and message "OK". Every ProtocolException is
     * rethrown unchecked through sneakyThrow.
     */
    public static HttpResponse parseStatusLine(String statusLine) {
        try {
            int protocol;
            Protocol httpProtocol;
            if (ByteArrayConverter.startsWith(statusLine, "HTTP/1.", false)) {
                // Checking the length first keeps charAt(8) in range; the minor version must be
                // followed by a space.
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }

                // Subtracting 48 (the code of '0') turns the digit character into its value, so
                // '1' becomes 1; any other character, including '2', is rejected below.
                int version = statusLine.charAt(7) - 48;
                switch (version) {
                    case 0:
                        httpProtocol = Protocol.HTTP_1_0;
                        break;
                    case 1:
                        httpProtocol = Protocol.HTTP_1_1;
                        break;
                    default:
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }

                // From here on, protocol holds the index where the status code starts: 9 after
                // "HTTP/1.x ", 4 after "ICY " and 12 after "SOURCETABLE ".
                protocol = 9;
            } else if (ByteArrayConverter.startsWith(statusLine, "ICY ", false)) {
                httpProtocol = Protocol.HTTP_1_0;
                protocol = 4;
            } else {
                if (!ByteArrayConverter.startsWith(statusLine, "SOURCETABLE ", false)) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }

                httpProtocol = Protocol.HTTP_1_1;
                protocol = 12;
            }

            // There must be room for three code characters, so "ICY 20" (length 6, needs 7) is
            // rejected.
            if (statusLine.length() < protocol + 3) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            } else {
                String codeText = statusLine.substring(protocol, protocol + 3);
                Integer parsedCode = ByteArrayConverter.toIntOrNull(codeText);
                if (parsedCode == null) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                } else {
                    int code = parsedCode;
                    int index = protocol + 3;
                    String message;
                    // Text after the code must begin with a space; "HTTP/1.1 200" yields an empty
                    // message, while "HTTP/1.1 200X" throws.
                    if (statusLine.length() > index) {
                        if (statusLine.charAt(protocol + 3) != ' ') {
                            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                        }

                        message = statusLine.substring(protocol + 4);
                    } else {
                        message = "";
                    }

                    return new HttpResponse(httpProtocol, code, message);
                }
            }
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's
            // return check.
            throw sneakyThrow(e);
        }
    }

    /**
     * A null closeable does nothing. With no cause, errors from close propagate. With a cause,
     * they are attached to it as suppressed, so the original failure stays the primary one.
     */
    public static final void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        Suppressor.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Checks three modes in order: media-session preference, then a running audio service, then
     * read-aloud. In the first two modes the press toggles between pause and resume.
     * handleMediaButtonIntent passes true for readAloud, which makes the "readAloudByMediaB"
     * setting able to ignore the press.
     */
    public static void handleMediaButtonAction(Context context, boolean readAloud) {
        // In media-session mode, TTS and the play service are paused or resumed together,
        // depending on whether a session is active.
        if (PreferenceHolder.useMediaSession) {
            if (SessionChecker.isSessionActive()) {
                TtsController.pause(context);
                PlaybackController.INSTANCE.pausePlayService(context);
            } else {
                TtsController.resume(context);
                PlaybackController.INSTANCE.resumePlayService(context);
            }
        } else if (AppConfig.isRun) {
            if (AppConfig.isPaused) {
                PlaybackController.INSTANCE.resumePlayService(context);
            } else {
                PlaybackController.INSTANCE.pausePlayService(context);
            }
        } else {
            if (readAloud) {
                ReadConfig readMode = ReadConfig.INSTANCE;
                if (!ClickTracker.getBoolean(ApplicationHolder.getAppContext(), "readAloudByMediaB", false)) {
                    return;
                }
            }

            MediaButtonRegistry registry = MediaButtonRegistry.INSTANCE;
            // While either receiver class is registered, the press is only signalled on the
            // "media_button" lock and reading is not started here.
            if (MediaButtonRegistry.INSTANCE.isRegistered(MediaReceiver.class)) {
                Boolean handled = Boolean.TRUE;
                AppSupport.obtainLock("media_button").signal(handled);
            } else if (MediaButtonRegistry.INSTANCE.isRegistered(MediaReceiverCompat.class)) {
                Boolean handled = Boolean.TRUE;
                AppSupport.obtainLock("media_button").signal(handled);
            } else {
                ReadConfig config = ReadConfig.INSTANCE;
                // Reading starts when "mediaButtonOnExit" is on (it defaults to true), when any
                // activity is registered, or when the call did not come from a key press.
                if (ClickTracker.getBoolean(ApplicationHolder.getAppContext(), "mediaButtonOnExit", true)
                        || MediaButtonRegistry.activities.size() > 0 || !readAloud) {
                    TtsController.prepare();
                    BookReader reader = BookReader.INSTANCE;
                    // A book already in the reader is read at once. Otherwise the last-read book
                    // is loaded from the database, and its content is loaded before anything can
                    // be read.
                    if (BookReader.book != null) {
                        BookReader.readAloud(reader, false, 0, 3);
                        return;
                    }

                    // No book loaded yet: fall back to the last read one
                    Book book = ((BookDaoImpl) AppDatabase.getInstance().getBookDao()).getLastReadBook();
                    if (book != null) {
                        reader.resetData(book);
                        BookReader.refresh();
                        reader.loadContent(false, new ReaderTask(15));
                    }
                }
            }
        }
    }

    /**
     * Removes cache entries whose keys start with "v_", "userInfo_", "loginHeader_" or
     * "sourceVariable_".
     */
    public static void clearUserCache() {
        DiskCache diskCache = CacheConfig.diskCache;
        LinkedHashMap snapshot;
        // The entries are copied under the cache lock, so the removal loop below walks a stable
        // copy rather than the live map it deletes from.
        synchronized (diskCache.lock) {
            Set entries = ((ChapterRepository) diskCache.store).map.entrySet();
            int size = entries.size();
            snapshot = new LinkedHashMap<>(size);
            Iterable iterable = ((ChapterRepository) diskCache.store).map.entrySet();
            for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                snapshot.put(entry.getKey(), entry.getValue());
            }
        }

        for (String key : (Set<String>) snapshot.keySet()) {
            if (ByteArrayConverter.startsWith(key, "v_", false) || ByteArrayConverter.startsWith(key, "userInfo_", false)
                    || ByteArrayConverter.startsWith(key, "loginHeader_", false)
                    || ByteArrayConverter.startsWith(key, "sourceVariable_", false)) {
                CacheConfig.diskCache.remove(key);
            }
        }
    }

    /** Tells the screens that watch the "sourceChanged" event that a source was removed. */
    public static void notifySourceChanged() {
        AppSupport.channel("sourceChanged").post(Boolean.TRUE);
    }

    /**
     * Throws through requireThemeAttribute if the attribute cannot be resolved. A non-zero
     * resourceId means the attribute points at a color resource, which is looked up; otherwise
     * data already holds the color value.
     */
    public static int resolveViewColor(View view, int themeId) {
        Context context = view.getContext();
        TypedValue att = AppUtils.requireThemeAttribute(themeId, view.getContext(), view.getClass().getCanonicalName());
        int resourceId = att.resourceId;
        if (resourceId != 0) {
            return context.getColor(resourceId);
        }
        return att.data;
    }

    /**
     * Same lookup as resolveViewColor, but an unresolvable attribute returns defaultValue instead
     * of failing.
     */
    public static int resolveColorOrDefault(Context context, int resId, int defaultValue) {
        TypedValue value = AppUtils.resolveThemeAttribute(context, resId);
        Integer color;
        if (value != null) {
            int resourceId = value.resourceId;
            color = resourceId != 0 ? context.getColor(resourceId) : value.data;
        } else {
            color = null;
        }
        if (color != null) {
            return color;
        }
        return defaultValue;
    }

    /**
     * Tries the themed lookup first while it is supported. NoClassDefFoundError turns that lookup
     * off for good and falls through. IllegalStateException is rethrown when both contexts share a
     * package; otherwise the drawable is loaded from finalContext without a theme.
     * NotFoundException falls through to Resources.getDrawable.
     */
    public static Drawable getDrawableCompat(Context context, Context finalContext, int id, Resources.Theme theme) {
        try {
            if (themeDrawableSupported) {
                return getThemedDrawable(finalContext, id, theme);
            }
        } catch (NoClassDefFoundError e) {
            themeDrawableSupported = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(finalContext.getPackageName())) {
                throw e;
            }
            return finalContext.getDrawable(id);
        } catch (Resources.NotFoundException e) {
            // fall through to the plain resources lookup
        }

        // With no theme given, finalContext's own theme is used for the fallback lookup.
        Resources.Theme resolvedTheme = theme == null ? finalContext.getTheme() : theme;
        Resources resources = finalContext.getResources();
        ThreadLocal tempValue = ResourcesHelper.tempValue;
        return resources.getDrawable(id, resolvedTheme);
    }

    /**
     * With a theme, the context is wrapped so that drawable attributes resolve against that theme
     * and its resources' configuration. A null theme loads from the context unchanged.
     */
    public static Drawable getThemedDrawable(Context context, int id, Resources.Theme theme) {
        if (theme != null) {
            ThemedContextWrapper themedContext = new ThemedContextWrapper(context);
            themedContext.theme = theme;
            themedContext.applyConfiguration(theme.getResources().getConfiguration());
            context = themedContext;
        }
        return AppSupport.loadDrawable(context, id);
    }

    /**
     * Returns false only for a MEDIA_BUTTON intent that carries no KeyEvent. Every other intent,
     * including ones with a different action, returns true.
     */
    public static boolean handleMediaButtonIntent(Context context, Intent intent) {
        if ("android.intent.action.MEDIA_BUTTON".equals(intent.getAction())) {
            KeyEvent event = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
            if (event == null) {
                return false;
            } else {
                int keyCode = event.getKeyCode();
                // Only ACTION_DOWN (0) is acted on, so one physical press is not handled twice on
                // key up.
                if (event.getAction() == 0) {
                    AppLog.log("DS", "Receive mediaButton event, keycode:" + keyCode);
                    switch (keyCode) {
                        // 87 is KeyEvent.KEYCODE_MEDIA_NEXT. When "mediaButtonPerNext" is set, the
                        // reader position moves; otherwise TTS skips to the next paragraph.
                        case 87:
                            boolean other = ClickTracker.getBoolean(context, "mediaButtonPerNext", false);
                            if (other) {
                                BookReader.INSTANCE.moveToNext(true);
                            } else {
                                TtsController.nextParagraph(context);
                            }
                            break;
                        // 88 is KeyEvent.KEYCODE_MEDIA_PREVIOUS, with the same switch between
                        // moving the reader and moving back a paragraph.
                        case 88:
                            boolean perParagraph = ClickTracker.getBoolean(context, "mediaButtonPerNext", false);
                            if (perParagraph) {
                                BookReader.moveToPrevious(BookReader.INSTANCE, 6);
                            } else {
                                TtsController.previousParagraph(context);
                            }
                            break;
                        default:
                            // Any other key toggles playback with readAloud set to true.
                            handleMediaButtonAction(context, true);
                    }
                }

                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns the hardware address of the interface that owns the chosen local IPv4 address, or
     * null if none is found. Socket errors are wrapped in UtilException, and a failed getLocalHost
     * is ignored.
     */
    public static byte[] getMacAddress() {
        Enumeration<NetworkInterface> netInterfaces;
        try {
            netInterfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            throw new UtilException(e);
        }

        if (netInterfaces == null) {
            throw new UtilException("Get network interface error!");
        }

        LinkedHashSet<InetAddress> addressSet = new LinkedHashSet<>();
        while (netInterfaces.hasMoreElements()) {
            Enumeration<InetAddress> inetAddresses = netInterfaces.nextElement().getInetAddresses();
            while (inetAddresses.hasMoreElements()) {
                InetAddress address = inetAddresses.nextElement();
                // Only non-loopback IPv4 addresses are kept. The LinkedHashSet keeps interface
                // order and drops duplicates.
                if (address != null && !address.isLoopbackAddress() && address instanceof Inet4Address) {
                    addressSet.add(address);
                }
            }
        }

        // Prefer a public address, otherwise the first site-local one
        InetAddress localAddress = null;
        // The first site-local address is kept as a fallback, and the loop stops at the first
        // address that is not site-local. For example, a site-local address followed by a public
        // one returns the public one.
        if (!AddressUtils.isEmpty(addressSet)) {
            for (InetAddress candidate : addressSet) {
                if (!candidate.isSiteLocalAddress()) {
                    localAddress = candidate;
                    break;
                }
                if (localAddress == null) {
                    localAddress = candidate;
                }
            }
        }

        if (localAddress == null) {
            try {
                localAddress = InetAddress.getLocalHost();
            } catch (UnknownHostException e) {
                // no local host address available
            }
        }

        byte[] hardwareAddress = null;
        if (localAddress != null) {
            try {
                NetworkInterface networkInterface = NetworkInterface.getByInetAddress(localAddress);
                if (networkInterface != null) {
                    hardwareAddress = networkInterface.getHardwareAddress();
                }
            } catch (SocketException e) {
                throw new UtilException(e);
            }
        }
        return hardwareAddress;
    }

    /**
     * Scales the color's own alpha by the factor, then combines the result with background through
     * ColorHelper.withColor. For example, an alpha of 200 with factor 0.5 becomes
     * Math.round(100.0), which is 100.
     */
    public static int withAlpha(float alpha, int background, int color) {
        return ColorHelper.withColor(ColorHelper.setAlpha(color, Math.round(Color.alpha(color) * alpha)), background);
    }

    public abstract boolean tryCaptureView(View view, int pointerId);

    /**
     * Default drag range of zero; subclasses override this and getViewVerticalDragRange as needed.
     */
    public int getViewHorizontalDragRange() {
        return 0;
    }

    public int getViewVerticalDragRange(View child) {
        return 0;
    }

    public abstract int clampViewPositionHorizontal(View child, int left);

    public abstract int clampViewPositionVertical(View child, int top);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public void onViewCaptured(View capturedChild, int activePointerId) {
    }

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract void onViewDragStateChanged(int state);

    public abstract void onEdgeDragStarted(ArrayList arrayList);

    /**
     * Returns the last value at or before end that can be reached from start in whole steps. For
     * example, start 0, end 10, step 3 gives endMod 1, startMod 0, diff 1, so the result is 9;
     * start 1 gives 10. Each remainder is brought into 0..step-1 because Java's % keeps the sign
     * of the dividend.
     */
    public static final int roundToStep(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endRem = end % step;
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            // A zero step throws. A negative step mirrors the positive case: start 10, end 0, step
            // -3 gives modulus 3, startMod 1, diff 1, so the result is 1.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int modulus = -step;
                int startRem = start % modulus;
                int startMod = startRem < 0 ? startRem + modulus : startRem;
                int endRem = end % modulus;
                int diff = (startMod - (endRem < 0 ? endRem + modulus : endRem)) % modulus;
                return (diff < 0 ? diff + modulus : diff) + end;
            }
        }
        // Reached when the range is empty for the step's direction (for a positive step, start is
        // not below end); end is then returned unchanged.
        return end;
    }

    /** Kotlin's lazy value in the given thread-safety mode. */
    public static Lazy createAction(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Picks the action by ordinal: 0 builds a ConfigHolder around the task, 1 a TimeoutBlock, 2 a
     * DispatchAction(1). The last two also get the DEFAULT kind. Any other ordinal throws
     * NoWhenBranchMatchedException, so a new ActionType constant needs its own case here.
     */
    public static ActionFactory createAction(ActionType actionType, LoadTask task) {
        ActionKind kind = ActionKind.DEFAULT;
        ActionFactory result;
        switch (actionType.ordinal()) {
            case 0:
                result = new ConfigHolder(task);
                break;
            case 1:
                TimeoutBlock block = new TimeoutBlock();
                block.task = task;
                block.kind = kind;
                result = block;
                break;
            case 2:
                DispatchAction action = new DispatchAction(1);
                action.task = task;
                action.kind = kind;
                result = action;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
