package app.buffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Maps a service to a service; an implementation may return its input.
 * Glide's transcoder, which calls it transcode.
 */
public interface BufferTransformer extends ResourceTranscoder {
    Resource transform(Resource service, Options options);

    @Override
    default Resource transcode(Resource toTranscode, Options options) {
        return transform(toTranscode, options);
    }
}
