// Shrunk name of a library type an R8-merged lambda only casts to; which one is not known. Library internal:
// plain declaration.
package G6

interface a_2
