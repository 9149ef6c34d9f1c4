/*
 * Routes many callback interfaces through one object. The constructor stores a target and an
 * integer kind. Each interface method casts target to the type it expects, and in the methods that
 * switch on kind, that value picks the behaviour. Picker results reaching runAction are saved to
 * preferences or caches, then handed back to the owning activity or fragment. handleResult
 * forwards a stored record to an UpdateListener, and menu clicks go to a dialog or an activity. A
 * target whose type does not match the called method and kind fails with ClassCastException at the
 * cast.
 */
package app.book.actions;

import app.book.view.PickedFile;

import app.sources.SourceCache;
import app.sources.SourceReader;

import app.collect.Source2;
import app.collect.SourceBuilder;
import app.collect.SourceUtils;

import app.coroutines.CacheCompanion;
import app.coroutines.ClickTracker;
import app.coroutines.KeyValueCache;
import app.coroutines.PageRanges;
import app.coroutines.Splitter;
import app.coroutines.TextRules;

import app.adapters.DataOutputHolder;
import app.adapters.OutputHolder;

import app.appcontext.AppContext;
import app.base.BaseActivity;
import app.base.TaskRunner;
import app.config.AppConfig;
import app.core.RangeSpec;
import app.cover.CoverSaveAction;
import app.cover.CoverSettingsActivity;
import app.cover.DeferredAction;
import app.dialogs.CloseableDialog;
import app.dialogs.TextCallback;
import app.dialogs.TextInputDialog;
import app.entries.Entry;
import app.exporter.BookExportActivity;
import app.files.FileStreams;
import app.font.FontSettingsFragment;
import app.host.HostActivity;
import app.images.ImagePickFragment;
import app.importer.ImportBookActivity;
import app.io.StreamUtils;
import app.items.ItemInfo;
import app.items.ItemInfoFactory;
import app.items.ItemParams;
import app.jobs.ListJob;
import app.listeners.ValueListener;
import app.local.LocalImportFragment;
import app.media.InfoRecord;
import app.media.ItemGroup;
import app.media.StatusRecord;
import app.media.UpdateListener;
import app.menus.MenuClickListener;
import app.parsing.ByteReader;
import app.parsing.ItemConsumer;
import app.parsing.MessageConsumer;
import app.picker.PickResult;
import app.playback.ParamsRecord;
import app.player.Snapshot;
import app.props.PropertyRef;
import app.refresh.RefreshListener;
import app.results.ResultListener;
import app.runtime.ContinuationHolder;
import app.runtime.NullChecks;
import app.screens.DialogScreen;
import app.screens.Screen;
import app.shelf.RefreshableListFragment;
import app.storage.StorageActivity;
import app.stream.StreamOpener;
import app.tasks.SuspendedCall;
import app.text.TextCharsets;
import app.text.TextRule;
import app.transform.Transformer;
import app.viewmodel.ListViewModel;

import android.net.Uri;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.MenuItem;

import androidx.documentfile.provider.DocumentFile;

import com.duoduo.books.novel.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.jsoup.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeFilter;

// Shared callback object; kind selects which behaviour applies to target.
public final class ActionDispatcher implements ValueListener, MenuClickListener, RefreshListener,
        ResultListener, Transformer, MessageConsumer, NodeFilter, ItemInfoFactory, StreamOpener,
    ItemConsumer {

    /**
     * Selects the branch in the switching methods; any value without its own case falls to the
     * default branch, so an unknown kind is treated as the default target type rather than
     * rejected.
     */
    public final int kind;
    /**
     * Object the callbacks act on; its required runtime type depends on kind and on which
     * interface method is invoked.
     */
    public final Object target;

    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Source2 buildItems(int i, ItemGroup itemGroup, int[] iArr) {
        // Target must be the ItemParams shared by every item built here.
        ItemParams params = (ItemParams) this.target;
        SourceBuilder builder = SourceUtils.newBuilder();
        // Builds one ItemInfo per group element, pairing index i2 with iArr[i2], so iArr needs at
        // least itemGroup.length entries or the loop throws ArrayIndexOutOfBoundsException; for a
        // group of length 2 the result holds items for indices 0 and 1 with iArr[0] and iArr[1],
        // in that order.
        for (int i2 = 0; i2 < itemGroup.length; i2++) {
            builder.add(new ItemInfo(i, itemGroup, i2, params, iArr[i2]));
        }
        return builder.build();
    }

    /**
     * Appends each received object to the SourceBuilder held as target; the object must be an
     * Entry.
     */
    @Override
    public final void accept_2(Object obj) {
        ((SourceBuilder) this.target).add((Entry) obj);
    }

    @Override
    public final void dispatchLoad(long j, ByteReader reader) {
        // Kind 9 reads the target as an OutputHolder and consumes a message record; any other kind
        // reads it as a DataOutputHolder and consumes a data record, each into its SourceCache
        // array.
        switch (this.kind) {
            case 9:
                SourceReader.consumeMessage(j, reader, (SourceCache[]) ((OutputHolder) this.target).outputs);
                return;
            default:
                SourceReader.consumeData(j, reader, (SourceCache[]) ((DataOutputHolder) this.target).outputs);
                return;
        }
    }

    @Override
    public final FilterResult head(Node node, int i) {
        // Passes the shared AtomicBoolean target along with each visited node and its depth; the
        // returned FilterResult tells the jsoup traversal how to continue.
        return Element.IIlO1l((AtomicBoolean) this.target, node, i);
    }

    @Override
    public final void handleResult(Object obj) {
        // Kinds 13 to 16 deliver one stored record through the matching UpdateListener callback,
        // and every other kind treats target as a List handed to onList.
        switch (this.kind) {
            case 13:
                InfoRecord infoRecord = (InfoRecord) this.target;
                ((UpdateListener) obj).onInfo(infoRecord);
                return;
            case 14:
                ParamsRecord paramsRecord = (ParamsRecord) this.target;
                ((UpdateListener) obj).onParams(paramsRecord);
                return;
            case 15:
                Snapshot snapshot = (Snapshot) this.target;
                ((UpdateListener) obj).onInfo(snapshot.current.info);
                return;
            case 16:
                StatusRecord statusRecord = (StatusRecord) this.target;
                ((UpdateListener) obj).onStatus(statusRecord);
                return;
            default:
                List list = (List) this.target;
                UpdateListener listener = (UpdateListener) obj;
                listener.onList(list);
                return;
        }
    }

    @Override
    public final Object retainIfContained(Object obj) {
        // Acts as a filter: returns the string unchanged when the target set contains it and null
        // otherwise, letting callers drop unknown keys.
        Set set = (HashSet) this.target;
        String str = (String) obj;
        if (set.contains(str)) {
            return str;
        }
        return null;
    }

    @Override
    public final InputStream openStream(String str) throws FileNotFoundException {
        File file = (File) this.target;
        ConcurrentHashMap streamCache = FileStreams.streamCache;
        // Throws if the target file is null; the string argument is ignored, so each call opens a
        // new stream on the same file, which the caller must close.
        NullChecks.checkNotNull(file);
        return new FileInputStream(file);
    }

    @Override
    public final void runAction(Object obj) {
        // Checked exceptions raised inside, such as an IOException from reading the help asset,
        // are rethrown unchanged through rethrow$ because the interface method declares none.
        try {
            Object obj3 = this.target;
            switch (this.kind) {
                case 0: {
                    BookExportActivity exportActivity = (BookExportActivity) obj3;
                    // Key under which the chosen export location is remembered in cache 15.
                    String str = exportActivity.exportPathKey;
                    PickResult result = (PickResult) obj;
                    int i = BookExportActivity.typeId;
                    NullChecks.checkParameter(result, "result");
                    int i2 = result.requestCode;
                    Uri uri2 = result.uri;
                    String str2 = "";
                    boolean z;
                    // A content URI is stored and passed on as its full string, any other URI is
                    // reduced to its file path; z records whether a usable location was found, so
                    // a null URI or one without a path skips export entirely.
                    if (uri2 != null) {
                        if (Splitter.isContentUri(uri2)) {
                            CacheCompanion companion = KeyValueCache.Companion;
                            KeyValueCache cache = CacheCompanion.get(15);
                            String uriString = uri2.toString();
                            NullChecks.checkValue(uriString, "toString(...)");
                            cache.put(str, uriString);
                            str2 = uri2.toString();
                            NullChecks.checkValue(str2, "toString(...)");
                            z = true;
                        } else {
                            String path = uri2.getPath();
                            if (path == null) {
                                z = false;
                            } else {
                                CacheCompanion companion = KeyValueCache.Companion;
                                CacheCompanion.get(15).put(str, path);
                                str2 = path;
                                z = true;
                            }
                        }
                    } else {
                        z = false;
                    }
                    if (z) {
                        TextRule rule = TextRules.defaultRule;
                        AppConfig config = AppConfig.INSTANCE;
                        // Custom export runs only when enableCustomEx is true and exportT equals
                        // 1; with the flag off or exportT at its default 0 the regular exportBook
                        // runs, both receiving the picker request code and the saved location.
                        if (ClickTracker.getPrefBoolean(AppContext.get(), "enableCustomEx", false)
                                && ClickTracker.getPrefInt(0, AppContext.get(), "exportT") == 1) {
                            exportActivity.exportCustom(i2, str2);
                        } else {
                            exportActivity.exportBook(i2, str2);
                        }
                    }
                    return;
                }
                case 1: {
                    CoverSettingsActivity coverActivity = (CoverSettingsActivity) obj3;
                    PickResult result = (PickResult) obj;
                    NullChecks.checkParameter(result, "it");
                    Uri uri3 = result.uri;
                    if (uri3 != null) {
                        int i3 = result.requestCode;
                        // The request code tells which cover was picked: the light cover is saved
                        // under defaultCover and the dark one under defaultCoverD, while a code
                        // matching neither does nothing.
                        if (i3 == coverActivity.coverRequestCode) {
                            Splitter.withUri(coverActivity, uri3,
                                    new CoverSaveAction(coverActivity, uri3, "defaultCover", 0));
                        } else if (i3 == coverActivity.darkCoverRequestCode) {
                            Splitter.withUri(coverActivity, uri3,
                                    new CoverSaveAction(coverActivity, uri3, "defaultCoverD", 0));
                        }
                    }
                    return;
                }
                case 4: {
                    StorageActivity storageActivity = (StorageActivity) obj3;
                    PickResult result = (PickResult) obj;
                    int i4 = StorageActivity.typeId;
                    NullChecks.checkParameter(result, "it");
                    // Nothing happens unless the activity was started with intent data, and that
                    // data is handed back in both branches.
                    Uri data = storageActivity.getIntent().getData();
                    if (data != null) {
                        Uri uri = result.uri;
                        if (uri != null) {
                            AppConfig config = AppConfig.INSTANCE;
                            // The picked URI string becomes the storage path before the activity
                            // is notified.
                            AppConfig.setStoragePath(uri.toString());
                            storageActivity.onStorageSelected(uri, data);
                        } else {
                            // With no picked URI the bundled storageHelp.md is read in full,
                            // closed in finally even if reading fails, decoded with the default
                            // charset and shown as markdown, and the activity is told no storage
                            // was chosen.
                            InputStream open = storageActivity.getAssets().open("storageHelp.md");
                            NullChecks.checkValue(open, "open(...)");
                            byte[] bytes;
                            try {
                                bytes = StreamUtils.readBytes(open);
                            } finally {
                                open.close();
                            }
                            Charset charset = TextCharsets.defaultCharset;
                            Splitter.showMarkdown(storageActivity, new String(bytes, charset));
                            storageActivity.onStorageSelected(null, data);
                        }
                    }
                    return;
                }
                case 5: {
                    FontSettingsFragment fontFragment = (FontSettingsFragment) obj3;
                    PickResult result = (PickResult) obj;
                    PropertyRef[] properties = FontSettingsFragment.delegatedProperties;
                    NullChecks.checkParameter(result, "it");
                    Uri uri6 = result.uri;
                    if (uri6 != null) {
                        // Content URIs are saved as fontF in full and the font is applied from the
                        // document's resolved path; other URIs save and apply their plain path,
                        // and one whose path is null is ignored.
                        if (Splitter.isContentUri(uri6)) {
                            String uri7 = uri6.toString();
                            NullChecks.checkValue(uri7, "toString(...)");
                            ClickTracker.putFragmentPref(fontFragment, "fontF", uri7);
                            DocumentFile documentFile = DocumentFile.fromSingleUri(fontFragment.getHostContext(),
                                    uri6);
                            RangeSpec range = PageRanges.DEFAULT;
                            fontFragment.applyFont(ClickTracker.documentPath(documentFile));
                        } else {
                            String path2 = uri6.getPath();
                            if (path2 != null) {
                                ClickTracker.putFragmentPref(fontFragment, "fontF", path2);
                                fontFragment.applyFontPath(path2);
                            }
                        }
                    }
                    return;
                }
                case 6: {
                    ImportBookActivity importActivity = (ImportBookActivity) obj3;
                    PickResult result = (PickResult) obj;
                    int i6 = ImportBookActivity.typeId;
                    NullChecks.checkParameter(result, "it");
                    Uri uri8 = result.uri;
                    if (uri8 != null) {
                        AppConfig config = AppConfig.INSTANCE;
                        String uri9 = uri8.toString();
                        // A null string clears importBookPath, otherwise it is stored; in both
                        // cases the activity then reloads with true.
                        if (uri9 == null) {
                            ClickTracker.removePref(AppContext.get(), "importBookPath");
                        } else {
                            ClickTracker.putPref(AppContext.get(), "importBookPath", uri9);
                        }
                        importActivity.reload(true);
                    }
                    return;
                }
                case 25: {
                    LocalImportFragment importFragment = (LocalImportFragment) obj3;
                    PickResult result = (PickResult) obj;
                    PropertyRef[] properties = LocalImportFragment.delegatedProperties;
                    NullChecks.checkParameter(result, "it");
                    Uri uri10 = result.uri;
                    if (uri10 != null) {
                        Object companion = PickedFile.Companion;
                        String uri11 = uri10.toString();
                        NullChecks.checkValue(uri11, "toString(...)");
                        // A non-null picked URI is posted to the fragment as a PickedFile event
                        // with false as its second argument.
                        ClickTracker.postEvent(importFragment, new PickedFile(uri11, false));
                    }
                    return;
                }
                case 26: {
                    ContinuationHolder holder = (ContinuationHolder) obj3;
                    // cout must be set before this runs or throwUninitialized is raised; the value
                    // is resumed into the suspended call only while it is active, so a result
                    // arriving after that is dropped.
                    Object obj7 = holder.cout;
                    if (obj7 == null) {
                        NullChecks.throwUninitialized("cout");
                        throw null;
                    }
                    if (((SuspendedCall) obj7).isActive()) {
                        Object obj8 = holder.cout;
                        if (obj8 == null) {
                            NullChecks.throwUninitialized("cout");
                            throw null;
                        }
                        ((SuspendedCall) obj8).resumeWith(obj);
                    }
                    return;
                }
                default: {
                    ImagePickFragment pickFragment = (ImagePickFragment) obj3;
                    PickResult result = (PickResult) obj;
                    PropertyRef[] properties = ImagePickFragment.delegatedProperties;
                    NullChecks.checkParameter(result, "it");
                    Uri uri4 = result.uri;
                    if (uri4 != null) {
                        // Default kind: a non-null picked image URI is handed to the fragment
                        // through a DeferredAction of kind 7 that carries the whole PickResult.
                        Splitter.withUri(pickFragment, uri4, new DeferredAction(pickFragment, 7, result));
                    }
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void hasImageHeader() {
        RefreshableListFragment fragment = (RefreshableListFragment) this.target;
        PropertyRef[] properties = RefreshableListFragment.delegatedProperties;
        // Stops the refresh spinner first, then launches a ListJob on the view model's work
        // context with the adapter's current item list.
        fragment.getBinding().refreshLayout.setRefreshing(false);
        ListViewModel viewModel = (ListViewModel) fragment.viewModel.getValue();
        List list = fragment.getAdapter().getItems();
        TaskRunner.launchDefault(viewModel, null, viewModel.workContext, new ListJob(list, viewModel, null, 24),
                29);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.kind;
        Object obj = this.target;
        // Every branch returns true, marking the click as handled even when the item id matches no
        // action.
        switch (i) {
            case 21: {
                TextInputDialog dialog = (TextInputDialog) obj;
                PropertyRef[] properties = TextInputDialog.delegatedProperties;
                // Only the save item acts; the dialog closes after it even when the edited text is
                // null and nothing was delivered.
                if (menuItem.getItemId() == R.id.menu_save) {
                    Editable text = dialog.getViewBinding().editText.getText();
                    if (text != null) {
                        String str = text.toString();
                        if (str != null) {
                            BaseBundle bundle = dialog.args;
                            TextCallback hostCallback = null;
                            String requestId;
                            // requestId is null when the dialog has no argument bundle or the
                            // bundle has no requestId entry.
                            if (bundle != null) {
                                requestId = bundle.getString("requestId");
                            } else {
                                requestId = null;
                            }
                            Screen parent = dialog.parentScreen;
                            TextCallback parentCallback;
                            if (parent instanceof TextCallback) {
                                parentCallback = (TextCallback) parent;
                            } else {
                                parentCallback = null;
                            }
                            // The parent screen takes precedence; the host activity is consulted
                            // only when the parent is not a TextCallback, and if neither is one
                            // the text is discarded.
                            if (parentCallback != null) {
                                parentCallback.onTextSaved(str, requestId);
                            } else {
                                HostActivity host = dialog.getHostActivity();
                                if (host instanceof TextCallback) {
                                    hostCallback = (TextCallback) host;
                                }
                                if (hostCallback != null) {
                                    hostCallback.onTextSaved(str, requestId);
                                }
                            }
                        }
                    }
                    dialog.closeDialog(false, false);
                }
                return true;
            }
            case 22: {
                DialogScreen dialogScreen = (CloseableDialog) obj;
                PropertyRef[] properties = CloseableDialog.delegatedProperties;
                // Only the close item dismisses the dialog; other items are consumed without
                // effect.
                if (menuItem.getItemId() == R.id.menu_close) {
                    dialogScreen.close();
                }
                return true;
            }
            default: {
                BaseActivity activity = (BaseActivity) obj;
                // Default kind forwards every item to the activity after a non-null check on it.
                NullChecks.checkNotNull(menuItem);
                activity.onMenuItemSelected(menuItem);
                return true;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
