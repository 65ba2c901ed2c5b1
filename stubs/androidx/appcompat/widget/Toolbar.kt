// AppCompat's Toolbar (AppCompat is not on the classpath). Library internal: plain declaration.
package androidx.appcompat.widget

open class Toolbar {
    /**
     * Shows nothing and gives false, unlike AppCompat's, which opens the overflow menu.
     */
    open fun showOverflowMenu(): Boolean = false
}
