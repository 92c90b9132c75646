package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;

import com.ralsania.recorder.models.SSFilter;
import com.ralsania.recorder.models.SSFrame;
import com.ralsania.recorder.models.SSFrameStyle;
import com.ralsania.recorder.models.SSImageAnimation;
import com.ralsania.recorder.models.SSImageFrame;
import com.ralsania.recorder.models.SSRotate;
import com.ralsania.recorder.models.SStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stateless renderer that draws one frame: background styles before, image frames, background
 * styles after, then an optional effect.
 */
public final class VideoFrameRenderer {
    public static final VideoFrameRenderer INSTANCE = new VideoFrameRenderer();

    /**
     * Here i and i2 are the canvas width and height, f is an optional scale applied only when
     * positive, and z selects the preview mode that skips hidden frames.
     */
    public final void draw(Context context, SSFrame sSFrame, Canvas canvas, int i, int i2, boolean z, float f) {
        if (sSFrame != null) {
            // Mask 32 makes the default alpha 255 while keeping the given scale, since bit 16 is
            // not set.
            drawStyles$default(INSTANCE, sSFrame.getBackground().getBefore(), canvas, i, i2, f, 0, 32);
            List<SSImageFrame> frames = sSFrame.getFrame();
            // When z is false every frame is drawn, and unselected ones are dimmed to alpha 100 in
            // drawFrames.
            if (!z) {
                // unselected frames first, so the selected ones are drawn on top
                List<SSImageFrame> unselected = new ArrayList<>();
                for (SSImageFrame imageFrame : frames) {
                    if (!imageFrame.isSelected()) {
                        unselected.add(imageFrame);
                    }
                }
                INSTANCE.drawFrames(unselected, canvas, i, i2, z, f);
                List<SSImageFrame> selected = new ArrayList<>();
                for (SSImageFrame imageFrame : sSFrame.getFrame()) {
                    if (imageFrame.isSelected()) {
                        selected.add(imageFrame);
                    }
                }
                frames = selected;
            }
            INSTANCE.drawFrames(frames, canvas, i, i2, z, f);
            drawStyles$default(INSTANCE, sSFrame.getBackground().getAfter(), canvas, i, i2, f, 0, 32);
            SStyle effect = sSFrame.getEffect();
            if (effect != null) {
                // The effect layer is drawn at alpha 100, so it always shows partly see-through
                // over the frame.
                INSTANCE.drawStyles(Collections.singletonList(effect), canvas, i, i2, f, 100);
            }
        }
    }

    /**
     * Decoded Movie and Bitmap objects are cached on each style, so a file is decoded only on the
     * first call.
     */
    public final void drawStyles(List<SStyle> list, Canvas canvas, int i, int i2, float f, int i3) {
        float f2;
        float f3;
        for (SStyle sStyle : list) {
            float scale = 1.0f;
            if (sStyle.isGif()) {
                if (sStyle.getMMovie() == null) {
                    sStyle.setMMovie(Movie.decodeFile(sStyle.getPath()));
                }
                Movie mMovie = sStyle.getMMovie();
                if (mMovie != null) {
                    if (canvas != null) {
                        canvas.save();
                    }
                    int duration = mMovie.duration();
                    // Each call advances the animation by 20.833334 ms, which is 1000/48, and
                    // wraps to zero before passing the duration. For a 100 ms gif the times run
                    // 20.8, 41.7, 62.5, 83.3, then restart.
                    if (sStyle.getRealTime() + 20.833334f >= ((float) duration)) {
                        sStyle.setRealTime(0.0f);
                    }
                    sStyle.setRealTime(sStyle.getRealTime() + 20.833334f);
                    mMovie.setTime((int) sStyle.getRealTime());
                    float width = (float) mMovie.width();
                    float height = (float) mMovie.height();
                    // Background gifs stretch to the full canvas and ignore f; other gifs use
                    // their own size times f.
                    if (sStyle.isBackground()) {
                        width = (float) i;
                        height = (float) i2;
                    } else if (f > ((float) 0) && !sStyle.isBackground()) {
                        scale = f;
                    }
                    float f4 = width * scale;
                    float f5 = height * scale;
                    if (!sStyle.isLeft()) {
                        // The offset is divided by scale because the canvas is scaled before
                        // drawing, so it lands at the right or bottom edge in screen pixels.
                        f2 = ((float) i - f4) / scale;
                    } else {
                        f2 = 0.0f;
                    }
                    if (!sStyle.isTop()) {
                        f3 = ((float) i2 - f5) / scale;
                    } else {
                        f3 = 0.0f;
                    }
                    if (canvas != null) {
                        // A zero-width or zero-height movie makes this a division by zero and an
                        // infinite scale.
                        canvas.scale(f4 / ((float) mMovie.width()), f5 / ((float) mMovie.height()));
                    }
                    Paint paint = new Paint();
                    paint.setAlpha(i3);
                    mMovie.draw(canvas, f2, f3, paint);
                    if (canvas != null) {
                        canvas.restore();
                    }
                }
            } else {
                if (sStyle.getBitmap() == null) {
                    sStyle.setBitmap(BitmapFactory.decodeFile(sStyle.getPath()));
                }
                Bitmap bitmap = sStyle.getBitmap();
                if (bitmap != null) {
                    int width2 = bitmap.getWidth();
                    int height2 = bitmap.getHeight();
                    float f6 = 0.0f;
                    if (sStyle.isBackground()) {
                        width2 = i;
                        height2 = i2;
                    }
                    Number w = sStyle.getW();
                    // When set, w and h are fractions of the canvas size and override both the
                    // natural size and the background size. For example w = 0.5 on a 1080 wide
                    // canvas gives 540.
                    if (w != null) {
                        width2 = (int) (((float) i) * w.floatValue());
                    }
                    Number h = sStyle.getH();
                    if (h != null) {
                        height2 = (int) (h.floatValue() * ((float) i2));
                    }
                    if (f > ((float) 0) && !sStyle.isBackground()) {
                        scale = f;
                    }
                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (((float) width2) * scale), (int) (scale * ((float) height2)), true);
                    // Styles that are not left or top aligned are pinned to the right or bottom
                    // edge.
                    float f7 = !sStyle.isLeft() ? (float) (i - createScaledBitmap.getWidth()) : 0.0f;
                    if (!sStyle.isTop()) {
                        f6 = (float) (i2 - createScaledBitmap.getHeight());
                    }
                    if (canvas != null) {
                        Paint bitmapPaint = new Paint();
                        bitmapPaint.setAlpha(i3);
                        canvas.drawBitmap(createScaledBitmap, f7, f6, bitmapPaint);
                    }
                }
            }
        }
    }

    /**
     * Default-argument helper: bit 16 resets the scale to 0, which means no scaling, and bit 32
     * resets the alpha to 255.
     */
    public static void drawStyles$default(VideoFrameRenderer videoFrameRenderer, List list, Canvas canvas, int i, int i2, float f, int i3, int i4) {
        if ((i4 & 16) != 0) {
            f = 0.0f;
        }
        if ((i4 & 32) != 0) {
            i3 = 255;
        }
        videoFrameRenderer.drawStyles(list, canvas, i, i2, f, i3);
    }

    public final void drawFrames(List<SSImageFrame> list, Canvas canvas, int i, int i2, boolean z, float f) {
        SSImageAnimation sSImageAnimation;
        for (SSImageFrame sSImageFrame : list) {
            if (canvas != null) {
                canvas.save();
            }
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            // In z mode a hidden frame is skipped and the single animation is used; otherwise the
            // animation at index current is picked from the list.
            if ((!z || !sSImageFrame.isHide()) && (sSImageAnimation = z ? sSImageFrame.getAnimation() : sSImageFrame.getAnimations().get(sSImageFrame.getCurrent())) != null) {
                float width = ((float) sSImageFrame.getBitmap().getWidth()) * sSImageAnimation.getScale();
                float height = ((float) sSImageFrame.getBitmap().getHeight()) * sSImageAnimation.getScale();
                if (f > ((float) 0)) {
                    width *= f;
                    height *= f;
                }
                Matrix matrix = new Matrix();
                // Negative alpha is clamped to 0. Values above 255 are passed through unchanged.
                if (sSImageAnimation.getAlpha() < 0.0f) {
                    paint.setAlpha(0);
                } else {
                    paint.setAlpha((int) sSImageAnimation.getAlpha());
                }
                if (!z && !sSImageFrame.isSelected()) {
                    paint.setAlpha(100);
                }
                SSRotate rotate = sSImageAnimation.getRotate();
                float vertical;
                float verticalNegative;
                // Each rotate axis is split into a positive part and a negative part, so only one
                // of each pair is non-zero and each tilts the opposite edge.
                if (rotate.getVertical() > ((float) 0)) {
                    vertical = rotate.getVertical();
                    verticalNegative = 0.0f;
                } else {
                    verticalNegative = Math.abs(rotate.getVertical());
                    vertical = 0.0f;
                }
                float horizontal;
                float horizontalNegative;
                if (rotate.getHorizontal() > ((float) 0)) {
                    horizontal = rotate.getHorizontal();
                    horizontalNegative = 0.0f;
                } else {
                    horizontalNegative = Math.abs(rotate.getHorizontal());
                    horizontal = 0.0f;
                }
                // skew the bitmap corners to fake a 3D tilt
                float[] source = {0.0f, 0.0f, width, 0.0f, width, height, 0.0f, height};
                float[] target = new float[8];
                float doubleHorizontalNegative = horizontalNegative * 2.0f;
                target[0] = vertical + doubleHorizontalNegative;
                float doubleVertical = vertical * 2.0f;
                target[1] = doubleVertical + horizontalNegative;
                float doubleHorizontal = horizontal * 2.0f;
                target[2] = width - vertical - doubleHorizontal;
                target[3] = doubleVertical + horizontal;
                target[4] = width - verticalNegative - doubleHorizontal;
                float bottom = height - verticalNegative * 2.0f;
                target[5] = bottom - horizontal;
                target[6] = verticalNegative + doubleHorizontalNegative;
                target[7] = bottom - horizontalNegative;
                matrix.setPolyToPoly(source, 0, target, 0, 4);
                // The order matters: first the tilt, then rotation about the bitmap centre, then
                // translation to the point, given as fractions of the canvas size.
                matrix.postRotate(sSImageAnimation.getRotate().getDegree(), width / 2.0f, height / 2.0f);
                matrix.postTranslate(sSImageAnimation.getPoint().getX() * ((float) i), sSImageAnimation.getPoint().getY() * ((float) i2));
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(sSImageFrame.getBitmap(), (int) width, (int) height, true);
                if (canvas != null) {
                    canvas.drawBitmap(createScaledBitmap, matrix, paint);
                }
                SSFrameStyle frameStyle = sSImageFrame.getFrameStyle();
                if (frameStyle != null) {
                    // The frame and filter overlays are resized to the drawn bitmap and reuse the
                    // same matrix, so they line up exactly.
                    Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(frameStyle.getBitmap(), createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), true);
                    if (canvas != null) {
                        canvas.drawBitmap(createScaledBitmap2, matrix, paint);
                    }
                }
                SSFilter filter = sSImageFrame.getFilter();
                if (filter != null) {
                    Bitmap createScaledBitmap3 = Bitmap.createScaledBitmap(filter.getBitmap(), createScaledBitmap.getWidth(), createScaledBitmap.getHeight(), true);
                    // Filter overlays are capped at alpha 150, so the image beneath always shows
                    // through.
                    if (paint.getAlpha() >= 150) {
                        paint.setAlpha(150);
                    }
                    if (canvas != null) {
                        canvas.drawBitmap(createScaledBitmap3, matrix, paint);
                    }
                }
            }
            // Restore pairs with the save at the top of the loop even when the frame was skipped.
            if (canvas != null) {
                canvas.restore();
            }
        }
    }
}
