package app.links

import androidx.fragment.app.Fragment

/** A screen that opens the app's social links. */
class LinksFragment : Fragment()
