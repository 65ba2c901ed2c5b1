// Invented name of material3's ColorScheme (L.i_2), as the app's code names it.
package material

interface ColorScheme
