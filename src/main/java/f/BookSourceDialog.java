/*
 * Puts the form's root, full width and content height, into a CoordinatorLayout, attaches a
 * SheetBehavior through its layout params and sets that layout as the dialog's content.
 * getBehavior hands out that same behavior object.
 */
package f;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.ConstraintFormBinding;

import u.SheetBehavior;

/** The book-source dialog: its form as a bottom sheet that the user can drag. */
public class BookSourceDialog extends AppCompatDialog {
    public final ConstraintFormBinding binding;
    private final SheetBehavior behavior = new SheetBehavior();

    public BookSourceDialog(Context context, ConstraintFormBinding binding) {
        super(context);
        this.binding = binding;
        CoordinatorLayout sheetHost = new CoordinatorLayout(context);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        // CoordinatorLayout applies a behavior only to its direct children, through their layout
        // params, so the form is added to sheetHost with these params.
        params.setBehavior(behavior);
        sheetHost.addView(binding.getRoot(), params);
        setContentView(sheetHost);
    }

    public static Object getBehavior(BookSourceDialog dialog) {
        return dialog.behavior;
    }
}
