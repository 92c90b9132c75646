/*
 * Glide cache key for a URL given either as a string or as a URL object. Equality, hashing and the
 * disk-cache digest all use its string form, plus the headers for equality and hashing. toUrl
 * percent-encodes the string while keeping a set of characters, parses it once and caches the
 * result. Each constructor sets one of stringUrl and url and leaves the other null.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.util.Preconditions;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public class UrlKey implements Key {
    /**
     * Set on the first toUrl call and reused afterwards.
     */
    public String encodedUrl;
    /**
     * 0 means not yet computed, so a key whose real hash is 0 recomputes on every call, with the
     * same result.
     */
    public int hash;
    public final Headers signature;

    public final URL url;
    public final String stringUrl;

    public URL parsedUrl;
    /**
     * volatile makes bytes set by one thread visible to others. Two threads racing only compute
     * the same bytes twice.
     */
    public volatile byte[] cacheKeyBytes;

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        if (this.cacheKeyBytes == null) {
            // Encoded with Key.CHARSET, so the digest depends only on the URL text and not on the
            // headers.
            this.cacheKeyBytes = this.getStringUrl().getBytes(Key.CHARSET);
        }

        digest.update(this.cacheKeyBytes);
    }

    public String getStringUrl() {
        // The string constructor sets stringUrl. The URL constructor leaves it null, so the getter
        // falls back to url.toString().
        String stringUrl = this.stringUrl;
        if (stringUrl == null) {
            URL url = this.url;
            Preconditions.checkNotNull(url, "Argument must not be null");
            stringUrl = url.toString();
        }
        return stringUrl;
    }

    public URL toUrl() throws MalformedURLException {
        if (this.parsedUrl == null) {
            if (TextUtils.isEmpty(this.encodedUrl)) {
                String spec = this.stringUrl;
                if (TextUtils.isEmpty(spec)) {
                    URL url = this.url;
                    Preconditions.checkNotNull(url, "Argument must not be null");
                    spec = url.toString();
                }

                // Letters, digits and the listed characters stay as they are, and everything else
                // is percent-encoded; for example, a space becomes %20. Because % is kept,
                // existing escapes are not encoded a second time.
                this.encodedUrl = Uri.encode(spec, "@#&=*+-_.,:!?()/~'%;$");
            }

            // A MalformedURLException leaves parsedUrl null, so a later call tries again, reusing
            // the stored encodedUrl.
            this.parsedUrl = new URL(this.encodedUrl);
        }

        return this.parsedUrl;
    }

    public UrlKey(String url) {
        Headers defaultHeaders = Headers.DEFAULT;
        this.url = null;
        // A null or empty string is rejected with IllegalArgumentException.
        if (!TextUtils.isEmpty(url)) {
            this.stringUrl = url;
            Preconditions.checkNotNull(defaultHeaders, "Argument must not be null");
            this.signature = defaultHeaders;
        } else {
            throw new IllegalArgumentException("Must not be null or empty");
        }

    }

    public UrlKey(URL url) {
        Headers defaultHeaders = Headers.DEFAULT;
        Preconditions.checkNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        Preconditions.checkNotNull(defaultHeaders, "Argument must not be null");
        this.signature = defaultHeaders;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = false;
        if (o instanceof UrlKey) {
            UrlKey other = (UrlKey) o;
            // Keys match when both the URL text and the headers are equal. A key built from a URL
            // and one built from the same text as a string are therefore equal.
            if (this.getStringUrl().equals(other.getStringUrl()) && this.signature.equals(other.signature)) {
                equal = true;
            }
        }

        return equal;
    }

    @Override
    public int hashCode() {
        if (this.hash == 0) {
            int value = this.getStringUrl().hashCode();
            this.hash = value;
            // Combines the two hashes as 31 times the URL string's hash plus the headers' hash, so
            // equal keys get equal hashes.
            value = value * 31;
            this.hash = this.signature.hashCode() + value;
        }

        return this.hash;
    }

    @Override
    public String toString() {
        return this.getStringUrl();
    }
}
