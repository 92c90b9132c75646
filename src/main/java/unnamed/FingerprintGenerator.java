/*
 * Builds a text fingerprint from lower-cased lines. Each line is tokenized into words, and a
 * rolling hash is computed over every window of six consecutive words; a line shorter than six
 * words is hashed as one window. Each hash is offered, with its joined words, to a priority queue
 * limited by queueCapacity. The entries left in the queue are hashed by the StringHasher and
 * written into a FingerprintBuffer, whose string form is returned.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class FingerprintGenerator {

  public final int windowSize;

  public final int queueCapacity;

  public final StringHasher digester = new DefaultStringHasher();

  public FingerprintGenerator(int queueCapacity) {
    this.windowSize = 6;
    this.queueCapacity = queueCapacity;
  }

  /**
   * Returns a fingerprint of a text.
   *
   * @param text the text to get the fingerprint for
   * @return generated fingerprint
   */
  public final String fingerprint(ArrayList<String> text) {
    StringBuilder temp = new StringBuilder();
    for (String s : text) {
      temp.append(s.toLowerCase(Locale.US)).append('\n');
    }
    // Input strings that contain newlines are split into separate lines too.
    String[] documents = temp.toString().split("\n");
    // split drops trailing empty strings, so a list of only empty strings gives zero lines and
    // returns early; an empty list instead gives one empty line.
    if (documents.length == 0) {
      return "";
    }
    FingerprintBuffer buffer = new FingerprintBuffer();
    PriorityQueue<HashEntry> fingerprints =
      new PriorityQueue<>(this.queueCapacity, new HashEntryComparator());
    for (String document : documents) {
      String[] words = CommonUtil.tokenize(document, false);
      if (words.length == 0) {
        continue;
      }
      int capacity = this.queueCapacity;
      int window = this.windowSize;
      if (words.length < window) {
        // the document is shorter than one window: hash all of its words at once
        RollingHash.offer(
          capacity,
          RollingHash.hashWords(words, words.length),
          RollingHash.joinWords(words, 0, words.length),
          words.length,
          fingerprints);
      } else {
        // calculating initial rolling hash
        long prevRollingHash = RollingHash.hashWords(words, window);
        RollingHash.offer(
          capacity, prevRollingHash, RollingHash.joinWords(words, 0, window), window, fingerprints);
        // The factor applied to the outgoing word's hash when the window slides one word.
        long outgoingWeight = RollingHash.modPow(16785407L, window - 1);
        // For example, with 8 words, i runs over 1 and 2, so with the initial window there are
        // three offers, for windows starting at 0, 1 and 2.
        for (int i = 1; i < words.length - window + 1; i++) {
          int currWordHash = CommonUtil.hashWord(words[i - 1]);
          int nextWordHash = CommonUtil.hashWord(words[i + window - 1]);
          // Adding the modulus before subtracting keeps the difference nonnegative; the result is
          // then multiplied by 16785407, and the incoming word is added below.
          long currRollingHash =
            (prevRollingHash + 1073807359L
                - (currWordHash + 2147483647L) % 1073807359L * outgoingWeight % 1073807359L)
              % 1073807359L * 16785407L % 1073807359L;
          prevRollingHash = ((nextWordHash + 2147483647L) % 1073807359L + currRollingHash) % 1073807359L;
          RollingHash.offer(
            capacity, prevRollingHash, RollingHash.joinWords(words, i, window), words.length, fingerprints);
        }
      }
    }
    // generate return string
    for (HashEntry minHash : fingerprints) {
      // PriorityQueue iteration order is not priority order, so hashes are written in the queue's
      // internal order; a write failure logs and stops, returning what was written so far.
      try {
        buffer.stream.write(digester.hash(minHash.value));
      } catch (IOException e) {
        AdsLog.logError("Error while writing hash to byteStream", e);
        break;
      }
    }
    return buffer.toString();
  }
}
