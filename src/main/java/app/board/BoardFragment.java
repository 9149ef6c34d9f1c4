package app.board;

import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.props.PropertyRef;

/**
 * The read-style dialog: a row of style chips ended by an add chip, which adds a style to the list.
 */
public class BoardFragment extends DialogFragment {
    /** Read before a chip is built to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    private final List<String> styles = new ArrayList<>();

    /** The inflater the chips are made with. */
    public final LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    public final List<String> getStyles() {
        return styles;
    }

    /** Adds a style after the last one, named by its place in the list. */
    public final void addStyle() {
        styles.add("Style " + (styles.size() + 1));
    }
}
