/*
 * Writes log lines to standard error through three static overloads that share one volatile flag,
 * so a change made on another thread is seen by the next call.
 */
package selvorio;

/**
 * The program log on standard error. Plain lines are written only while enabled, since the frame
 * loop logs every frame; errors are always written.
 */
final class Log {
    static volatile boolean enabled;

    private Log() {
    }

    static void log(String line) {
        if (enabled) {
            System.err.println(line);
        }
    }

    static void log(String format, Object... args) {
        if (enabled) {
            // The text is only formatted while enabled, so disabled calls skip the String.format
            // cost.
            System.err.println(String.format(format, args));
        }
    }

    static void log(Exception e) {
        System.err.println(e.getMessage());
        e.printStackTrace();
    }
}
