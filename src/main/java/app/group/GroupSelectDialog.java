package app.group;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.List;

import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.BookGroup;

/** The dialog that picks a book's group: it lists the shelf's groups and hands the picked one to its host. */
public class GroupSelectDialog extends DialogFragment {
    /** The host screen: it moves the book the dialog was opened for. */
    public interface Callback {
        void upGroup(int requestCode, long groupId);
    }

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
        List<BookGroup> groups = AppContainer.getInstance().getBookGroupDao().getShownGroups();
        String[] names = new String[groups.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = groups.get(i).getGroupName();
            if (groups.get(i).getGroupId() == requireArguments().getLong("groupId")) {
                checked = i;
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(com.duoduo.books.novel.R.string.move_to_group)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    ((Callback) requireActivity()).upGroup(requireArguments().getInt("requestCode"), groups.get(which).getGroupId());
                    dismiss();
                })
                .create();
    }
}
