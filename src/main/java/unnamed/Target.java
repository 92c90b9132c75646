package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Receives load callbacks; getSize replies through the callback, which may be asynchronous.
 */
public interface Target<R> extends LifecycleListener {
  void onLoadStarted(Drawable placeholder);

  void onLoadFailed(Drawable errorDrawable);

  void onResourceReady(R resource, Transition<? super R> transition);

  void onLoadCleared(Drawable placeholder);

  void getSize(SizeRequest cb);

  void removeSizeCallback(SizeRequest cb);

  Request getRequest();

  void setRequest(Request request);
}
