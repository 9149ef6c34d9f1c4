/*
 * Gives typed access to the bookmark item layout: a LinearLayout root holding three TextViews for
 * book, chapter and content. The inflate method is the entry point. It inflates the layout without
 * attaching it to the parent, then looks up each child by ID in a fixed order. It either returns a
 * fully filled binding or throws an exception naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binder.LayoutBinding;

import finder.ChildViews;

import com.duoduo.books.novel.R;

public final class BookmarkItemBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bookText;

  @NonNull
  public final TextView chapterText;

  @NonNull
  public final TextView contentText;

  public BookmarkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView bookText,
                             @NonNull TextView chapterText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.bookText = bookText;
    this.chapterText = chapterText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent) {
    // Passing false for attachToRoot means the parent only supplies layout parameters, so the
    // caller must still add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.i_bookmark, parent, false);
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, so the code after the block reports that exact resource.
    missingId: {
      id = R.id.tv_book_text;
      TextView bookText = ChildViews.findById(root, id);
      if (bookText == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView chapterText = ChildViews.findById(root, id);
      if (chapterText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ChildViews.findById(root, id);
      if (contentText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new BookmarkItemBinding((LinearLayout) root, bookText, chapterText, contentText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
