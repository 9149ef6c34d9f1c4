/*
 * Helpers for a book reader: each get…Cache method keeps one static instance per cache kind and
 * swaps in a freshly built one whenever the requested book's URL differs from the cached book's.
 * getChapterContent reads text through getBookCache, so a call can replace the shared BookCache
 * first. Other static helpers build the file chooser dialog, turn paths relative, encode protocol
 * lists and compute tab indicator rectangles for updateIndicatorForOffset. The callback, image
 * handler and transformer methods return fixed values or do nothing, and an instance holds only
 * its index.
 */
package app.reader2;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Protocol;

import okio.Buffer;
import okio.Path;

import uv.pn.tn.data.entities.Book;
import uv.pn.tn.data.entities.BookChapter;
import uv.pn.tn.exception.NoStackTraceException;

import app.codec.ByteTransformer;
import app.coroutine.BookCache;
import app.coroutine.DocumentCache;
import app.coroutine.ChapterCache;
import app.coroutine.RawCache;
import app.coroutine.ImageCache;
import app.file.FileChooserDialog;
import app.reader.model.BookFileHelper;
import app.booksource.util.ImageSources;

public class BookUtils implements contract.Callback, images.ImageHandler, ByteTransformer {
    public final int index;

    public BookUtils(int i) {
        this.index = i;
    }

    public static void showFileChooserDialog(BookUtils bookUtils, androidx.fragment.app.FragmentManager host, int mode, String[] extensions, int flags) {
        // Bit 32 of flags makes the extensions argument be ignored and null stored under
        // allowExtensions; title and initPath are always stored as null and hidden directories as
        // false.
        if ((flags & 32) != 0) {
            extensions = null;
        }
        FileChooserDialog dialog = new FileChooserDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        bundle.putString("title", null);
        bundle.putBoolean("isShowHideDir", false);
        bundle.putString("initPath", null);
        bundle.putStringArray("allowExtensions", extensions);
        dialog.setArguments(bundle);
        dialog.show(host, "FileChooserDialog");
    }

    /** isNotClassFile, under the name the zip entry filter calls. */
    public static final boolean fromPath(Path path) { return isNotClassFile(path); }

    /**
     * Returns false when the path's name ends with ".class", so a filter using it skips class
     * entries and keeps every other name.
     */
    public static final boolean isNotClassFile(Path path) {
        Path root = resources.ResourcePaths.ROOT;
        return !textutil.ByteArrayConverter.endsWith(path.name(), ".class", true);
    }

    /**
     * The base's string form is removed from the front of path's string and backslashes become
     * forward slashes before the rest is resolved against ResourcePaths.ROOT.
     */
    public static Path resolveRelativePath(Path path, Path base) {
        Kotlin.Preconditions.requireParameter(path, "<this>");
        Kotlin.Preconditions.requireParameter(base, "base");
        String string = base.toString();
        return resources.ResourcePaths.ROOT.resolve(textutil.ByteArrayConverter.replace(textutil.StringUtils.removePrefix(path.toString(), string), '\\', '/'));
    }

    /**
     * HTTP_1_0 is dropped and each remaining protocol is turned into its okhttp name; for example
     * [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1", "h2"], with order kept.
     */
    public static ArrayList toProtocolStrings(List list) {
        Kotlin.Preconditions.requireParameter(list, "protocols");
        ArrayList filtered = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if ((Protocol) next != Protocol.HTTP_1_0) {
                filtered.add(next);
            }
        }
        ArrayList arrayList = new ArrayList(ConfigHelper.CollectionUtils.sizeOrDefault(filtered, 10));
        Iterator it2 = filtered.iterator();
        while (it2.hasNext()) {
            arrayList.add(((Protocol) it2.next()).toString());
        }
        return arrayList;
    }

    // Each protocol name is written with a one-byte length prefix.
    public static byte[] encodeProtocols(List list) {
        // For [HTTP_1_1, HTTP_2] the result is 8, "http/1.1", 2, "h2", 12 bytes in all; HTTP_1_0
        // never appears because toProtocolStrings drops it.
        Kotlin.Preconditions.requireParameter(list, "protocols");
        Buffer buffer = new Buffer();
        for (Object item : toProtocolStrings(list)) {
            String str = (String) item;
            buffer.writeByte(str.length());
            buffer.writeUtf8(str);
        }
        return buffer.readByteArray();
    }

    public static int toPixels(css.CssLength length, float fontSize) {
        String str = length.unit;
        float value = length.value;
        // Only "em" is scaled by the font size; any other unit's value is taken as pixels
        // unchanged.
        if ("em".equals(str)) {
            value *= fontSize;
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values:
        // 1.25em at 14 is 17.5, which becomes 18.
        return (int) (value + 0.5f);
    }

    public static RectF getTabRect(TabLayout tabLayout, View view) {
        // A null view gives an empty rectangle at 0,0, so the indicator collapses instead of
        // failing.
        if (view == null) {
            return new RectF();
        }
        // A narrow indicator is only used when it is not full width and the view is a TabItemView;
        // anything else gets the view's own bounds.
        if (!tabLayout.isTabIndicatorFullWidth() && view instanceof tabview.TabItemView) {
            tabview.TabItemView tabView = (tabview.TabItemView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int) display.DimensionHelper.dpToPixels(tabView.getContext(), 24);
            // The width is at least 24dp and is centred on the view: a view from 100 to 300 with
            // 72px minimum and 40px content gives left 164, right 236.
            int width = contentWidth < minWidth ? minWidth : contentWidth;
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = width / 2;
            int contentTop = centerY - contentHeight / 2;
            int contentBottom = centerY + contentHeight / 2;
            return new RectF(centerX - halfWidth, contentTop, halfWidth + centerX, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    public synchronized BookCache getBookCache(Book book) {
        BookCache bookCache;
        bookCache = BookCache.instance;
        // The cached book is reused only when its URL matches and BookFileHelper.hasChanged
        // reports no change; otherwise a new BookCache with the book's file charset replaces the
        // shared instance.
        if (bookCache == null || !Kotlin.Preconditions.areEqual(bookCache == null ? null : bookCache.book == null ? null : bookCache.book.getBookUrl(), book.getBookUrl()) || BookFileHelper.hasChanged(book)) {
            Kotlin.Preconditions.requireParameter(book, "book");
            bookCache = new BookCache();
            bookCache.book = book;
            bookCache.charset = book.fileCharset();
            // Both buffer bounds start at -1 in every newly built BookCache.
            bookCache.bufferStart = -1L;
            bookCache.bufferEnd = -1L;
            BookCache.instance = bookCache;
        } else {
            bookCache = BookCache.instance;
            if (bookCache != null) {
                // On reuse the cache is pointed at the caller's Book object, so later reads see
                // its current fields.
                bookCache.book = book;
            }
            Kotlin.Preconditions.requireNonNull(bookCache);
        }
        return bookCache;
    }

    @Override
    public void reset() {
    }

    @Override
    public images.ImageSource sourceFor(String key) {
        // Every key maps to ImageSources.NONE.
        return ImageSources.NONE;
    }

    public synchronized DocumentCache getDocumentCache(Book book) {
        DocumentCache documentCache;
        documentCache = DocumentCache.instance;
        // Unlike getBookCache, only the book URL decides reuse here; a changed file with the same
        // URL keeps the old cache.
        if (documentCache == null || !Kotlin.Preconditions.areEqual(documentCache == null ? null : documentCache.book == null ? null : documentCache.book.getBookUrl(), book.getBookUrl())) {
            Kotlin.Preconditions.requireParameter(book, "book");
            documentCache = new DocumentCache();
            documentCache.book = book;
            // The cache is loaded before it is published to DocumentCache.instance, so the shared
            // field never holds an unloaded cache from this path.
            documentCache.load(true);
            documentCache = DocumentCache.instance = documentCache;
        } else {
            documentCache = DocumentCache.instance;
            if (documentCache != null) {
                documentCache.book = book;
            }
            Kotlin.Preconditions.requireNonNull(documentCache);
        }
        return documentCache;
    }

    @Override
    public void onBitmapReady(imaging.ImageTarget target, Bitmap bitmap) {
    }

    public synchronized ChapterCache getChapterCache(Book book) {
        ChapterCache chapterCache;
        chapterCache = ChapterCache.instance;
        if (chapterCache == null || !Kotlin.Preconditions.areEqual(chapterCache == null ? null : chapterCache.book == null ? null : chapterCache.book.getBookUrl(), book.getBookUrl())) {
            Kotlin.Preconditions.requireParameter(book, "book");
            chapterCache = new ChapterCache();
            chapterCache.book = book;
            // Chapter caches always use the platform default charset rather than the book's file
            // charset used by getBookCache.
            Charset defaultCharset = Charset.defaultCharset();
            Kotlin.Preconditions.requireExpression(defaultCharset, "defaultCharset(...)");
            chapterCache.charset = defaultCharset;
            chapterCache.load(true);
            chapterCache = ChapterCache.instance = chapterCache;
        } else {
            chapterCache = ChapterCache.instance;
            if (chapterCache != null) {
                chapterCache.book = book;
            }
            Kotlin.Preconditions.requireNonNull(chapterCache);
        }
        return chapterCache;
    }

    @Override // app.codec.ByteTransformer
    public byte[] transform(byte[] bytes) {
        // Returns the same array it was given, unchanged.
        return bytes;
    }

    public synchronized RawCache getRawCache(Book book) {
        RawCache rawCache;
        rawCache = RawCache.instance;
        // Same reuse rule as the document and chapter caches: a different book URL replaces the
        // shared raw cache with a newly loaded one.
        if (rawCache == null || !Kotlin.Preconditions.areEqual(rawCache == null ? null : rawCache.book == null ? null : rawCache.book.getBookUrl(), book.getBookUrl())) {
            Kotlin.Preconditions.requireParameter(book, "book");
            rawCache = new RawCache();
            rawCache.book = book;
            rawCache.load(true);
            rawCache = RawCache.instance = rawCache;
        } else {
            rawCache = RawCache.instance;
            if (rawCache != null) {
                rawCache.book = book;
            }
            Kotlin.Preconditions.requireNonNull(rawCache);
        }
        return rawCache;
    }

    public void updateIndicatorForOffset(TabLayout tabLayout, View view, View nextView, float offset, Drawable drawable) {
        RectF tabRect = getTabRect(tabLayout, view);
        RectF tabRect2 = getTabRect(tabLayout, nextView);
        // Only the left and right edges move, interpolated by offset between the two tabs'
        // rectangles; the drawable's current top and bottom are kept.
        drawable.setBounds(animation.OffsetUtils.lerp(offset, (int) tabRect.left, (int) tabRect2.left), drawable.getBounds().top, animation.OffsetUtils.lerp(offset, (int) tabRect.right, (int) tabRect2.right), drawable.getBounds().bottom);
    }

    public boolean accepts(CharSequence charSequence) {
        // Rejects every input, empty or not.
        return false;
    }

    public synchronized ImageCache getImageCache(Book book) {
        ImageCache imageCache;
        imageCache = ImageCache.instance;
        // A different book URL replaces the shared image cache with a newly loaded one; a matching
        // URL only rebinds the book.
        if (imageCache == null || !Kotlin.Preconditions.areEqual(imageCache == null ? null : imageCache.book == null ? null : imageCache.book.getBookUrl(), book.getBookUrl())) {
            Kotlin.Preconditions.requireParameter(book, "book");
            imageCache = new ImageCache();
            imageCache.book = book;
            imageCache.load(true);
            imageCache = ImageCache.instance = imageCache;
        } else {
            imageCache = ImageCache.instance;
            if (imageCache != null) {
                imageCache.book = book;
            }
            Kotlin.Preconditions.requireNonNull(imageCache);
        }
        return imageCache;
    }

    public Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES, which makes the signatures field populated; an
        // unknown package name throws NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException { return getPackageSignatures(packageManager, packageName); }

    public synchronized String getChapterContent(Book book, BookChapter bookChapter) throws IOException, NoStackTraceException {
        Kotlin.Preconditions.requireParameter(book, "book");
        Kotlin.Preconditions.requireParameter(bookChapter, "bookChapter");
        // Because this goes through getBookCache, asking for a chapter of a different book first
        // rebuilds the shared BookCache; the nested synchronized call reenters the same lock.
        return getBookCache(book).getContent(bookChapter);
    }
}
