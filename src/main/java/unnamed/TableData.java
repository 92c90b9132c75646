/*
 * Final type whose constructor takes offset arrays, column values, a string table and a column,
 * and stores none of them.
 */
package unnamed;

public final class TableData {
  public TableData(int[] otoc, Column[] values, int[] stringTable, int[][][] coffset, Column columns) {
  }
}
