package unnamed;

import android.graphics.Bitmap;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralsania.recorder.models.SSTransit;
import com.ralsania.slideshow.best.R;

import java.util.Locale;

/**
 * The app's binding adapters: what the layouts' bound attributes do to their views.
 */
public final class BindingAdapters {
    /**
     * The private constructor keeps this a holder of static adapters only.
     */
    private BindingAdapters() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** The transition mark of a slide: "none" until a transition is chosen. */
    public static void setTransit(ImageView view, SSTransit transit) {
        view.setImageResource(transit == null ? R.drawable.ic_none : R.drawable.ic_transit);
    }

    /** A length in milliseconds as minutes and seconds, e.g. 65000 as "01:05". */
    public static void setDuration(TextView view, int milliseconds) {
        // Integer division drops any part of a second. Minutes are not wrapped at 60, so 3,600,000
        // ms shows as "60:00".
        int seconds = milliseconds / 1000;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        view.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** A file size in bytes, e.g. "3.2 MB". */
    public static void setSize(TextView view, int bytes) {
        // The view's context supplies the locale and unit strings for the size.
        view.setText(Formatter.formatShortFileSize(view.getContext(), bytes));
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    public static void setBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
