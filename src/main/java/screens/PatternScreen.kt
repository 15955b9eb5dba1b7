/*
 * Lays out the pattern chooser: a scaffold whose bar offers back, a three-column grid of labelled
 * tiles drawn by PatternItemContent, and a full-width save button below. Selection, saving and
 * going back are all reported through the callbacks. The screen keeps no state of its own and
 * shows whatever selected value it is given.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.compose.PatternItemContent
import com.sytadex.tallera.R
import model.BingoPatternEnum
import model.PatternItem

/** The pattern screen: a bar with back, the grid of patterns (each named under its tile) with the selected one marked, and save. */
@Composable
fun patternScreen(items: List<PatternItem>, selected: BingoPatternEnum, onSave: () -> Unit, onBack: () -> Unit, onSelect: (BingoPatternEnum) -> Unit) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(R.string.pattern_title)) },
            navigationIcon = { IconButton(onBack) { Icon(Icons.Filled.ArrowBack, stringResource(R.string.back)) } },
        )
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // weight(1f) lets the grid take the height the button leaves, so the button stays at
            // the bottom and the grid scrolls.
            LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f).padding(8.dp)) {
                items(items.size) { index ->
                    // the tile, its pattern's name under it
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Each tile gets the whole list and its index, the selected pattern, and
                        // onSelect cast unchecked to a function of Any?. It is invoked directly
                        // with this column scope, the current composer and a changed mask of 0.
                        PatternItemContent(items, onSelect as (Any?) -> Any?, selected).invoke(this, index, currentComposer, 0)
                        Text(stringResource(items[index].pattern.labelRes), textAlign = TextAlign.Center)
                    }
                }
            }
            Button(onSave, Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.save)) }
        }
    }
}
