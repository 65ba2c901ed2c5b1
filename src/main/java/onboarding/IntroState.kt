package onboarding

/** The intro page: its bundled text and the optional link button under it. */
class IntroState(val content: Content) {
    /**
     * Both defaultText and link may be null, and callers must handle each case.
     */
    class Content(val defaultText: String?, val link: Link?)

    class Link(val label: String?)
}
