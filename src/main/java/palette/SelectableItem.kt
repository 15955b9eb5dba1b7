/*
 * Draws one clickable pattern tile: a resource image inside a rounded, coloured box.
 */
package palette

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** A picture on a rounded tile of the given colour (a packed Color value) that takes a click. */
@Composable
fun selectableItem(color: Long, icon: Int, onClick: () -> Unit, modifier: Modifier = Modifier, contentDescription: String? = null) {
    // Modifier order matters here. The outer 4dp padding stays outside the rounded shape. clip
    // comes before background and clickable, so the colour and the ripple follow the corners. The
    // inner 6dp padding insets the picture.
    Box(modifier.padding(4.dp).clip(RoundedCornerShape(8.dp)).background(Color(color.toULong())).clickable(onClick = onClick).padding(6.dp)) {
        Image(painterResource(icon), contentDescription, Modifier.fillMaxSize())
    }
}
