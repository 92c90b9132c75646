package unnamed;

import java.security.MessageDigest;

/**
 * Equality, hashing and the cache digest all depend only on the stored option values.
 */
public final class DecodeOptions implements Key
{
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDigest(MessageDigest messageDigest)
  {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);

      Object value = values.valueAt(i);

      Option.CacheKeyUpdater cacheKeyUpdater = option.cacheKeyUpdater;
      // The key's bytes are encoded once and then cached on the Option for later digests.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(CHARSET);
      }

      cacheKeyUpdater.update(option.keyBytes, value, messageDigest);
    }
  }

  public <T> T get(Option<T> option) {
    // Checking presence first means a stored null is returned as null. Only an absent option
    // yields its default.
    boolean contains = values.indexOfKey(option) >= 0;
    return contains ? (T) values.getOrDefault(option, null) : option.defaultValue;
  }

  public void putAll(DecodeOptions other) {
    values.putAll((SimpleArrayMap<Option<?>, Object>) other.values);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof DecodeOptions)) {
      return false;
    }
    DecodeOptions other = (DecodeOptions)o;
    return values.equals(other.values);
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return StringBuilders.of("Options{values=").append(values).append('}').toString();
  }
}
