/*
 * Holds typed references to the views of one chapter list row and builds them from the
 * i_chapter_list layout. inflate inflates the layout without attaching it, then looks up each
 * required child in a fixed order. It constructs the binding only when every lookup succeeds. The
 * first missing view ends the chain, and its ID is reported in the exception. The constructor just
 * stores what it is given, so a caller using it directly must pass views from the same inflated
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.ViewBinding;
import util.ViewFinder;

import com.duoduo.books.novel.R;

/**
 * 章节列表---item视图
 */
public final class ChapterItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkedIcon;

    @NonNull
    public final ImageView lockedIcon;

    /**
     * inflate passes the same object here as in rootView, since both are the inflated root cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * 标题
     */
    @NonNull
    public final TextView chapterNameText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView wordCountText;

    public ChapterItemBinding(@NonNull final ConstraintLayout rootView,
                              @NonNull final ImageView checkedIcon, @NonNull final ImageView lockedIcon,
                              @NonNull final ConstraintLayout contentLayout, @NonNull final TextView chapterNameText,
                              @NonNull final TextView tagText, @NonNull final TextView wordCountText) {
        this.rootView = rootView;
        this.checkedIcon = checkedIcon;
        this.lockedIcon = lockedIcon;
        this.contentLayout = contentLayout;
        this.chapterNameText = chapterNameText;
        this.tagText = tagText;
        this.wordCountText = wordCountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChapterItemBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent) {
        // attachToRoot is false, so the row is not added to parent; parent only supplies layout
        // params, and the caller must attach the returned root itself.
        final View root = inflater.inflate(R.layout.i_chapter_list, parent, false);
        // Holds the ID currently being looked up, so that when a lookup fails and control falls
        // out of the nested ifs, the exception names that exact view.
        int id;

        // The barrier is only checked for presence and is not kept in the binding.
        final Barrier barrier = ViewFinder.findChildViewById(root, R.id.barrier);
        if (barrier != null) {
            id = R.id.iv_checked;
            final ImageView checkedIcon = ViewFinder.findChildViewById(root, R.id.iv_checked);
            if (checkedIcon != null) {
                id = R.id.iv_locked;
                final ImageView lockedIcon = ViewFinder.findChildViewById(root, R.id.iv_locked);
                if (lockedIcon != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws
                    // ClassCastException before the remaining lookups run.
                    final ConstraintLayout contentLayout = (ConstraintLayout) root;

                    id = R.id.tv_chapter_name;
                    final TextView chapterNameText = ViewFinder.findChildViewById(root, R.id.tv_chapter_name);
                    if (chapterNameText != null) {
                        id = R.id.tv_tag;
                        final TextView tagText = ViewFinder.findChildViewById(root, R.id.tv_tag);
                        if (tagText != null) {
                            id = R.id.tv_word_count;
                            final TextView wordCountText = ViewFinder.findChildViewById(root, R.id.tv_word_count);
                            if (wordCountText != null) {
                                return new ChapterItemBinding((ConstraintLayout) root, checkedIcon, lockedIcon, contentLayout, chapterNameText, tagText, wordCountText);
                            }
                        }
                    }
                }
            }
        } else {
            // Reached only when the barrier is missing; every other failure leaves id on the ID
            // assigned just before the failed lookup.
            id = R.id.barrier;
        }
        // For example, if tv_tag is absent, id still holds R.id.tv_tag here, so its full resource
        // name is appended to the message.
        final String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
