package bookmarks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ViewModelProvider;

import app.bookmark.ExportViewModel;
import app.file.Result;
import app.util3.MultiCallback;

import com.duoduo.books.novel.R;

import kotlin.LazyKt;

import lazy.LazyValue;

/** The bookmarks screen with its export view model: the menu exports the bookmarks as JSON or Markdown into a picked file. */
public class BookmarkActivity extends app.activity.BookmarkActivity {
    /** Read before a result is handled to load this class first, as its own lambdas did. */
    public static int stable;

    public final LazyValue viewModel = new LazyValue(LazyKt.lazy(() -> new ViewModelProvider(this).get(ExportViewModel.class)));

    /** The file the export is written to, picked under request code 1 (JSON) or 2 (Markdown); MultiCallback case 3 writes it. */
    private final ActivityResultLauncher<Integer> exportPick = registerForActivityResult(new FilePick(),
            result -> new MultiCallback(this, 3).onResult(result));

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bookmark, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_export) {
            exportPick.launch(1);
        } else if (item.getItemId() == R.id.menu_export_md) {
            exportPick.launch(2);
        }
        return super.onOptionsItemSelected(item);
    }

    /** The system's new-document picker; its result carries the request code it was launched with. */
    static final class FilePick extends ActivityResultContract<Integer, Result> {
        private static int requestCode;

        @Override
        public Intent createIntent(Context context, Integer code) {
            requestCode = code;
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(code == 1 ? "application/json" : "text/markdown")
                    .putExtra(Intent.EXTRA_TITLE, code == 1 ? "bookmark.json" : "bookmark.md");
        }

        @Override
        public Result parseResult(int resultCode, Intent intent) {
            return new Result(resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null, requestCode, null);
        }
    }
}
