/*
 * Handles the profile screen's link, share and leaderboard clicks, with index choosing the action.
 * For an external app, it asks the package manager for that app's package. If the lookup succeeds,
 * the intent targets the app; if it throws, a plain view intent is used instead. Indices 5 and
 * above set the leaderboard view model's screen instead of starting an activity.
 */
package app.login
import io.chirp.kage.R
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import app.main2.LeaderboardType
import app.ui.actions.ActionCallback

class ProfileLinkAction(
    private val fragment: ProfileFragment,
    private val index: Int
) : ActionCallback {

    override fun invoke(): Any {
        when (index) {
            0 -> {
                // getPackageInfo throws when the package is not installed, which moves to the
                // catch branch; its return value is not used, only whether it throws.
                val intent = try {
                    fragment.context?.packageManager?.getPackageInfo("org.telegram.messenger", 0)
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/ExampleChannel")).apply {
                        setPackage("org.telegram.messenger")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } catch (e: Exception) {
                    timber.log.Timber.Forest.tag("ProfileFragment").e(e, "onTelegramClick")
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/ExampleChannel"))
                }
                fragment.startActivity(intent)
            }
            1 -> {
                val intent = try {
                    fragment.context?.packageManager?.getPackageInfo("com.discord", 0)
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.com/invite/exampleInvite")).apply {
                        setPackage("com.discord")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } catch (e: Exception) {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://discord.com/invite/exampleInvite"))
                }
                fragment.startActivity(intent)
            }
            2 -> {
                val intent = try {
                    fragment.context?.packageManager?.getPackageInfo("com.twitter.android", 0)
                    // This app-scheme URI is only used after the package lookup succeeds; the
                    // fallback uses a web URL.
                    Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?user_id=1000000000000000001")).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/user?user_id=1000000000000000001"))
                }
                fragment.startActivity(intent)
            }
            3 -> {
                val intent = try {
                    fragment.context?.packageManager?.getPackageInfo("com.twitter.android", 0)
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        setPackage("com.twitter.android")
                        // Names an exact activity class in addition to the package, so the send
                        // goes straight to that screen.
                        setClassName("com.twitter.android", "com.twitter.composer.ComposerActivity")
                        putExtra(Intent.EXTRA_TEXT, fragment.requireContext().resources.getString(R.string.follow))
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // The web fallback carries the share text in the query string.
                    val url = "https://x.com/intent/post?text=" + fragment.requireContext().resources.getString(R.string.follow)
                    Intent(Intent.ACTION_VIEW, Uri.parse(url))
                }
                fragment.startActivity(intent)
            }
            4 -> {
                // The URI is built before the lookup, so only the package restriction depends on
                // it; setPackage returns the same intent, so the assignment keeps it.
                val uri = Uri.parse("https://t.me/share/url?url= " + "&text=" + fragment.requireContext().resources.getString(R.string.follow))
                var intent = Intent(Intent.ACTION_VIEW, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent = try {
                    fragment.context?.packageManager?.getPackageInfo("org.telegram.messenger", 0)
                    intent.setPackage("org.telegram.messenger")
                } catch (e: PackageManager.NameNotFoundException) {
                    intent
                }
                fragment.startActivity(intent)
            }
            // Any index other than 0 to 5 selects the alliance leaderboard.
            5 -> fragment.leaderboardViewModel.setScreen(LeaderboardType.GLOBAL_LEADERBOARD)
            else -> fragment.leaderboardViewModel.setScreen(LeaderboardType.ALLIANCE_LEADERBOARD)
        }
        return Unit
    }
}
