package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetStreamFetcher extends AssetPathFetcher {
    public AssetStreamFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public void closeData(Object inputStream) throws IOException {
        ((InputStream) inputStream).close();
    }

    @Override
    public Object openData(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
