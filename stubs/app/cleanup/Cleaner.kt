// A resource cleaner; plain declaration.
package app.cleanup

class Cleaner {
    companion object {
        @JvmStatic
        fun clean(cleaner: Cleaner) {}
    }
}
