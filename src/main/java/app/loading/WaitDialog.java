/*
 * Builds its layout in code: a horizontal row holding a spinner and a message, wrapped in a
 * Binding so callers reach the message view; the text setters change only that view.
 */
package app.loading;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** A dialog with a spinner and a message, shown while work runs. */
public class WaitDialog extends Dialog {

    /** The dialog's views. */
    public static final class Binding implements ViewBinding {
        public final LinearLayout rootView;
        public final TextView message;

        public Binding(LinearLayout rootView, TextView message) {
            this.rootView = rootView;
            this.message = message;
        }

        @Override
        public View getRoot() {
            return rootView;
        }
    }

    public final Binding binding;

    public WaitDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp in pixels, e.g. 32 px at density 2.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        // Only a left gap, keeping the text clear of the spinner.
        message.setPadding(padding, 0, 0, 0);
        root.addView(message);
        binding = new Binding(root, message);
        setContentView(root);
        // Touches outside the dialog leave it open.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String text) {
        binding.message.setText(text);
    }

    /**
     * Does the same as setMessage.
     */
    public void updateMessage(String text) {
        setMessage(text);
    }
}
