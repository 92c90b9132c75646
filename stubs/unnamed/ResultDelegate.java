package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

// Stands in for the ads' rewarded-video mediation listener (play-services-ads internal): the events
// passed on for a wrapped adapter.
public interface ResultDelegate {
    void reportProgress(IObjectWrapper adapter, int progress);

    void reportOpened(IObjectWrapper adapter);

    void reportRewarded(IObjectWrapper adapter, ResultInfo reward);

    void reportClosed(IObjectWrapper adapter);

    void reportShown(IObjectWrapper adapter);

    void reportDismissed(IObjectWrapper adapter);

    void reportClicked(IObjectWrapper adapter);

    void reportCancelled(IObjectWrapper adapter);
}
