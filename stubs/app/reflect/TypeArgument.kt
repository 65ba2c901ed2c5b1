// A type argument resolved on demand; plain declaration.
package app.reflect

interface TypeArgument {
    fun resolve(): Any?
}
