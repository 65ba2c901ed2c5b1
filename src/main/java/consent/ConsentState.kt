package consent

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

/** The state of the runtime permissions that the consents ask for. */
@OptIn(ExperimentalPermissionsApi::class)
interface ConsentState : MultiplePermissionsState
