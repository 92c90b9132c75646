/*
 * Loads bundled assets through App.getInstance().getAssets(). It reads animation text, filter and
 * frame bitmaps, and the effect list, and it loads a photo file rotated by its EXIF orientation
 * and cut to a fixed fraction of screen size. Checked IOExceptions are passed through rethrow, so
 * they reach callers unwrapped without being declared. The filter, frame and effect lists each
 * begin with a null entry. Names produced by listAssets are full asset paths, which
 * loadAssetBitmaps later reopens.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.ralsania.recorder.models.SSFilter;
import com.ralsania.recorder.models.SSFrameStyle;
import com.ralsania.recorder.models.SStyle;
import com.ralsania.recorder.utils.FileUtils;
import com.ralsania.slideshow.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AssetLoader extends BaseViewModel
{
    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast is unchecked and erases to Throwable, so the original exception is thrown as
        // is. The RuntimeException return type only lets callers write "throw rethrow(t)" so that
        // the path visibly ends.
        throw (T) t;

    }

    /**
     * Reads assets/animations/<name> completely and decodes it as UTF-8. For example, "intro.json"
     * opens "animations/intro.json", and a null name becomes "animations/null". A null AssetLoader
     * throws NullPointerException, and any IOException propagates unchanged through rethrow.
     */
    public static final String readAnimationAsset(final AssetLoader assetLoader, String name) {
        try {
            if (assetLoader == null) {
                throw null;
            }
            name = "animations/".concat(String.valueOf(name));
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final InputStream stream = App.getInstance().getAssets().open(name);
            Intrinsics.checkNotNullExpressionValue(stream, "App.instance.assets.open(\"animations/$name\")");
            final byte[] buffer = new byte[1024];
            try {
                while (true) {
                    final int count = stream.read(buffer);
                    // read returns -1 at end of stream, which ends the loop.
                    if (count <= 0) {
                        break;
                    }
                    // The bytes are decoded once at the end, so a multibyte character across a
                    // 1024-byte boundary stays whole.
                    bytes.write(buffer, 0, count);
                }
            } finally {
                // Closed on failure too.
                stream.close();
            }
            final String text = new String(bytes.toByteArray(), Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(text, "builder.toString()");
            return text;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Decodes the image file, rotates it by its EXIF orientation, and then fits it to a target of
     * half the screen width by 0.3388888 of the screen width. For example, a 1080-pixel-wide
     * screen gives 540 by 365, because 365.9999 is truncated.
     */
    public static final Bitmap loadRotatedBitmap(final AssetLoader assetLoader, final String path) {
        if (assetLoader == null) {
            throw null;
        }
        final Resources resources = App.getInstance().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "App.instance.resources");
        final float screenWidth = (float)resources.getDisplayMetrics().widthPixels;
        final int targetWidth = (int)(screenWidth / 2.0f);
        final int targetHeight = (int)(screenWidth * 0.3388888f);
        // A missing orientation tag reads as ORIENTATION_NORMAL, so the image is not rotated. An
        // unreadable file throws from exif().
        final int orientation = exif(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        final Bitmap source = BitmapFactory.decodeFile(path);
        final Matrix matrix = new Matrix();
        // Orientations other than these three are left unrotated.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            matrix.postRotate(180.0f);
        }
        else if (orientation != ExifInterface.ORIENTATION_ROTATE_90) {
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270.0f);
            }
        }
        else {
            matrix.postRotate(90.0f);
        }
        Intrinsics.checkNotNullExpressionValue(source, "srcBmp");
        final int width = source.getWidth();
        Intrinsics.checkNotNullExpressionValue(source, "srcBmp");
        // The matrix rotation is applied here, so for 90 and 270 degrees the width and height
        // swap, and the ratios below use the rotated size.
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, width, source.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
        final float sourceWidth = (float)bitmap.getWidth();
        final float targetWidthF = (float)targetWidth;
        final float widthRatio = sourceWidth / targetWidthF;
        Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
        final float sourceHeight = (float)bitmap.getHeight();
        final float targetHeightF = (float)targetHeight;
        final float heightRatio = sourceHeight / targetHeightF;
        // Each ratio says how many times larger the rotated image is than the target on that axis.
        // The smaller ratio decides whether cropping is possible.
        final float minRatio = Math.min(widthRatio, heightRatio);
        // The rotated bitmap is returned unchanged only when it already matches the target exactly
        // on both axes.
        if (widthRatio == heightRatio && widthRatio == 1.0f) {
            Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
        }
        else {
            Bitmap scaled;
            // Crops the largest centered region of the target aspect, then scales down; e.g.
            // ratios 4 and 3 give minRatio 3, crop 1620x1095 for target 540x365.
            if (minRatio > 1.0f) {
                final int cropWidth = (int)(targetWidthF * minRatio);
                final int cropHeight = (int)(targetHeightF * minRatio);
                Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
                final int cropLeft = (bitmap.getWidth() - cropWidth) / 2;
                Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
                scaled = Bitmap.createBitmap(bitmap, cropLeft, (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
                scaled = Bitmap.createScaledBitmap(scaled, targetWidth, targetHeight, true);
            }
            else {
                // If either axis is no larger than the target, the whole image is stretched to the
                // target size, and its aspect ratio can change.
                scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            }
            // The rotated intermediate is recycled once the scaled copy replaces it, so it must
            // not be used after this line.
            bitmap.recycle();
            Intrinsics.checkNotNullExpressionValue(scaled, "Bitmap.createScaledBitma\u2026p.recycle()\n            }");
            bitmap = scaled;
        }
        return bitmap;
    }

    /**
     * Decodes the assets named by the filter and the frame style and attaches each bitmap. A null
     * argument is skipped, and open or decode failures propagate through rethrow.
     */
    public static final void loadAssetBitmaps(final AssetLoader assetLoader, final SSFilter filter, final SSFrameStyle frameStyle) {
        try {
            if (assetLoader == null) {
                throw null;
            }
            if (filter != null) {
                final Bitmap filterBitmap = decodeAsset(filter.getName());
                // decodeStream returns null for data it can't decode, and this check then throws
                // NullPointerException instead of storing null.
                Intrinsics.checkNotNullExpressionValue(filterBitmap, "BitmapFactory.decodeStre\u2026stance.assets.open(name))");
                filter.setBitmap(filterBitmap);
            }
            if (frameStyle != null) {
                final Bitmap frameBitmap = decodeAsset(frameStyle.getName());
                Intrinsics.checkNotNullExpressionValue(frameBitmap, "BitmapFactory.decodeStre\u2026stance.assets.open(name))");
                frameStyle.setBitmap(frameBitmap);
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static ExifInterface exif(final String path) {
        try {
            return new ExifInterface(path);
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** The filters in assets/filter, each with its bitmap, after a null that stands for "no filter". */
    public static List<SSFilter> loadFilters() {
        final List<SSFilter> filters = new ArrayList<>();
        // The leading null reserves index 0 for the "none" choice, so index i above 0 holds the
        // (i-1)th listed asset.
        filters.add(null);
        for (final String name : listAssets("filter")) {
            filters.add(new SSFilter(decodeAsset(name), name));
        }
        return filters;
    }

    /** The frame styles in assets/frame, each with its bitmap, after a null that stands for "no frame". */
    public static List<SSFrameStyle> loadFrameStyles() {
        final List<SSFrameStyle> styles = new ArrayList<>();
        styles.add(null);
        for (final String name : listAssets("frame")) {
            styles.add(new SSFrameStyle(decodeAsset(name), name));
        }
        return styles;
    }

    /**
     * The effects packed in the asset SplashTask.EFFECTS (unpacked once), after a null that stands
     * for "no effect".
     */
    public static List<SStyle> loadEffects() {
        try (InputStream stream = App.getInstance().getAssets().open(SplashTask.EFFECTS)) {
            // getEffect is read only after decodeEffect has consumed the stream. The
            // try-with-resources block closes the stream once decoding ends or fails.
            FileUtils.decodeEffect(stream);
        }
        catch (IOException e) {
            throw rethrow(e);
        }
        final List<SStyle> effects = new ArrayList<>();
        effects.add(null);
        // addAll throws NullPointerException if getBackground returns null.
        effects.addAll(FileUtils.getEffect().getBackground());
        return effects;
    }

    /** The asset paths of the files in an assets folder. */
    private static List<String> listAssets(final String folder) {
        // AssetManager.list gives names relative to the folder, so the folder is prefixed. For
        // example, "frame" and "a.png" give "frame/a.png". An empty folder yields an empty list,
        // so the loaders return only their null entry.
        final List<String> paths = new ArrayList<>();
        try {
            for (final String name : App.getInstance().getAssets().list(folder)) {
                paths.add(folder + "/" + name);
            }
        }
        catch (IOException e) {
            throw rethrow(e);
        }
        return paths;
    }

    private static Bitmap decodeAsset(final String path) {
        // The stream is closed whether decoding succeeds or fails. An undecodable asset returns
        // null rather than throwing.
        try (InputStream stream = App.getInstance().getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream);
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }
}
