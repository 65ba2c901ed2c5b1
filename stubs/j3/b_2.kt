// Shrunk name of Cicerone's com.github.terrakok.cicerone.androidx.Creator<FragmentFactory, Fragment>, whose create is named d.
package j3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

interface b_2 : Creator<FragmentFactory, Fragment> {
    fun d(context: Any): Fragment

    override fun create(argument: FragmentFactory): Fragment = d(argument)
}
