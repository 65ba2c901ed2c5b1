// Shrunk name of a library type an R8-merged lambda only casts to; which one is not known. Library internal:
// plain declaration.
package I0

interface f_2
