/*
 * Relays ad lifecycle callbacks to a ResultDelegate and tags each report with the mediation
 * Adapter the forwarder was built with. Progress, opened, rewarded, closed, shown, dismissed,
 * clicked and cancelled events are forwarded; the other overrides take no action. Each forwarding
 * method reads the delegate and skips the report when it is null, so the forwarder can be built
 * without one. The Adapter is wrapped with ObjectWrapper on each call rather than once, so the
 * delegate gets a new wrapper around the same key every time.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ResultForwarder extends CallbackStub {

    @Override
    public final void onResume() {

    }



    @Override
    public final void onResult(ResultInfo  result) {

    }



    @Override
    public final void onRefresh() {

    }



    @Override
    public final void onError(int code, String message) {

    }

    @Override
    public final void onMessage(String message) {

    }


    @Override
    public final void onChanged(ChangeInfo  change) {

    }

    @Override
    public final void onReset() {

    }


    @Override
    public final void onLoadStarted() {

    }



    @Override
    public final void onProgress(int progress) {
        // Each forwarding method copies the field into a local once and uses that one read for
        // both the null check and the call.
        ResultDelegate target = this.delegate;
        if (target != null) {
            target.reportProgress(ObjectWrapper.wrap(key), progress);
        }

    }


    @Override
    public final void onStopped() {

    }



    @Override
    public final void onOpened() {
        ResultDelegate target = this.delegate;
        if (target != null) {
            target.reportOpened(ObjectWrapper.wrap(key));
        }

    }



    @Override
    public final void onRewarded(RewardItem  reward) {
        ResultDelegate target = this.delegate;
        if (target != null) {
            // The reward is copied into a new ResultInfo that holds its type and amount, so the
            // delegate never receives the RewardItem itself.
            target.reportRewarded(ObjectWrapper.wrap(key), new ResultInfo(reward.getType(), reward.getAmount()));
        }

    }


   @Override
    public final void onClosed() {
        ResultDelegate target = this.delegate;
        if (target != null) {
            target.reportClosed(ObjectWrapper.wrap(key));
        }

    }


    @Override
    public final void onShown() {
        ResultDelegate target = this.delegate;
        if (target != null) {
            target.reportShown(ObjectWrapper.wrap(key));
        }

    }



    @Override
    public final void onDismissed() {
        ResultDelegate target = this.delegate;
        if (target != null) {
            target.reportDismissed(ObjectWrapper.wrap(key));
        }

    }



    @Override
    public final void onClicked() {
        ResultDelegate target = this.delegate;
        if (target != null) {
            target.reportClicked(ObjectWrapper.wrap(key));
        }

    }


    @Override
    public final void onRestore(Bundle bundle) {

    }

    @Override
    public final void onCancelled() {
        ResultDelegate target = this.delegate;
        if (target != null) {
            target.reportCancelled(ObjectWrapper.wrap(key));
        }

    }


    @Override
    public final void onAttach(TemplateAd  context, String version) {

    }



    @Override
    public final void onTitle(String title) {

    }

    @Override
    public final void onPair(String left, String right) {

    }

    @Override
    public final void onStatus(int responseCode) {

    }

    /**
     * Both values are stored as given; a null delegate makes every forwarding method do nothing.
     */
    public ResultForwarder(Adapter  key, ResultDelegate  delegate) {
        this.key = key;
        this.delegate = delegate;
    }

    public final Adapter key;
    public final ResultDelegate  delegate;
}
