package app.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;

import app.book.PreferenceHolder;
import app.reader.PlaybackController2;
import wx.vi.ic.TextChapter;

/**
 * Reads the reader's current chapter aloud with the system text-to-speech engine, one paragraph
 * after another from the read position. TtsController sends its commands as intent actions.
 */
public class TtsService extends Service implements TextToSpeech.OnInitListener {
    /** The read-aloud service created last (system or HTTP engine); the shared flags are its own. */
    static TtsService current;
    public final ArrayList<String> paragraphs = new ArrayList<>();
    public int paragraphIndex;
    public boolean paused;
    public TextToSpeech textToSpeech;
    protected boolean ready;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    /** Counts the timer down once a minute; reading stops when it runs out. */
    private final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            PreferenceHolder.ttsTimer--;
            if (PreferenceHolder.ttsTimer <= 0) {
                stopSelf();
            } else {
                handler.postDelayed(this, 60000L);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
        PreferenceHolder.serviceRunning = true;
        PreferenceHolder.useMediaSession = true;
        TextChapter chapter = PlaybackController2.textChapter;
        PlaybackController2.currentChapter = chapter;
        if (chapter != null) {
            String content = chapter.getContent();
            int start = Math.min(Math.max(PlaybackController2.readPosition, 0), content.length());
            for (String line : content.substring(start).split("\n")) {
                if (!line.trim().isEmpty()) {
                    paragraphs.add(line.trim());
                }
            }
        }
        startEngine();
    }

    /** Starts the system engine; reading begins once it reports ready. */
    protected void startEngine() {
        textToSpeech = new TextToSpeech(this, this);
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            // The engine calls back on its own thread; the next paragraph starts on the main one.
            @Override
            public void onDone(String utteranceId) {
                handler.post(() -> {
                    if (!paused) {
                        step(1);
                    }
                });
            }

            @Override
            public void onError(String utteranceId) {
            }
        });
    }

    @Override
    public void onInit(int status) {
        ready = status == TextToSpeech.SUCCESS;
        if (ready) {
            speak();
        } else {
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            switch (action) {
                case "pause_":
                    paused = true;
                    PreferenceHolder.paused = true;
                    stopSpeaking();
                    break;
                case "resume":
                    paused = false;
                    PreferenceHolder.paused = false;
                    speak();
                    break;
                case "stop_":
                    stopSelf();
                    break;
                case "next_paragraph":
                    step(1);
                    break;
                case "prev_paragraph":
                    step(-1);
                    break;
                case "set_timer":
                    setTimer(intent.getIntExtra("minute", 0));
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    /** Moves by delta paragraphs, never before the first; past the last one reading ends. */
    public void step(int delta) {
        paragraphIndex = Math.max(paragraphIndex + delta, 0);
        if (paragraphIndex >= paragraphs.size()) {
            stopSelf();
            return;
        }
        speak();
    }

    public void speak() {
        if (ready && !paused && paragraphIndex < paragraphs.size()) {
            speakParagraph(paragraphs.get(paragraphIndex));
        }
    }

    /** Each paragraph is read at the panel's speech rate, or at the engine's own while it follows the system. */
    protected void speakParagraph(String text) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        textToSpeech.setSpeechRate(prefs.getBoolean("ttsFollowSys", true)
                ? Settings.Secure.getInt(getContentResolver(), Settings.Secure.TTS_DEFAULT_RATE, 100) / 100f
                : prefs.getInt("ttsSpeechRate", 10) / 10f);
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(paragraphIndex));
    }

    protected void stopSpeaking() {
        textToSpeech.stop();
    }

    /** Stops reading after the given minutes; 0 clears the timer. */
    public void setTimer(int minutes) {
        handler.removeCallbacks(timerTick);
        PreferenceHolder.ttsTimer = minutes;
        if (minutes > 0) {
            handler.postDelayed(timerTick, 60000L);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (current == this) {
            current = null;
            PreferenceHolder.serviceRunning = false;
            PreferenceHolder.useMediaSession = false;
            PreferenceHolder.paused = false;
            PreferenceHolder.ttsTimer = 0;
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
