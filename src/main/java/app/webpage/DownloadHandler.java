/*
 * Handles a WebView download request by offering it in a Snackbar on the activity's constraint
 * layout. The file name is guessed from the URL and Content-Disposition, URL-decoded, and shown as
 * the message. The Download action runs a DownloadAction that gets the URL and the name holder.
 * Any exception, including the checked one from URLDecoder, is rethrown unchanged through
 * sneakyThrow.
 */
package app.webpage;

import actions.ActionListener;
import actions.DownloadAction;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.duoduo.books.novel.R;

import java.net.URLDecoder;

import browser.WebPageActivity;

import snackbar.Snackbar;

import jvm.Intrinsics;
import jvm.ObjectRef;

public final class DownloadHandler implements DownloadListener {

    public final WebPageActivity host;

    public DownloadHandler(WebPageActivity webPageActivity) {
        this.host = webPageActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        ObjectRef fileNameRef;
        try {
            int i = WebPageActivity.TAG;
            // The name is kept in an ObjectRef so that the DownloadAction shares the same holder
            // and sees the decoded value.
            fileNameRef = new ObjectRef();
            String guessedName = URLUtil.guessFileName(url, contentDisposition, null);
            fileNameRef.element = guessedName;
            // A name from the URL comes decoded already; one that Content-Disposition gives is
            // decoded here, which turns escapes such as %20 and plus signs into spaces.
            if (!guessedName.equals(URLUtil.guessFileName(url, null, null))) {
                fileNameRef.element = URLDecoder.decode(guessedName, "UTF-8");
            }
            WebPageActivity webPageActivity = this.host;
            ConstraintLayout constraintLayout = webPageActivity.getBinding().constraintLayout;
            Object element = fileNameRef.element;
            Intrinsics.checkNotNullExpressionValue(element, "element");
            CharSequence charSequence = (CharSequence) element;
            String string = webPageActivity.getString(R.string.action_download);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            DownloadAction downloadAction = new DownloadAction(19, webPageActivity, url, fileNameRef);
            Snackbar make = Snackbar.make(constraintLayout, charSequence, 0);
            make.setAction(string, new ActionListener(downloadAction, 10));
            make.show();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
