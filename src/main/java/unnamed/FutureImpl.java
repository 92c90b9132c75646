package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class FutureImpl<V> extends FluentFuture<V> implements AbstractFuture.Trusted<V> {
  @Override
  public final V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    // Overridden only to mark it final; the behaviour is unchanged.
    return super.get(timeout, unit);
  }
}
