/*
 * Zero-argument callback that sets the view model's overallTabSelected to the fixed selected
 * value.
 */
package app.alliance

public class TabSelectionSetter(
  private val fragment: AllianceFragment,
  private val selected: Boolean,
) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.setState { copy(overallTabSelected = selected) }
  }
}
