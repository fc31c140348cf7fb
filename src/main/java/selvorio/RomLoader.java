/*
 * Reads a whole file or stream into a byte array in 8 KB chunks, optionally painting a progress
 * line on the emulator screen before each read, and tells zip files apart by name.
 */
package selvorio;

import java.awt.Color;
import java.awt.Graphics;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class RomLoader {
    static byte[] load(File file, EmulatorRef emulator) throws IOException {
        try (FileInputStream stream = new FileInputStream(file)) {
            // The channel size is only the total shown in the progress text; reading goes on until
            // end of stream whatever that size says.
            return readAll(stream, emulator, 0, (int) stream.getChannel().size());
        }
    }

    static byte[] readAll(InputStream stream, EmulatorRef emulator, int index, int size) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];

        while (true) {
            // draw the progress line before each chunk
            if (emulator != null) {
                // Bytes read so far, e.g. 16384 after two full chunks, drawn over a white 20-pixel
                // bar across the screen width.
                int loaded = output.size();
                Graphics graphics = emulator.emulator.screen.getGraphics();
                graphics.setColor(Color.WHITE);
                graphics.fillRect(0, 0, emulator.emulator.screen.getWidth(), 20);
                graphics.setColor(Color.BLACK);
                graphics.drawString(String.format("Loading (%d): %d of %d", index, loaded, size), 0, 20);
            }

            int read = stream.read(buffer);
            if (read == -1) {
                // End of stream ends the loop; an empty stream returns an empty array after one
                // progress draw.
                return output.toByteArray();
            }

            output.write(buffer, 0, read);
        }
    }

    static boolean isZip(String name) {
        // Case is ignored, so "GAME.ZIP" counts as a zip.
        return name.toLowerCase().endsWith(".zip");
    }
}
