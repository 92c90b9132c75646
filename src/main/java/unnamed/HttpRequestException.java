/*
 * IOException for failed HTTP requests, with a message that is given directly or built from a
 * status code. No constructor passes a cause.
 */
package unnamed;

import java.io.IOException;

public final class HttpRequestException extends IOException {
    public static final long serialVersionUID = 1L;

    public HttpRequestException(int statusCode) {
        super("Http request failed with status code: " + statusCode, null);
    }

    public HttpRequestException(String message) {
        super(message, null);
    }

    public HttpRequestException(String message, int statusCode) {
        super(message, null);
    }
}
