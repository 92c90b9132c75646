/*
 * Managed component that can also be started through start().
 */
package unnamed;

public interface StartStoppable extends ManagedComponent {
    void start();
}
