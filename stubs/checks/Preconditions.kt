// Invented name of Play services' Preconditions.
package checks

typealias Preconditions = com.google.android.gms.common.internal.Preconditions
