package image;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.images.ImagePickFragment;

import gallery.ImageViewModel;

/** A page whose image (under imageKey) is picked from a file and kept by its view model. */
public class ImagePickScreen extends ImagePickFragment {
    /** Read before a result is handled to load this class first, as its own lambdas did. */
    public static int stable;

    /** The key of the image this page picks (argument "imageKey"). */
    public String imageKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageKey = getArguments() != null ? getArguments().getString("imageKey") : null;
    }

    public ImageViewModel getViewModel() {
        return new ViewModelProvider(this).get(ImageViewModel.class);
    }
}
