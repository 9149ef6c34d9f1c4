package app.images;

import androidx.fragment.app.Fragment;

import app.props.PropertyRef;

/** A page whose image is picked from a file; the saved copy's path is kept. */
public class ImagePickFragment extends Fragment {
    /** Read before a pick result is handled to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    private String imagePath;

    public final String getImagePath() {
        return imagePath;
    }

    public final void onImageSaved(String path) {
        imagePath = path;
    }
}
