/*
 * Sends playback commands as Intents to the current service class, but only while
 * PreferenceHolder.serviceRunning is true; otherwise each command does nothing. serviceClass is
 * shared static state: it is set when the class loads and set again by prepare and restart.
 * resolveServiceClass also stores any HttpTTS entry it finds in httpTts. The engine setting comes
 * from the current book, or else from the ttsEngine preference.
 */
package app.reader;

import app.book.PreferenceHolder;
import app.coroutines.ClickTracker;
import app.coroutines.ContextOwner;

import android.content.Context;
import android.content.Intent;

import app.service.HttpTtsService;
import app.service.TtsService;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.HttpTTS;

/** Static helpers that send playback commands to the read-aloud service. */
public abstract class TtsController {
    /**
     * Changed only when the engine setting is numeric; a blank or non-numeric setting leaves the
     * previous value in place.
     */
    public static HttpTTS httpTts = null;
    /**
     * Resolved when the class loads, so a numeric engine setting causes a database lookup at that
     * point.
     */
    public static Class<?> serviceClass = resolveServiceClass();

    public static void stop(Context context) {
        // When the service is not running, no Intent is sent.
        if (PreferenceHolder.serviceRunning) {
            Intent intent = new Intent(context, serviceClass);
            intent.setAction("stop_");
            ClickTracker.startService(context, intent);
        }
    }

    /**
     * The value i is sent as the "minute" extra.
     */
    public static void setTimer(Context context, int i) {
        if (PreferenceHolder.serviceRunning) {
            Intent intent = new Intent(context, serviceClass);
            intent.setAction("set_timer");
            intent.putExtra("minute", i);
            ClickTracker.startService(context, intent);
        }
    }

    public static void nextParagraph(Context context) {
        if (PreferenceHolder.serviceRunning) {
            Intent intent = new Intent(context, serviceClass);
            intent.setAction("next_paragraph");
            ClickTracker.startService(context, intent);
        }
    }

    public static void previousParagraph(Context context) {
        prevParagraph(context);
    }

    public static void prevParagraph(Context context) {
        if (PreferenceHolder.serviceRunning) {
            Intent intent = new Intent(context, serviceClass);
            intent.setAction("prev_paragraph");
            ClickTracker.startService(context, intent);
        }
    }

    public static void resume(Context context) {
        if (PreferenceHolder.serviceRunning) {
            Intent intent = new Intent(context, serviceClass);
            intent.setAction("resume");
            ClickTracker.startService(context, intent);
        }
    }

    public static void restart() {
        // The stop goes to the old service class before the new one is resolved; if the order were
        // reversed, the stop would go to the newly chosen class.
        stop(app.core.ApplicationHolder.appContext());
        serviceClass = resolveServiceClass();
    }

    /** Picks the service for the current engine setting before reading starts. */
    public static void prepare() {
        serviceClass = resolveServiceClass();
    }

    public static void pause(Context context) {
        if (PreferenceHolder.serviceRunning) {
            Intent intent = new Intent(context, serviceClass);
            intent.setAction("pause_");
            ClickTracker.startService(context, intent);
        }
    }

    /** Picks the HTTP TTS service when the engine setting is the id of a stored HttpTTS. */
    public static Class resolveServiceClass() {
        String ttsEngine = readTtsEngine();
        // A null or blank setting falls through to TtsService.
        if (ttsEngine != null && !app.text.StringUtils.isBlank(ttsEngine)) {
            if (ContextOwner.isNumeric(ttsEngine)) {
                // For example, "12" with a stored entry of id 12 gives HttpTtsService, while "12"
                // with no such entry sets httpTts to null and gives TtsService.
                HttpTTS found = app.data.AppContainer.database().httpTtsDao().getById(Long.parseLong(ttsEngine));
                httpTts = found;
                if (found != null) {
                    return HttpTtsService.class;
                }
            }
        }
        return TtsService.class;
    }

    public static String readTtsEngine() {
        String string;
        Book book = PlaybackController2.book;
        // A non-null engine on the book wins, even a blank one; with no book or a null engine, the
        // preference is used, and it defaults to null.
        return (book == null || (string = book.getTtsEngine()) == null) ? app.prefs.Preferences.getString("ttsEngine", null) : string;
    }
}
