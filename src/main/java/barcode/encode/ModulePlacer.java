/*
 * Places codeword bits into the modules grid, storing 10 times the codeword number plus the bit
 * number in each cell. placeFinderModules writes bits 1 to 8 of one codeword in a fixed shape
 * through setModule, which wraps negative positions.
 */
package barcode.encode;

public class ModulePlacer {

   public int layerIndex;

   public int rows;
   public int cols;
   public int [][] modules;

   public final void setModule(int row, int col, int codeword, int bit)
   {
      // positions outside the matrix wrap around to the opposite edge
      if (row < 0)
      {
         row += this.rows;
         // Wrapping a row also shifts the column; for example, with 10 rows the column moves by 4
         // - 6 = -2, which the column check below can then wrap as well.
         col += (4 - ((this.rows + 4) % 8));
      }

      if (col < 0)
      {
         col += this.cols;
         row += (4 - ((this.cols + 4) % 8));
      }

      this.modules[row][col] = (10 * codeword) + bit;
   }

   public final void placeFinderModules(int row, int col, int codeword)
   {
      int i = row - 2;
      int j = col - 2;

      this.setModule(i, j, codeword, 1);
      this.setModule(i, j + 1, codeword, 2);

      this.setModule(i + 1, j, codeword, 3);
      this.setModule(i + 1, j + 1, codeword, 4);
      this.setModule(i + 1, j + 2, codeword, 5);

      this.setModule(i + 2, j, codeword, 6);
      this.setModule(i + 2, j + 1, codeword, 7);
      this.setModule(i + 2, j + 2, codeword, 8);
   }

}
