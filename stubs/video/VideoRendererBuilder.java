// Stand-in for media3's MediaCodecVideoRenderer.Builder (final, private fields there): the settings a video renderer is built from.
package video;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoRendererBuilder {
    public final Context context;
    public MediaCodecAdapter.Factory codecFactory;
    public long joiningTimeMs;
    public Handler eventHandler;
    public VideoRendererEventListener eventListener;
    public int maxDroppedFrames;
    public boolean built;

    public VideoRendererBuilder(Context context) {
        this.context = context;
    }
}
