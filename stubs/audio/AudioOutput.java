// Stand-in for media3's MediaCodecAudioRenderer (its event dispatcher is private there): the dispatcher its audio sink errors go to.
package audio;

import app.adapters.ResourceHolder;

public class AudioOutput {
    public ResourceHolder eventDispatcher;
}
