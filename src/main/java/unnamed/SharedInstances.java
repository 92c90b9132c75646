/*
 * Holds one SharedComponent, created at class initialization and shared by all callers.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedComponent instance = new SharedComponent();
}
