package model

/**
 * An alliance of the game; its companion turns the alliance keys the API sends (camelCase) into
 * the snake_case form the app uses.
 */
class Alliance {
    companion object {
        /**
         * For example, "darkOrder2Team" becomes "dark_order2_team".
         */
        fun String.snakeCase(): String = replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
    }
}
