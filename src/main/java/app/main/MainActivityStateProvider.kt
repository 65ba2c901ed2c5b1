/*
 * Acts as a zero-argument function, and its selector picks what it does. Selector 0 chooses the
 * start screen and passes it to the activity's intent dispatcher. Selectors 1 to 5 return an
 * object held by the activity's app container. Any other selector, including the 6 set by the
 * secondary constructor, updates the permission keeper with null. Only selectors 1 to 5 return a
 * value; all others return Unit.
 */
package app.main

import app.bridge.FeatureAdapter
import device.DeviceChecks
import device.DeviceFactory
import entity.OnboardingState
import io.chirp.kage.MainActivity
import j3.d_2
import prefs.ProfileStore
import prefs.StringStore
import util.Utils
import version.VersionService

class MainActivityStateProvider(val activity: MainActivity, val selector: Int) : () -> Any? {

    /**
     * The factory argument is not used; this constructor always gives selector 6.
     */
    constructor(@Suppress("UNUSED_PARAMETER") factory: DeviceFactory, activity: MainActivity) : this(activity = activity, selector = 6)

    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val accessToken = StringStore(6).get()
                val profile = ProfileStore(2).get()
                val router = activity.intentDispatcher
                val mandatoryVersion = VersionService.checkVersion()?.mandatory ?: ""
                val ctx = Utils.appContext()
                val appVer = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""

                // The versions' parts are compared as numbers to decide whether an update is required.
                val routedTarget = when {
                    // The checks run in order: a mandatory update comes first, then a missing
                    // token or profile, then unfinished onboarding, and the device check comes
                    // last.
                    VersionService.isNewer(mandatoryVersion, appVer) -> d_2.a(FeatureAdapter(19))
                    accessToken == null || profile == null -> d_2.a(FeatureAdapter(18))
                    profile.onboardingState !== OnboardingState.COMPLETED -> d_2.a(FeatureAdapter(18))
                    else -> {
                        val device = activity.appContainer.getDeviceState().device
                        when {
                            // Opens the main screen without the scan-screen flag, and only when
                            // the device is both supported and enabled.
                            DeviceChecks.isSupported(device) && DeviceChecks.isEnabled(device) -> d_2.a(FragmentNavigationAction(0, false))
                            else -> d_2.a(FeatureAdapter(20))
                        }
                    }
                }
                router.c(routedTarget)
            }
            1 -> return activity.appContainer.errorHandler.current
            2 -> return activity.appContainer.actions
            3 -> return activity.appContainer.featureSet
            4 -> return activity.appContainer.deviceHelper
            5 -> return activity.appContainer.scannerManager
            else -> activity.deviceHelper.getPermissionKeeper().update(null)
        }
        return Unit
    }
}
