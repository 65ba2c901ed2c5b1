// Shrunk name of Compose UI's Velocity (its packed value): d(other) is minus. Library internal: plain declaration.
package V0

class o_2(@JvmField val packed: Long) {
    /**
     * This subtracts the packed longs as a whole, while Compose's Velocity.minus subtracts x and y
     * apart as floats.
     */
    fun d(other: o_2): o_2 = o_2(packed - other.packed)
}
