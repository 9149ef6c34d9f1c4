/*
 * Handles clicks on a book row of the arrange screen. It looks the book up in the view model's
 * list by the holder's position at click time, and does nothing when that position has no book.
 * Type 0 opens ActivityHost with the book's name and author. Type 1 shows a confirm dialog whose
 * answer goes to an ArrangeDialogCallback. Any other type stores the book on the view model and
 * opens a group picker.
 */
package app.book.ui;

import app.activity.ActivityHost;
import app.arrange.ArrangeBookActivity;
import app.callbacks.ArrangeDialogCallback;
import app.compat2.CompatUtils;
import app.coroutines.ActivityNavigator;
import app.group.GroupSelectDialog;
import app.listutil.CollectionJoiner;
import uv.pn.tn.data.entities.Book;
import app.recycler.base.BindingViewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.duoduo.books.novel.R;

// Click handlers of a book row: open, delete or move to another group.
public final class BookClickListener implements View.OnClickListener {
   public final int type;
   public final ReplaceRuleViewModel viewModel;
   public final BindingViewHolder holder;

   public BookClickListener(ReplaceRuleViewModel viewModel, BindingViewHolder holder, int type) {
      this.type = type;
      this.viewModel = viewModel;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         // getOrNull returns null for a position outside the list, which skips the action rather
         // than throwing.
         int position = this.holder.getItemPosition();
         ReplaceRuleViewModel viewModel = this.viewModel;
         Book book = (Book)CollectionJoiner.getOrNull(viewModel.books, position);
         if (book != null) {
            Context context = (ArrangeBookActivity)viewModel.host;
            context.getClass();
            Intent intent = new Intent(context, ActivityHost.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the intent start from a
            // context outside any task.
            intent.addFlags(268435456);
            intent.putExtra("name", book.getName());
            intent.putExtra("author", book.getAuthor());
            context.startActivity(intent);
         }
         return;
      }
      case 1: {
         int position = this.holder.getItemPosition();
         ReplaceRuleViewModel viewModel = this.viewModel;
         Book book = (Book)CollectionJoiner.getOrNull(viewModel.books, position);
         if (book != null) {
            ArrangeBookActivity activity = (ArrangeBookActivity)viewModel.host;
            activity.getClass();
            CompatUtils.showConfirm(activity, R.string.draw, R.string.sure_del, new ArrangeDialogCallback(book, activity));
         }
         return;
      }
      default: {
         int position = this.holder.getItemPosition();
         ReplaceRuleViewModel viewModel = this.viewModel;
         Book book = (Book)CollectionJoiner.getOrNull(viewModel.books, position);
         if (book != null) {
            // The book is kept on the view model; the dialog itself receives only the book's
            // current group and the view model's request code.
            viewModel.selectedBook = book;
            BookHost host = viewModel.host;
            int requestCode = viewModel.requestCode;
            long group = book.getGroup();
            ArrangeBookActivity activity = (ArrangeBookActivity)host;
            activity.getClass();
            ActivityNavigator.showDialog(activity, new GroupSelectDialog(group, requestCode));
         }
         return;
      }
      }
   }
}
