/*
 * Inflates the i_path_picker layout and wraps its LinearLayout root, image view and text view in
 * one object. inflate looks up each child by id in turn and builds the binding only when both are
 * found. Otherwise it reports the first missing id by its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duoduo.books.novel.R;

import binding.LayoutBinding;
import views.ViewFinder;

public final class ImageTextBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ImageTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.root = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Passing false leaves the new view detached; parent only supplies layout parameters, so
        // the caller attaches getRoot itself.
        View root = inflater.inflate(R.layout.i_path_picker, parent, false);
        // id tracks the view being looked up, so a missing one can be reported by name
        int id = R.id.image_view;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, id);
        if (imageView != null) {
            id = R.id.text_view;
            TextView textView = (TextView) ViewFinder.findChildViewById(root, id);
            if (textView != null) {
                return new ImageTextBinding((LinearLayout) root, imageView, textView);
            }
        }

        // This is reached only when a lookup returned null, and id still holds that lookup's id:
        // image_view if the image is missing, or text_view if only the text is.
        String str = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
