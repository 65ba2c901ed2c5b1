// Shrunk name of androidx.fragment.app.FragmentFactory.
package androidx.fragment.app

typealias K_2 = FragmentFactory
