/*
 * A checked exception that can be created with or without a message.
 */
package unnamed;

public final class ConfigException extends Exception {
    public ConfigException() {
    }

    public ConfigException(String message) {
        super(message);
    }
}
