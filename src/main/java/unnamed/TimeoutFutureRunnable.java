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
            ListenableFuture<V> futureValue = timeoutFuture.delegateRef;
            if (futureValue != null) {
                // Clearing future first makes a second run do nothing, so the timeout fires at
                // most once.
                this.future = null;
                // If the delegate finished in time, its result is passed through instead of a
                // timeout.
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
                            long abs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                            // Lateness over 10 ms is reported in the message, such as "Timed out
                            // (timeout delayed by 37 ms after scheduled time)".
                            if (abs > 10) {
                                StringBuilder sb = new StringBuilder(75);
                                sb.append("Timed out");
                                sb.append(" (timeout delayed by ");
                                sb.append(abs);
                                sb.append(" ms after scheduled time)");
                                message = sb.toString();
                            }
                        }
                        String valueOf = String.valueOf(message);
                        String valueOf2 = String.valueOf(futureValue);
                        StringBuilder sb2 = new StringBuilder(valueOf.length() + 2 + valueOf2.length());
                        sb2.append(valueOf);
                        sb2.append(": ");
                        sb2.append(valueOf2);
                        message = sb2.toString();
                    } finally {
                        // The finally blocks ensure the failure is set even if building the
                        // message throws, and the delegate is always cancelled with interrupt.
                        timeoutFuture.setException(new TimeoutException(message));
                    }
                } finally {
                    futureValue.cancel(true);
                }
            }
        }
    }
}
