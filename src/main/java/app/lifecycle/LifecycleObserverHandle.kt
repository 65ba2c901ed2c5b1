package app.lifecycle

/** A back-press callback registered for a lifecycle owner. */
typealias LifecycleObserverHandle = androidx.activity.OnBackPressedCallback
