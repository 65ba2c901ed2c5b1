package N6

/**
 * The radio a RecordEntry was observed on.
 */
enum class RadioType {
    /**
     * Declaration order sets each constant's ordinal, so reordering changes the ordinals.
     */
    CELL,
    BLE,
}
