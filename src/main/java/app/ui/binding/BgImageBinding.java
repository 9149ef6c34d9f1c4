/*
 * Holds the views of the i_bg_image layout: a LinearLayout root with a background ImageView and a
 * name TextView. inflate builds the layout and looks up each required child in turn. Before each
 * lookup it records the id being sought, so a failed lookup can break out of the labelled block to
 * one shared throw that names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duoduo.books.novel.R;

import viewbind.RootBinding;

import viewfind.ViewFinder;

public final class BgImageBinding implements RootBinding {
    public final LinearLayout root;  // 根节点 / root node
    public final ImageView backgroundImage;
    public final TextView nameText;

    public BgImageBinding(LinearLayout root, ImageView backgroundImage, TextView nameText) {
        this.root = root;
        this.backgroundImage = backgroundImage;
        this.nameText = nameText;
    }
    @Override
    public View getRoot() {
        return root;
    }
    public static BgImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot means the parent only supplies layout parameters, so the
        // caller must add the returned root to a container itself.
        View focus = inflater.inflate(R.layout.i_bg_image, parent, false);
        // i always holds the id of the lookup in progress; if iv_bg is found but tv_name is not, i
        // is tv_name when the throw runs.
        int i = R.id.iv_bg;
        missingId: {
            ImageView backgroundImage = ViewFinder.findChildById(focus, R.id.iv_bg);
            if (backgroundImage == null) {
                break missingId;
            }
            i = R.id.tv_name;
            TextView nameText = ViewFinder.findChildById(focus, R.id.tv_name);
            if (nameText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new BgImageBinding((LinearLayout) focus, backgroundImage, nameText);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(
                focus.getResources().getResourceName(i)));
    }
}
