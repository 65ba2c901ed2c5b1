package app.onboarding.steps

import app.ui.style.Tag

/**
 * What a step asks of the user. Steps without an action only show their lines and move on with a
 * tap (INSTRUCTIONS). OnboardingState gates on the ordinals of REQUEST_ALL_PERMISSIONS (1) and
 * CONFIRM_NAME (4), so the order matters.
 */
enum class Action {
    /**
     * INSTRUCTIONS, REQUEST_ALL_PERMISSIONS and CONFIRM_NAME must keep ordinals 0, 1 and 4. New
     * actions belong after CONFIRM_NAME, or OnboardingState's gates move.
     */
    INSTRUCTIONS,
    REQUEST_ALL_PERMISSIONS,
    SWAP_DEVICES,
    ENTER_THE_KAGE,
    CONFIRM_NAME,
    UPLOAD_AVATAR,
    BEFORE_ALLIANCE,
    CHOOSE_ALLIANCE,
    REQUEST_GEOLOCATION,
    REQUEST_NETWORK_ACCESS,
    UPDATE_APP;

    companion object {
        /** The avatar step under the name the view model's upload uses. */
        val SET_UP_AVATAR = UPLOAD_AVATAR
    }
}

/** One line of the terminal: checked lines are done, the highlighted one may carry the cursor. */
open class Instruction(
    val text: String,
    val checked: Boolean = false,
    val highlight: Boolean = false,
    val tag: Tag? = null,
) {
    /**
     * Instruction is not a data class, so equality is by identity. A Check also prints as
     * "Instruction(...)".
     */
    override fun toString() = "Instruction(text=$text, checked=$checked, highlight=$highlight, tag=$tag)"
}

/** A line that is already ticked off. */
class Check(text: String) : Instruction(text, checked = true)

/** The label of the step's button. */
data class Link(val text: String)

/**
 * One page of the onboarding, and the single page of the permission and update gates: the lines of
 * the terminal, a description, and the button ([hint]) that runs the [action].
 */
data class Step(
    val action: Action? = null,
    val instructions: List<Instruction> = emptyList(),
    val description: String? = null,
    val hint: Link? = null,
    val needsNetwork: Boolean = false,
    val needsLocation: Boolean = false,
    val isJoiningCommunity: Boolean = false,
    val waitingForPermission: Boolean = false,
) {
    /**
     * A step without an action reads as INSTRUCTIONS, so type is never null.
     */
    val type: Action get() = action ?: Action.INSTRUCTIONS
    val message: String? get() = description

    /** Only a plain page moves on by itself; an action step moves on when its action has run. */
    val canAdvance: Boolean get() = action == null

    // The names the permission screen reads.
    val title: String? get() = description
    /**
     * header, body and title are only other names for action, hint and description.
     */
    val header: Action? get() = action
    val body: Link? get() = hint

    /** A permission page also tells the user that the access can be granted in the settings. */
    val button: Boolean get() = action == Action.REQUEST_GEOLOCATION || action == Action.REQUEST_NETWORK_ACCESS
}
