/*
 * A Function1 callback bound to a host fragment, where branch chooses one of three actions. Branch
 * 0 fills in a file-selection request's title and mode. Branch 1 reacts to a dialog by launching a
 * job for the current folder setting and attaching a download task to it. Any other value builds
 * an alert with a user-agent text field and shows it. Every path returns Unit.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.callback.DownloadTask;
import app.delay.Job;
import app.dialog.DialogBuilder;
import app.file.HandleFileParam;
import app.ui.binding.EditTextBinding;
import coroutine.ApplicationOwner;
import com.duoduo.books.novel.R;

import i.BF;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserAgentDialogHandler implements Function1 {
    // Selects which of the three callbacks this instance runs
    public final int branch;
    /**
     * The host fragment, which supplies strings, the layout inflater and the folder-setting
     * LiveData.
     */
    public final ReaderHostContext owner;

    public UserAgentDialogHandler(ReaderHostContext hostContext, int arity) {
        this.branch = arity;
        this.owner = hostContext;
    }

    @Override
    public final Object invoke(Object obj) {
        int arity = this.branch;
        if (arity == 0) {
            HandleFileParam params = (HandleFileParam) obj;
            Intrinsics.checkNotNullParameter(params, "$this$launch");
            params.title = this.owner.getString(R.string.select_book_folder);
            params.mode = 2;
        } else if (arity == 1) {
            Intrinsics.checkNotNullParameter((DialogInterface) obj, "it");
            // getValue gives the current setting, or null before one is posted, and that value
            // goes to both the launch and the request.
            FolderSetting value = (FolderSetting) this.owner.folderSettingLiveData.getValue();
            Job launch = ApplicationOwner.launch(value, null, null, new LaunchBlock(2, null, 0), 31);
            DownloadRequest request = new DownloadRequest(value, null, 0);
            // The download task is attached as the job's payload only after launch has returned
            // the job.
            launch.payload = new DownloadTask(null, request);
        } else {
            DialogBuilder dialogBuilder = (DialogBuilder) obj;
            Intrinsics.checkNotNullParameter(dialogBuilder, "$this$alert");
            androidx.fragment.app.Fragment readerHostContext = this.owner;
            EditTextBinding inflate = EditTextBinding.inflate(readerHostContext.getLayoutInflater());
            TextView bf = (BF) inflate.editView;
            bf.setHint(readerHostContext.getString(R.string.user_agent));
            bf.setText(Strings.Empty.EMPTY);
            NestedScrollView nestedscrollview = (NestedScrollView) inflate.rootGroup;
            // The inflated root is checked for null before it is stored on the builder's inner
            // object as the dialog content.
            Intrinsics.checkNotNullExpressionValue(nestedscrollview, "getRoot(...)");
            ((o1Io1IO.I1lIoIoll1l_2) dialogBuilder.builder.oOl1).lOlollIoo = nestedscrollview;
            ((o1Io1IO.I1lIoIoll1l_2) dialogBuilder.builder.oOl1).II1O = 0;
            // The OK handler is given both the binding and the host, so it can reach the edit
            // field when the button is pressed.
            dialogBuilder.setOkButton(new ActionDispatcher(inflate, 0, readerHostContext));
            // Showing comes last, after the content and the OK button are in place.
            DialogBuilder.show(dialogBuilder);
        }
        return Unit.INSTANCE;
    }
}
