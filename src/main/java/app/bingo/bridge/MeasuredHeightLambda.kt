package app.bingo.bridge

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

/** Writes a measured element's height in pixels into a state (kind 1: the counter text, 2: the banner). */
class MeasuredHeightLambda(private val height: MutableState<Int>, private val kind: Int) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Height in pixels, not dp; convert with the density before sizing anything by it.
        height.value = coordinates.size.height
    }
}
