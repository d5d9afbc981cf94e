/*
 * Builds the cell grid of a square symbol from a template. buildMask chooses masked cells with one
 * of eight formulas, buildModules fills cell values from fixed template entries or from
 * formatBits, and applyMask flips masked data cells into result. All three need size and template
 * set first; buildModules also needs formatBits, and applyMask must run after the other two.
 */
package app.barcode.compaction;

public class QrMatrix {

    /**
     * Values outside 0 to 7, including this default, match no formula, so every mask cell stays
     * false.
     */
    public int maskPattern = -1;
    public int size = 0;
    public int[] formatBits = null;

    public boolean[][] mask = null;
    /**
     * Cell codes: below 2 is a fixed module value, 10 and up names a bit of formatBits, and 2 to 9
     * gives a module of 0.
     */
    public int[][] template = null;
    public int[][] modules = null;
    public int[][] result = null;

    public final void buildMask() {
        int i;

        int y = 0;
        // The new array starts all false, so cells that no branch sets stay unmasked.
        for(mask = new boolean[size][size]; y < size; ++y) {
            for(int x = 0; x < size; ++x) {
                // template values below 2 are fixed modules and are never masked
                if(template[y][x] < 2) {
                    mask[y][x] = false;
                    continue;
                }

                if(maskPattern == 0) {
                    mask[y][x] = (x + y) % 2 == 0;
                }
                if(maskPattern == 1) {
                    mask[y][x] = y % 2 == 0;
                }
                if(maskPattern == 2) {
                    mask[y][x] = x % 3 == 0;
                }
                if(maskPattern == 3) {
                    mask[y][x] = (x + y) % 3 == 0;
                }
                if(maskPattern == 4) {
                    // For x = 4, y = 3: 3/2 + 4/3 = 1 + 1 = 2, which is even, so the cell is
                    // masked.
                    mask[y][x] = ((int)(y / 2) + (int)(x / 3)) % 2 == 0;
                }
                if(maskPattern == 5) {
                    boolean[] row = mask[y];
                    // True when x*y is a multiple of 6, e.g. x = 2, y = 3 gives 6 % 2 + 6 % 3 = 0.
                    if((y * x % 2 + y * x % 3) == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }

                    row[x] = (i != 0);
                }
                if(maskPattern == 6) {
                    boolean[] row = mask[y];
                    if((y * x % 2 + y * x % 3) % 2 == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }

                    row[x] = (i != 0);
                }
                if(maskPattern == 7) {
                    boolean[] row = mask[y];
                    if(((x + y) % 2 + y * x % 3) % 2 == 0) {
                        i = 1;
                    } else {
                        i = 0;
                    }

                    row[x] = (i != 0);
                }
            }
        }

    }

    public final void buildModules() {
        int i;

        int y = 0;
        for(modules = new int[size][size]; y < size; ++y) {
            for(int x = 0; x < size; ++x) {
                if(template[y][x] < 2) {
                    modules[y][x] = template[y][x] % 10;
                    continue;
                }

                // template values of 10 and more name a bit: tens = word index + 1, units = bit position
                if(template[y][x] >= 10) {
                    // Example: 23 gives index 1 and position 3, so the cell takes bit
                    // (formatBits[1] >> 2) & 1; positions count from 1 at the lowest bit.
                    int index = template[y][x] / 10 - 1;
                    int position = template[y][x] % 10;
                    if((formatBits[index] >> (position - 1) & 1) == 1) {
                        i = 1;
                    } else {
                        i = 0;
                    }

                    modules[y][x] = i;
                } else {
                    modules[y][x] = 0;
                }
            }
        }

    }

    public final void applyMask() {
        result = new int[size][size];

        for(int y = 0; y < size; ++y) {
            for(int x = 0; x < size; ++x) {
                if(template[y][x] < 2) {
                    result[y][x] = modules[y][x];
                }

                // Only cells coded 10 and up are flipped where masked; all other cells copy
                // modules unchanged.
                if(template[y][x] >= 10) {
                    if(mask[y][x] == true) {
                        int i = 0;
                        result[y][x] = (modules[y][x] == 1) ? i : 1;
                    } else {
                        result[y][x] = modules[y][x];
                    }
                } else {
                    result[y][x] = modules[y][x];
                }
            }
        }

    }
}
