/*
 * Java code builds an icon by calling iconBuilder, adding each path with addPath and blackFill,
 * and then calling build on the builder.
 */
@file:JvmName("VectorIcons")

package material

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Building an ImageVector from path nodes: the parts Java cannot call (value-class parameters).

/** A 24 x 24 dp material icon builder. */
fun iconBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** The solid black fill of material icon paths. */
fun blackFill(): Brush = SolidColor(Color.Black)

/**
 * Returns the same builder so that calls can chain. The path keeps the builder's default stroke
 * and fill type.
 */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush): ImageVector.Builder =
    builder.addPath(nodes, fill = fill)
