// Invented name of the Compose runtime's Composer, as the main screen's lambdas name it: runtime.Composer.
package runtime

typealias UiComposer = Composer
