// Invented names of Compose UI text's locale access: LocaleProvider.platform.current() is the current
// locale list, each entry an AppLocale holding its java.util.Locale.
package intl

import java.util.Locale

object LocaleProvider {
    @JvmField
    val platform = Platform()

    class Platform {
        // Only the default locale, while Compose's current list holds every user locale.
        fun current(): Locales = Locales(listOf(AppLocale(Locale.getDefault())))
    }

    class Locales(val locales: List<AppLocale>)
}

class AppLocale(val javaLocale: Locale)
