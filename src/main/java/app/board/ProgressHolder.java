package app.board;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.reflect.PropertyRef;

/**
 * The read-aloud page, whose pause and resume buttons the player control listener serves; its bar
 * shows the progress it is given.
 */
public final class ProgressHolder extends Fragment {
    /** Read before a command to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    private ProgressBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ProgressBinding(new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal));
        return binding.bar;
    }

    public final ProgressBinding getBinding() {
        return binding;
    }

    /** Back to the start: the bar shows no progress. */
    public final void reset() {
        binding.bar.setProgress(0);
    }

    /** The page's views: its progress bar. */
    public static final class ProgressBinding {
        public final ProgressBar bar;

        public ProgressBinding(ProgressBar bar) {
            this.bar = bar;
        }
    }
}
