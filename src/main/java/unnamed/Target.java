/*
 * Target for image loads. It receives the started, failed, ready and cleared callbacks with
 * placeholder or error drawables, reports its size through SizeReadyCallback, and stores the
 * Request bound to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

public interface Target<R> extends LifecycleListener {
  void onLoadStarted(Drawable placeholder);

  void onLoadFailed(Drawable errorDrawable);

  void onResourceReady(R resource, Transition<? super R> transition);

  void onLoadCleared(Drawable placeholder);

  void getSize(SizeReadyCallback cb);

  void removeSizeCallback(SizeReadyCallback cb);

  Request getRequest();

  void setRequest(Request request);
}
