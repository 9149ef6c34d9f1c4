/*
 * Passes all six arguments straight to Glide's DecodePath constructor and adds no behaviour, so it
 * decodes exactly as DecodePath does.
 */
package paths;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.List;

/** Glide's decode path under the name these lines use. */
public class TimeoutBlock extends DecodePath {
    public TimeoutBlock(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, ResourceTranscoder transcoder, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
