/*
 * Contract for cache keys: each writes its identity into a MessageDigest and defines equals and
 * hashCode, which maps keyed by it rely on.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset UTF8_CHARSET = Charset.
            forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
