// Shrunk name of Compose UI's AndroidParagraphIntrinsics: r its font family resolver, w its resolved
// typefaces. Library internal: plain declaration.
package Q0

class c_2 {
    @JvmField
    var r: Any? = null

    lateinit var w: J2.k_2
}
