/*
 * Packs many unrelated single-method callbacks into one class: the constructor fixes an integer
 * kind, and each interface method switches on it to pick a behaviour, with unlisted kinds taking
 * that method's default branch. The callbacks build media extractors or look up extractor
 * constructors by reflection, map values, store backup and import directories, restore backup JSON
 * files from a picked folder, prefill edit texts from preferences, pad views for insets, filter
 * getters and setters, and report player errors. No state is kept beyond the fixed kind, so one
 * instance can serve repeated calls.
 */
package app.dispatch;

import io.cursor.Holder;
import io.cursor.Snapshot;

import collect.ArraySequence;
import collect.ImmutableSequence;
import collect.SequenceIterator;
import collect.Sequences;

import media.extractor.Extractor;
import media.extractor.FramePredicate;

import app.coroutines.ClickTracker;
import app.coroutines.FileHelper;
import app.coroutines.Splitter;

import app.ui.compat.InsetsListener;
import app.ui.compat.WindowInsetsWrapper;

import app.file.Result;

import app.support.AppSupport;

import host.ApplicationHolder;

import app.reader.load.BackupImporter;

import media.stream.SampleTable;
import media.stream.StreamExtractor;

import player.Entry;
import player.PlayerListener;

import ui.Cell;

import layout.Cells;

import app.util3.DescriptorWrapper;

import beans.PropertyFilter;
import beanutil.PropertyFilters;

import caption.ParserFactories;
import subtitle.ParserFactory;

import checks.Preconditions;

import outcome.Outcomes;
import outcome.UnitValue;

import fileio.TextFiles;

import settings.BackupSettings;

import streams.FlaggedExtractor;
import streams.HeaderExtractor;
import streams.PacketExtractor;
import streams.PayloadReaderFactory;
import streams.SyncFrameExtractor;
import streams.TransportStreamExtractor;

import mediacore.ConstructorSupplier;
import mediacore.Descriptor;
import mediacore.Mapper;
import mediacore.TimestampAdjuster;

import fallback.FallbackExtractor;

import prefs.EditTextSetup;

import picker.PickResultCallback;

import extractors.ExtractorSet;

import convert.Converter;

import events.ListenerEvent;
import events.ValueConsumer;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.documentfile.provider.DocumentFile;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public final class MultiActionHandler implements ExtractorSet, EditTextSetup, PickResultCallback, Mapper, Converter, InsetsListener, FramePredicate, ListenerEvent, ValueConsumer, ConstructorSupplier {
    /**
     * Read by every switching method, so one value means different things per interface: kind 0
     * selects the first edit-text setup, but the descriptor wrapper in apply and the fallback
     * extractor in createExtractors.
     */
    public final int kind;

    public MultiActionHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        int i = this.kind;
        ParserFactory parserFactory = ParserFactories.DEFAULT;
        // Each call builds new extractor instances in a fresh one-element array, so no extractor
        // is shared between calls; kind 23 and any unlisted kind get the fallback extractor.
        switch (i) {
            case 18:
                return new Extractor[]{new SyncFrameExtractor()};
            case 19:
                return new Extractor[]{new HeaderExtractor()};
            case 20:
                return new Extractor[]{new FlaggedExtractor(0)};
            case 21:
                return new Extractor[]{new PacketExtractor()};
            case 22:
                // The transport stream extractor gets its own timestamp adjuster starting at 0 and
                // a payload reader factory built over the shared empty sequence, both created per
                // call.
                TimestampAdjuster timestampAdjuster = new TimestampAdjuster(0L);
                SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
                ArraySequence emptySequence = ArraySequence.EMPTY;
                PayloadReaderFactory payloadReaderFactory = new PayloadReaderFactory(emptySequence);
                return new Extractor[]{new TransportStreamExtractor(1, parserFactory, timestampAdjuster, payloadReaderFactory)};
            case 24:
                return new Extractor[]{new StreamExtractor(parserFactory, 16)};
            default:
                return new Extractor[]{new FallbackExtractor()};
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 6:
                Extractor extractor = (Extractor) obj;
                // Calling getClass first throws NullPointerException for a null extractor before
                // the name is read.
                extractor.getClass();
                return extractor.getClass().getSimpleName();
            case 7:
                // Maps each entry of the snapshot's current entries through a kind-9 handler,
                // which is the Entry-to-value case just below, and collects the results with
                // ImmutableSequence.copyOf.
                return ImmutableSequence.copyOf(Sequences.transform(((Snapshot) obj).current().entries, new MultiActionHandler(9)));
            case 9:
                Entry entry = (Entry) obj;
                return entry.value;
            case 23:
                // Only a cast: a non-SampleTable argument fails here with ClassCastException.
                return (SampleTable) obj;
            default:
                // Every kind not listed above, including 0, wraps the argument as a Descriptor in
                // a new DescriptorWrapper.
                return new DescriptorWrapper((Descriptor) obj);
        }
    }

    @Override
    public final Object asString(Object obj) {
        // Cast only, for all kinds; a non-String throws ClassCastException and null is passed
        // through.
        return (String) obj;
    }

    @Override
    public final boolean isEnabled(int i, int i2, int i3, int i4, int i5) {
        // Rejects every frame for all kinds, whatever the five arguments are.
        return false;
    }

    @Override
    public final void importFromUri(Object obj) {
        Object sourceOutcome;
        Object ruleOutcome;
        Object shelfOutcome;
        switch (this.kind) {
            // Kind 3 stores the picked backup directory: content URIs are saved as the full URI
            // string, other URIs only as their path, so a file URI for /sdcard/backup saves
            // /sdcard/backup; a null URI leaves the setting unchanged.
            case 3:
                Result result = (Result) obj;
                Preconditions.checkNotNullParameter(result, "it");
                Uri uri = result.uri;
                if (uri != null) {
                    if (Splitter.isContentUri(uri)) {
                        BackupSettings settings = BackupSettings.INSTANCE;
                        BackupSettings.setBackupDir(uri.toString());
                        return;
                    } else {
                        BackupSettings settings2 = BackupSettings.INSTANCE;
                        BackupSettings.setBackupDir(uri.getPath());
                        return;
                    }
                }
                return;
            // Kind 4 restores from a picked folder: a content URI is opened as a document tree and
            // its direct children are scanned, while any other URI is taken as a local directory
            // path.
            case 4:
                Result result2 = (Result) obj;
                Preconditions.checkNotNullParameter(result2, "it");
                Uri uri2 = result2.uri;
                if (uri2 != null) {
                    Pattern pattern = BackupImporter.PATTERN;
                    Context context = ApplicationHolder.getContext();
                    if (Splitter.isContentUri(uri2)) {
                        // Children are handled in the order the listing returns them; names other
                        // than the three backup files are skipped, and a null listing imports
                        // nothing.
                        DocumentFile[] files = DocumentFile.fromTreeUri(context, uri2).listFiles();
                        if (files != null) {
                            for (DocumentFile documentFile : files) {
                                String name = documentFile.getName();
                                if (name != null) {
                                    // The hash comparisons only narrow the name to one candidate;
                                    // the equals check that follows confirms the exact file name,
                                    // so a different name with the same hash is still ignored.
                                    int hashCode = name.hashCode();
                                    if (hashCode != 230188262) {
                                        if (hashCode != 242484507) {
                                            if (hashCode == 684250817) {
                                                Throwable th = null;
                                                if (name.equals("myBookShelf.json")) {
                                                    // Each import runs in its own try, turning any
                                                    // Throwable into a failure outcome, so a bad file is
                                                    // reported and the loop goes on to the remaining
                                                    // files.
                                                    try {
                                                        Uri shelfUri = documentFile.getUri();
                                                        Preconditions.checkNotNullExpressionValue(shelfUri, "getUri(...)");
                                                        Splitter.showToast(context, "成功导入书架" + BackupImporter.importBookshelf(Splitter.readText(context, shelfUri)));
                                                        shelfOutcome = UnitValue.INSTANCE;
                                                    } catch (Throwable th2) {
                                                        shelfOutcome = AppSupport.createFailure(th2);
                                                    }
                                                    // exceptionOrNull yields the caught Throwable for a
                                                    // failure and null for the unit success value, so
                                                    // the error message shows only when reading or
                                                    // importing threw.
                                                    Throwable shelfError = Outcomes.exceptionOrNull(shelfOutcome);
                                                    if (shelfError != null) {
                                                        th = shelfError;
                                                    }
                                                    if (th != null) {
                                                        MiscUtils.showTextMessage(context, "导入书架失败\n", th.getLocalizedMessage());
                                                    }
                                                }
                                            }
                                        } else if (name.equals("myBookReplaceRule.json")) {
                                            Throwable th3 = null;
                                            try {
                                                Uri ruleUri = documentFile.getUri();
                                                Preconditions.checkNotNullExpressionValue(ruleUri, "getUri(...)");
                                                Splitter.showToast(context, "成功导入替换规则" + BackupImporter.importReplaceRules(Splitter.readText(context, ruleUri)));
                                                ruleOutcome = UnitValue.INSTANCE;
                                            } catch (Throwable th4) {
                                                ruleOutcome = AppSupport.createFailure(th4);
                                            }
                                            Throwable ruleError = Outcomes.exceptionOrNull(ruleOutcome);
                                            if (ruleError != null) {
                                                th3 = ruleError;
                                            }
                                            if (th3 != null) {
                                                MiscUtils.showTextMessage(context, "导入替换规则失败\n", th3.getLocalizedMessage());
                                            }
                                        }
                                    } else if (name.equals("myBookSource.json")) {
                                        Throwable th5 = null;
                                        try {
                                            Uri sourceUri = documentFile.getUri();
                                            Preconditions.checkNotNullExpressionValue(sourceUri, "getUri(...)");
                                            Splitter.showToast(context, "成功导入书源" + BackupImporter.importBookSources(Splitter.readText(context, sourceUri)));
                                            sourceOutcome = UnitValue.INSTANCE;
                                        } catch (Throwable th6) {
                                            sourceOutcome = AppSupport.createFailure(th6);
                                        }
                                        Throwable sourceError = Outcomes.exceptionOrNull(sourceOutcome);
                                        if (sourceError != null) {
                                            th5 = sourceError;
                                        }
                                        if (th5 != null) {
                                            MiscUtils.showTextMessage(context, "导入源失败\n", th5.getLocalizedMessage());
                                        }
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    }
                    // Unlike the tree branch, the local path branch always runs the imports in a
                    // fixed order, shelf, then sources, then rules, each in its own try so one
                    // failure does not skip the next.
                    String path = uri2.getPath();
                    if (path != null) {
                        File file = new File(path);
                        Object shelfFileOutcome;
                        try {
                            // No existence check is made before reading; anything that reading or
                            // importing throws is shown as a shelf import failure.
                            Splitter.showToast(context, "成功导入书架" + BackupImporter.importBookshelf(TextFiles.readText(FileHelper.INSTANCE.resolve(file, "myBookShelf.json"))));
                            shelfFileOutcome = UnitValue.INSTANCE;
                        } catch (Throwable th7) {
                            shelfFileOutcome = AppSupport.createFailure(th7);
                        }
                        Throwable shelfFileError = Outcomes.exceptionOrNull(shelfFileOutcome);
                        if (shelfFileError != null) {
                            MiscUtils.showTextMessage(context, "导入书架失败\n", shelfFileError.getLocalizedMessage());
                        }
                        Object sourceFileOutcome;
                        try {
                            Splitter.showToast(context, "成功导入书源" + BackupImporter.importBookSources(TextFiles.readText(ClickTracker.childFile(file, "myBookSource.json"))));
                            sourceFileOutcome = UnitValue.INSTANCE;
                        } catch (Throwable th8) {
                            sourceFileOutcome = AppSupport.createFailure(th8);
                        }
                        Throwable sourceFileError = Outcomes.exceptionOrNull(sourceFileOutcome);
                        if (sourceFileError != null) {
                            MiscUtils.showTextMessage(context, "导入源失败\n", sourceFileError.getLocalizedMessage());
                        }
                        Object ruleFileOutcome;
                        try {
                            // Only the rule file is checked for existence; when it is absent a
                            // toast is shown instead of an error, and the outcome still counts as
                            // success.
                            File ruleFile = ClickTracker.childFile(file, "myBookReplaceRule.json");
                            if (ruleFile.exists()) {
                                Splitter.showToast(context, "成功导入替换规则" + BackupImporter.importReplaceRules(TextFiles.readText(ruleFile)));
                            } else {
                                Splitter.showToast(context, "未找到替换规则");
                            }
                            ruleFileOutcome = UnitValue.INSTANCE;
                        } catch (Throwable th9) {
                            ruleFileOutcome = AppSupport.createFailure(th9);
                        }
                        Throwable ruleFileError = Outcomes.exceptionOrNull(ruleFileOutcome);
                        if (ruleFileError != null) {
                            MiscUtils.showTextMessage(context, "导入替换规则失败\n", ruleFileError.getLocalizedMessage());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any other kind stores the picked URI's full string as the import directory
                // whatever its scheme, unlike kind 3, which keeps only the path for non-content
                // URIs.
                Result result3 = (Result) obj;
                Preconditions.checkNotNullParameter(result3, "it");
                Uri uri3 = result3.uri;
                if (uri3 != null) {
                    BackupSettings settings3 = BackupSettings.INSTANCE;
                    BackupSettings.setImportDir(uri3.toString());
                    return;
                }
                return;
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper insets) {
        Cell[] cells = Cells.CELLS;
        Preconditions.checkNotNullParameter(view, "v");
        // Only the top padding follows the inset; left, right and bottom padding stay as the view
        // had them, and the insets object is returned unchanged.
        int top = insets.impl.getInsets(1).top;
        view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }

    @Override
    public final void setupEditText(EditText editText) {
        Editable newEditable;
        int i = this.kind;
        Editable editable = null;
        switch (i) {
            case 0:
                Preconditions.checkNotNullParameter(editText, "editText");
                editText.setInputType(129);
                // Moves the cursor to the end of the existing text, so typing appends to it.
                editText.setSelection(editText.getText().length());
                return;
            case 1:
                Preconditions.checkNotNullParameter(editText, "editText");
                BackupSettings settings = BackupSettings.INSTANCE;
                // Prefills from the stored directory preference, which defaults to novel; a null
                // result leaves editable null, and setText(null) then empties the field.
                String preferenceString = MiscUtils.getPreferenceString("webDavDir", "novel");
                if (preferenceString != null && (newEditable = Editable.Factory.getInstance().newEditable(preferenceString)) != null) {
                    editable = newEditable;
                }
                editText.setText(editable);
                editText.setSelection(editText.getText().length());
                return;
            default:
                Preconditions.checkNotNullParameter(editText, "editText");
                BackupSettings settings2 = BackupSettings.INSTANCE;
                // Without a stored device name the field shows the device's Build.MODEL.
                String string = ClickTracker.getPreferences(ApplicationHolder.getContext()).getString("webDavDeviceN", Build.MODEL);
                if (string != null && (newEditable = Editable.Factory.getInstance().newEditable(string)) != null) {
                    editable = newEditable;
                }
                editText.setText(editable);
                editText.setSelection(editText.getText().length());
                return;
        }
    }

    // Accepts getters (no parameters, "get"/"is" prefix) and setters (one parameter, "set" prefix), except getClass.
    @Override
    public final boolean accept(Object obj) {
        Method method = (Method) obj;
        PropertyFilter propertyFilter = PropertyFilters.DEFAULT;
        if (method != null) {
            int parameterCount = method.getParameterCount();
            // Methods with two or more parameters, and a null argument, yield false.
            if (parameterCount <= 1) {
                String name = method.getName();
                if (!"getClass".equals(name)) {
                    // Prefix checks run on the lowered name, so they ignore case: isReady() and
                    // GETX() pass with no parameters, setName(x) passes with one, and getName(x)
                    // fails because a one-parameter method must start with set.
                    String lowerName = name.toLowerCase();
                    if (parameterCount != 0) {
                        if (parameterCount == 1) {
                            return lowerName.startsWith("set");
                        }
                    } else if (lowerName.startsWith("get") || lowerName.startsWith("is")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Ignores kind: each call tells the given player listener about an unexpected playback error
     * whose cause is a new ExoTimeoutException.
     */
    @Override
    public final void reportError(Object obj) {
        ((PlayerListener) obj).onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
    }

    /**
     * Reads the holder's callback and only calls getClass on it, which throws NullPointerException
     * when the callback is null and otherwise has no effect.
     */
    @Override
    public final void consume(Object obj) {
        ((Holder) obj).callback.getClass();
    }

    /**
     * Kind 16 yields the FLAC extractor's int-argument constructor, but only when
     * FlacLibrary.isAvailable() returns TRUE, and null otherwise; every other kind yields the MIDI
     * extractor's no-argument constructor. Classes are looked up by name, so a missing decoder
     * class throws ClassNotFoundException to the caller.
     */
    public final Constructor getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = this.kind;
        Constructor constructor = null;
        if (i == 16) {
            // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable instead of
            // throwing.
            if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
            }
        } else {
            return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor(new Class[0]);
        }
        return constructor;
    }

    /**
     * Delegates to getConstructor, so the same kind rules and exceptions apply.
     */
    public final Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return getConstructor();
    }
}
