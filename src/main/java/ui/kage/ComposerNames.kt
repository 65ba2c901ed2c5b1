package ui.kage

/** The composer's inserting flag and compound key hash under the names the screen content reads them. */
internal val O.p_2.O_3: Boolean get() = A()
/**
 * Computed on every read, and nothing is cached.
 */
internal val O.p_2.P_3: Int get() = O.d_2.H(this)
