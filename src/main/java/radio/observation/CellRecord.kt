package radio.observation

/**
 * A cell seen by a scan, as the cell scanner and its store handle it: one record per key.
 */
interface CellRecord {
    /**
     * The value a store matches records on; equal keys mean the same cell.
     */
    fun key(): Any
}
