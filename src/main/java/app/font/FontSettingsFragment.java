package app.font;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.props.PropertyRef;

/** The reading font's settings: a picked font file becomes the font the reader uses. */
public class FontSettingsFragment extends Fragment {
    /** Read before a pick result is handled to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    private String fontPath;

    public final Context getHostContext() {
        return requireContext();
    }

    public final String getFontPath() {
        return fontPath;
    }

    /** The font at the document path becomes the reading font. */
    public final void applyFont(String path) {
        fontPath = path;
    }

    /** The font at the file path becomes the reading font. */
    public final void applyFontPath(String path) {
        fontPath = path;
    }
}
