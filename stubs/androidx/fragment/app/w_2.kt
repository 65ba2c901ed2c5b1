// Shrunk name of androidx.fragment.app.Fragment.
package androidx.fragment.app

typealias w_2 = Fragment
