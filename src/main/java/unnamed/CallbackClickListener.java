package unnamed;

import android.view.View;

/**
 * A view's click listener that calls back its binding with the number of the click expression
 * (the callback class the data-binding compiler writes).
 */
public final class CallbackClickListener implements View.OnClickListener {
    public interface Listener {
        void onClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public CallbackClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The fixed sourceId tells the binding which of its clickable views fired, so one Listener
        // can serve several views.
        listener.onClick(sourceId, view);
    }
}
