package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator

/** Makes the screen that shows the fragment a creator makes. */
object Navigation {
    /**
     * Passes the creator straight on; no fragment is made here.
     */
    fun create(creator: Creator<FragmentFactory, Fragment>) = j3.d_2.a(creator)
}
