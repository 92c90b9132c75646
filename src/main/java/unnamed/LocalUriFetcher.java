/*
 * Glide fetcher base class that opens a local content Uri through a ContentResolver. loadData
 * calls the subclass's openData, keeps the result and hands it to the callback. cleanup later
 * passes that result to the subclass's closeResource.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final ContentResolver contentResolver;
    public T result;
    public final Uri uri;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public void cleanup() {
        if (this.result != null) {
            try {
                closeResource(this.result);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    public abstract void closeResource(T data) throws IOException;

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback<? super T> dataCallback) {
        T data;
        try {
            data = openData(this.uri, this.contentResolver);
            // The result is kept so cleanup can close it. After a failed open, the field keeps
            // whatever an earlier load stored.
            this.result = data;
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            dataCallback.onLoadFailed(e);
            return;
        }
        dataCallback.onDataReady(data);
    }

    public abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;
}
