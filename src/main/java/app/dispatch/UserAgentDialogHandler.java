package app.dispatch;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.delay.Callback;
import app.delay.CoroutineTask;
import app.dialog.DialogBuilder;
import app.file.HandleFileParam;
import app.ui.binding.EditTextBinding;
import coroutine.ApplicationOwner;
import com.duoduo.books.novel.R;

import i.BF;

public final class UserAgentDialogHandler implements kotlin.jvm.functions.Function1 {
    // Selects which of the three callbacks this instance runs
    public final int branch;
    public final ReaderHostContext owner;

    public UserAgentDialogHandler(ReaderHostContext hostContext, int arity) {
        this.branch = arity;
        this.owner = hostContext;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 and 1 are matched exactly; every other branch value builds the user-agent dialog.
        int arity = this.branch;
        if (arity == 0) {
            HandleFileParam params = (HandleFileParam) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "$this$launch");
            params.title = this.owner.getString(R.string.select_book_folder);
            params.mode = 2;
        } else if (arity == 1) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DialogInterface) obj, "it");
            FolderSetting value = (FolderSetting) this.owner.folderSettingLiveData.getValue();
            // The launched job and the download request both use the folder setting read once
            // above, so they see the same value.
            CoroutineTask launch = ApplicationOwner.launch(value, null, null, new LaunchBlock(2, null, 0), 31);
            DownloadRequest request = new DownloadRequest(value, null, 0);
            // The payload is assigned only after the job object exists, since launch is what
            // creates it.
            launch.onSuccess = new Callback(null, request);
        } else {
            DialogBuilder dialogBuilder = (DialogBuilder) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogBuilder, "$this$alert");
            androidx.activity.ComponentActivity readerHostContext = this.owner;
            EditTextBinding inflate = EditTextBinding.inflate(readerHostContext.getLayoutInflater());
            TextView bf = (BF) inflate.editView;
            bf.setHint(readerHostContext.getString(R.string.user_agent));
            // The field starts empty; only the hint shows the user-agent label.
            bf.setText(Strings.Empty.EMPTY);
            NestedScrollView nestedscrollview = (NestedScrollView) inflate.rootGroup;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nestedscrollview, "getRoot(...)");
            dialogBuilder.builder.setView(nestedscrollview);
            // The OK handler gets the same binding, so it works on the edit view shown in this
            // dialog.
            dialogBuilder.setOkButton(new ActionDispatcher(inflate, 0, readerHostContext));
            DialogBuilder.show(dialogBuilder);
        }
        // Every branch returns the same value; results come only through side effects.
        return kotlin.Unit.INSTANCE;
    }
}
