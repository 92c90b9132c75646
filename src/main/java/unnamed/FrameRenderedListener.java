/*
 * Registers itself on a MediaCodec at construction and relays frame-rendered callbacks to a
 * renderer, on API 23 and later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(23)
public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final VideoCodecRenderer renderer;

    public FrameRenderedListener(VideoCodecRenderer renderer, MediaCodec codec, CodecConfig config) {
        this.renderer = renderer;
        codec.setOnFrameRenderedListener(this, new CodecHandler());
    }

    @Override
    public final void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // Only the listener the renderer currently holds as frameListener forwards the callback,
        // so late callbacks from a replaced listener are dropped.
        if (this == this.renderer.frameListener) {
            this.renderer.notifyFrameRendered();
        }
    }
}
