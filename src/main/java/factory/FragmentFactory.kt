package factory

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.Creator

/**
 * A Cicerone screen creator: createFor builds the screen's fragment, and create hands the
 * navigator's fragment factory on to it.
 */
interface FragmentFactory : Creator<androidx.fragment.app.FragmentFactory, Fragment> {
    fun createFor(fragment: Any?): Any

    /**
     * The navigator's fragment factory is passed on as createFor's argument. A result that is not
     * a Fragment throws ClassCastException.
     */
    override fun create(argument: androidx.fragment.app.FragmentFactory): Fragment = createFor(argument) as Fragment
}
