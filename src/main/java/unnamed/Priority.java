/*
 * Four priority levels declared in the order IMMEDIATE, HIGH, NORMAL, LOW, which fixes their
 * ordinals at 0 to 3.
 */
package unnamed;

public enum Priority
{
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW;
}
