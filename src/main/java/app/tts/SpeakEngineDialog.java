package app.tts;

import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The read-aloud engine list: one check box an engine. selectedEngine is the stored choice (the
 * JSON of a SelectItem), null for the system default.
 */
public class SpeakEngineDialog extends DialogFragment {
    public final List<CompoundButton> engineViews = new ArrayList<>();

    public String selectedEngine;
}
