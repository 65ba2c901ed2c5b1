// Shrunk name of the Parcelable read from a result bundle (guess: androidx.activity's ActivityResult).
package f

typealias a_2 = androidx.activity.result.ActivityResult
