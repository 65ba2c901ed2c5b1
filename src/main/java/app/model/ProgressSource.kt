package app.model

import kotlinx.coroutines.flow.Flow

/** Something whose progress, from 0 to 1, can be followed. */
interface ProgressSource {
    /**
     * A fraction of completion: 0.25 means a quarter done.
     */
    val progress: Flow<Float>
}
