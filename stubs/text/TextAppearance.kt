// Invented name of Compose UI's TextStyle (I0.J), as the app's code names it.
package text

interface TextAppearance
