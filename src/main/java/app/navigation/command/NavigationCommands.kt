package app.navigation.command

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

object NavigationCommands {
    /**
     * Only forwards creator to j3.d_2.a and returns its result.
     */
    fun of(creator: Creator<FragmentFactory, Fragment>) = j3.d_2.a(creator)
}
