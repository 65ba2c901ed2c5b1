// Cicerone's FragmentScreen(fragmentCreator = creator).
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object Screens {
    @JvmStatic
    fun of(creator: Creator<FragmentFactory, Fragment>): FragmentScreen = FragmentScreen(fragmentCreator = creator)
}
