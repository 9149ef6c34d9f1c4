/*
 * Inflates and binds the i_bookshelf_list item: a ConstraintLayout with a badge, a new-item frame,
 * a cover, a loading view and five TextViews. inflate checks ten child ids in a fixed order and
 * builds the binding only when all of them are present. Before each lookup it records the id being
 * sought in i, so the shared throw after the labelled block names the first id that was not found.
 * The vw_foreground view is required for a successful inflate, but it is not stored in the
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import covers.CoverImageView;

import com.duoduo.books.novel.R;

import status.RotateLoadingView;

import labels.BadgeView;

import viewbind.RootBinding;

import viewfind.ViewFinder;

public final class BookshelfListBinding implements RootBinding {
    public final ConstraintLayout root;  // 根节点 / root node
    public final BadgeView unreadView;
    public final FrameLayout newBadgeLayout;
    public final CoverImageView coverImage;
    public final RotateLoadingView loadingLayout;
    public final TextView authorText;
    public final TextView lastText;
    public final TextView updateTimeText;
    public final TextView nameText;
    public final TextView readText;

    public BookshelfListBinding(ConstraintLayout root, BadgeView unreadView, FrameLayout newBadgeLayout, CoverImageView coverImage, RotateLoadingView loadingLayout, TextView authorText, TextView lastText, TextView updateTimeText, TextView nameText, TextView readText) {
        this.root = root;
        this.unreadView = unreadView;
        this.newBadgeLayout = newBadgeLayout;
        this.coverImage = coverImage;
        this.loadingLayout = loadingLayout;
        this.authorText = authorText;
        this.lastText = lastText;
        this.updateTimeText = updateTimeText;
        this.nameText = nameText;
        this.readText = readText;
    }
    @Override
    public View getRoot() {
        return root;
    }
    public static BookshelfListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the item is not added to parent; parent only supplies layout
        // parameters.
        View focus = inflater.inflate(R.layout.i_bookshelf_list, parent, false);
        // If unreadView is missing, the block exits at once and the message names bv_unread.
        int i = R.id.bv_unread;
        missingId: {
            BadgeView unreadView = ViewFinder.findChildById(focus, R.id.bv_unread);
            if (unreadView == null) {
                break missingId;
            }
            // The root is cast only after the first lookup succeeds. A non-ConstraintLayout root
            // throws ClassCastException here, before the remaining ids are checked.
            ConstraintLayout isName = (ConstraintLayout) focus;
            i = R.id.fl_has_new;
            FrameLayout newBadgeLayout = ViewFinder.findChildById(focus, R.id.fl_has_new);
            if (newBadgeLayout == null) {
                break missingId;
            }
            i = R.id.iv_cover;
            CoverImageView coverImage = ViewFinder.findChildById(focus, R.id.iv_cover);
            if (coverImage == null) {
                break missingId;
            }
            i = R.id.rl_loading;
            RotateLoadingView loadingLayout = ViewFinder.findChildById(focus, R.id.rl_loading);
            if (loadingLayout == null) {
                break missingId;
            }
            i = R.id.tv_author;
            TextView authorText = ViewFinder.findChildById(focus, R.id.tv_author);
            if (authorText == null) {
                break missingId;
            }
            i = R.id.tv_last;
            TextView lastText = ViewFinder.findChildById(focus, R.id.tv_last);
            if (lastText == null) {
                break missingId;
            }
            i = R.id.tv_last_update_time;
            TextView updateTimeText = ViewFinder.findChildById(focus, R.id.tv_last_update_time);
            if (updateTimeText == null) {
                break missingId;
            }
            i = R.id.tv_name;
            TextView nameText = ViewFinder.findChildById(focus, R.id.tv_name);
            if (nameText == null) {
                break missingId;
            }
            i = R.id.tv_read;
            TextView readText = ViewFinder.findChildById(focus, R.id.tv_read);
            if (readText == null) {
                break missingId;
            }
            // vw_foreground is only checked for presence. Deleting it from the layout makes every
            // inflate throw, even though no field refers to it.
            i = R.id.vw_foreground;
            View vwForeground = ViewFinder.findChildById(focus, R.id.vw_foreground);
            if (vwForeground == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order. Five of them are TextViews,
            // so reordering authorText, lastText, updateTimeText, nameText or readText would
            // compile but bind the wrong views.
            return new BookshelfListBinding(
                    isName,
                    unreadView,
                    newBadgeLayout,
                    coverImage,
                    loadingLayout,
                    authorText,
                    lastText,
                    updateTimeText,
                    nameText,
                    readText);
        }
        // This line runs only after a break. For example, if tv_last is missing, i was set to
        // tv_last just before that lookup, so the message names tv_last.
        throw new NullPointerException("Missing required view with ID: ".concat(
                focus.getResources().getResourceName(i)));
    }
}
