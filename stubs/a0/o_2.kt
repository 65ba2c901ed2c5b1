// Shrunk name of Compose UI's Modifier (the interface): a0.o_2 is one; f(other) is then(other).
package a0

interface o_2 : androidx.compose.ui.Modifier {
    /** then(other), as a0.o_2 again. */
    fun f(other: androidx.compose.ui.Modifier): o_2 = of(then(other))

    companion object {
        /** The modifier as an o_2. */
        @JvmStatic
        fun of(modifier: androidx.compose.ui.Modifier): o_2 = modifier as? o_2 ?: Holder(modifier)
    }

    /** A real modifier held as an o_2. */
    class Holder(@JvmField val modifier: androidx.compose.ui.Modifier) : o_2, androidx.compose.ui.Modifier by modifier {
        override fun equals(other: Any?): Boolean = other is Holder && other.modifier == modifier

        override fun hashCode(): Int = modifier.hashCode()

        override fun toString(): String = modifier.toString()
    }
}
