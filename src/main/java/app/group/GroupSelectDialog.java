package app.group;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** The dialog that picks a book's group; it opens with the book's groups and the request code. */
public class GroupSelectDialog extends DialogFragment {
    public GroupSelectDialog() {
    }

    public GroupSelectDialog(long groupId, int requestCode) {
        Bundle args = new Bundle();
        args.putLong("groupId", groupId);
        args.putInt("requestCode", requestCode);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).create();
    }
}
