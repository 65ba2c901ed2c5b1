// Shrunk name of Compose UI's Outline.Generic: a is its path.
package h0

interface H_2 : K_2 {
    val a: N_2.Path
}
