package app.audio;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

/**
 * The audio renderer as its sink-error callback sees it: the dispatcher that tells the renderer's
 * listener about sink errors.
 */
public class AudioRenderer {
    public final AudioRendererEventListener.EventDispatcher eventDispatcher;

    public AudioRenderer(AudioRendererEventListener.EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
