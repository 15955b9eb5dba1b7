/*
 * Defines three fixed composable lambdas: a bold settings title, a navigation icon, and a mode
 * selector preview that starts on BALL_BOARD. The title's text size comes from a dimension
 * resource and is converted to sp.
 */
package app.bingo.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.bingo.DisplayMode
import app.bingo.board.ModeSelectorPreview
import app.bingo.board.navigationIcon
import androidx.compose.ui.res.dimensionResource
import app.ui.util.dpToSp
import com.sytadex.tallera.R

internal val Content: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.settings_board_title),
        style = TextStyle(
            fontSize = dpToSp(dimensionResource(R.dimen.settings_title_text_size)),
            fontWeight = FontWeight.Bold
        )
    )
}

internal val IconContent: @Composable () -> Unit = {
    Icon(imageVector = navigationIcon, contentDescription = "")
}

internal val ModeSelectorContent: @Composable () -> Unit = {
    ModeSelectorPreview(DisplayMode.BALL_BOARD, UnitCallback, OnModeSelected)
}
