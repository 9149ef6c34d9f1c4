package app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import app.book.AudioMonitorLoop;
import app.book.PlayerFactory;
import app.reader.PlaybackController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Plays the audio book's current chapter: the URL and position PlaybackController holds. Its
 * commands come as intent actions; when a chapter ends, the next one follows by the play mode.
 * While it plays, AudioMonitorLoop publishes the progress each second; set_timer starts its
 * once-a-minute sleep timer; seek moves to the extra "position" (milliseconds). Media-button keys
 * that reach its media session go to CommonUtils.handleMediaButtonIntent. The manifest registers it as service.AppConfig.
 */
public class AppConfig extends Service {
    public static boolean isRunning;
    /** isRunning under the name the media-button lines read. */
    public static boolean isRun;
    /** True while playback is paused by the pause command. */
    public static boolean isPaused;
    /** isPaused under the name the sleep timer reads. */
    public static boolean paused;
    public static boolean enabled;
    /** Minutes left on the sleep timer; playback stops when it counts down to 0. */
    public static int timerMinutes;
    /** The ExoPlayer that PlayerFactory builds: 50 s of buffer, media fetched through the app's HTTP client. */
    public Player player;
    public float speed = 1f;
    public MediaSessionCompat mediaSession;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private Job progressJob;
    private Job timerJob;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        isRun = true;
        PlaybackController.playerService = (service.AppConfig) this;
        mediaSession = new MediaSessionCompat(this, "readAloud");
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                return app.support.CommonUtils.handleMediaButtonIntent(AppConfig.this, mediaButtonEvent);
            }
        });
        mediaSession.setActive(true);
        player = (Player) new PlayerFactory((service.AppConfig) this, 1).invoke();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_READY) {
                    PlaybackController.showLoading(false);
                } else if (state == Player.STATE_ENDED) {
                    PlaybackController.INSTANCE.advanceChapter();
                }
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if (action != null) {
            switch (action) {
                case "play_":
                    play(PlaybackController.pageOffset);
                    break;
                case "play_new":
                    play(0);
                    break;
                case "pause_":
                    isPaused = paused = true;
                    player.pause();
                    updateState(PlaybackStateCompat.STATE_PAUSED);
                    break;
                case "resume":
                    isPaused = paused = false;
                    player.play();
                    updateState(PlaybackStateCompat.STATE_PLAYING);
                    break;
                case "stop_play":
                    player.stop();
                    cancelProgress();
                    updateState(PlaybackStateCompat.STATE_STOPPED);
                    break;
                case "stop_":
                    stopSelf();
                    break;
                case "adjust_speed":
                    speed += intent.getFloatExtra("adjust", 0f);
                    player.setPlaybackSpeed(speed);
                    break;
                case "seek":
                    PlaybackController.pageOffset = intent.getIntExtra("position", 0);
                    player.seekTo(PlaybackController.pageOffset);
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

    /** Plays the current chapter's URL from position milliseconds. */
    public void play(long position) {
        isPaused = paused = false;
        player.setMediaItem(MediaItem.fromUri(PlaybackController.currentUrl), position);
        player.prepare();
        player.play();
        if (progressJob == null) {
            progressJob = launch(1);
        }
    }

    /** Starts the sleep timer over with the given minutes; 0 clears it. */
    public void setTimer(int minutes) {
        timerMinutes = minutes;
        if (timerJob != null) {
            timerJob.cancel(null);
            timerJob = null;
        }
        if (minutes > 0) {
            timerJob = launch(0);
        }
        onTimerTick();
    }

    private Job launch(int variant) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (loopScope, continuation) -> new AudioMonitorLoop(loopScope, this, variant).run(continuation));
    }

    private void cancelProgress() {
        if (progressJob != null) {
            progressJob.cancel(null);
            progressJob = null;
        }
    }

    public player.Player mediaPlayer() {
        return new player.Player(player);
    }

    /** The session shows the timer's minutes left beside the playback state. */
    public void onTimerTick() {
        updateState(isPaused ? PlaybackStateCompat.STATE_PAUSED : PlaybackStateCompat.STATE_PLAYING);
    }

    /** Sets the media session's state (a PlaybackStateCompat STATE_*) at the player's position. */
    public void updateState(int state) {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putInt("timer", timerMinutes);
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setState(state, player.getCurrentPosition(), speed)
                .setExtras(extras)
                .build());
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        player.release();
        mediaSession.release();
        isRunning = false;
        isRun = false;
        isPaused = paused = false;
        timerMinutes = 0;
        PlaybackController.playerService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
