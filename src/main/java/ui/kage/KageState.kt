package ui.kage

/** The state of the Kage rules panel: the style of its button. */
data class KageState(val buttonContent: W6.a_2 = W6.a_2.DEFAULT)
