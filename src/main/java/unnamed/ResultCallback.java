/*
 * Callback reporting a result, a cancellation, or an error code with message.
 */
package unnamed;

public interface ResultCallback
{
    void onResult(CallbackResult result);
    
    void onCancel();
    
    void onError(final int code, final String message);
}
