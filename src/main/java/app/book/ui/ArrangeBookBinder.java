/*
 * Builds, on demand, the values an ArrangeBookActivity needs, with the type fixed at construction
 * choosing the body. Type 0 inflates the screen layout and wraps its root and three required
 * children in an ArrangeBookBinding. Types 1 and 2, and any other value, return the activity's
 * view model factory, its store and its creation extras.
 */
package app.book.ui;

import app.arrange.ArrangeBookActivity;
import app.data.SelectActionBarBinding;
import app.data.TitleBar;
import app.ui.binding.ArrangeBookBinding;
import app.util.Preconditions;
import app.views.ViewFinder;
import app.widget.RecyclerBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.duoduo.books.novel.R;

// Lazy initialisers of ArrangeBookActivity: its view binding and three further values.
public final class ArrangeBookBinder implements Dispatcher.DispatchTask {
   /**
    * Selects the branch of invoke; every value above 2 falls through to the creation extras.
    */
   public final int type;
   public final ArrangeBookActivity activity;

   public ArrangeBookBinder(ArrangeBookActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0: {
         LayoutInflater layoutInflater = this.activity.getLayoutInflater();
         Preconditions.checkExpressionValue(layoutInflater, "getLayoutInflater(...)");
         // The layout is inflated with no parent, so the root gets no layout params from a
         // container; the root is later cast to ConstraintLayout.
         View view = layoutInflater.inflate(R.layout.a_arrange_book, null, false);
         // id is set before each lookup so that a missing child is reported by its own id. For
         // example, if the recycler view is found but the select action bar is not, id is left at
         // select_action_bar.
         int id = R.id.recycler_view;
         RecyclerBinding recyclerView = (RecyclerBinding)ViewFinder.findChildViewById(view, R.id.recycler_view);
         if (recyclerView != null) {
            id = R.id.select_action_bar;
            SelectActionBarBinding selectActionBar = (SelectActionBarBinding)ViewFinder.findChildViewById(view, R.id.select_action_bar);
            if (selectActionBar != null) {
               id = R.id.title_bar;
               TitleBar titleBar = (TitleBar)ViewFinder.findChildViewById(view, R.id.title_bar);
               if (titleBar != null) {
                  return new ArrangeBookBinding((ConstraintLayout)view, recyclerView, selectActionBar, titleBar);
               }
            }
         }

         String resourceName = view.getResources().getResourceName(id);
         // Any missing child ends here; no partial binding is ever returned.
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1:
         return this.activity.viewModelFactory();
      case 2:
         return this.activity.viewModelStore();
      default:
         return this.activity.creationExtras();
      }
   }
}
