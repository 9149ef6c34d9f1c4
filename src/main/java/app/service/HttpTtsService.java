package app.service;

import android.media.MediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.coroutines.Splitter;
import app.prefs.Preferences;
import app.reader.PlaybackController2;
import sb.tr.ii.AnalyzeUrl;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.HttpTTS;

/**
 * Reads aloud with an HTTP TTS rule: each paragraph's audio is fetched from the rule's URL, where
 * "{{speakText}}" stands for the paragraph, and played; the next paragraph follows when it ends. A
 * failed fetch or audio the player can't play is shown, as the player shows its own, and ends reading; a fetch
 * cut short by a stop is not.
 */
public class HttpTtsService extends TtsService {
    public HttpTTS httpTts;
    public MediaPlayer mediaPlayer;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The rule is the stored HttpTTS whose id is the engine setting (the book's, else the app's). */
    @Override
    protected void startEngine() {
        Book book = PlaybackController2.book;
        String engine = book == null || book.getTtsEngine() == null ? Preferences.getString("ttsEngine", null) : book.getTtsEngine();
        httpTts = AppContainer.database().httpTtsDao().getById(Long.parseLong(engine));
        ready = true;
        speak();
    }

    @Override
    protected void speakParagraph(String text) {
        int index = paragraphIndex;
        releasePlayer();
        String url = httpTts.getUrl().replace("{{speakText}}", "{{key}}");
        executor.execute(() -> {
            try {
                AnalyzeUrl analyzeUrl = new AnalyzeUrl(url, text);
                byte[] audio = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> analyzeUrl.getByteArrayAwait(continuation));
                File file = new File(getCacheDir(), "httpTts" + index);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(audio);
                }
                handler.post(() -> play(index, file));
            } catch (Exception e) {
                if (executor.isShutdown()) {
                    return;
                }
                handler.post(() -> {
                    Splitter.showToast(this, e.getLocalizedMessage());
                    stopSelf();
                });
            }
        });
    }

    /** Plays the fetched audio unless reading was paused, moved on or stopped meanwhile. */
    private void play(int index, File file) {
        if (paused || index != paragraphIndex || executor.isShutdown()) {
            return;
        }
        releasePlayer();
        try {
            MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            player.setDataSource(file.getPath());
            player.setOnCompletionListener(mp -> {
                if (!paused && index == paragraphIndex && mediaPlayer == mp) {
                    step(1);
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            Splitter.showToast(this, e.getLocalizedMessage());
            stopSelf();
        }
    }

    @Override
    protected void stopSpeaking() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        releasePlayer();
        super.onDestroy();
    }
}
