/*
 * Inflates one row of an import list and binds its selection check, icon, brief section, date,
 * name, size and tag views. inflate looks each child up in a fixed order and builds the binding
 * only when all seven are present. Otherwise it throws with the resource name of the first missing
 * view. The constructor stays public for callers that already hold the views, and getRoot returns
 * the row for the parent to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.duoduo.books.novel.R;

import widget.CheckableView;

import text.TagView;

public final class ImportBookBinding implements bind.LayoutBinding {
    public final LinearLayout rootView;

    public final CheckableView cbSelect;

    public final AppCompatImageView ivIcon;

    public final LinearLayout llBrief;

    public final TextView tvDate;

    public final TextView tvName;

    public final TextView tvSize;

    public final TagView tvTag;

    public ImportBookBinding(
            LinearLayout rootView,
            CheckableView cbSelect,
            AppCompatImageView ivIcon,
            LinearLayout llBrief,
            TextView tvDate,
            TextView tvName,
            TextView tvSize,
            TagView tvTag
    ) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.ivIcon = ivIcon;
        this.llBrief = llBrief;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTag = tvTag;
    }

    public static ImportBookBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the parent's layout parameters apply to the
        // row's root without adding the row to it, so attaching stays the caller's job.
        View view = inflater.inflate(R.layout.i_import_book, parent, false);
        // id is overwritten before each lookup so that, on failure, it holds the ID of the lookup
        // that came back null.
        int id = R.id.cb_select;
        // The lookup order is cb_select, iv_icon, ll_brief, tv_date, tv_name, tv_size, tv_tag;
        // each nested check runs only if every earlier view was found.
        CheckableView cbSelect = (CheckableView) views.ViewLookup.findChildViewById(view, id);
        if (cbSelect != null) {
            id = R.id.iv_icon;
            AppCompatImageView ivIcon = (AppCompatImageView) views.ViewLookup.findChildViewById(view, id);
            if (ivIcon != null) {
                id = R.id.ll_brief;
                LinearLayout llBrief = (LinearLayout) views.ViewLookup.findChildViewById(view, id);
                if (llBrief != null) {
                    id = R.id.tv_date;
                    TextView tvDate = (TextView) views.ViewLookup.findChildViewById(view, id);
                    if (tvDate != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) views.ViewLookup.findChildViewById(view, id);
                        if (tvName != null) {
                            id = R.id.tv_size;
                            TextView tvSize = (TextView) views.ViewLookup.findChildViewById(view, id);
                            if (tvSize != null) {
                                id = R.id.tv_tag;
                                TagView tvTag = (TagView) views.ViewLookup.findChildViewById(view, id);
                                if (tvTag != null) {
                                    // Reached only when all seven lookups succeeded; the cast
                                    // assumes the layout root is a LinearLayout.
                                    return new ImportBookBinding(
                                            (LinearLayout) view,
                                            cbSelect,
                                            ivIcon,
                                            llBrief,
                                            tvDate,
                                            tvName,
                                            tvSize,
                                            tvTag
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if cb_select and iv_icon are found but ll_brief is null, id is left as
        // R.id.ll_brief. The message then names ll_brief, and the later views are never looked up.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
