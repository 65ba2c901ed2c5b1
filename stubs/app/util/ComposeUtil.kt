// Invented name of FirebaseCrashlytics under app.util (OnboardingViewModel): the same stand-in as util.ComposeUtil.
package app.util

typealias ComposeUtil = util.ComposeUtil
