// Shrunk name of androidx.activity's PickVisualMediaRequest (final): a holder of one.
package f

class l_2(@JvmField val request: androidx.activity.result.PickVisualMediaRequest)
