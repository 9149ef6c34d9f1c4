package browser;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import app.file.Result;
import app.ui.binding.FrameConstraintBinding;
import app.util3.MultiCallback;
import app.webpage.DialogActionHandler;
import app.webpage.PageLoader;
import app.webpage.WebViewBindingProvider;

import image.ImagePickScreen;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * The web page screen: its view binding and its page loader come from WebViewBindingProvider, type 0
 * for the binding and types 1, 3 and 2 for the loader's store, factory and creation extras.
 */
public class WebPageActivity extends AppCompatActivity {
    public static final int TAG = 0;

    /** The callback of the full-screen view the page shows, while it shows one. */
    public WebChromeClient.CustomViewCallback customViewCallback;

    /** Set when the page handles a back press itself once it has no history left. */
    public boolean customBackEnabled;

    private final Lazy binding = LazyKt.lazy(new WebViewBindingProvider(this, 0));
    private final Lazy pageLoader = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PageLoader.class),
            (Function0) new WebViewBindingProvider(this, 1), (Function0) new WebViewBindingProvider(this, 3), (Function0) new WebViewBindingProvider(this, 2));

    private PageConfig pageConfig;

    /** The image a long press saves once the folder picker gives a folder; ImagePickScreen's result keeps it under imagePath. */
    public String pendingImage;
    public final ActivityResultLauncher<Uri> imageFolderPick = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), uri -> {
        if (uri != null) {
            ImagePickScreen screen = new ImagePickScreen();
            Bundle args = new Bundle();
            args.putString("imageKey", "imagePath");
            screen.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(screen, null).commitNow();
            new MultiCallback(screen, 2).onResult(new Result(uri, 0, null));
            getPageLoader().downloadPage(pendingImage, uri.toString());
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        // Back steps through the page's history first.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, (kotlin.jvm.functions.Function1) new DialogActionHandler(this, 2));
    }

    public final FrameConstraintBinding getBinding() {
        return (FrameConstraintBinding) binding.getValue();
    }

    /** What the page shows, from the intent: its url, the headers sent with it and, when given, its html. */
    public final PageConfig getPageConfig() {
        if (pageConfig == null) {
            pageConfig = new PageConfig(getIntent());
        }
        return pageConfig;
    }

    /** The back press of a page that handles it itself: the screen closes with a result for its caller. */
    public void handleCustomBack() {
        setResult(RESULT_OK);
        finish();
    }

    public final PageLoader getPageLoader() {
        return (PageLoader) pageLoader.getValue();
    }

    /** The page loader's store. */
    public final Object getViewModel() {
        return getViewModelStore();
    }

    /** The page loader's creation extras. */
    public final Object getStateHolder() {
        return getDefaultViewModelCreationExtras();
    }

    /** The page loader's factory. */
    public final Object getWebClient() {
        return getDefaultViewModelProviderFactory();
    }

    /** The page's url, the headers sent with it, and the html shown instead of loading it, if any. */
    public static final class PageConfig {
        public final String url;
        public final HashMap<String, String> headers;
        public final String html;

        @SuppressWarnings("unchecked")
        PageConfig(Intent intent) {
            url = intent.getStringExtra("url");
            HashMap<String, String> given = (HashMap<String, String>) intent.getSerializableExtra("headers");
            headers = given != null ? given : new HashMap<>();
            html = intent.getStringExtra("html");
        }
    }
}
