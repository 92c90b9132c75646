package unnamed;

import android.util.Log;

/** Stands in for the measurement service's logger (play-services-measurement-impl, not served). */
public class Logger {
    public final Level verbose = new Level(Log.VERBOSE);
    public final Level error = new Level(Log.ERROR);

    public static class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void log(String message, Object value) {
            log(message + ": " + value);
        }

        public void logWithValue(String message, Object value) {
            log(message, value);
        }

        public void log(String message, Object first, Object second, Object third) {
            log(message + ": " + first + ", " + second + ", " + third);
        }

        public void logWithCause(String message, Throwable cause) {
            log(message + "\n" + Log.getStackTraceString(cause));
        }
    }
}
