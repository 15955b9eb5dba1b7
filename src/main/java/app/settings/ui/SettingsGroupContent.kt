/*
 * Composable body of a settings group with up to four rows, separated by dividers: contact, an
 * optional pro version row, redeem code and download. Each row's click handler is a function
 * object built from the constructor arguments. The class is created with its callbacks and then
 * invoked inside a ColumnScope.
 */
package app.settings.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.actions.ActivityAction
import app.components.SettingsDivider
import app.components.SettingsItem
import com.sytadex.tallera.R
import androidx.compose.foundation.layout.ColumnScope

class SettingsGroupContent(
    private val onMainClick: () -> Unit,
    private val flags: Int,
    private val hideFirstItem: Boolean,
    private val activity: Activity,
    private val onFirstClick: () -> Unit,
    private val context: Context,
    private val onSecondClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        SettingsItem(R.drawable.ic_support_menu, stringResource(R.string.settings_contact_us), onClick = onMainClick)
        // When hideFirstItem is true, both the pro row and the divider before it are skipped, so
        // two dividers never appear next to each other.
        if (!hideFirstItem) {
            SettingsDivider()
            SettingsItem(
                icon = R.drawable.ic_settings_pro,
                label = stringResource(R.string.settings_pro_version),
                onClick = ActivityAction(13, activity)
            )
        }
        SettingsDivider()
        SettingsItem(R.drawable.ic_settings_app, stringResource(R.string.settings_redeem_code), onClick = RewardGrantCoroutine(onFirstClick, context, 0))
        SettingsDivider()
        SettingsItem(R.drawable.ic_settings_share, stringResource(R.string.settings_download), onClick = RewardGrantCoroutine(onSecondClick, context, 1))
    }
}
