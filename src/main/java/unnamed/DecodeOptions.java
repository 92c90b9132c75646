/*
 * Holds decode option values keyed by Option and acts as a Key. updateDigest feeds each entry into
 * a digest through the option's own update method. get falls back to the option's default when a
 * key is absent, and equals and hashCode compare the map contents.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class DecodeOptions implements Key
{
  /**
   * A CachedHashCodeArrayMap, so hashCode can be reused between calls while the map is unchanged.
   */
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDigest(MessageDigest messageDigest)
  {
    // Entries go in the map's storage order, so two instances with equal contents give the same
    // digest.
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);

      Object value = values.valueAt(i);

      ((Option<Object>) option).update(value, messageDigest);
    }
  }

  public <T> T get(Option<T> option) {
    // Checks for the key rather than testing for null, so an explicitly stored null returns null
    // instead of the option's default.
    boolean contains = values.indexOfKey(option) >= 0;
    return contains ? (T) values.getOrDefault(option, null) : option.getDefaultValue();
  }

  public void putAll(DecodeOptions other) {
    // Entries from the other instance overwrite this instance's entries for the same keys.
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
    return new StringBuilder("Options{values=").append(values).append('}').toString();
  }
}
