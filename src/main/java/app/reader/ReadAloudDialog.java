package app.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.duoduo.books.novel.R;

import app.board.ViewBindingFactory;
import app.book.PreferenceHolder;
import app.ui.binding.IconGridBinding;
import screens.ViewAdapter;

/**
 * The reader's read-aloud panel (d_read_aloud): play and pause, stop, the previous and next
 * paragraph and the timer, each sent to the read-aloud service through TtsController; its setting
 * row opens the engine list.
 */
public class ReadAloudDialog extends ViewAdapter {
    public IconGridBinding binding;

    public ReadAloudDialog() {
        super(R.layout.d_read_aloud);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (IconGridBinding) new ViewBindingFactory(2).createBinding(this);
        Context context = view.getContext().getApplicationContext();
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
        View.OnClickListener previous = v -> TtsController.prevParagraph(context);
        binding.imageThree.setOnClickListener(previous);
        binding.textFour.setOnClickListener(previous);
        View.OnClickListener next = v -> TtsController.nextParagraph(context);
        binding.imageOne.setOnClickListener(next);
        binding.textThree.setOnClickListener(next);
        View.OnClickListener engine = v -> new app.tts.SpeakEngineDialog().show(getChildFragmentManager(), "speakEngine");
        binding.iconThree.setOnClickListener(engine);
        binding.textFive.setOnClickListener(engine);
        binding.textSix.setText(getString(R.string.player_timer_m, PreferenceHolder.ttsTimer));
        binding.statsViewOne.setProgress(PreferenceHolder.ttsTimer);
        binding.statsViewOne.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
}
