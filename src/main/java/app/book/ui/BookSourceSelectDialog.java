package app.book.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.reflect.PropertyRef;
import uv.pn.tn.data.entities.BookSourcePart;

/**
 * The dialog that picks one book source from a list (BookSourceAdapter); the picked source's URL
 * goes back to the opener as the fragment result under REQUEST_KEY.
 */
public class BookSourceSelectDialog extends DialogFragment {
    public static final String REQUEST_KEY = "bookSource";

    /** The delegated properties; the dialog keeps none of its own. */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).create();
    }

    /** A row was clicked: hands its source back and closes. */
    public void select(BookSourcePart part) {
        Bundle result = new Bundle();
        result.putString("bookSourceUrl", part.getBookSourceUrl());
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        dismiss();
    }
}
