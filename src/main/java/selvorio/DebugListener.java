/*
 * Holds a writer opened once at construction; if opening fails, the error is reported and every
 * later log call is skipped.
 */
package selvorio;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Trace log: one line per log call, written to the file named at construction and flushed at once.
 */
final class DebugListener {

    /**
     * Null when the file could not be opened.
     */
    private PrintWriter out;

    DebugListener(String name) {
        try {
            out = new PrintWriter(new FileWriter(name));
        } catch (IOException e) {
            System.err.println("Trace log not opened: " + e);
        }
    }

    final void log(String line) {
        if (out != null) {
            out.println(line);
            out.flush();
        }
    }
}
