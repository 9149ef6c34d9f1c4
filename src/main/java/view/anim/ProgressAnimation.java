package view.anim;

import android.widget.TextView;

/** A progress display: its label shows the percentage. */
public class ProgressAnimation {
    public TextView mProgress;
}
