/*
 * Dagger factory with no dependencies that returns a new ProvidedInstance on every get.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProvidedInstanceFactory implements Factory {

  @Override
  public final Object get() {
    return new ProvidedInstance();
  }
}
