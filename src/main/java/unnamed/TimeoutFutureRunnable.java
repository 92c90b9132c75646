/*
 * Runs when a timeout fires. If the delegate future has already finished, its outcome is passed to
 * the timeout future. Otherwise the timeout future fails with a TimeoutException and the delegate
 * is cancelled with interruption. The runnable clears its own reference before acting, so running
 * it again does nothing.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class TimeoutFutureRunnable<V> implements Runnable {
    @NullableDecl
    public TimeoutFuture<V> future;

    public TimeoutFutureRunnable(TimeoutFuture<V> future) {
        this.future = future;
    }

    @Override
    public final void run() {
        TimeoutFuture<V> timeoutFuture = this.future;
        if (timeoutFuture != null) {
            // With no delegate the method returns without clearing future.
            ListenableFuture<V> futureValue = timeoutFuture.delegateRef;
            if (futureValue != null) {
                this.future = null;
                if (futureValue.isDone()) {
                    timeoutFuture.setFuture(futureValue);
                    return;
                }
                String message = "Timed out";
                try {
                    ScheduledFuture<?> timer = timeoutFuture.timer;
                    timeoutFuture.timer = null;
                    try {
                        if (timer != null) {
                            // getDelay is negative once the scheduled time has passed, so its
                            // absolute value is how late the timer fired. Firing more than 10 ms
                            // late adds that to the message, for example "Timed out (timeout
                            // delayed by 25 ms after scheduled time)".
                            long delayMillis = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                            if (delayMillis > 10) {
                                StringBuilder delayMessage = new StringBuilder(75);
                                delayMessage.append("Timed out");
                                delayMessage.append(" (timeout delayed by ");
                                delayMessage.append(delayMillis);
                                delayMessage.append(" ms after scheduled time)");
                                message = delayMessage.toString();
                            }
                        }
                        // The delegate's string form follows a colon, so the message names the
                        // future that timed out.
                        String messageText = String.valueOf(message);
                        String futureText = String.valueOf(futureValue);
                        StringBuilder fullMessage = new StringBuilder(messageText.length() + 2 + futureText.length());
                        fullMessage.append(messageText);
                        fullMessage.append(": ");
                        fullMessage.append(futureText);
                        message = fullMessage.toString();
                    } finally {
                        // The two finally blocks make sure the exception is set and the delegate
                        // is cancelled even if building the message throws.
                        timeoutFuture.setException(new TimeoutException(message));
                    }
                } finally {
                    futureValue.cancel(true);
                }
            }
        }
    }
}
