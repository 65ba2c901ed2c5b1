// Shrunk name of Cicerone's FragmentScreen companion: a(creator) is FragmentScreen(fragmentCreator = creator).
package j3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object d_2 {
    @JvmStatic
    fun a(creator: Creator<FragmentFactory, Fragment>): FragmentScreen = FragmentScreen(fragmentCreator = creator)
}
