package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.rewarded.RewardItem;

// Stands in for the ads' mediation adapter listener (play-services-ads internal): the calls a
// mediation adapter reports through.
public abstract class CallbackStub {
    public abstract void onResume();

    public abstract void onResult(ResultInfo result);

    public abstract void onRefresh();

    public abstract void onError(int code, String message);

    public abstract void onMessage(String message);

    public abstract void onChanged(ChangeInfo change);

    public abstract void onReset();

    public abstract void onLoadStarted();

    public abstract void onProgress(int progress);

    public abstract void onStopped();

    public abstract void onOpened();

    public abstract void onRewarded(RewardItem reward);

    public abstract void onClosed();

    public abstract void onShown();

    public abstract void onDismissed();

    public abstract void onClicked();

    public abstract void onRestore(Bundle bundle);

    public abstract void onCancelled();

    public abstract void onAttach(TemplateAd context, String version);

    public abstract void onTitle(String title);

    public abstract void onPair(String left, String right);

    public abstract void onStatus(int responseCode);
}
