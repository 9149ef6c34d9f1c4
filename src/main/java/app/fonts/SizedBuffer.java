package app.fonts;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.cells.Cell;

import kotlin.text.Regex;

/** The font dialog as its loading lines see it: the font-name pattern, its context and the chosen font's sink. */
public class SizedBuffer extends FontPicker {
    public static final Cell[] cells = new Cell[0];

    public final Regex namePattern = new Regex("(?i).*\\.[ot]tf");

    public final Context getOwnerContext() {
        return requireContext();
    }

    /** The parent fragment, else the activity, when it takes the chosen font; null otherwise. */
    public final TextSink getTextSink() {
        Fragment parent = getParentFragment();
        if (parent instanceof TextSink) {
            return (TextSink) parent;
        }
        return getActivity() instanceof TextSink ? (TextSink) getActivity() : null;
    }
}
