/*
 * Gives typed access to the search result item layout: a cover, an in-shelf marker, a count badge,
 * a kinds layout and texts for name, author, intro and latest entry, all under a ConstraintLayout.
 * The inflate method is the entry point. It inflates the item detached from its parent and looks
 * up all eight children in a fixed order. It returns a complete binding or throws an exception
 * that names the first missing ID.
 */
package app.ui.binding;

import data.LabelsLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binder.LayoutBinding;

import finder.ChildViews;

import views.CoverImageView;
import views.MarkImageView;

import com.duoduo.books.novel.R;

import widget.BadgeView;
import widget.IntroTextView;

public final class SearchItemBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeView countBadge;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final IntroTextView introView;

  @NonNull
  public final CoverImageView coverImage;

  @NonNull
  public final LabelsLayout kindLayout;

  @NonNull
  public final TextView lastedText;

  @NonNull
  public final MarkImageView inShelfIcon;

  @NonNull
  public final TextView nameText;

  public SearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeView countBadge,
                           @NonNull CoverImageView coverImage, @NonNull MarkImageView inShelfIcon,
                           @NonNull LabelsLayout kindLayout, @NonNull TextView authorText,
                           @NonNull IntroTextView introView, @NonNull TextView lastedText,
                           @NonNull TextView nameText) {
    this.rootView = rootView;
    this.countBadge = countBadge;
    this.authorText = authorText;
    this.introView = introView;
    this.coverImage = coverImage;
    this.kindLayout = kindLayout;
    this.lastedText = lastedText;
    this.inShelfIcon = inShelfIcon;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent) {
    // Inflating with attachToRoot false suits RecyclerView items, where the parent supplies layout
    // parameters and the adapter adds the view itself.
    View root = inflater.inflate(R.layout.i_search, parent, false);
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found; views after it are never looked up.
    missingId: {
      id = R.id.bv_originCount;
      BadgeView countBadge = ChildViews.findById(root, id);
      if (countBadge == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView coverImage = ChildViews.findById(root, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_in_bookshelf;
      MarkImageView inShelfIcon = ChildViews.findById(root, id);
      if (inShelfIcon == null) {
        break missingId;
      }

      id = R.id.ll_kind;
      LabelsLayout kindLayout = ChildViews.findById(root, id);
      if (kindLayout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView authorText = ChildViews.findById(root, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      IntroTextView introView = ChildViews.findById(root, id);
      if (introView == null) {
        break missingId;
      }

      id = R.id.tv_lasted;
      TextView lastedText = ChildViews.findById(root, id);
      if (lastedText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ChildViews.findById(root, id);
      if (nameText == null) {
        break missingId;
      }

      // The constructor takes the views in lookup order, which differs from the field order. The
      // cast requires the layout root to be a ConstraintLayout, or a ClassCastException follows.
      return new SearchItemBinding((ConstraintLayout) root, countBadge, coverImage, inShelfIcon,
          kindLayout, authorText, introView, lastedText, nameText);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    // Throwing here means callers never receive a partly filled binding.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
