// LIBRARY part of ContentLambda's kind 1: material-icons' Icons.Filled.Close, built and cached
// inline; the app draws the library's icon instead. Moved here unchanged. Out of the build.
package app.ui

import colors.ColorValues
import colors.SolidFill
import icons.IconCache
import paths.PathHolder
import vectors.ClosePath
import vectors.MoveTo
import vectors.VectorBuilder
import vectors.VectorDefaults

private fun closeIcon() {
                // The close icon is built once and cached.
                var imageVector = IconCache.closeIcon
                if (imageVector == null) {
                    // The path is drawn on a 24 by 24 viewport, so the coordinates below lie in 0
                    // to 24.
                    val builder = VectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidFill(ColorValues.iconTint)
                    val path = PathHolder(5)
                    (path.value as ArrayList<Any?>).add(MoveTo(19.0f, 6.41f))
                    path.lineTo(17.59f, 5.0f)
                    path.lineTo(12.0f, 10.59f)
                    path.lineTo(6.41f, 5.0f)
                    path.lineTo(5.0f, 6.41f)
                    path.lineTo(10.59f, 12.0f)
                    path.lineTo(5.0f, 17.59f)
                    path.lineTo(6.41f, 19.0f)
                    path.lineTo(12.0f, 13.41f)
                    path.lineTo(17.59f, 19.0f)
                    path.lineTo(19.0f, 17.59f)
                    path.lineTo(13.41f, 12.0f)
                    (path.value as ArrayList<Any?>).add(ClosePath.INSTANCE)
                    VectorBuilder.addPath(builder, path.value as ArrayList<*>, fill)
                    imageVector = builder.build()
                    // The cache is written only after build, so later calls skip the whole block.
                    IconCache.closeIcon = imageVector
                }
}
