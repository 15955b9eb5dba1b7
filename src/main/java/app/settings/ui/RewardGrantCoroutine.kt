package app.settings.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The pro group's store rows: kind 0 opens the store's code redemption page, kind 1 the app's
 * store page to download it; onClick runs first.
 */
class RewardGrantCoroutine(private val onClick: () -> Unit, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // onClick runs before the page opens, so its work is already done even if startActivity
        // throws.
        onClick()
        // Any kind other than 0 opens the app's own store page.
        val page = if (kind == 0) "https://play.google.com/redeem" else "https://play.google.com/store/apps/details?id=${context.packageName}"
        // NEW_TASK lets a context that is not an activity start the page.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
