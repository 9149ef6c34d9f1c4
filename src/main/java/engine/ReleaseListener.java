package engine;

import com.bumptech.glide.load.Key;

/** Told when an image resource is no longer used by any request. */
public interface ReleaseListener {
    void onRelease(Key key, EngineResource resource);
}
