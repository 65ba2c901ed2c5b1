// Invented name of AppCompat's MenuBuilder (item-changed dispatch). Library internal: plain declaration.
package menus

interface MenuModel {
    fun stopDispatchingItemsChanged()

    fun startDispatchingItemsChanged()
}
