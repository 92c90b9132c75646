package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/*
 * Stand-ins for play-services-ads' content-fingerprint helpers (served only under shrunk names) that
 * FingerprintGenerator uses: word hashing, the rolling hash over word windows and the kept minimum hashes.
 */

interface StringHasher {
    byte[] hash(String text);
}

class DefaultStringHasher implements StringHasher {
    @Override
    public byte[] hash(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

class FingerprintBuffer {
    final ByteArrayOutputStream stream = new ByteArrayOutputStream();

    @Override
    public String toString() {
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }
}

class HashEntry {
    final long hash;
    final String value;

    HashEntry(long hash, String value) {
        this.hash = hash;
        this.value = value;
    }
}

/** Largest hash first, so the queue's head is the first to give way to a smaller hash. */
class HashEntryComparator implements Comparator<HashEntry> {
    @Override
    public int compare(HashEntry a, HashEntry b) {
        return Long.compare(b.hash, a.hash);
    }
}

class CommonUtil {
    /** Splits text into words; without keepPunctuation, anything but letters and digits separates words. */
    static String[] tokenize(String text, boolean keepPunctuation) {
        List<String> words = new ArrayList<>();
        for (String word : text.split(keepPunctuation ? "\\s+" : "[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words.toArray(new String[0]);
    }

    static int hashWord(String word) {
        return word.hashCode();
    }
}

/** Polynomial hash of word windows, base 16785407 modulo 1073807359, as FingerprintGenerator rolls it. */
class RollingHash {
    private static final long MODULUS = 1073807359L;
    private static final long BASE = 16785407L;

    /** Keeps the capacity smallest hashes. */
    static void offer(int capacity, long hash, String text, int wordCount, PriorityQueue<HashEntry> queue) {
        if (queue.size() < capacity) {
            queue.add(new HashEntry(hash, text));
        } else if (hash < queue.peek().hash) {
            queue.poll();
            queue.add(new HashEntry(hash, text));
        }
    }

    static long hashWords(String[] words, int count) {
        long hash = 0L;
        for (int i = 0; i < count; i++) {
            hash = (hash * BASE % MODULUS + (CommonUtil.hashWord(words[i]) + 2147483647L) % MODULUS) % MODULUS;
        }
        return hash;
    }

    static String joinWords(String[] words, int start, int count) {
        return String.join(" ", Arrays.copyOfRange(words, start, start + count));
    }

    static long modPow(long base, int exponent) {
        long result = 1L;
        for (int i = 0; i < exponent; i++) {
            result = result * base % MODULUS;
        }
        return result;
    }
}
