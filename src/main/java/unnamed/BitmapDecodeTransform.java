/*
 * Decodes response bytes into a bitmap at a target density. Unless alpha is kept, it uses the
 * 16-bit RGB_565 format. When a runtime flag enables it, a first pass reads only the bounds so
 * that a power-of-two sample size can cap the decoded pixel count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.common.base.Function;

public final class BitmapDecodeTransform implements Function {

    public final BitmapDecoder decoder;
    public final double density;
    public final boolean preserveAlpha;

    public BitmapDecodeTransform(BitmapDecoder decoder, double density, boolean preserveAlpha) {
        this.decoder = decoder;
        this.density = density;
        this.preserveAlpha = preserveAlpha;
    }

    @Override
    public final Object apply(Object input) {
        ResponseData response = (ResponseData) input;
        BitmapDecoder decoder = this.decoder;
        byte[] data = response.data;
        double density = this.density;
        boolean preserveAlpha = this.preserveAlpha;
        if (decoder == null) {
            // A missing decoder fails with NullPointerException before any decoding starts.
            throw null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Density is scaled by 160, the baseline dpi, so a density of 2.0 gives 320.
        options.inDensity = (int) (density * 160.0);
        if (!preserveAlpha) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        Flag<Boolean> downsamplingFlag = Flags.ENABLE_DOWNSAMPLING;
        if (AdsClient.instance.flagValues.get(downsamplingFlag).booleanValue()) {
            // This pass fills outWidth and outHeight without allocating pixels. The flag is
            // cleared afterwards so that the second decode returns a bitmap.
            options.inJustDecodeBounds = true;
            decoder.decode(data, options);
            options.inJustDecodeBounds = false;
            int pixels = options.outWidth * options.outHeight;
            if (pixels > 0) {
                // With 4,000,000 pixels and a limit of 1,000,000, (pixels - 1) / limit is 3, which
                // has 30 leading zeros. (33 - 30) / 2 is 1, so the sample size is 2 and a quarter
                // of the pixels remain. Any count up to the limit gives 1. Division binds tighter
                // than the shift.
                Flag<Integer> maxPixelsFlag = Flags.MAX_DECODE_PIXELS;
                // power-of-two sample size that keeps the decoded pixel count under the limit
                options.inSampleSize = 1 << (33 - Integer.numberOfLeadingZeros((pixels - 1) / AdsClient.instance.flagValues.get(maxPixelsFlag).intValue())) / 2;
            }
        }
        return decoder.decode(data, options);
    }
}
