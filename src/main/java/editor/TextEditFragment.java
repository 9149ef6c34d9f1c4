package editor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import app.dialogs.TextCallback;
import app.dialogs.TextInputDialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.duoduo.books.novel.R;

import meta.PropertyRef;

/**
 * A text editor page: a title bar over the text. Save hands the text to the screen that opened it
 * (or its activity) with the request id from its arguments; reset puts the opening text back.
 */
public class TextEditFragment extends TextInputDialog {
    /** Read before a menu click to load this class first, as its own lambdas did. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    public final Lazy resetHelper = LazyKt.lazy(() -> new Resetter(this));
    private Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        binding = new Binding(new Toolbar(context), new EditText(context));
        root.addView(binding.titleBar);
        root.addView(binding.editText);
        if (args != null) {
            binding.titleBar.setTitle(args.getString("title"));
            binding.editText.setText(args.getString("text"));
        }
        return root;
    }

    public final Binding getBinding() {
        return binding;
    }

    public final Context getHostContext() {
        return requireContext();
    }

    public final void save() {
        String text = String.valueOf(binding.editText.getText());
        String requestId = args != null ? args.getString("requestId") : null;
        if (parentScreen instanceof TextCallback) {
            ((TextCallback) parentScreen).onTextSaved(text, requestId);
        } else if (getHostActivity() instanceof TextCallback) {
            ((TextCallback) getHostActivity()).onTextSaved(text, requestId);
        }
    }

    public final void close(boolean allowStateLoss, boolean unused) {
        closeDialog(allowStateLoss, unused);
    }

    /** The page's views: the title bar and the text. */
    public static final class Binding {
        public final Toolbar titleBar;
        public final EditText editText;

        public Binding(Toolbar titleBar, EditText editText) {
            this.titleBar = titleBar;
            this.editText = editText;
        }
    }

    /** Runs a reset, after the user agrees when ask is true. */
    public static final class Resetter {
        public final TextEditFragment fragment;

        public Resetter(TextEditFragment fragment) {
            this.fragment = fragment;
        }

        public void reset(boolean ask, EditorAction action) {
            if (!ask) {
                action.invoke();
                return;
            }
            new AlertDialog.Builder(fragment.getHostContext())
                    .setMessage(R.string.sure)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> action.invoke())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
