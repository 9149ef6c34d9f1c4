/*
 * Bundles several unrelated roles behind three untyped fields. Each constructor fills payload,
 * secondary and extra with the objects for one role, and each instance method casts those fields
 * back to the types it expects, so a method works only on an instance built by its matching
 * constructor and otherwise throws ClassCastException. The roles cover an active-resource map tied
 * to a reference queue, posting lifecycle events on a Handler, reading image headers and decoding
 * bitmaps from a rewindable file descriptor, timed cue lookup, caption track setup, an HTTP
 * exchange's sink and source, and an audio stage chain. Two static helpers size and write
 * class-file attributes and must agree on what they emit.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okio.Sink;
import okio.Socket;
import okio.Source;

import uv.pn.tn.data.AppDatabase;

public final class MediaDecoder implements cues.CueSource, imaging.ImageSource , Socket{

    /**
     * Its type depends on the constructor used, for example a HashMap of references, a lifecycle
     * registry, a byte pool, an unmodifiable cue list, track formats or an audio stage array;
     * being final, it is fixed at construction.
     */
    public final Object payload;
    public Object secondary;
    public Object extra;

    public static MediaDecoder sharedInstance;

    /**
     * Lifecycle role: the no-argument Handler binds to the constructing thread's Looper, so that
     * thread must have one; extra starts null and later holds the last task posted by
     * scheduleTask.
     */
    public MediaDecoder(lifecycle.LifecycleHost event) {
        payload = new app.reader2.LifecycleRegistry(event);
        secondary = new Handler();
    }

    public MediaDecoder(AppDatabase appDatabase ) {
        payload = appDatabase;
        secondary = new EntityAdapter(2);
        extra = new QueryAdapter(5);
    }

    /**
     * Active-resource role: payload maps each key to its ActiveReference, and secondary is the
     * queue that putResource registers every reference with.
     */
    public MediaDecoder() {
        Executor executor = Executors.newSingleThreadExecutor(new concurrent.IndexedThreadFactory(1));
        payload = new HashMap<>();
        secondary = new ReferenceQueue<>();
        // The executor is not kept in a field, so the task handed this instance is the only thing
        // running on that single thread.
        executor.execute(new tasks.OwnerRunnable(this, 1));
    }

    /**
     * HTTP role: sink and source wrap the streams of the codec's socket, and extra keeps the
     * exchange so that cancel can reach its codec.
     */
    public MediaDecoder(http.ExchangeCall exchange) {
        extra = exchange;
        streams.StreamCodec bufferedSource = exchange.codec;
        payload = new http.ExchangeSink(exchange, bufferedSource.socket().getSink(),-1, true);
        secondary = new http.ExchangeSource(exchange, bufferedSource.socket().getSource(),-1, true);
    }

    /**
     * Image role: the pool and parser list are checked for null before being stored, and the
     * rewinder lets every reader below start again at offset 0.
     */
    public MediaDecoder(ParcelFileDescriptor parcelFileDescriptor, ArrayList<loading.HeaderParser> imageHeaderParsers, pool.BytePool arrayPool ) {
        guard.Require.notNull(arrayPool, "Argument must not be null");
        payload = arrayPool;
        guard.Require.notNull(imageHeaderParsers, "Argument must not be null");
        this.secondary = imageHeaderParsers;
        extra = new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /**
     * Cue role: secondary holds each cue's start and end at indices 2i and 2i+1 in list order,
     * while extra holds the same values sorted; for example, cues [0,5) and [2,3) give secondary
     * {0,5,2,3} and extra {0,2,3,5}.
     */
    public MediaDecoder(ArrayList figures) {
        payload = Collections.unmodifiableList(new ArrayList(figures));
        secondary = new long[figures.size() * 2];
        for (int i = 0; i < figures.size(); i++) {
            subtitle.TimedCue cue = (subtitle.TimedCue) figures.get(i);
            int arrayIndex = i * 2;
            ((long[]) secondary)[arrayIndex] = cue.startTimeUs;
            ((long[]) secondary)[arrayIndex + 1] = cue.endTimeUs;
        }
        long[] cueTimesUs = (long[]) secondary;
        // Sorting a copy keeps secondary paired per cue for getVisibleCues, while extra becomes
        // ordered for the binary search in findIndex.
        long[] sortedCueTimesUs = java.util.Arrays.copyOf(cueTimesUs, cueTimesUs.length);
        this.extra = sortedCueTimesUs;
        java.util.Arrays.sort(sortedCueTimesUs);
    }

    /**
     * Caption role: secondary gets one empty slot per format, which loadCaptionTracks fills with
     * the outputs it opens.
     */
    public MediaDecoder(List trackFormats) {
        payload = trackFormats;
        secondary = new extractor.TrackSink[trackFormats.size()];
        extra = new sei.MessageQueue(new callbacks.OwnerCallback(this, 9));
    }

    public MediaDecoder(Context context, LocationManager locationManager ) {
            extra = new location.DaylightState();
            payload = context;
            secondary = locationManager;
    }

    public MediaDecoder(Method method, Method method2, Method method3) {
        payload = method;
        secondary = method2;
        extra = method3;
    }

    public MediaDecoder(String value) {
        payload = value;
    }

    /**
     * The chain is the caller's stages in their given order, followed by the two appended stages,
     * so two caller stages give a four-slot array. The speed/pitch stage starts at speed and pitch
     * 1.0, with every format NOT_SET and empty buffers. secondary and extra keep direct references
     * to the two appended stages.
     */
    public MediaDecoder(audio.AudioStage... stages) {
        silence.SilenceTrimmer silenceTrimmer = new silence.SilenceTrimmer();
        audio.SpeedPitchStage speedPitchStage = new audio.SpeedPitchStage();
        speedPitchStage.speed = 1.0F;
        speedPitchStage.pitch = 1.0F;
        audio.StreamFormat notSet = audio.StreamFormat.NOT_SET;
        speedPitchStage.pendingInputFormat = notSet;
        speedPitchStage.pendingOutputFormat = notSet;
        speedPitchStage.inputFormat = notSet;
        speedPitchStage.outputFormat = notSet;
        ByteBuffer emptyBuffer = audio.AudioStage.EMPTY_BUFFER;
        speedPitchStage.buffer = emptyBuffer;
        speedPitchStage.shortBuffer = emptyBuffer.asShortBuffer();
        speedPitchStage.outputBuffer = emptyBuffer;
        speedPitchStage.pendingOutputSampleRate = -1;
        payload = new audio.AudioStage[stages.length + 2];
        System.arraycopy(stages, 0, payload, 0, stages.length);
        secondary = silenceTrimmer;
        extra = speedPitchStage;
        // The silence trimmer and the speed/pitch stage always run last
        ((audio.AudioStage[]) payload)[stages.length] = silenceTrimmer;
        ((audio.AudioStage[]) payload)[stages.length + 1] = speedPitchStage;
    }

    public MediaDecoder(engine.ReleaseListener releaseListener, cache.ResourceCache resourceCache, engine.EngineJobs engineJobs) {
        extra = releaseListener;
        secondary = resourceCache;
        payload = engineJobs;
    }

    /**
     * Each attribute is written as a 2-byte name index, then a 4-byte length, then its body.
     * Synthetic (flag 0x1000) and Deprecated (flag 0x20000) have empty bodies, and Signature
     * carries the 2-byte signatureIndex, where 0 means no signature. The conditions and order
     * match computeAttributesSize.
     */
    public static void writeAttributes(bytecode.ConstantTable table, int accessFlags, int signatureIndex, bytecode.ByteWriter output) {
        // A Synthetic attribute is only written for class files older than version 49
        if ((accessFlags & 0x1000) != 0 && table.majorVersion < 49) {
            output.putShort(table.addUtf8("Synthetic"));
            output.putInt(0);
        }
        if (signatureIndex != 0) {
            output.putShort(table.addUtf8("Signature"));
            output.putInt(2);
            output.putShort(signatureIndex);
        }
        if ((accessFlags & 0x20000) != 0) {
            output.putShort(table.addUtf8("Deprecated"));
            output.putInt(0);
        }
    }

    /**
     * Returns the byte count writeAttributes will emit: 6 for each empty attribute and 8 for
     * Signature. For example, a deprecated, signed member in a version-52 class gives 8 + 6 = 14,
     * with Synthetic skipped because 52 is not below 49. It also adds each attribute name to the
     * constant table, so the table is complete before writing.
     */
    public static int computeAttributesSize(bytecode.ConstantTable table, int accessFlags, int signatureIndex) {
        int size;
        if ((accessFlags & 0x1000) != 0 && table.majorVersion < 49) {
            table.addUtf8("Synthetic");
            size = 6;
        } else {
            size = 0;
        }
        if (signatureIndex != 0) {
            table.addUtf8("Signature");
            size += 8;
        }
        if ((accessFlags & 0x20000) != 0) {
            table.addUtf8("Deprecated");
            size += 6;
        }
        return size;
    }

    /**
     * Start and end times are counted separately, so n cues give 2n timestamps, duplicates
     * included.
     */
    @Override
    public int getTimestampCount() {
        return ((long[]) extra).length;
    }

    /**
     * Adds a reference tied to the shared queue; when the key already had one, the old reference
     * loses its resource and is cleared.
     */
    public synchronized void putResource(loading.ResourceKey key, engine.EngineResource resource) {
        engine.ActiveReference reference;

        synchronized(this) {
            reference = new engine.ActiveReference(key, resource, (ReferenceQueue) secondary);
            java.util.HashMap<loading.ResourceKey, engine.ActiveReference> map =
                    (java.util.HashMap<loading.ResourceKey, engine.ActiveReference>)payload;

            engine.ActiveReference put = map.put(key, reference);
            
            if (put != null) {
                put.resource = null;
                put.clear();
            }
        }
    }

    /**
     * Running the previous task inline guarantees it has been delivered before it is replaced; the
     * new task then jumps ahead of anything already queued on the Handler.
     */
    public void scheduleTask(lifecycle.LifecycleEvent roleInfo) {
        lifecycle.DispatchTask lastCommand = (lifecycle.DispatchTask) extra;
        // Finish the pending dispatch before posting the new one
        if (lastCommand != null) lastCommand.run();
      
        lifecycle.DispatchTask runnable = new lifecycle.DispatchTask((app.reader2.LifecycleRegistry) payload, roleInfo);
        extra = runnable;
        ((Handler)secondary).postAtFrontOfQueue(runnable);
    }

    /**
     * Tries each parser in turn until one returns an orientation other than -1. Each parser reads
     * a fresh buffered stream over the rewound descriptor, and the finally block rewinds again
     * even if the parser throws, so the next parser starts at offset 0. Returns -1 for an empty
     * list or when no parser succeeds.
     */
    @Override
    public int readFirstValid() throws IOException {
        List<loading.HeaderParser> parsers = (List) this.secondary;
        com.bumptech.glide.load.data.ParcelFileDescriptorRewinder requestData =
                (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder)this.extra;
        pool.BytePool byteArrayPool = (pool.BytePool) this.payload;
        int orientation = -1;
        int size = parsers.size();
        for (int i = 0; i < size && orientation == -1; i++) {
            loading.HeaderParser imageHeaderParser = parsers.get(i);
            com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream is = null;
            try {
                is = new  com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(new FileInputStream(requestData.rewindAndGet().getFileDescriptor()),
                        byteArrayPool);
                orientation = imageHeaderParser.readOrientation(is, byteArrayPool);
            } finally {
                if (is != null) {
                    is.IIllIol();
                }
                requestData.rewindAndGet();
            }
            if (orientation != -1) {
                break;
            }
        }
        return orientation;
    }

    /**
     * Uses the same rewind-per-parser loop as readFirstValid, stopping at the first type other
     * than UNKNOWN and returning UNKNOWN when none is found.
     */
    @Override
    public ImageHeaderParser$ImageType readImageType() throws IOException {
        List<loading.HeaderParser> parsers = (List<loading.HeaderParser>)this.secondary;
        com.bumptech.glide.load.data.ParcelFileDescriptorRewinder requestData = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder)this.extra;
        pool.BytePool byteArrayPool = (pool.BytePool)this.payload;
        ImageHeaderParser$ImageType type = ImageHeaderParser$ImageType.UNKNOWN;
        for (int i = 0, size = parsers.size(); i < size && type == ImageHeaderParser$ImageType.UNKNOWN; ++i) {
            loading.HeaderParser imageHeaderParser = parsers.get(i);
            com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream is = null;
            try {
                is = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(new java.io.FileInputStream(requestData.rewindAndGet().getFileDescriptor()), byteArrayPool);
                type = imageHeaderParser.readType(is);
            } finally {
                if (is != null) {
                    is.IIllIol();
                }
                requestData.rewindAndGet();
            }
        }
        return type;
    }

    /**
     * Returns true as soon as any parser reports a header, and false for an empty parser list.
     */
    @Override
    public boolean hasImageHeader() throws IOException {
        List<loading.HeaderParser> parsers = (List<loading.HeaderParser>)this.secondary;
        com.bumptech.glide.load.data.ParcelFileDescriptorRewinder requestData = (com.bumptech.glide.load.data.ParcelFileDescriptorRewinder)this.extra;
        pool.BytePool byteArrayPool = (pool.BytePool)this.payload;
        boolean hasAlpha = false;
        for (int i = 0, size = parsers.size(); i < size && !hasAlpha; i++) {
            loading.HeaderParser imageHeaderParser = parsers.get(i);
            com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream is = null;
            try {
                is = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(new FileInputStream(requestData.rewindAndGet().getFileDescriptor()), byteArrayPool);
                hasAlpha = imageHeaderParser.hasHeader(is, byteArrayPool);
            } finally {
                if (is != null) {
                    is.IIllIol();
                }
                requestData.rewindAndGet();
            }
        }
        return hasAlpha;
    }

    /**
     * A cue is visible when start <= timeUs < end, so a cue [2,3) shows at 2 but not at 3. Cues
     * with a set line are returned unchanged and in list order, and the rebuilt unset-line cues
     * follow them.
     */
    @Override
    public List<cuetext.CaptionCue> getVisibleCues(long timeUs) {
        List<cuetext.CaptionCue> imageCues = new ArrayList<>();
        List<subtitle.TimedCue> textCues = new ArrayList<>();
        for (int i = 0; i < ((List<?>)payload).size(); i++) {
            if (((long[]) secondary)[2 * i] <= timeUs && timeUs < ((long[]) secondary)[2 * i + 1]) {
                subtitle.TimedCue cue = (subtitle.TimedCue) ((List<?>)payload).get(i);
                // -Float.MAX_VALUE is the value this code treats as an unset line.
                if (cue.cue.line == -Float.MAX_VALUE) {
                    textCues.add(cue);
                } else {
                    imageCues.add(cue.cue);
                }
            }
        }
        Collections.sort(textCues, new sorting.IndexedComparator(15));
        // Cues without a set line are placed on consecutive lines from the bottom
        for (int i = 0; i < textCues.size(); i++) {
            cuetext.CaptionCue cue = textCues.get(i).cue;
            // Line -1 - i with line type 1 gives three sorted cues the lines -1, -2 and -3; every
            // other property is copied unchanged.
            imageCues.add(new cuetext.CaptionCue(cue.text, cue.textAlignment, cue.multiRowAlignment, cue.bitmap,
                    -1 - i, 1, cue.lineAnchor, cue.position, cue.positionAnchor, cue.textSizeType, cue.textSize,
                    cue.size, cue.bitmapHeight, cue.windowColorSet, cue.windowColor, cue.verticalType,
                    cue.shearDegrees, cue.zIndex));
        }
        return imageCues;
    }

    /**
     * The index refers to the sorted times, so index 0 is the earliest; an index outside 0 to
     * length-1 fails the argument checks.
     */
    @Override
    public long getTimestamp(int index) {
        util.Checks.checkArgument(index >= 0);
        util.Checks.checkArgument(index < ((long[]) extra).length);
        return ((long[]) extra)[index];
    }

    /**
     * Returns -1 when the ceiling search lands past the last sorted time, meaning no time remains
     * at or after timeUs.
     */
    @Override
    public int findIndex(long timeUs) {
        long[] cueTimesUs = (long[]) extra;
        int index =
                util.ArraySearch.binarySearchCeil(
                        cueTimesUs, timeUs, false);
        return index < cueTimesUs.length ? index : -1;
    }

    /**
     * For each stored format this takes a new track id, opens a track on the output and requires a
     * CEA-608 or CEA-708 sample MIME type. It then publishes a rebuilt format with an MPEG-TS
     * container, copying the selection flags, language, accessibility channel and initialization
     * data. Each opened output is stored in secondary at the same index as its format.
     */
    public void loadCaptionTracks(extractor.ExtractorSink output, ts.TrackIds input) {
        for (int trackIndex = 0; trackIndex < ((extractor.TrackSink[]) secondary).length; trackIndex++) {
            // Open an output for the new track.
            input.nextId();
            input.checkInitialized();
            extractor.TrackSink output2 = output.openTrack(input.trackId, 3);
            media.TrackFormat format = ((List<media.TrackFormat>)payload).get(trackIndex);

            String mimeType = format.sampleMimeType;

            util.Checks.checkArgument(
                    "Invalid closed caption MIME type provided: " + mimeType,
                    "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType));
            // The format's id, not its language, becomes the new format id.
            String language = format.id;
            // Fall back to the generated format id
            if (language == null) {
                input.checkInitialized();
                language = input.formatId;
            }
            media.TrackFormatBuilder formatBuilder = new media.TrackFormatBuilder();
            formatBuilder.id = language;
            formatBuilder.containerMimeType = media.MimeTypeUtil.normalize("video/mp2t");
            formatBuilder.sampleMimeType = media.MimeTypeUtil.normalize(mimeType);
            formatBuilder.selectionFlags = format.selectionFlags;
            formatBuilder.language = format.language;
            formatBuilder.accessibilityChannel = format.accessibilityChannel;
            formatBuilder.initializationData = format.initializationData;
            formats.FormatOutput.publish(formatBuilder, output2);
            ((extractor.TrackSink[]) secondary)[trackIndex] = output2;
        }
    }

    @Override
    public void finishReading() {
    }

    /**
     * The entry is removed under the lock, and only a reference that is cacheable and still holds
     * a resource is passed on. It is rewrapped with the same key and the listener from extra, and
     * onRelease is called after the lock is released.
     */
    public void onResourceReleased(engine.ActiveReference ref) {
        engine.Resource resource;
        synchronized (this) {
            final engine.ActiveReference activeRef = ref;
            final HashMap<loading.ResourceKey, engine.ActiveReference> payload = (HashMap<loading.ResourceKey, engine.ActiveReference>)this.payload;

            final loading.ResourceKey key = activeRef.key;
            payload.remove(key);

            if (!activeRef.cacheable || (resource = activeRef.resource) == null) {
                return;
            }
        }

        engine.EngineResource newResource = new engine.EngineResource(resource, true, false, ref.key, (engine.ReleaseListener) this.extra);

        ((engine.ReleaseListener) extra).onRelease(ref.key, newResource);
    }

    @Override
    public void cancel() {
        ((http.ExchangeCall)extra).codec.cancel();
    }

    /**
     * Returns the sink built by the HTTP constructor; getSource likewise returns the matching
     * source.
     */
    @Override
    public Sink getSink() {
        return (http.ExchangeSink) payload;
    }

    @Override
    public Source getSource() {
        return (http.ExchangeSource)secondary;
    }

    /**
     * Normally decodes directly from the rewound descriptor. On API 34, when HARDWARE is
     * requested, the flag is enabled and a parser finds a header, it instead decodes as ARGB_8888,
     * copies the result into a hardware bitmap and recycles the software bitmap. Returns null if
     * either step produces nothing.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        Bitmap result = null;
        String TAG = "GlideBitmapFactory";

        FileDescriptor fileDescriptor = ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) extra).rewindAndGet().getFileDescriptor();

        // On API 34 a HARDWARE request may be decoded in software first and then copied into a hardware bitmap
        boolean copyToHardware = Build.VERSION.SDK_INT == 34
                && options.inPreferredConfig == Bitmap.Config.HARDWARE
                && ((Boolean) imaging.HardwareBitmapConfig.enabled.get()).booleanValue();
        if (copyToHardware) {
            boolean hasImageHeader;
            try {
                hasImageHeader = hasImageHeader();
                Log.isLoggable(TAG, Log.VERBOSE);
            } catch (IOException e) {
                Log.isLoggable(TAG, Log.VERBOSE);
                // A failed header read falls back to the ordinary decode below.
                hasImageHeader = false;
            }
            if (hasImageHeader) {
                guard.Require.isTrue("", options.inPreferredConfig == Bitmap.Config.HARDWARE);
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap converted = null;
                try {
                    result = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                    if (result != null) {
                        converted = imaging.BitmapConverter.toHardware(result);
                    }
                } finally {
                    if (result != null) {
                        result.recycle();
                    }
                    // Restoring the config in finally leaves the caller's options as they were,
                    // even if decoding throws.
                    options.inPreferredConfig = Bitmap.Config.HARDWARE;
                }
                return converted;
            }
        }
        return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
    }

}
