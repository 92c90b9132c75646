/*
 * Supplies the current time as milliseconds or as a TimeValue, optionally offset.
 */
package unnamed;

public interface TimeSource {
    long currentMillis();

    TimeValue current();

    TimeValue withOffset(TimeValue offset);
}
