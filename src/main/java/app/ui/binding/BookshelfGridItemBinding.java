/*
 * Inflates the bookshelf grid item layout and keeps typed references to its root, unread badge,
 * cover, loading overlay and name text. inflate looks up the required children one by one. It
 * builds the binding only if every child is found; otherwise it throws with the resource name of
 * the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cover.CoverImageView;

import com.duoduo.books.novel.R;

import reader.ProgressOverlay;

import text.BadgeView;

import viewbinding.ViewBinding;

import viewutil.ViewBindings;

public final class BookshelfGridItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BadgeView unreadBadge;
    public final CoverImageView cover;
    public final ProgressOverlay loading;
    public final TextView name;

    public BookshelfGridItemBinding(ConstraintLayout rootView, 
                                    BadgeView unreadBadge, 
                                    CoverImageView cover, 
                                    ProgressOverlay loading, 
                                    TextView name) {
        this.rootView = rootView;
        this.unreadBadge = unreadBadge;
        this.cover = cover;
        this.loading = loading;
        this.name = name;
    }

    /**
     * The parent is passed but attachToRoot is false, so the caller must add the returned root
     * itself.
     */
    public static BookshelfGridItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.i_bookshelf_grid, viewGroup, false);
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // failed. For example, if tv_name is missing, the message below names tv_name.
        int id = R.id.bv_unread;
        BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(view, id);
        if (badgeView != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.iv_cover;
            CoverImageView coverImageView = (CoverImageView) ViewBindings.findChildViewById(view, id);
            if (coverImageView != null) {
                id = R.id.rl_loading;
                ProgressOverlay progressOverlay = (ProgressOverlay) ViewBindings.findChildViewById(view, id);
                if (progressOverlay != null) {
                    id = R.id.tv_name;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.vw_foreground;
                        // vw_foreground is required to exist but is not kept in the binding.
                        if (ViewBindings.findChildViewById(view, id) != null) {
                            return new BookshelfGridItemBinding(constraintLayout, badgeView, coverImageView, progressOverlay, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
