package io.cursor;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

/** media3's dispatcher of DRM session events. */
public class Callback extends DrmSessionEventListener.EventDispatcher {
}
