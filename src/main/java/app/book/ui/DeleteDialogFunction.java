/*
 * Callbacks tied to one ArrangeBookActivity, with the type chosen at construction picking the
 * body. Type 0 launches the activity's file launcher for a file. Type 1 fills an alert with a
 * delete-file checkbox and OK and cancel buttons. Type 2 shows or hides the wait dialog, and any
 * other type updates the wait dialog's message. Each branch returns the shared Unit instance.
 */
package app.book.ui;

import app.alert.DialogParams;
import app.arrange.ArrangeBookActivity;
import app.booksource.FileLaunchConfig;
import app.callbacks.ArrangeDialogCallback;
import app.config.LocalConfig;
import app.coroutines.ClickTracker;
import app.dialog.DialogBuilder;
import app.loading.WaitDialog;
import app.util.Preconditions;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.duoduo.books.novel.R;

import java.io.File;

// One-argument callbacks of ArrangeBookActivity: file picking, the delete dialog and the wait dialog.
public final class DeleteDialogFunction implements Dispatcher.Action {
   public final int type;
   public final ArrangeBookActivity activity;

   public DeleteDialogFunction(ArrangeBookActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg) {
      Kotlin2.UnitValue unit = Kotlin2.UnitValue.INSTANCE;
      ArrangeBookActivity activity = this.activity;
      switch(this.type) {
      case 0: {
         File file = (File)arg;
         int state = ArrangeBookActivity.STATE;
         Preconditions.checkParameter(file, "file");
         activity.fileLauncher.launch(new FileLaunchConfig(file, 1));
         return unit;
      }
      case 1: {
         DialogBuilder alert = (DialogBuilder)arg;
         int state = ArrangeBookActivity.STATE;
         Preconditions.checkParameter(alert, "$this$alert");
         CheckBox checkBox = new CheckBox(activity);
         checkBox.setText(R.string.delete_book_file);
         // The checkbox starts from the stored delete-book-file setting, and the OK callback
         // receives this checkbox along with the activity.
         checkBox.setChecked(LocalConfig.INSTANCE.getDeleteBookFile());
         LinearLayout layout = new LinearLayout(activity);
         float padding = 16;
         // Only 16dp of horizontal padding, converted to pixels, is applied; the top and bottom
         // stay at zero.
         layout.setPadding((int)ClickTracker.dpToPx(padding), 0, (int)ClickTracker.dpToPx(padding), 0);
         layout.addView(checkBox);
         int currentState = ArrangeBookActivity.STATE;
         DialogParams params = (DialogParams)alert.builder.params;
         params.view = layout;
         params.viewLayoutResId = 0;
         alert.okButton(new ArrangeDialogCallback(checkBox, 4, activity));
         alert.cancelButton(null);
         return unit;
      }
      case 2: {
         Kotlin2.ConfigHolder waitDialogHolder = activity.waitDialog;
         Boolean show = (Boolean)arg;
         int state = ArrangeBookActivity.STATE;
         // Unboxing throws if arg is null. True sets the batch change-source message and shows the
         // dialog; false dismisses it.
         if (show) {
            ((WaitDialog)waitDialogHolder.getValue()).binding.message.setText(R.string.change_source_batch);
            ((WaitDialog)waitDialogHolder.getValue()).show();
         } else {
            ((WaitDialog)waitDialogHolder.getValue()).dismiss();
         }

         return unit;
      }
      default: {
         String message = (String)arg;
         int state = ArrangeBookActivity.STATE;
         WaitDialog waitDialog = (WaitDialog)activity.waitDialog.getValue();
         // A null message throws here, before the message is updated.
         Preconditions.checkNotNull(message);
         waitDialog.updateMessage(message);
         return unit;
      }
      }
   }
}
