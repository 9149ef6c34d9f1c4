package transcode;

import config.LoadOptions;
import res.ResourceHandle;

/** Glide's resource transcoder under the names these lines use: turns one resource into another. */
public interface ResourceConverter {
    ResourceHandle wrapInsets(ResourceHandle resource, LoadOptions options);
}
