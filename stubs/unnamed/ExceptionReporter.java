package unnamed;

// Stands in for the ads' exception reporter (play-services-ads internal).
public interface ExceptionReporter {
    void report(Throwable throwable, String message);

    void reportSampled(Throwable throwable, String message, float sample);
}
