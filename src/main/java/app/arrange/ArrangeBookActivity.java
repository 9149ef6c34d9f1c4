package app.arrange;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.File;

import app.book.ui.ArrangeBookBinder;
import app.book.ui.BookHost;
import app.book.ui.ReplaceRuleViewModel;
import app.booksource.FileLaunchConfig;
import app.loading.WaitDialog;
import app.main.data.entities.Book;
import app.ui.binding.ArrangeBookBinding;
import Kotlin2.ConfigHolder;

/** The screen that arranges the books on the shelf: deletes them or moves them between groups. */
public class ArrangeBookActivity extends AppCompatActivity implements BookHost {
    public static final int STATE = 0;

    public final ConfigHolder binding = new ConfigHolder(new ArrangeBookBinder(this, 0));
    public final ConfigHolder waitDialog = new ConfigHolder(() -> new WaitDialog(this));
    public final ReplaceRuleViewModel adapter = new ReplaceRuleViewModel(this, this);
    public final ActivityResultLauncher<FileLaunchConfig> fileLauncher = registerForActivityResult(new FileLaunch(), uri -> { });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((ArrangeBookBinding) binding.getValue()).root);
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        return getDefaultViewModelProviderFactory();
    }

    public final ViewModelStore viewModelStore() {
        return getViewModelStore();
    }

    public final CreationExtras creationExtras() {
        return getDefaultViewModelCreationExtras();
    }

    /** Deletes the books; with deleteFile a local book's file goes too. */
    public final void deleteBooks(boolean deleteFile, Book... books) {
        for (Book book : books) {
            uv.pn.tn.data.AppContainer.getInstance().getBookDao().deleteBooks(book);
            if (deleteFile && (book.getType() & 256) != 0) {
                new File(book.getBookUrl()).delete();
            }
        }
    }

    /** Opens a file in the app that views it. */
    public static final class FileLaunch extends ActivityResultContract<FileLaunchConfig, Uri> {
        @Override
        public Intent createIntent(Context context, FileLaunchConfig input) {
            return new Intent(Intent.ACTION_VIEW).setData(Uri.fromFile(input.file));
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return intent == null ? null : intent.getData();
        }
    }
}
