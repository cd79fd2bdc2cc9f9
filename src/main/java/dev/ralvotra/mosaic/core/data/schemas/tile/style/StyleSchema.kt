package dev.ralvotra.mosaic.core.data.schemas.tile.style

import dev.ralvotra.mosaic.core.data.schemas.tile.placement.AlignmentSchema
import kotlinx.serialization.Serializable

/**
 * How a tile is sized, placed and decorated; applied by the client's styledWith.
 * [weight] takes a share of the free space of a row or column parent; [horizontalAlignment] places
 * the tile inside a column parent, [verticalAlignment] inside a row parent. [shape] clips the tile
 * and its [backgroundColor]. [windowInsets] keeps a system area free, outside [padding].
 */
@Serializable
data class StyleSchema(
    val padding: PaddingSchema? = null,
    val width: SizeSchema? = null,
    val height: SizeSchema? = null,
    val weight: Float? = null,
    val horizontalAlignment: AlignmentSchema.Horizontal? = null,
    val verticalAlignment: AlignmentSchema.Vertical? = null,
    val backgroundColor: ColorSchema? = null,
    val shape: ShapeSchema? = null,
    val windowInsets: WindowInsetsSchema? = null
)
