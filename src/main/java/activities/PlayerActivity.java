/*
 * onCreate builds the controls, points PlaybackController's static fields at this activity, wires
 * the buttons and bars, subscribes to the player's event channels and then opens the book. The
 * static fields are shared with the controller until onDestroy clears them. Bar releases become
 * intents for the AppConfig service, and they are sent only while that service runs.
 */
package activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.duoduo.books.novel.R;

import app.bookshelf.PlayerControlListener;
import app.reader.PlayMode;
import app.reader.PlaybackController;
import app.support.AppSupport;
import app.support.CommonUtils;
import app.ui.binding.PlayerControlsBinding;
import service.AppConfig;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookSource;

/**
 * The audio-book player screen: it plays the book of the extra "bookUrl" from its stored chapter
 * and position, and shows the player's events (chapter title, progress, sleep timer, play mode).
 * While it is open, a media button that finds nothing playing starts the chapter again.
 */
public class PlayerActivity extends widget.MediaReceiverCompat {
    /**
     * Indexed by PlayMode's ordinal, so the order must follow PlayMode's declaration order; for
     * example, ordinal 1 shows the single-loop label.
     */
    private static final int[] MODE_NAMES = {R.string.player_mode_list_end_stop, R.string.player_mode_single_loop,
            R.string.player_mode_random, R.string.player_mode_list_loop};
    /** The loading bar, shown while a chapter loads. */
    public ProgressBar loading;
    public PlayerControlsBinding binding;
    /**
     * True while the user drags the progress bar, so that incoming progress events do not move the
     * thumb under the finger.
     */
    private boolean seeking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.a_audio_play, null);
        binding = new PlayerControlsBinding((FrameLayout) root, root.findViewById(R.id.iv_skip_previous),
                root.findViewById(R.id.iv_skip_next), root.findViewById(R.id.v_divider), root.findViewById(R.id.player_control),
                root.findViewById(R.id.iv_play_mode), root.findViewById(R.id.player_progress), root.findViewById(R.id.progress_loading));
        setContentView(binding.getRoot());
        loading = (ProgressBar) binding.progressTrack;
        // These are set before open() at the end of onCreate starts loading a chapter, and
        // onDestroy resets both to null.
        PlaybackController.appContext = this;
        PlaybackController.foregroundActivity = this;
        binding.repeat.setOnClickListener(new PlayerControlListener(3));
        binding.next.setOnClickListener(new PlayerControlListener(4));
        binding.previous.setOnClickListener(new PlayerControlListener(5));
        findViewById(R.id.tv_speed_add).setOnClickListener(new PlayerControlListener(6));
        findViewById(R.id.tv_speed_reduce).setOnClickListener(new PlayerControlListener(7));
        binding.control.setOnClickListener(v -> CommonUtils.handleMediaButtonAction(this, false));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // The seek is sent once, when the drag ends, with the bar's progress as the
                // position, in the same units as the audio_size and audio_pro events.
                send(new Intent("seek").putExtra("position", seekBar.getProgress()));
            }
        });
        TextView timer = findViewById(R.id.tv_player_timer);
        ((SeekBar) findViewById(R.id.seek_player_timer)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows the thumb live, but the set_timer command goes out only on
                // release.
                timer.setText(getString(R.string.player_timer_m, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                send(new Intent("set_timer").putExtra("minute", seekBar.getProgress()));
            }
        });
        TextView mode = findViewById(R.id.tv_play_mode);
        mode.setText(MODE_NAMES[PlaybackController.playMode.ordinal()]);
        AppSupport.channel("playModeChanged").observe(this, m -> mode.setText(MODE_NAMES[((PlayMode) m).ordinal()]));
        AppSupport.channel("audioSubTit").observeSticky(this, t -> ((TextView) findViewById(R.id.tv_sub_title)).setText((String) t));
        // audio_size sets the bar's maximum and audio_pro its position, so the bar's range is set
        // by the player.
        AppSupport.channel("audio_size").observe(this, s -> binding.seekBar.setMax((Integer) s));
        AppSupport.channel("audio_pro").observe(this, p -> {
            // Progress events that arrive while the user is dragging are dropped, and the bar
            // catches up on the next event after release.
            if (!seeking) {
                binding.seekBar.setProgress((Integer) p);
            }
        });
        AppSupport.channel("audio_ds").observe(this, m -> timer.setText(getString(R.string.player_timer_m, (Integer) m)));
        // A media_button event reloads the current chapter from PlaybackController's stored state.
        AppSupport.channel("media_button").observe(this, b -> PlaybackController.INSTANCE.loadCurrentChapter());
        // If the bookUrl extra matches no book, open returns at once, and the screen stays without
        // any playback set up.
        open(AppContainer.getDatabase().getBookDao().getBookByUrl(getIntent().getStringExtra("bookUrl")));
    }

    /** Makes book the one played, with its source, stored chapter and position, and loads that chapter to play. */
    private void open(Book book) {
        if (book == null) {
            return;
        }
        setTitle(book.getName());
        BookSource source = null;
        // The loop never stops early, so with duplicate source urls the last match wins; with no
        // match, the source stays null.
        for (BookSource s : AppContainer.getDatabase().getBookSourceDao().getAllBookSources()) {
            if (s.getBookSourceUrl().equals(book.getOrigin())) {
                source = s;
            }
        }
        PlaybackController.currentBook = book;
        PlaybackController.currentSource = source;
        // Playback resumes at the book's stored chapter index and position. The current url is
        // reset, and chapterTotal counts that book's stored chapters.
        PlaybackController.currentIndex = book.getDurChapterIndex();
        PlaybackController.pageOffset = book.getDurChapterPos();
        PlaybackController.currentUrl = "";
        PlaybackController.chapterTotal = AppContainer.getDatabase().getChapterDao().getChapterList(book.getBookUrl()).size();
        PlaybackController.INSTANCE.loadCurrentChapter();
    }

    /** Sends a command to the player service while it runs, as PlaybackController's commands go. */
    private void send(Intent command) {
        // While the service is not running, the command is dropped rather than starting the
        // service. For example, a seek made then has no effect.
        if (AppConfig.isRunning) {
            startService(command.setClass(this, AppConfig.class));
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing both fields before super.onDestroy stops the controller from holding on to a
        // destroyed activity.
        PlaybackController.appContext = null;
        PlaybackController.foregroundActivity = null;
        super.onDestroy();
    }
}
