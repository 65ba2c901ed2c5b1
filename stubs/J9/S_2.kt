// Shrunk name of Retrofit's Response: a the raw response (c() is isSuccessful), b the body. Retrofit is
// not on the classpath. Library internal: plain declaration.
package J9

class S_2(@JvmField val a: Raw, @JvmField val b: Any?) {
    interface Raw {
        fun c(): Boolean
    }
}
