/*
 * Seek bar listener whose start and stop tracking callbacks only check for null by default, so
 * implementers need override only the progress callback.
 */
package app.ui.seekbar;

import android.widget.SeekBar;

import Kotlin.Preconditions;

public interface SeekBarListener extends SeekBar.OnSeekBarChangeListener {

    @Override
    public default void onStartTrackingTouch(SeekBar seekBar) {
        Preconditions.requireNotNullParam(seekBar, "seekBar");
    }

    @Override
    public default void onStopTrackingTouch(SeekBar seekBar) {
        Preconditions.requireNotNullParam(seekBar, "seekBar");
    }
}
