/*
 * Something that can be released through a single release() call.
 */
package unnamed;

public interface Dismissible {
    void release();
}
