// Invented name of material3's ColorScheme (L.i_2), as the decompiled code names it.
package material

interface ColorScheme
