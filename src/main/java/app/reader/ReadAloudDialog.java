/*
 * The dialog turns taps on its icons, texts and rows into TtsController calls and reader actions,
 * and its two seek bars into the speech rate and the timer. The speech rate is kept in the default
 * SharedPreferences under "ttsSpeechRate" in tenths of normal speed, and a rate change restarts
 * the paragraph being read through upSpeechRate. The timer bar starts from
 * PreferenceHolder.ttsTimer and is sent to TtsController on release or through its icon.
 */
package app.reader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.duoduo.books.novel.R;

import app.board.ViewBindingFactory;
import app.book.PreferenceHolder;
import app.book.task.ReaderDispatchTask;
import app.ext.DialogExtKt;
import app.ui.binding.IconGridBinding;
import f.ReaderPresenter;
import screens.ViewAdapter;

/**
 * The reader's read-aloud panel (d_read_aloud): play and pause, stop, the previous and next
 * paragraph, the timer and the speech rate, each sent to the read-aloud service through
 * TtsController; its setting row opens the engine list, the catalog and menu rows the reader's, and
 * the backstage row sends the reader back while reading goes on.
 */
public class ReadAloudDialog extends ViewAdapter {
    public IconGridBinding binding;

    public ReadAloudDialog() {
        super(R.layout.d_read_aloud);
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogExtKt.setLayout(this, 0.8f);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is stored in the field before any listener is set, because setSpeechRate and
        // the seek bar callbacks read it.
        binding = (IconGridBinding) new ViewBindingFactory(2).createBinding(this);
        // Every TtsController call below gets the application context, not the view's.
        Context context = view.getContext().getApplicationContext();
        // Three states: when the service is not running it is prepared and reading starts playing,
        // when it is paused it resumes, otherwise it pauses.
        binding.imageTwo.setOnClickListener(v -> {
            if (!PreferenceHolder.serviceRunning) {
                TtsController.prepare();
                ReadAloudSession.INSTANCE.start(true, null);
            } else if (PreferenceHolder.paused) {
                TtsController.resume(context);
            } else {
                TtsController.pause(context);
            }
        });
        binding.imageFour.setOnClickListener(v -> TtsController.stop(context));
        // Each of previous, next and engine is bound to both an image and a text, so either target
        // acts the same.
        View.OnClickListener previous = v -> TtsController.prevParagraph(context);
        binding.imageThree.setOnClickListener(previous);
        binding.textFour.setOnClickListener(previous);
        View.OnClickListener next = v -> TtsController.nextParagraph(context);
        binding.imageOne.setOnClickListener(next);
        binding.textThree.setOnClickListener(next);
        View.OnClickListener engine = v -> new app.tts.SpeakEngineDialog().show(getChildFragmentManager(), "speakEngine");
        binding.iconThree.setOnClickListener(engine);
        binding.textFive.setOnClickListener(engine);
        // The dialog is dismissed before the reader task runs, so it is gone when the reader's
        // view takes over.
        binding.rowOne.setOnClickListener(v -> {
            dismiss();
            new ReaderDispatchTask(new ReaderPresenter(requireActivity()), 3).invoke();
        });
        binding.rowTwo.setOnClickListener(v -> {
            dismiss();
            ((Toolbar) requireActivity().findViewById(R.id.action_bar)).showOverflowMenu();
        });
        View.OnClickListener backstage = v -> requireActivity().moveTaskToBack(true);
        binding.rowFour.setOnClickListener(backstage);
        binding.iconFive.setOnClickListener(backstage);
        // The timer icon sends the timer bar's current value, the same value that releasing the
        // bar sends.
        binding.iconFour.setOnClickListener(v -> TtsController.setTimer(context, binding.statsViewOne.getProgress()));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // With nothing saved the bar starts at 10, which shows as "1.0"; a saved 15 shows as
        // "1.5".
        binding.statsViewTwo.setProgress(prefs.getInt("ttsSpeechRate", 10));
        binding.textNine.setText(String.valueOf(binding.statsViewTwo.getProgress() / 10f));
        binding.checkItem.setChecked(prefs.getBoolean("ttsFollowSys", true));
        // Toggling follow-system saves the choice at once and restarts the current paragraph
        // unless reading is paused.
        binding.checkItem.setOnCheckedChangeListener((button, on) -> {
            prefs.edit().putBoolean("ttsFollowSys", on).apply();
            upSpeechRate(context);
        });
        // The minus and plus icons step the rate by one tenth, for example 12 to 11, shown as
        // "1.1".
        binding.iconSeven.setOnClickListener(v -> setSpeechRate(context, binding.statsViewTwo.getProgress() - 1));
        binding.iconSix.setOnClickListener(v -> setSpeechRate(context, binding.statsViewTwo.getProgress() + 1));
        // The rate is applied only when a drag ends, so a drag saves and restarts once rather than
        // at every step.
        binding.statsViewTwo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                setSpeechRate(context, seekBar.getProgress());
            }
        });
        // Both the label and the bar start from the timer already set.
        binding.textSix.setText(getString(R.string.player_timer_m, PreferenceHolder.ttsTimer));
        binding.statsViewOne.setProgress(PreferenceHolder.ttsTimer);
        binding.statsViewOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the drag; the timer itself is set on release.
                binding.textSix.setText(getString(R.string.player_timer_m, progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                TtsController.setTimer(context, seekBar.getProgress());
            }
        });
    }

    /** Keeps rate (tenths of the normal speed) as the system engine's speech rate and shows it. */
    private void setSpeechRate(Context context, int rate) {
        binding.statsViewTwo.setProgress(rate);
        // The value read back from the bar, not rate itself, is shown and saved, so a step below
        // the bar's minimum or above its maximum is held to the bar's range.
        binding.textNine.setText(String.valueOf(binding.statsViewTwo.getProgress() / 10f));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("ttsSpeechRate", binding.statsViewTwo.getProgress()).apply();
        upSpeechRate(context);
    }

    /** The paragraph being read starts again at the rate now set. */
    private void upSpeechRate(Context context) {
        // A paused reader stays paused.
        if (!PreferenceHolder.paused) {
            TtsController.resume(context);
        }
    }
}
