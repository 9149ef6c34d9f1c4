package app.buffer;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Maps a service to a service; an implementation may return its input.
 */
public interface BufferTransformer {
    Resource transform(Resource service, Options options);
}
