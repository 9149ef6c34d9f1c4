/*
 * Supplies one of four objects from the image fragment, picked by the index fixed at construction.
 * Index 0 inflates a TranslucenceBinding with the fragment's inflater, 1 returns createContent, 2
 * returns createHelper, and anything else returns createState.
 */
package app.book.view;

import android.view.LayoutInflater;

import app.ui.binding.TranslucenceBinding;
import dispatch.DispatchTask;
import image.ImageFragment;

public final class ViewProvider implements DispatchTask {
    public final int index;
    public final ImageFragment fragment;

    public ViewProvider(ImageFragment imageFragment, int i) {
        this.index = i;
        this.fragment = imageFragment;
    }

    @Override // dispatch.DispatchTask
    public final Object invoke() {
        int i = this.index;
        ImageFragment imageFragment = this.fragment;
        switch (i) {
            case 0:
                LayoutInflater layoutInflater = imageFragment.getLayoutInflater();
                return TranslucenceBinding.inflate(layoutInflater);
            case 1:
                return imageFragment.createContent();
            case 2:
                return imageFragment.createHelper();
            // Any index outside 0 to 2, negatives included, falls through to createState.
            default:
                return imageFragment.createState();
        }
    }
}
