// Shrunk name of the app's dimensions: c is the standard gap, in dp.
package Q6

class d_2(@JvmField val c: Float = 24f)
