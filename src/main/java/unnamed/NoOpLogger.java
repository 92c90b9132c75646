/*
 * Exception reporter whose two methods, sampled or not, do nothing.
 */
package unnamed;

public final class NoOpLogger implements ExceptionReporter {
    @Override
    public final void reportSampled(Throwable throwable, String message, float sample) {
    }

    @Override
    public final void report(Throwable throwable, String message) {
    }
}
