/*
 * Inflates the d_dict layout and keeps its tab row, loading view and text view, so the dictionary
 * dialog can reach them without further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duoduo.books.novel.R;
import com.google.android.material.tabs.TabLayout;

import status.RotateLoadingView;

/** The dictionary dialog (d_dict): a tab for each dictionary rule, the loading view and the looked-up text. */
public final class DictBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final RotateLoadingView loadingView;
    public final TextView textView;

    public DictBinding(LinearLayout root, TabLayout tabLayout, RotateLoadingView loadingView, TextView textView) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.loadingView = loadingView;
        this.textView = textView;
    }

    public static DictBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters; the caller attaches
        // the returned root itself.
        View root = inflater.inflate(R.layout.d_dict, parent, false);
        // The cast requires a LinearLayout root. Each findViewById returns null when d_dict lacks
        // that id, so a missing view surfaces only when it is used.
        return new DictBinding((LinearLayout) root, root.findViewById(R.id.tab_layout),
                root.findViewById(R.id.rotate_loading), root.findViewById(R.id.tv_dict));
    }
}
