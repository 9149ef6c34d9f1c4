/*
 * A single adapter class that plays many small roles: bitmap pool and bitmap sink, byte reader
 * over an InputStream, WebView feature host, list-range and query-text listener, menu callback,
 * permission-request builder and EPUB writer. Every role reads the one target field and casts it
 * to the type that role needs, so a wrapper built around one type throws ClassCastException if it
 * is used in another role. The constructors decide the role. One stores a caller's object and
 * kind, one builds the target itself from the kind, and the others create a bitmap pool or a
 * cached thread pool. Only the two query-text handlers and the byte constructor branch on kind.
 */
package app.epub;

import accessibility.NodeInfo;
import accessibility.NodeProvider;

import app.adapters.ProgressListener;

import app.book.actions.BookAction;

import app.codec.card.BottomNavigationBar;
import app.codec.card.ItemSelectedListener;

import app.config.ArrayUtils;
import app.config.ListUtils;

import app.dispatch.ActionCoroutine;
import app.dispatch.DispatchTask;

import app.fetch.BackgroundExecutors;

import app.reader2.Identity;

import app.ui.MenuState;
import app.ui.RangeListener;
import app.ui.binding.MainBinding;

import app.video.output.FallbackPool;

import appcontext.AppContext;

import bitmappool.RecyclingBitmapPool;
import bitmappool.SizedBitmapPool;

import app.bookshelf2.BookshelfFragment;

import catalog.CatalogFragment;

import coroutines.Launcher;
import coroutines.Task;

import crypto.CryptoSettings;

import epubmodel.EpubBook;
import epubmodel.EpubMediaTypes;
import epubmodel.EpubResource;
import epubmodel.EpubResources;

import filter.FilterController;

import grants.PermissionCallback;

import handlers.ErrorHandler;

import history.HistoryFragment;

import imageio.ByteReader;

import imageload.ImageDataSource;

import io.cursor.Callback;

import lookup.LookupFragment;

import main.MainActivity;

import media.DrmSchemes;

import menu.MenuCallbacks;

import navigation.MainNavigationBar;

import ncx.NcxDocument;

import novel.chapterlist.SuccessBlock;

import permission.PermissionQueue;
import permission.PermissionRequest;

import progress.ProgressTracker;

import queries.QueryBlock;

import querytext.NavigationListener;

import reflect.PropertyRef;

import request.RequestHandle;
import request.SuccessHandler;

import requests.Requests;

import search.SearchFragment;

import searchui.FragmentAction;
import searchui.SearchViewModel;

import streams.StreamCopier;

import text.TextSource;

import textbuffer.BufferedTextSource;

import threads.NamedThreadFactory;

import transition.BitmapSink;
import transition.FadeImageTransition;
import transition.ImageTransition;
import transition.NoImageTransition;

import webkitcompat.BoundaryReflection;

import webview.FeatureHost;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.media3.exoplayer.drm.DrmSession;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.duoduo.books.novel.R;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.xmlpull.v1.XmlSerializer;

/**
 * Shared implementation behind several small callbacks and adapters; {@link #kind} selects
 * the behaviour and {@link #target} holds the wrapped object.
 */
public class WrappedTarget implements BitmapSink, RecyclingBitmapPool, NavigationListener, ByteReader, FeatureHost,
        RangeListener, MenuCallbacks {
    /**
     * Role selector fixed at construction. The query-text handlers branch on 9, 10, 18 and 21, the
     * byte constructor uses it to choose what target to build, and all other methods ignore it.
     */
    public final int kind;
    /**
     * Not final, because transitionFor replaces a null target lazily. Its expected type depends on
     * the method called: an InputStream for the byte-reading methods, a PermissionRequest for the
     * permission builders, a RecyclingBitmapPool for the pool methods.
     */
    public Object target;

    /**
     * Nothing checks that target suits the kind; the caller must pair them correctly.
     */
    public WrappedTarget(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void trace(String message) {}

    /**
     * Fills buffer from offset 0 with up to byteCount bytes, looping because InputStream.read may
     * return fewer bytes than asked. Fewer than byteCount come back only at end of stream. For
     * example, asking for 10 with 4 bytes left returns 4, and the next call throws EOFException.
     */
    @Override
    public int read(int byteCount, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // Each pass asks only for the remainder and writes it at offset total. A -1 stops the loop
        // before it is added.
        for (; total < byteCount; total += read) {
            read = ((InputStream) target).read(buffer, total, byteCount - total);
            if (read == -1) {
                break;
            }
        }
        // EOF is raised only when nothing at all was read. With byteCount 0 the loop never runs,
        // read stays 0, and 0 is returned without an exception.
        if (total == 0 && read == -1) {
            throw new java.io.EOFException();
        }
        return total;
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is queued on the shared background executor as a DispatchTask tagged 29
        // rather than handled inline, so put returns as soon as it is submitted.
        Object executor = BackgroundExecutors.executor.getValue();
        ((ExecutorService) executor).execute(new DispatchTask(this, 29, bitmap));
    }

    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    public void acquire(Callback callback) {}

    public boolean needsSecureDecoder(String mimeType) {
        return false;
    }

    /**
     * Memory-cache hits get no transition. Every other source shares one FadeImageTransition,
     * which is created on first use and kept in target so later calls reuse it.
     */
    @Override
    public ImageTransition transitionFor(ImageDataSource dataSource) {
        if (dataSource == ImageDataSource.MEMORY_CACHE) {
            return NoImageTransition.INSTANCE;
        }
        if ((FadeImageTransition) target == null) {
            target = new FadeImageTransition();
        }
        return (FadeImageTransition) target;
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        // Delegates to the pool that the maxSize constructor placed in target.
        Bitmap bitmap = ((RecyclingBitmapPool) target).getDirty(width, height, config);
        return bitmap;
    }

    public void setRationale(int resId) {
        PermissionRequest request = (PermissionRequest) target;
        // The resource id is resolved to text through the application context at call time, so the
        // request stores the string, not the id.
        request.rationale = AppContext.get().getString(resId);
    }

    @Override
    public void onMenuModeChange(MenuBuilder builder) {}

    public UUID getSchemeUuid() {
        return DrmSchemes.DEFAULT;
    }

    public int getState() {
        return 1;
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public void applyForceDarkBehavior() {
        ((WebSettingsBoundaryInterface) target).setForceDarkBehavior(2);
    }

    public void setAlgorithmicDarkeningAllowed(boolean allowed) {
        ((WebSettingsBoundaryInterface) target).setAlgorithmicDarkeningAllowed(allowed);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Kinds 9, 10, 18 and 21 report the submit as not handled. Every other kind treats target
        // as a SearchFragment and starts a search.
        switch (kind) {
            case 9:
            case 10:
            case 18:
            case 21:
                return false;
            default:
                {
                    SearchFragment fragment = (SearchFragment) target;
                    int stable = SearchFragment.stableFlag;
                    // The input UI is closed (focus cleared, suggestions hidden) and the loading
                    // view shown before the request is launched.
                    fragment.getSearchView().clearFocus();
                    fragment.setSuggestionsVisible(false);
                    // A null query falls back to a fixed default keyword, so a search is launched
                    // in every case.
                    String keyword = query == null ? "\u6211\u7684" : query;
                    fragment.getLoadingView().show();
                    SearchViewModel viewModel = fragment.getViewModel();
                    FragmentAction onResult = new FragmentAction(fragment, 1);
                    FragmentAction onFailure = new FragmentAction(fragment, 2);
                    // Launches a BookAction carrying the keyword on the fragment's view model. The
                    // returned handle then gets its continuations: FragmentAction 1 wrapped for
                    // success and FragmentAction 2 wrapped for errors, both bound to this
                    // fragment.
                    RequestHandle handle = Requests.launch(viewModel, null, null,
                            new BookAction(viewModel, keyword, null, 12), 31);
                    SuccessBlock successBlock = new SuccessBlock(onResult, null, 13);
                    handle.onSuccess = new SuccessHandler(successBlock);
                    ActionCoroutine errorBlock = new ActionCoroutine(onFailure, null, 24);
                    handle.onError = new ErrorHandler(null, errorBlock);
                    return true;
                }
        }
    }

    public void release(Callback callback) {}

    @Override
    public StaticsBoundaryInterface getStatics() {
        // The factory's result is re-typed to StaticsBoundaryInterface through
        // BoundaryReflection.castTo before it is returned. getWebkitToCompatConverter below
        // follows the same pattern.
        return (StaticsBoundaryInterface) BoundaryReflection.castTo(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryReflection.castTo(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    /**
     * Handles taps on the main bottom navigation. A tap on the already selected item goes down the
     * reselect path; any other tap switches the view pager to the page mapped to the item.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder builder, MenuItem item) {
        BottomNavigationBar navigationBar = (MainNavigationBar) target;
        // The reselect path needs both a reselected listener and a tapped id equal to the current
        // selection. A reselect with no such listener falls into the else branch and is handled
        // like a fresh selection.
        if (navigationBar.reselectedListener != null && item.getItemId() == navigationBar.getSelectedItemId()) {
            MainActivity activity = (MainActivity) navigationBar.reselectedListener;
            if (item.getItemId() == R.id.menu_bookshelf) {
                // only a second tap within 300 ms reaches the bookshelf page
                if (System.currentTimeMillis() - activity.lastBookshelfTapTime > 300L) {
                    activity.lastBookshelfTapTime = System.currentTimeMillis();
                    return true;
                }
                // Finds the page at the bookshelf position. If it is not a BookshelfFragment
                // nothing happens, and the method still ends at the final return true.
                Object page = activity.fragments.get(activity.fragmentIndexOf(activity.bookshelfPage));
                BookshelfFragment bookshelf;
                if (page instanceof BookshelfFragment) {
                    bookshelf = (BookshelfFragment) page;
                } else {
                    bookshelf = null;
                }
                if (bookshelf != null) {
                    bookshelf.onTabReselected();
                    return true;
                }
            }
        } else {
            ItemSelectedListener selectedListener = navigationBar.selectedListener;
            // Without a selected listener the selection is refused by returning false.
            if (selectedListener == null) {
                return false;
            }
            MainActivity activity = (MainActivity) selectedListener;
            Integer[] pages = activity.pages;
            MainBinding binding = activity.getBinding();
            int itemId = item.getItemId();
            if (itemId == R.id.menu_bookshelf) {
                // pages maps pager positions to page ids, so indexOf turns an id back into a
                // position. Pages switch without smooth scrolling. The discovery item is looked up
                // by the literal page id 0.
                binding.viewPager.setCurrentItem(ArrayUtils.indexOf(pages, activity.bookshelfPage), false);
                return true;
            }
            if (itemId == R.id.menu_discovery) {
                binding.viewPager.setCurrentItem(ArrayUtils.indexOf(pages, 0), false);
                return true;
            }
            // menu_my_config does not return here. It and any unrecognised item id reach the final
            // return true.
            if (itemId == R.id.menu_my_config) {
                binding.viewPager.setCurrentItem(ArrayUtils.indexOf(pages, activity.myConfigPage), false);
            }
        }
        return true;
    }

    @Override
    public int getUInt16() throws IOException {
        // Reads big-endian: the bytes 0x12 then 0x34 give 0x1234. Java evaluates the left operand
        // first, so the two getUInt8 calls consume the stream in order.
        return getUInt8() << 8 | getUInt8();
    }

    /**
     * The insert, remove and move callbacks forward straight to the menu state's observable;
     * onChanged instead goes through MenuState itself.
     */
    @Override
    public void onInserted(int position, int count) {
        ((MenuState) target).observable.notifyRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        ((MenuState) target).observable.notifyRangeRemoved(position, count);
    }

    @Override
    public void trimMemory(int level) {
        ((RecyclingBitmapPool) target).trimMemory(level);
    }

    public DrmSession.DrmSessionException getError() {
        // Only meaningful for wrappers whose target is a DrmSessionException; any other target
        // fails the cast.
        return (DrmSession.DrmSessionException) target;
    }

    public void permissions(String... permissions) {
        PermissionRequest request = (PermissionRequest) target;
        // The varargs array is copied before conversion, so later changes to the caller's array
        // cannot reach the request. Permissions are appended in argument order.
        String[] copy = Arrays.copyOf(permissions, permissions.length);
        request.permissions.addAll(ListUtils.listOf(Arrays.copyOf(copy, copy.length)));
    }

    public void enableForceDark() {
        ((WebSettingsBoundaryInterface) target).setForceDark(2);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        ((MenuState) target).notifyRangeChanged(position, count, payload);
    }

    /**
     * Queues the wrapped permission request and may show the next one. The shared pending stack is
     * created on demand. The request ends on top of the stack whether it is new (pushed) or
     * already queued (swapped up).
     */
    public void request() {
        PermissionRequest request = (PermissionRequest) target;
        Stack pendingBefore = PermissionQueue.pending;
        if (request != null) {
            if (PermissionQueue.pending == null) {
                PermissionQueue.pending = new Stack<>();
            }
            Stack pending = PermissionQueue.pending;
            if (pending != null) {
                // an already queued request moves to the top, a new one is pushed
                int indexOf = pending.indexOf(request);
                if (indexOf >= 0) {
                    // Swapping keeps the stack size the same; the previous top takes the request's
                    // old slot. For example, re-requesting A in [A, B, C] gives [C, B, A].
                    int last = pending.size() - 1;
                    if (indexOf != last) {
                        Collections.swap(PermissionQueue.pending, indexOf, last);
                    }
                } else {
                    pending.push(request);
                }
                if (!pending.empty()) {
                    PermissionRequest current = PermissionQueue.current;
                    // The top is popped and shown only if nothing is current or the current
                    // request began more than 5000 ms ago. For example, with current started at
                    // 10000 ms, a call at 14000 only queues, while one at 15001 pops.
                    if (current == null || System.currentTimeMillis() - current.requestTime > 5000L) {
                        PermissionQueue.current = (PermissionRequest) pending.pop();
                        // Display is deferred to the queue's handler through the shared showNext
                        // runnable, after current has already been set.
                        PermissionQueue.handler.post(PermissionQueue.showNext);
                    }
                }
            }
        }
    }

    @Override
    public short getUInt8() throws IOException {
        // End of stream throws EOFException instead of returning -1, so callers never receive a
        // sentinel. Every value returned lies in 0..255.
        int read = ((InputStream) target).read();
        if (read == -1) {
            throw new java.io.EOFException();
        }
        return (short) read;
    }

    /**
     * Returns the live builder, not a copy, and only when the source is buffered and non-empty.
     * Plain sources and an empty buffer both give null.
     */
    public StringBuilder getPendingText() {
        TextSource source = (TextSource) target;
        if (source instanceof BufferedTextSource) {
            StringBuilder builder = ((BufferedTextSource) source).buffer.builder;
            if (builder.length() != 0) {
                return builder;
            }
        }
        return null;
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    public CryptoSettings getCryptoConfig() {
        return null;
    }

    public NodeInfo findFocusedNode(int focus) {
        return null;
    }

    /** Writes the book as an EPUB archive: mimetype, container, resources, then the package document. */
    public void write(EpubBook book, BufferedOutputStream stream) throws IOException {
        // The ProgressTracker comes from target, for example one built by the byte constructor's
        // default branch with total 3. Before anything is written, its total grows by the current
        // resource count.
        ProgressTracker tracker = (ProgressTracker) target;
        ProgressListener listener = (ProgressListener) tracker.listener;
        if (listener != null) {
            listener.getClass();
        }
        int total = tracker.total;
        tracker.total = book.resources.map.size() + total;
        ZipOutputStream zipStream = new ZipOutputStream(stream);
        ZipEntry entry = new ZipEntry("mimetype");
        // Method 0 is STORED. ZipOutputStream requires size and CRC-32 on such an entry before
        // putNextEntry, and the EPUB container format expects this uncompressed mimetype entry
        // first.
        entry.setMethod(0);
        byte[] bytes = EpubMediaTypes.EPUB.name.getBytes();
        entry.setSize(bytes.length);
        CRC32 crc = new CRC32();
        crc.update(bytes);
        entry.setCrc(crc.getValue());
        zipStream.putNextEntry(entry);
        zipStream.write(bytes);
        zipStream.putNextEntry(new ZipEntry("META-INF/container.xml"));
        // OutputStreamWriter buffers its output. The flush pushes container.xml into the current
        // entry before the next putNextEntry; without it, the bytes would land in a later entry.
        Writer writer = new OutputStreamWriter(zipStream);
        writer.write("<?xml version=\"1.0\"?>\n");
        writer.write("<container version=\"1.0\" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\">\n");
        writer.write("\t<rootfiles>\n");
        // Directs readers to OEBPS/content.opf, which is written last under exactly that path.
        writer.write("\t\t<rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/>\n");
        writer.write("\t</rootfiles>\n");
        writer.write("</container>");
        writer.flush();
        try {
            EpubResource navigationResource;
            // A version starting with "3." gets a navigation document, and any other version an
            // NCX. The old navigation resource is removed by href before the new one is added. If
            // creating the new one throws, the book's navigation is left unchanged and writing
            // continues.
            if (book.version.startsWith("3.")) {
                navigationResource = NavDocument.create(book);
            } else {
                navigationResource = NcxDocument.create(book);
            }
            EpubResource previous = (EpubResource) book.navigation.resource;
            if (previous != null) {
                EpubResources resources = book.resources;
                String href = previous.href;
                EpubResource removed = (EpubResource) resources.map.remove(href);
            }
            book.navigation.resource = navigationResource;
            book.resources.add(navigationResource);
        } catch (Exception e) {
            e.getMessage();
        }
        tracker.update(1);
        // Each resource is stored under OEBPS/ plus its href. The input is closed even when
        // copying fails, and any failure is rethrown as IOException, which aborts the write.
        for (EpubResource resource : (Collection<EpubResource>) book.resources.map.values()) {
            if (resource != null) {
                try {
                    zipStream.putNextEntry(new ZipEntry("OEBPS/" + resource.href));
                    InputStream input = resource.openStream();
                    try {
                        StreamCopier.copy(input, zipStream);
                    } finally {
                        input.close();
                    }
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
            // Progress advances once per map entry, null entries included.
            tracker.update(tracker.current + 1);
        }
        zipStream.putNextEntry(new ZipEntry("OEBPS/content.opf"));
        // content.opf is serialized straight into its entry, with the OPF namespace as default and
        // dc bound to Dublin Core. Metadata, manifest, spine and guide follow in the order the OPF
        // package format defines.
        XmlSerializer serializer = XmlSerializers.create(zipStream);
        try {
            serializer.startDocument("UTF-8", Boolean.FALSE);
            serializer.setPrefix("", "http://www.idpf.org/2007/opf");
            serializer.setPrefix("dc", "http://purl.org/dc/elements/1.1/");
            serializer.startTag("http://www.idpf.org/2007/opf", "package");
            serializer.attribute("", "version", book.version);
            serializer.attribute("", "unique-identifier", "duokan-book-id");
            PackageDocument.writeMetadata(book, serializer);
            PackageDocument.writeManifest(book, this, serializer);
            PackageDocument.writeSpine(book, serializer);
            PackageDocument.writeGuide(book, serializer);
            serializer.endTag("http://www.idpf.org/2007/opf", "package");
            serializer.endDocument();
            serializer.flush();
        } catch (IOException e) {
            throw e;
        }
        // Flushes a second time so that content.opf is complete.
        serializer.flush();
        // Progress advances once after the package document and once after close, which also
        // writes the zip central directory.
        tracker.update(tracker.current + 1);
        zipStream.close();
        tracker.update(tracker.current + 1);
        ProgressListener finishedListener = (ProgressListener) tracker.listener;
        if (finishedListener != null) {
            finishedListener.getClass();
        }
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = ((RecyclingBitmapPool) target).get(width, height, config);
        return bitmap;
    }

    @Override
    public void clearMemory() {
        ((RecyclingBitmapPool) target).clearMemory();
    }

    /**
     * Routes each text change by kind: catalog filtering (9), a relaunched lookup query (10), the
     * filter controller (18), a history refresh that ignores the text (21). Any other kind ignores
     * the change.
     */
    @Override
    public void onQueryTextChange(String query) {
        switch (kind) {
            case 9:
                CatalogFragment.onQueryChanged((CatalogFragment) target);
                return;
            case 10:
                {
                    LookupFragment fragment = (LookupFragment) target;
                    PropertyRef[] properties = LookupFragment.delegatedProperties;
                    // Cancels the previously tracked job before launching a new one, so queryJob
                    // always refers to the job for the latest text.
                    Task queryJob = fragment.queryJob;
                    if (queryJob != null) {
                        queryJob.cancel(null);
                    }
                    fragment.queryJob = Launcher.launch(Identity.scopeOf(fragment), null, null,
                            new QueryBlock(query, fragment, null, 23), 3);
                    return;
                }
            case 18:
                ((FilterController) target).setQuery(query);
                return;
            case 21:
                {
                    HistoryFragment fragment = (HistoryFragment) target;
                    int stable = HistoryFragment.stableFlag;
                    fragment.refresh();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((MenuState) target).observable.notifyMoved(fromPosition, toPosition);
    }

    public void setCallback(PermissionCallback callback) {
        PermissionRequest request = (PermissionRequest) target;
        // The callback is stored wrapped in a kind-24 WrappedTarget rather than as given.
        WrappedTarget wrapper = new WrappedTarget(callback, 24);
        request.callback = wrapper;
    }

    /**
     * Skips up to total bytes and returns how many were passed; a negative count skips nothing.
     * When skip makes no progress, one byte is read to tell a stall from end of stream. For
     * example, total 10 with 3 bytes left skips 3, then read returns -1, so 3 is returned.
     */
    @Override
    public long skip(long total) throws IOException {
        InputStream stream = (InputStream) target;
        if (total < 0L) {
            return 0L;
        }
        long remaining;
        long skipped;
        for (remaining = total; remaining > 0L; remaining -= skipped) {
            skipped = stream.skip(remaining);
            if (skipped <= 0L) {
                if (stream.read() == -1) {
                    break;
                }
                skipped = 1L;
            }
        }
        return total - remaining;
    }

    /**
     * Pool role (kind 5). A positive maxSize gives a SizedBitmapPool of that size; zero or
     * negative gives a FallbackPool built with 4.
     */
    public WrappedTarget(int maxSize) {
        kind = 5;
        Object pool = maxSize > 0 ? new SizedBitmapPool(maxSize) : new FallbackPool(4);
        target = pool;
    }

    /**
     * The byte parameter only selects this overload, and kind chooses which target is built. Kind
     * 3 leaves target null, and the NodeProvider receives this wrapper. Any unlisted kind gets a
     * ProgressTracker with current 0 and total 3.
     */
    public WrappedTarget(byte unused, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                return;
            case 6:
                target = new AtomicReference<>(null);
                return;
            case 16:
                target = new NodeProvider(this);
                return;
            case 25:
                target = new PermissionRequest();
                return;
            default:
                {
                    ProgressTracker tracker = new ProgressTracker(6, false);
                    tracker.current = 0;
                    target = tracker;
                    tracker.total = 3;
                    return;
                }
        }
    }

    /**
     * Kind 15 wraps an unbounded cached pool. There are no core threads, and because a
     * SynchronousQueue holds nothing, each task runs on an idle thread or a new one. Idle threads
     * end after 60 seconds.
     */
    public WrappedTarget(NamedThreadFactory threadFactory) {
        kind = 15;
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }
}
