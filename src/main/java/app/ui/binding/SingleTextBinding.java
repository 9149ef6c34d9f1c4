/*
 * Inflates the i_text layout, whose root is itself a TextView, and wraps it so that root and
 * textView name the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duoduo.books.novel.R;

import binding.LayoutBinding;

public final class SingleTextBinding implements LayoutBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView textView;

    public SingleTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.i_text, parent, false);
        // The result is checked before the cast, so a null root fails with the message rootView
        // instead of inside the constructor.
        if (root == null) {
            throw new NullPointerException("rootView");
        } else {
            TextView rootView = (TextView) root;
            // One view is passed for both parameters, so text set through textView is what getRoot
            // shows.
            return new SingleTextBinding(rootView, rootView);
        }
    }
}
