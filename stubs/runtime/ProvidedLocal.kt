// Invented name of the Compose runtime's StaticProvidableCompositionLocal, as the app's code names
// it; O.V0_2 (the wrapper of the real local) implements it.
package runtime

interface ProvidedLocal
