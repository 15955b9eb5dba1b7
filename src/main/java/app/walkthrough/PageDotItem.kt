/*
 * Draws one 5 dp circle of a page indicator, filled with activeColor when index equals currentPage
 * and inactiveColor otherwise, then a padded spacer unless it is the last dot.
 */
package app.walkthrough

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PageDotItem(
    index: Int,
    currentPage: Int,
    pageCount: Int,
    activeColor: Color,
    inactiveColor: Color,
) {
    Box(
        Modifier
            .size(5.dp)
            .clip(CircleShape)
            .background(if (index == currentPage) activeColor else inactiveColor)
    )
    // For pageCount 3, dots 0 and 1 get a gap after them and dot 2 gets none, so no gap ends the
    // row.
    if (index != pageCount - 1) {
        Spacer(Modifier.padding(horizontal = 2.dp))
    }
}
