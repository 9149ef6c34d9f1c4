package app.board;

import androidx.fragment.app.DialogFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.reflect.PropertyRef;

/**
 * The tap-zone settings dialog: each of the nine zones keeps the value of its chosen action under
 * its key ("clickTopLeft"...), and shows that action's name.
 */
public class PuzzleBoard extends DialogFragment {
    /** Read before a zone's handler runs to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    private final Map<Integer, CharSequence> pages = new LinkedHashMap<>();

    /** The actions a zone can take: each action's value to its name. */
    public final Map<Integer, CharSequence> getPages() {
        return pages;
    }
}
