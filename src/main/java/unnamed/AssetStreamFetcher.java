/*
 * Specialises the asset fetcher to stream data: openData opens the asset at the given path from
 * the asset manager, closeData closes that stream, and getDataClass reports InputStream.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetPathFetcher {
    public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
        super(assetManager, assetPath);
    }

    @Override
    public void closeData(Object inputStream) throws IOException {
        ((InputStream) inputStream).close();
    }

    @Override
    public Object openData(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
