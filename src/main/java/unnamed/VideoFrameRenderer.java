/*
 * Draws one SSFrame onto a Canvas in layers: background styles before, then the image frames, then
 * background styles after, then an optional effect at alpha 100. Style layers are either gifs,
 * which move forward by a fixed step on every call, or bitmaps decoded once and cached on the
 * style. Image frames are scaled, tilted by a corner mapping, rotated and placed at a point given
 * as fractions of the canvas. Decoded images and gif time live on the model objects, so each draw
 * call moves gif playback forward.
 */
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

public final class VideoFrameRenderer {
    /**
     * The renderer has no fields, so this one shared instance serves every caller.
     */
    public static final VideoFrameRenderer INSTANCE = new VideoFrameRenderer();

    /**
     * scale is applied only when positive. Playback (preview play and recording) skips hidden
     * frames; the editor passes false.
     */
    public final void draw(Context context, SSFrame frame, Canvas canvas, int canvasWidth, int canvasHeight, boolean playback, float scale) {
        // A null frame draws nothing; a non-null frame must have a background, since getBackground
        // is read for both layers.
        if (frame != null) {
            // Mask 32 replaces the alpha argument 0 with 255 and bit 16 is clear, so the before
            // layer is fully opaque and still uses scale.
            drawStylesWithDefaults(INSTANCE, frame.getBackground().getBefore(), canvas, canvasWidth, canvasHeight, scale, 0, 32);
            List<SSImageFrame> frames = frame.getFrame();
            // Outside playback every frame is drawn, and unselected ones are dimmed to alpha 100 in
            // drawFrames.
            if (!playback) {
                // unselected frames first, so the selected ones are drawn on top
                List<SSImageFrame> unselected = new ArrayList<>();
                for (SSImageFrame imageFrame : frames) {
                    if (!imageFrame.isSelected()) {
                        unselected.add(imageFrame);
                    }
                }
                INSTANCE.drawFrames(unselected, canvas, canvasWidth, canvasHeight, playback, scale);
                List<SSImageFrame> selected = new ArrayList<>();
                for (SSImageFrame imageFrame : frame.getFrame()) {
                    if (imageFrame.isSelected()) {
                        selected.add(imageFrame);
                    }
                }
                frames = selected;
            }
            // In playback this draws every frame in list order; in the editor frames now holds
            // only the selected ones.
            INSTANCE.drawFrames(frames, canvas, canvasWidth, canvasHeight, playback, scale);
            drawStylesWithDefaults(INSTANCE, frame.getBackground().getAfter(), canvas, canvasWidth, canvasHeight, scale, 0, 32);
            SStyle effect = frame.getEffect();
            if (effect != null) {
                // The effect goes last, over everything, at alpha 100 out of 255, so the layers
                // below show through.
                INSTANCE.drawStyles(Collections.singletonList(effect), canvas, canvasWidth, canvasHeight, scale, 100);
            }
        }
    }

    /**
     * Draws each style in list order with the given alpha, as an animated gif or as a still
     * bitmap. Each one sits at the right and bottom edges unless the style is marked left or top.
     * A scale that is not positive means scale 1, and background styles never take scale.
     */
    public final void drawStyles(List<SStyle> styles, Canvas canvas, int canvasWidth, int canvasHeight, float scale, int alpha) {
        float x;
        float y;
        for (SStyle style : styles) {
            float appliedScale = 1.0f;
            if (style.isGif()) {
                if (style.getMMovie() == null) {
                    // A failed decode leaves null, so it is tried again on the next call and the
                    // style is skipped until then; the bitmap branch caches the same way.
                    style.setMMovie(Movie.decodeFile(style.getPath()));
                }
                Movie movie = style.getMMovie();
                if (movie != null) {
                    if (canvas != null) {
                        canvas.save();
                    }
                    int duration = movie.duration();
                    // If the next step would reach the duration, the time first wraps to 0. With a
                    // 100 ms gif the time runs 20.83, 41.67, 62.5, 83.33, then resets and shows
                    // 20.83 again.
                    if (style.getRealTime() + 20.833334f >= ((float) duration)) {
                        style.setRealTime(0.0f);
                    }
                    style.setRealTime(style.getRealTime() + 20.833334f);
                    movie.setTime((int) style.getRealTime());
                    float width = (float) movie.width();
                    float height = (float) movie.height();
                    // Background gifs stretch to the full canvas and ignore scale; other gifs use
                    // their own size times scale.
                    if (style.isBackground()) {
                        width = (float) canvasWidth;
                        height = (float) canvasHeight;
                    } else if (scale > ((float) 0) && !style.isBackground()) {
                        appliedScale = scale;
                    }
                    // Example: a 200 by 100 gif with scale 0.5 on a 1080 by 1920 canvas becomes
                    // 100 by 50. x is (1080 - 100) / 0.5 = 1960, which the 0.5 canvas scale turns
                    // into 980, so the gif ends at the right edge.
                    float scaledWidth = width * appliedScale;
                    float scaledHeight = height * appliedScale;
                    if (!style.isLeft()) {
                        // The offset is divided by appliedScale because the canvas is scaled before
                        // drawing, so it lands at the right or bottom edge in screen pixels.
                        x = ((float) canvasWidth - scaledWidth) / appliedScale;
                    } else {
                        x = 0.0f;
                    }
                    if (!style.isTop()) {
                        y = ((float) canvasHeight - scaledHeight) / appliedScale;
                    } else {
                        y = 0.0f;
                    }
                    if (canvas != null) {
                        // The canvas is scaled rather than the movie; save and restore keep this
                        // scale from reaching later draws.
                        canvas.scale(scaledWidth / ((float) movie.width()), scaledHeight / ((float) movie.height()));
                    }
                    Paint paint = new Paint();
                    paint.setAlpha(alpha);
                    movie.draw(canvas, x, y, paint);
                    if (canvas != null) {
                        canvas.restore();
                    }
                }
            } else {
                if (style.getBitmap() == null) {
                    style.setBitmap(BitmapFactory.decodeFile(style.getPath()));
                }
                Bitmap bitmap = style.getBitmap();
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    float top = 0.0f;
                    if (style.isBackground()) {
                        width = canvasWidth;
                        height = canvasHeight;
                    }
                    // w and h, when present, are fractions of the canvas and override both the
                    // bitmap size and the background size: w 0.5 on a 1080-wide canvas gives 540.
                    Number w = style.getW();
                    if (w != null) {
                        width = (int) (((float) canvasWidth) * w.floatValue());
                    }
                    Number h = style.getH();
                    if (h != null) {
                        height = (int) (h.floatValue() * ((float) canvasHeight));
                    }
                    if (scale > ((float) 0) && !style.isBackground()) {
                        appliedScale = scale;
                    }
                    // A new scaled copy is made on every call. A size that truncates to 0, such as
                    // a tiny w or scale, makes createScaledBitmap throw IllegalArgumentException.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (((float) width) * appliedScale), (int) (appliedScale * ((float) height)), true);
                    float left = !style.isLeft() ? (float) (canvasWidth - scaled.getWidth()) : 0.0f;
                    if (!style.isTop()) {
                        top = (float) (canvasHeight - scaled.getHeight());
                    }
                    if (canvas != null) {
                        Paint bitmapPaint = new Paint();
                        bitmapPaint.setAlpha(alpha);
                        canvas.drawBitmap(scaled, left, top, bitmapPaint);
                    }
                }
            }
        }
    }

    /**
     * Bit 16 of mask forces scale 0, which drawStyles treats as no scaling, and bit 32 forces
     * alpha 255; other bits are ignored.
     */
    public static void drawStylesWithDefaults(VideoFrameRenderer renderer, List styles, Canvas canvas, int canvasWidth, int canvasHeight, float scale, int alpha, int mask) {
        if ((mask & 16) != 0) {
            scale = 0.0f;
        }
        if ((mask & 32) != 0) {
            alpha = 255;
        }
        renderer.drawStyles(styles, canvas, canvasWidth, canvasHeight, scale, alpha);
    }

    /**
     * Each frame gets its own paint and its own save and restore, so no paint or canvas state
     * carries over to the next frame. A drawn frame's bitmap must be set, because its size is
     * read.
     */
    public final void drawFrames(List<SSImageFrame> frames, Canvas canvas, int canvasWidth, int canvasHeight, boolean playback, float scale) {
        SSImageAnimation animation;
        for (SSImageFrame imageFrame : frames) {
            if (canvas != null) {
                canvas.save();
            }
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            // In playback a hidden frame is skipped and the single animation is used; otherwise the
            // animation at index current is picked from the list.
            if ((!playback || !imageFrame.isHide()) && (animation = playback ? imageFrame.getAnimation() : imageFrame.getAnimations().get(imageFrame.getCurrent())) != null) {
                // Size is the bitmap size times the animation's scale, then times scale when that
                // is positive: a 400 by 300 bitmap with animation scale 0.5 and scale 2 stays 400
                // by 300.
                float width = ((float) imageFrame.getBitmap().getWidth()) * animation.getScale();
                float height = ((float) imageFrame.getBitmap().getHeight()) * animation.getScale();
                if (scale > ((float) 0)) {
                    width *= scale;
                    height *= scale;
                }
                Matrix matrix = new Matrix();
                // A negative animation alpha is clamped to 0; other values are truncated to int.
                if (animation.getAlpha() < 0.0f) {
                    paint.setAlpha(0);
                } else {
                    paint.setAlpha((int) animation.getAlpha());
                }
                if (!playback && !imageFrame.isSelected()) {
                    paint.setAlpha(100);
                }
                SSRotate rotate = animation.getRotate();
                float vertical;
                float verticalNegative;
                // Each signed tilt is split into a positive and a negative part, and at most one
                // of them is non-zero: vertical -10 gives verticalNegative 10 and vertical 0.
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
                // Example: horizontal 10, vertical 0 and size 100 by 50 map the corners (0,0),
                // (100,0), (100,50), (0,50) to (0,0), (80,10), (80,40), (0,50), so the right edge
                // narrows to 30 pixels.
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
                // After the tilt, the matrix rotates about the centre of the scaled size and then
                // moves to the point given as fractions of the canvas; x 0.25 on 1080 pixels moves
                // 270.
                matrix.postRotate(animation.getRotate().getDegree(), width / 2.0f, height / 2.0f);
                matrix.postTranslate(animation.getPoint().getX() * ((float) canvasWidth), animation.getPoint().getY() * ((float) canvasHeight));
                Bitmap scaled = Bitmap.createScaledBitmap(imageFrame.getBitmap(), (int) width, (int) height, true);
                if (canvas != null) {
                    canvas.drawBitmap(scaled, matrix, paint);
                }
                SSFrameStyle frameStyle = imageFrame.getFrameStyle();
                if (frameStyle != null) {
                    // The overlay is resized to the drawn bitmap and shares its matrix and paint,
                    // so it follows the same tilt, rotation and alpha.
                    Bitmap frameOverlay = Bitmap.createScaledBitmap(frameStyle.getBitmap(), scaled.getWidth(), scaled.getHeight(), true);
                    if (canvas != null) {
                        canvas.drawBitmap(frameOverlay, matrix, paint);
                    }
                }
                SSFilter filter = imageFrame.getFilter();
                if (filter != null) {
                    Bitmap filterOverlay = Bitmap.createScaledBitmap(filter.getBitmap(), scaled.getWidth(), scaled.getHeight(), true);
                    // The filter's alpha is capped at 150, so 255 becomes 150 and 100 stays 100.
                    // The frame overlay is already drawn by then, so the cap does not affect it.
                    if (paint.getAlpha() >= 150) {
                        paint.setAlpha(150);
                    }
                    if (canvas != null) {
                        canvas.drawBitmap(filterOverlay, matrix, paint);
                    }
                }
            }
            // The restore also runs for skipped frames, matching the save made at the start of
            // each pass.
            if (canvas != null) {
                canvas.restore();
            }
        }
    }
}
