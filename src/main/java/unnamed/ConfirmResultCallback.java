/*
 * Callback with one method for a confirmed result and one for a cancel.
 */
package unnamed;

public interface ConfirmResultCallback {
    void onResult();

    void onCancel();
}
