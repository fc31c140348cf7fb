/*
 * Shows values from a subclass, from start to end inclusive, as a Swing table with cellsPerRow
 * values per row: an address column, one hex column per value, and a character column. setRange
 * sets the range and drops the cache. loadRange fills an int cache for a span of rows, and every
 * cell read goes through cachedValue.
 */
package selvorio;

import javax.swing.table.AbstractTableModel;

abstract class MemoryTableModel extends AbstractTableModel {
    private int start = 0;
    protected int end;
    int cellsPerRow = 16;

    private int rangeStart, rangeEnd;

    int cacheBase;
    private int cacheEnd;
    int[] cache;
    boolean cacheLoaded = false;

    public abstract int valueAt(int i);

    public abstract int maxIndex();

    /**
     * Clamps in order: s to at least 0, e to at least s and at most maxIndex, then s to at most e.
     * For example, (200, 300) with maxIndex 100 gives start and end of 100. A call whose raw
     * arguments already equal start and end does nothing.
     */
    public final void setRange(int s, int e) {
        if (s != start || e != end) {
            if (s < 0) {
                s = 0;
            }
            if (e < s) {
                e = s;
            }
            if (e > maxIndex()) {
                e = maxIndex();
            }
            if (s > e) {
                s = e;
            }
            start = s;
            end = e;
            // The cache covers the old rows; loadRange builds a new one.
            cache = null;
            cacheLoaded = false;
            fireTableDataChanged();
        }
    }

    public final int rowStart(int i) {
        return start + i * cellsPerRow;
    }

    public Class getColumnClass(int colNum) {
        return NamedCode.class;

    }

    public int getRowCount() {
        // Counts rows with end inclusive: start 0 and end 31 give (31 + 16) / 16 = 2 rows, while
        // end 32 gives 3.
        return (end - start + cellsPerRow) / cellsPerRow;

    }

    public int getColumnCount() {
        return cellsPerRow + 2;
    }

    public Object getValueAt(int rowNum, int colNum) {
        int addr = rowStart(rowNum);
        if (colNum == 0) {
            return new NamedCode(0, HexFormat.format(addr, 6));
        } else if (colNum < cellsPerRow + 1) {
            int value = cachedValue(addr + (colNum - 1));
            String s;
            // Shows the value -2 as RR and -1 as --. The value -1 is what loadRange stores for
            // cache slots past end.
            if (value == -2) {
                s = "RR";
            } else if (value == -1) {
                s = "--";
            } else {
                s = HexFormat.format(value);
            }

            return new NamedCode(1, s);
        } else {
            char[] dest = new char[cellsPerRow];

            for (int i = 0; i < cellsPerRow; i++) {
                int value = cachedValue(addr + i);
                dest[i] = (char) (value < 0 ? 0 : value);
            }
            return new NamedCode(2, new String(dest));
        }
    }

    public final void loadRange(int first, int last) {
        if (first < 0) {
            first = 0;
        }
        int rows = getRowCount();
        if (last > rows - 1) {
            last = rows - 1;
        }
        if (cache == null || first != rangeStart || last != rangeEnd) {
            cacheLoaded = false;
            // Spans of 4096 rows or more keep no cache, so every cell is read through valueAt.
            if (last - first < 4096) {
                rangeStart = first;
                rangeEnd = last;
                cacheBase = rowStart(rangeStart);
                cacheEnd = rowStart(rangeEnd) + 15;
                cache = new int[cacheEnd - cacheBase + 1];
                for (int i = 0; i < cache.length; i++) {
                    if (cacheBase + i <= end) {
                        cache[i] = valueAt(cacheBase + i);
                    } else {
                        cache[i] = -1;
                    }
                }
                cacheLoaded = true;
            } else {
                cache = null;
            }
        }
    }

    final int cachedValue(int addr) {
        try {
            // A null cache or an address outside the cache throws here, which sends the read to
            // valueAt.
            return cache[addr - cacheBase];
        } catch (Exception e) {
            // not cached: read directly, wrapping past the end to 0
            if (addr > end) {
                addr = 0;
            }
            return valueAt(addr);
        }
    }
}
