/*
 * The group add/edit dialog loads its group from the DAO by the "groupId" argument, and a null
 * group selects the add path everywhere below. The cover field is shared: the picker callback sets
 * it, and the ok handler saves it. The ok handler either launches syncGroup for a new group or
 * writes the edited group back and stores its sort choice. Delete runs GroupIdTask to completion
 * before removing the group row.
 */
package app.group;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;


import app.board.ViewBindingFactory;
import app.coroutines.ActivityResult;
import app.coroutines.ImagePickerContract;
import app.dao.GroupIdTask;
import app.data.coroutines.BookGroupSyncCoroutine;
import app.ext.DialogExtKt;
import app.support.DoubleBits;
import app.ui.binding.ToolbarSpinnerBinding;
import app.widget.CoverImageView;

import com.duoduo.books.novel.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import screens.ViewAdapter;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.daos.BookGroupDao;
import uv.pn.tn.data.entities.BookGroup;

/**
 * The group dialog (d_group_edit): without a "groupId" argument it adds a group (BookGroupSyncCoroutine.syncGroup
 * takes the lowest free bit), with one it renames the group, sets its refresh and sort, or deletes it.
 */
public class GroupEditDialog extends ViewAdapter {
    /** The group's cover: a tap on iv_cover (labelled until it shows one) picks an image (ImagePickerContract), shown there and stored with the group. */
    private String cover;
    /**
     * Registered as a field initializer, so the launcher exists before the fragment starts, as
     * AndroidX requires; a cancelled pick (null uri) keeps the current cover.
     */
    private final ActivityResultLauncher<Integer> coverPick = registerForActivityResult(new ImagePickerContract(), result -> {
        Uri uri = ((ActivityResult) result).uri;
        if (uri != null) {
            cover = uri.toString();
            CoverImageView.loadCover(requireView().findViewById(R.id.iv_cover), cover, getString(R.string.group_edit_cover), null, false, null, null, null, null, 240);
        }
    });

    public GroupEditDialog() {
        super(R.layout.d_group_edit);
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogExtKt.setLayout(this, 0.8f);
    }

    /**
     * Only the id goes into the arguments, so onViewCreated rereads the group from the DAO, and a
     * null group leaves no arguments and opens the add form.
     */
    public static GroupEditDialog of(BookGroup group) {
        GroupEditDialog dialog = new GroupEditDialog();
        if (group != null) {
            Bundle args = new Bundle();
            args.putLong("groupId", group.getGroupId());
            dialog.setArguments(args);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding's fields are named by their types: firstTab is btn_cancel, secondTab btn_delete, thirdTab btn_ok,
        // navIcon cb_enable_refresh, moreButton tie_group_name.
        ToolbarSpinnerBinding binding = (ToolbarSpinnerBinding) new ViewBindingFactory(8).createBinding(this);
        BookGroupDao dao = AppContainer.getInstance().getBookGroupDao();
        // If the id no longer matches a stored group, getById's null also falls into the add form.
        BookGroup group = getArguments() == null ? null : dao.getById(requireArguments().getLong("groupId"));
        binding.toolbar.setTitle(group == null ? R.string.add_group : R.string.group_edit);
        binding.secondTab.setVisibility(group == null ? View.GONE : View.VISIBLE);
        binding.navIcon.setChecked(group == null || group.getEnableRefresh());
        if (group != null) {
            binding.moreButton.setText(group.getGroupName());
            binding.sortSpinner.setSelection(sync.SyncMode.toCode(group.getGroupId()));
        }
        // Starting from the stored cover means an edit without a new pick saves the old cover
        // again.
        cover = group == null ? null : group.getCover();
        CoverImageView.loadCover(binding.pageIcon, cover, getString(R.string.group_edit_cover), null, false, null, null, null, null, 240);
        binding.pageIcon.setOnClickListener(v -> coverPick.launch(0));
        binding.firstTab.setOnClickListener(v -> dismiss());
        // The delete button is shown only when group is non-null, so this handler can dereference
        // it.
        binding.secondTab.setOnClickListener(v -> {
            // performBlocking finishes the GroupIdTask for this id before the DAO row is deleted.
            DoubleBits.performBlocking(AppContainer.getInstance(), false, true, new GroupIdTask(group.getGroupId(), 0));
            dao.delete(group.getGroupId());
            dismiss();
        });
        binding.thirdTab.setOnClickListener(v -> {
            // Whitespace is trimmed, and an empty name leaves the dialog open with nothing saved.
            String name = String.valueOf(binding.moreButton.getText()).trim();
            if (name.isEmpty()) {
                return;
            }
            if (group == null) {
                // Launched in the activity's lifecycle scope so the sync survives this dialog's
                // dismiss below; UNDISPATCHED runs it at once up to its first suspension.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requireActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                        (scope, completion) -> new BookGroupSyncCoroutine().syncGroup(name, cover, binding.navIcon.isChecked(), 1, (kotlin.coroutines.Continuation) completion));
            } else {
                // The edited fields are set on the loaded group, which insert then writes back
                // under the same id.
                group.setGroupName(name);
                group.setEnableRefresh(binding.navIcon.isChecked());
                group.setCover(cover);
                dao.insert(group);
                // Where SyncMode reads it.
                app.coroutines.ClickTracker.putPrefInt(binding.sortSpinner.getSelectedItemPosition(), uv.pn.tn.data.ApplicationHolder.getContext(),
                        "bookSort" + group.getGroupId());
            }
            dismiss();
        });
    }
}
