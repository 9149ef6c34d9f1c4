/*
 * Inflates the i_change_source layout and collects its ConstraintLayout root, three image views
 * and five text views into one binding. inflate looks up the eight children one after another,
 * each lookup nested inside the success of the previous one, and builds the binding only when all
 * eight are found. When a lookup fails, control drops out of the nesting with id still set to the
 * failed id, and that id's resource name goes into a NullPointerException. getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.duoduo.books.novel.R;

import binding.LayoutBinding;
import views.ViewFinder;

public final class SourceItemBinding implements LayoutBinding {
    @NonNull
    public final AppCompatImageView badIcon;

    @NonNull
    public final AppCompatImageView checkedIcon;

    @NonNull
    public final AppCompatImageView goodIcon;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView wordCountText;

    @NonNull
    public final TextView lastText;

    @NonNull
    public final TextView originText;

    @NonNull
    public final TextView respondTimeText;

    @NonNull
    public final ConstraintLayout root;

    /**
     * There are three AppCompatImageView and five TextView parameters, so neighbours of one type
     * can be swapped without a compile error; inflate's argument order must match this list.
     */
    public SourceItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView badIcon, @NonNull AppCompatImageView checkedIcon,
            @NonNull AppCompatImageView goodIcon, @NonNull TextView authorText,
            @NonNull TextView wordCountText, @NonNull TextView lastText,
            @NonNull TextView originText, @NonNull TextView respondTimeText) {
        this.root = rootView;
        this.badIcon = badIcon;
        this.checkedIcon = checkedIcon;
        this.goodIcon = goodIcon;
        this.authorText = authorText;
        this.wordCountText = wordCountText;
        this.lastText = lastText;
        this.originText = originText;
        this.respondTimeText = respondTimeText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static SourceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot false leaves the view detached, with parent used only for layout
        // parameters; the caller adds the root itself.
        View root = inflater.inflate(R.layout.i_change_source, parent, false);
        // id tracks the view being looked up, so a missing one can be reported by name
        int id = R.id.iv_bad;
        AppCompatImageView badIcon = (AppCompatImageView) ViewFinder.findChildViewById(root, id);
        // Each if nests the next lookup, so a later id is tried only after every earlier view was
        // found, and the first null ends the search.
        if (badIcon != null) {
            id = R.id.iv_checked;
            AppCompatImageView checkedIcon = (AppCompatImageView) ViewFinder.findChildViewById(
                    root, id);
            if (checkedIcon != null) {
                id = R.id.iv_good;
                AppCompatImageView goodIcon = (AppCompatImageView) ViewFinder.findChildViewById(
                        root, id);
                if (goodIcon != null) {
                    id = R.id.tv_author;
                    TextView authorText = (TextView) ViewFinder.findChildViewById(root, id);
                    if (authorText != null) {
                        id = R.id.tv_current_chapter_word_count;
                        TextView wordCountText = (TextView) ViewFinder.findChildViewById(root, id);
                        if (wordCountText != null) {
                            id = R.id.tv_last;
                            TextView lastText = (TextView) ViewFinder.findChildViewById(root, id);
                            if (lastText != null) {
                                id = R.id.tv_origin;
                                TextView originText = (TextView) ViewFinder.findChildViewById(root,
                                        id);
                                if (originText != null) {
                                    id = R.id.tv_respond_time;
                                    TextView respondTimeText = (TextView) ViewFinder.findChildViewById(
                                            root, id);
                                    // Reaching here means all eight lookups succeeded; the cast
                                    // still assumes the layout root is a ConstraintLayout.
                                    if (respondTimeText != null) {
                                        return new SourceItemBinding((ConstraintLayout) root,
                                                badIcon, checkedIcon, goodIcon, authorText,
                                                wordCountText, lastText, originText,
                                                respondTimeText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if iv_bad and iv_checked are found but iv_good is not, id was last set to
        // R.id.iv_good, so the message names that id and later ids are never looked up.
        String str = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
