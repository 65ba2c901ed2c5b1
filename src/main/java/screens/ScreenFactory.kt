package screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

object ScreenFactory {
    /**
     * The creator lambda runs once per call; its result goes to j3.d_2.a.
     */
    fun create(creator: () -> Creator<FragmentFactory, Fragment>) = j3.d_2.a(creator())
}
