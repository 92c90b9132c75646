/*
 * Callable that always returns null, shared through the static NULL_CALLABLE instance.
 */
package unnamed;

import java.util.concurrent.Callable;

 public final class NullCallable implements Callable<Object> {
   public static final Callable NULL_CALLABLE = new NullCallable();

   @Override
   public final Object call() {
     return null;
   }
 }
