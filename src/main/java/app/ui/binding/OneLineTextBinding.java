/*
 * Inflates the i_1line_text layout and wraps its LinearLayout root and single text view. inflate
 * finds the text view by id and returns the binding, or throws a NullPointerException naming the
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duoduo.books.novel.R;

import binding.LayoutBinding;
import views.ViewFinder;

public final class OneLineTextBinding implements LayoutBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView textView;

    public OneLineTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static OneLineTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // With false, the view is not attached; parent only provides layout parameters, so the
        // caller adds getRoot to a container.
        View root = inflater.inflate(R.layout.i_1line_text, parent, false);
        int id = R.id.text_view;
        TextView textView = (TextView) ViewFinder.findChildViewById(root, id);
        if (textView == null) {
            String str = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(str));
        } else {
            // The cast assumes the layout root is a LinearLayout; any other root type would throw
            // a ClassCastException here.
            return new OneLineTextBinding((LinearLayout) root, textView);
        }
    }
}
