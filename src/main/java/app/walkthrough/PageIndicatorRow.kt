/*
 * Lays out pageCount dots in a lazy horizontal row, giving each PageDotItem its index plus the
 * shared current page, count and colours.
 */
package app.walkthrough

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun PageIndicatorRow(
    pageCount: Int,
    currentPage: Int,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier = Modifier,
) {
    LazyRow(modifier) {
        items(pageCount) { index ->
            PageDotItem(index, currentPage, pageCount, activeColor, inactiveColor)
        }
    }
}
