/*
 * Draws a 128 by 128 grayscale view of TileCache data, taking one getTile row for each image row.
 * The result is scaled to fill the panel, which prefers twice that size.
 */
package selvorio;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

final class PatternPanel extends JPanel
{
    private final TileCache source;
    /**
     * The image is reused on every paint. Each pixel is rewritten, so it never needs clearing.
     */
    private final BufferedImage image = new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB);

    public PatternPanel(TileCache source)
    {
        this.source = source;
        this.setPreferredSize(new Dimension(256, 256));
    }

    @Override
    protected final void paintComponent(final Graphics graphics)
    {
        for (int y = 0; y < 128; ++y)
        {
            // Each returned row must hold at least 128 bytes, because x runs up to 127.
            byte[] data = this.source.getTile(y);
            for (int x = 0; x < 128; ++x)
            {
                // Only the low four bits count, scaled by 16. For example, byte 0x0B gives 11,
                // then 176, an opaque mid gray.
                int value = (data[x] & 0xFFFF) & 0x0F;
                value <<= 4;
                image.setRGB(x, y, 255 << 24 | value << 16 | value << 8 | value);
            }
        }
        graphics.drawImage(image, 0, 0, getWidth(), getHeight(), 0, 0, 128, 128, null, null);
    }
}
