// Shrunk name of a Compose foundation state whose d() is a float offset; which one is not known. Library
// internal: plain declaration.
package w

interface v_2 {
    fun d(): Float
}
