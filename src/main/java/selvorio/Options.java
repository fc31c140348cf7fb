/*
 * Keeps three feature flags, and load overwrites them from the settings together with Log's
 * switch. watchEnabled is true until load runs; the other two flags start false.
 */
package selvorio;

/**
 * Flags read on hot paths, copied from the settings at start.
 */
final class Options {
    /**
     * volatile lets a load on one thread become visible to readers on other threads without
     * locking.
     */
    static volatile boolean watchEnabled = true;
    static volatile boolean allowOppositeDirections;
    static volatile boolean stripedDrawing;

    private Options() {
    }

    static void load(Settings settings) {
        watchEnabled = settings.getBoolean("watchEnabled");
        allowOppositeDirections = settings.getBoolean("allowOppositeDirections");
        stripedDrawing = settings.getBoolean("stripedDrawing");
        Log.enabled = settings.getBoolean("log");
    }
}
