package unnamed;

import android.content.Context;

public interface ImageTransformation<T> extends CacheKey {

  DecodeResult<T> transform(
      Context context,
      DecodeResult<T> resource,
      int outWidth,
      int outHeight);

}
