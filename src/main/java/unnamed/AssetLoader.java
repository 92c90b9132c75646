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
        throw (T) t;

    }

    /**
     * Reads assets/animations/<name> fully as text; any I/O failure propagates unchanged.
     */
    public static final String readAnimationAsset(final AssetLoader assetLoader, String name) {
        try {
            if (assetLoader == null) {
                throw null;
            }
            name = "animations/".concat(String.valueOf(name));
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final InputStream open = App.getInstance().getAssets().open(name);
            Intrinsics.checkNotNullExpressionValue(open, "App.instance.assets.open(\"animations/$name\")");
            final byte[] array = new byte[1024];
            try {
                while (true) {
                    final int read = open.read(array);
                    // Stops at end of stream, read returns -1; a zero read also stops it.
                    if (read <= 0) {
                        break;
                    }
                    // The bytes are decoded once at the end, so a multibyte character across a
                    // 1024-byte boundary stays whole.
                    bytes.write(array, 0, read);
                }
            } finally {
                // Closed on failure too.
                open.close();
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
     * Loads a file, applies its EXIF rotation, then center-crops and scales to half the screen
     * width; e.g. 1080 px wide gives 540x365.
     */
    public static final Bitmap loadRotatedBitmap(final AssetLoader assetLoader, final String path) {
        if (assetLoader == null) {
            throw null;
        }
        final Resources resources = App.getInstance().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "App.instance.resources");
        final float screenWidth = (float)resources.getDisplayMetrics().widthPixels;
        final int targetWidth = (int)(screenWidth / 2.0f);
        // Height is about 0.678 of the target width, independent of the source aspect.
        final int targetHeight = (int)(screenWidth * 0.3388888f);
        final int orientation = exif(path).getAttributeInt("Orientation", 1);
        final Bitmap decodeFile = BitmapFactory.decodeFile(path);
        final Matrix matrix = new Matrix();
        // EXIF orientation 3, 6, 8 mean rotate 180, 90, 270; anything else is left unrotated.
        if (orientation == 3) {
            matrix.postRotate(180.0f);
        }
        else if (orientation != 6) {
            if (orientation == 8) {
                matrix.postRotate(270.0f);
            }
        }
        else {
            matrix.postRotate(90.0f);
        }
        Intrinsics.checkNotNullExpressionValue(decodeFile, "srcBmp");
        final int width = decodeFile.getWidth();
        Intrinsics.checkNotNullExpressionValue(decodeFile, "srcBmp");
        Bitmap bitmap = Bitmap.createBitmap(decodeFile, 0, 0, width, decodeFile.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
        final float sourceWidth = (float)bitmap.getWidth();
        final float targetWidthF = (float)targetWidth;
        final float widthRatio = sourceWidth / targetWidthF;
        Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
        final float sourceHeight = (float)bitmap.getHeight();
        final float targetHeightF = (float)targetHeight;
        final float heightRatio = sourceHeight / targetHeightF;
        final float min = Math.min(widthRatio, heightRatio);
        // Only an exact 1:1 size match skips the crop and scale.
        if (widthRatio == heightRatio && widthRatio == 1.0f) {
            Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
        }
        else {
            Bitmap bitmap2;
            // Crops the largest centered region of the target aspect, then scales down; e.g.
            // ratios 4 and 3 give min 3, crop 1620x1095 for target 540x365.
            if (min > 1.0f) {
                final int cropWidth = (int)(targetWidthF * min);
                final int cropHeight = (int)(targetHeightF * min);
                Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
                final int cropLeft = (bitmap.getWidth() - cropWidth) / 2;
                Intrinsics.checkNotNullExpressionValue(bitmap, "srcBmp");
                bitmap2 = Bitmap.createBitmap(bitmap, cropLeft, (bitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
                bitmap2 = Bitmap.createScaledBitmap(bitmap2, targetWidth, targetHeight, true);
            }
            else {
                bitmap2 = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
            }
            // The intermediate is recycled only after the new bitmap exists.
            bitmap.recycle();
            Intrinsics.checkNotNullExpressionValue(bitmap2, "Bitmap.createScaledBitma\u2026p.recycle()\n            }");
            bitmap = bitmap2;
        }
        return bitmap;
    }

    /**
     * Decodes bitmaps named by the filter and frame style from assets; null arguments are skipped.
     */
    public static final void loadAssetBitmaps(final AssetLoader assetLoader, final SSFilter ssFilter, final SSFrameStyle ssFrameStyle) {
        try {
            if (assetLoader == null) {
                throw null;
            }
            if (ssFilter != null) {
                final Bitmap decodeStream = decodeAsset(ssFilter.getName());
                Intrinsics.checkNotNullExpressionValue(decodeStream, "BitmapFactory.decodeStre\u2026stance.assets.open(name))");
                ssFilter.setBitmap(decodeStream);
            }
            if (ssFrameStyle != null) {
                final Bitmap decodeStream2 = decodeAsset(ssFrameStyle.getName());
                Intrinsics.checkNotNullExpressionValue(decodeStream2, "BitmapFactory.decodeStre\u2026stance.assets.open(name))");
                ssFrameStyle.setBitmap(decodeStream2);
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
            FileUtils.decodeEffect(stream);
        }
        catch (IOException e) {
            throw rethrow(e);
        }
        final List<SStyle> effects = new ArrayList<>();
        effects.add(null);
        effects.addAll(FileUtils.getEffect().getBackground());
        return effects;
    }

    /** The asset paths of the files in an assets folder. */
    private static List<String> listAssets(final String folder) {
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
        try (InputStream stream = App.getInstance().getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream);
        }
        catch (IOException e) {
            throw rethrow(e);
        }
    }
}
