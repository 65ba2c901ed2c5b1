// Invented name of the modifier presets of SwitchProvider 12..17, as the app's code names them.
package actions

class PresetAction(@JvmField val id: Int) : () -> Any? {
    override fun invoke(): Any? = app.ui.actions.SwitchProvider(id).invoke()
}
