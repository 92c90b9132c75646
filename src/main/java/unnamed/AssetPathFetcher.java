package unnamed;

import android.content.res.AssetManager;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;

/**
 * A base helper class for creating local asset based {@link DataFetcher}s.
 *
 * @param <T> The type of data that will be returned.
 */
public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
  public final String assetPath;
  public final AssetManager assetManager;
  /**
   * Holds the last opened resource so that cleanup can close it; it stays null if opening fails.
   */
  public T data;

  public AssetPathFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  @Override
  public void loadData(
      Priority priority,
      DataFetcher.DataCallback<? super T> callback) {
    try {
      // A failure to open is reported through onLoadFailed, not thrown.
      data = openData(assetManager, assetPath);
      callback.onDataReady(data);
    } catch (IOException e) {
      if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
        Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
      }
      callback.onLoadFailed(e);
    }
  }

  @Override
  public void cleanup() {
    // Nothing was opened, so there is nothing to close.
    if (data == null) {
      return;
    }
    try {
      closeData(data);
    } catch (IOException e) {
      // Ignored
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  /**
   * Opens & returns the resource from the given path.
   */
  public abstract T openData(AssetManager assetManager, String path) throws IOException;

  /**
   * Closes the resource.
   */
  public abstract void closeData(T data) throws IOException;
}
