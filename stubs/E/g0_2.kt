// Shrunk name of a Compose foundation class whose d() an R8-merged lambda returns; which one is not known.
// Library internal: plain declaration.
package E

interface g0_2 {
    fun d(): Any?
}
