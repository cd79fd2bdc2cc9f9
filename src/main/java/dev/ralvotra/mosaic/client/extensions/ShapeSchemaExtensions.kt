/*
 * Turns a schema shape into a Compose Shape. Rectangle and circle map to Compose's shared shapes,
 * and a rounded corner uses its radius as dp on all four corners.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import dev.ralvotra.mosaic.core.data.schemas.tile.style.ShapeSchema

fun ShapeSchema.toShape(): Shape = when (this) {
    ShapeSchema.Rectangle -> RectangleShape
    ShapeSchema.Circle -> CircleShape
    is ShapeSchema.RoundedCorner -> RoundedCornerShape(radius.dp)
}
