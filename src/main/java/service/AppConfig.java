package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import app.reader.PlaybackController;

/**
 * Plays the audio book's current chapter: the URL and position PlaybackController holds. Its
 * commands come as intent actions; when a chapter ends, the next one follows by the play mode.
 */
public class AppConfig extends Service {
    public static boolean isRunning;
    /** isRunning under the name the media-button lines read. */
    public static boolean isRun;
    /** True while playback is paused by the pause command. */
    public static boolean isPaused;
    public ExoPlayer player;
    public float speed = 1f;

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        isRun = true;
        PlaybackController.playerService = this;
        player = new ExoPlayer.Builder(this).build();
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
                    isPaused = true;
                    player.pause();
                    break;
                case "resume":
                    isPaused = false;
                    player.play();
                    break;
                case "stop_play":
                    player.stop();
                    break;
                case "stop_":
                    stopSelf();
                    break;
                case "adjust_speed":
                    speed += intent.getFloatExtra("adjust", 0f);
                    player.setPlaybackSpeed(speed);
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    /** Plays the current chapter's URL from position milliseconds. */
    public void play(long position) {
        isPaused = false;
        player.setMediaItem(MediaItem.fromUri(PlaybackController.currentUrl), position);
        player.prepare();
        player.play();
    }

    @Override
    public void onDestroy() {
        player.release();
        isRunning = false;
        isRun = false;
        isPaused = false;
        PlaybackController.playerService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
