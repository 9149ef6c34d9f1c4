/*
 * Gives one class several unrelated jobs, chosen by the constructor used: locking a file, relaying
 * load results, building media renderers, saving RSS stars, reading selections, suspending on a
 * pending call, copying window-inset padding, and holding calendar styles. Each constructor sets
 * kind and fills the shared target and extra slots with objects of a fixed type. Each method casts
 * those slots back to the types it needs. A method therefore works only on a holder made by the
 * matching constructor: lockFile needs the String one, the two load callbacks need the
 * generator-and-entry one, and createInterceptors needs the Context one with a default kind.
 */
package app.adapters;

import app.dispatch.ActionDispatcher;
import app.dispatch.DispatchTask;
import app.dispatch.MiscUtils;
import app.ui.compat.InsetsListener;
import app.ui.compat.ParentLayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import com.duoduo.books.novel.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

import attrs.AttrResolver;
import audio.AudioSinkBuilder;
import calendar.CalendarPicker;
import callback.ValueCallback;
import codec.CodecFactory;
import continuation.Resumable;
import coroutine.CancellableCall;
import dbutil.DbUtil;
import entries.SelectionEntry;
import fetch.DataFetcherCallback;
import fetch.Fetcher;
import generator.CacheStrategy;
import generator.LoadGenerator;
import image.ImageRenderer;
import intrinsics.Intercepts;
import itemstyle.ItemStyle;
import iteration.ItemSource;
import iteration.Sources;
import keys.ResourceKey;
import media.DecoderStats;
import media.MediaRenderer;
import media.RendererListener;
import metadata.MetadataRenderer;
import model.LoadEntry;
import motion.MotionRenderer;
import padding.InsetsCallback;
import padding.Padding;
import pending.PendingHolder;
import processing.SoundProcessor;
import resources.ResourceUtils;
import selection.SelectionSet;
import sound.DefaultSink;
import sound.SoundRenderer;
import storage.BaseDatabase;
import strings.StringJoin;
import styles.StyleableAttrs;
import text.SubtitleRenderer;
import util.Checks;
import video.VideoRenderer;
import video.VideoRendererBuilder;

import uv.pn.tn.data.AppDatabase;
import uv.pn.tn.data.entities.RssStar;

public final class ResourceHolder implements InsetsListener, DataFetcherCallback {
    /**
     * Fixed at construction. Only toString branches on it, and only for 6; the other values just
     * record which constructor was used.
     */
    public final int kind;
    /**
     * Shared slots whose types depend on the constructor; a non-null value of the wrong type makes
     * a method's cast throw ClassCastException.
     */
    public Object target;
    public Object extra;

    public ResourceHolder(int kind) {
        this.kind = kind;
    }

    public void postToHandler(DecoderStats stats) {
        // acquiring the lock makes earlier updates to the stats visible
        synchronized (stats) {

        }

        // With no Handler stored, nothing is posted. Otherwise a DispatchTask of kind 3, carrying
        // this holder and the stats, runs later on that handler's looper thread.
        Handler target1 = (Handler) target;
        if (target1 != null) {
            target1.post(new DispatchTask(this, 3, stats));
        }

    }

    @Override
    public void onException(Exception e) {

        // Both slots must come from the generator-and-entry constructor.
        LoadGenerator generator = (LoadGenerator) extra;

        LoadEntry loadEntry = (LoadEntry) target;

        LoadEntry currentLoad = generator.currentLoad;
        // only the load that is still current reports back
        if (currentLoad != null && currentLoad == loadEntry) {
            LoadGenerator invoke = (LoadGenerator) extra;
            LoadEntry target1 = (LoadEntry) target;
            com.bumptech.glide.load.engine.lIolI11Ooo1_2 callback = invoke.callback;
            // Reports the failure with the generator's original key, the exception, the entry's
            // fetcher and that fetcher's source.
            callback.IIlO1l(invoke.originalKey, e, target1.fetcher, target1.fetcher.getSource());
        }

    }



    /**
     * Returns seven renderers in a fixed order: video, sound, subtitle, two metadata, motion,
     * image. Requires a Context in target and a CodecFactory in extra. Handler must be non-null,
     * because its looper is read. With the pairing check below, that means videoListener must be
     * non-null too.
     */
    public MediaRenderer[] createInterceptors(Handler handler, RendererListener videoListener, RendererListener audioListener, RendererListener textListener, RendererListener metadataListener) {
        ArrayList<MediaRenderer> arrayList = new ArrayList<>();
        Context context = (Context) target;

        VideoRendererBuilder qRefreshRate = new VideoRendererBuilder(context);
        CodecFactory invoke = (CodecFactory) extra;
        qRefreshRate.codecFactory = invoke;
        qRefreshRate.joiningTimeMs = 5000L;
        qRefreshRate.eventHandler = handler;
        qRefreshRate.eventListener = videoListener;
        qRefreshRate.maxDroppedFrames = 50;
        Checks.checkState(!qRefreshRate.built);
        Handler eventHandler = qRefreshRate.eventHandler;
        // handler and listener are either both set or both missing
        Checks.checkState(eventHandler == null && qRefreshRate.eventListener == null
                || eventHandler != null && qRefreshRate.eventListener != null);
        // Marked built only after both checks pass, so a failed check leaves the builder reusable.
        qRefreshRate.built = true;

        arrayList.add(new VideoRenderer(qRefreshRate));

        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder(context);
        Checks.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;
        // Defaults fill only the parts still unset: an empty processor chain and capabilities from
        // the context.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = new ProcessorChain(new SoundProcessor[0]);
        }
        if (sinkBuilder.capabilities == null) {
            sinkBuilder.capabilities = new CapabilitiesProvider(context);
        }

        DefaultSink audioSink = new DefaultSink(sinkBuilder);

        arrayList.add(new SoundRenderer(context, invoke, handler, audioListener, audioSink));
        Looper looper = handler.getLooper();

        SubtitleRenderer subtitleRenderer = new SubtitleRenderer(textListener, looper);
        arrayList.add(subtitleRenderer);
        Looper looper1 = handler.getLooper();
        MetadataRenderer ii = new MetadataRenderer(metadataListener, looper1);

        arrayList.add(ii);
        MetadataRenderer ii2 = new MetadataRenderer(metadataListener, looper1);

        arrayList.add(ii2);

        MotionRenderer motionRenderer = new MotionRenderer();
        arrayList.add(motionRenderer);

        // The image renderer gets a new CodecFactory, not the one from extra that the video and
        // sound renderers share.
        ImageRenderer imageRenderer = new ImageRenderer(new CodecFactory(context, false));
        arrayList.add(imageRenderer);
        MediaRenderer[] renderers = arrayList.toArray(new MediaRenderer[0]);
        return renderers;

    }

    @Override
    public void onResourceReady(Object o) {
        LoadGenerator generator = (LoadGenerator) extra;
        LoadEntry loadEntry = (LoadEntry) target;

        LoadEntry currentLoad = generator.currentLoad;
        // only the load that is still current reports back
        if (currentLoad != null && currentLoad == loadEntry) {
            LoadGenerator current = (LoadGenerator) extra;
            LoadEntry entry = (LoadEntry) target;
            CacheStrategy cacheStrategy = current.helper.cacheStrategy;
            // Non-null data whose source the cache strategy accepts is kept on the generator, and
            // the callback gets 2. Null data, or an uncacheable source, goes to the callback at
            // once with the entry's source key and the original key.
            if (o != null && cacheStrategy.isCacheable(entry.fetcher.getSource())) {
                current.dataToCache = o;

                current.callback.Oo1o1o1l11II(2);
                return;
            }
            com.bumptech.glide.load.engine.lIolI11Ooo1_2 callback = current.callback;
            ResourceKey sourceKey = entry.sourceKey;
            Fetcher fetcher = entry.fetcher;
            callback.IIllIol(sourceKey, o, fetcher, fetcher.getSource(), current.originalKey);
        }
    }


    /**
     * Kind 8. Stores the lock path for lockFile: "data/app.db" becomes "data/app.db.lck". A null s
     * throws NullPointerException.
     */
    public ResourceHolder(String s) {
        this(8);
        this.target = s.concat(".lck");
    }

    /**
     * Kind 12, the pairing that onResourceReady and onException expect.
     */
    public ResourceHolder(LoadGenerator generator, LoadEntry loadEntry) {
        this(12);
        this.extra = generator;
        this.target = loadEntry;
    }

    public void saveStars(RssStar... ids) {
        Objects.requireNonNull(ids);
        // A null array throws before any database work. Otherwise an ActionDispatcher of kind 28,
        // carrying the stars, runs against the database in target.
        DbUtil.runInDatabase((BaseDatabase) target, false, true, new ActionDispatcher(this, 28, ids));

    }

    public boolean isSelected(int i) {
        SelectionSet target1 = (SelectionSet) this.target;
        // SparseBooleanArray.get gives false for a position that was never stored.
        return target1.selected.get(i);
    }

    public Object runSuspended(Object obj, Resumable continuation) {

        // Target must be a PendingHolder and extra a ValueCallback.
        PendingHolder pendingHolder = (PendingHolder) target;
        ValueCallback valueCallback = (ValueCallback) extra;

        // registers a cancellable call, hands the value on and returns the call's result
        CancellableCall call = new CancellableCall(1, Intercepts.intercepted(continuation));
        call.initCancellability();
        // The new call is stored on the holder before the value is handed on. It replaces any call
        // stored earlier.
        pendingHolder.pendingCall = call;
        valueCallback.accept(obj);
        Object result = call.getResult();
        return result;

    }

    public void lockFile() throws IOException {


        String targetFile = (String) target;
        // A non-null extra means the channel is already open and locked, so repeat calls return at
        // once.
        if (extra != null) {
            return;
        }
        try {
            File file = new File(targetFile);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                // The mkdirs result is ignored; a parent that cannot be made shows up as a failure
                // opening the stream.
                parentFile.mkdirs();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // The channel goes into extra before locking, so the catch block can close it if lock
            // fails. FileChannel.lock blocks until the exclusive lock is granted.
            extra = fileOutputStream.getChannel();
            if (extra != null) {
                ((FileChannel) extra).lock();
            }
        } catch (Throwable th) {
            // On any failure the channel is closed and extra cleared, so a later call tries again.
            // The cause is wrapped in an IllegalStateException that names the file.
            if (extra != null) {
                ((FileChannel) extra).close();
            }
            extra = null;
            throw new IllegalStateException(MiscUtils.concatThree("Unable to lock file: '", targetFile, "'."), th);
        }

    }

    @Override
    public ParentLayout onApplyWindowInsets(View view, ParentLayout flagsBuilder) {
        InsetsCallback f = (InsetsCallback) target;
        Padding flagsBuilder1 = (Padding) extra;
        // the callback gets a copy so the stored padding stays unchanged
        Padding flagsBuilder2 = new Padding();

        flagsBuilder2.start = flagsBuilder1.start;
        flagsBuilder2.top = flagsBuilder1.top;
        flagsBuilder2.end = flagsBuilder1.end;
        flagsBuilder2.bottom = flagsBuilder1.bottom;
        // Returns whatever the callback returns for the view, the incoming layout and the padding
        // copy.
        return f.onApplyInsets(view, flagsBuilder, flagsBuilder2);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6:
                // Kind 6 holds a key in target and a value in extra, both Strings; they are
                // rendered as a CssProperty text.
                return StringJoin.finish(new StringBuilder("CssProperty{key='").append((String) target)
                        .append("', value='"), (String) extra, "'}");
            default:
                return super.toString();
        }
    }

    /**
     * Generic form for any kind; the caller must pass slot types that match the methods it will
     * call.
     */
    public ResourceHolder(Object target, int kind, Object extra) {
        this(kind);
        this.target = target;
        this.extra = extra;
    }

    public ResourceHolder(AppDatabase db) {
        this(0);
        this.target = db;
        // Kind 0 with the database in target; extra holds the SizedBuffer that getInserter
        // returns.
        this.extra = new SizedBuffer(10);
    }

    /** The RSS star insert adapter of a holder made with the database. */
    public SizedBuffer getInserter() {
        return (SizedBuffer) extra;
    }

    public ResourceHolder(Context context, int kind) {
        this.kind = kind;
        // Kind 7 reads the calendar style attributes. Only the styles at indices 9 and 10 are
        // kept, in target and extra. Any other kind stores the context and a new CodecFactory,
        // which is the layout createInterceptors needs.
        switch (kind) {
            case 7: {
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttrResolver.resolveOrThrow(R.attr.materialCalendarStyle, context, CalendarPicker.class.getCanonicalName()).data, StyleableAttrs.calendar);
                ItemStyle.create(context, obtainStyledAttributes.getResourceId(4, 0));
                ItemStyle.create(context, obtainStyledAttributes.getResourceId(2, 0));
                ItemStyle.create(context, obtainStyledAttributes.getResourceId(3, 0));
                ItemStyle.create(context, obtainStyledAttributes.getResourceId(5, 0));
                ColorStateList colors = ResourceUtils.getColorStateList(context, obtainStyledAttributes, 7);
                this.target = ItemStyle.create(context, obtainStyledAttributes.getResourceId(9, 0));
                ItemStyle.create(context, obtainStyledAttributes.getResourceId(8, 0));
                this.extra = ItemStyle.create(context, obtainStyledAttributes.getResourceId(10, 0));
                Paint paint = new Paint();
                paint.setColor(colors.getDefaultColor());
                // A TypedArray must be recycled after use, so this happens once all indices are
                // read.
                obtainStyledAttributes.recycle();
                return;
            }
            default:
                this.target = context;
                this.extra = new CodecFactory(context, false);
                return;
        }
    }

    /**
     * Kind 5. Target keeps the tracker, and extra gets a copy of the entries for every selected
     * position.
     */
    public ResourceHolder(SelectionSet selectionTracker, SparseArray rssSidAdapters) {
        this(5);
        this.target = selectionTracker;
        SparseBooleanArray selections = selectionTracker.selected;
        SparseArray<SelectionEntry> entriesVolatile = new SparseArray<>(selections.size());
        for (int i = 0; i < selections.size(); i++) {
            // Positions come from the tracker's keyAt. If selected positions are 2 and 5, extra
            // maps 2 and 5 to their adapter entries. A position with no entry throws
            // NullPointerException.
            int position = selectionTracker.keyAt(i);
            SelectionEntry entry = (SelectionEntry) rssSidAdapters.get(position);
            Objects.requireNonNull(entry);
            entriesVolatile.append(position, entry);
        }
        this.extra = entriesVolatile;
    }

    /**
     * Kind 10. Target holds the wrapped source, and extra holds the given bounds array itself.
     */
    public ResourceHolder(ItemSource iterSource, int[] updateBounds) {
        this(10);
        this.target = Sources.wrap(iterSource);
        this.extra = updateBounds;
    }

}
