// Another name of Play services' ConnectionResult.
package connection

typealias ConnectionResult = com.google.android.gms.common.ConnectionResult
