/*
 * Describes a tooltip tile that kotlinx serialization decodes from an object whose "type" is
 * "tooltip": the text, the anchor tiles and the placement options come from its fields, and
 * Position values are read and written as lowercase strings.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.tooltip

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.ColorSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.ShapeSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows [text] in a tooltip next to its [tiles] (the anchor), at [position]. [spacing] and
 * [maxWidth] are in dp; null values take the platform's defaults.
 */
@Serializable
@SerialName("tooltip")
data class TooltipTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val text: String,
    val tiles: List<TileSchema> = emptyList(),
    val position: Position = Position.ABOVE,
    val spacing: Int? = null,
    val showCaret: Boolean = false,
    val maxWidth: Int? = null,
    val shape: ShapeSchema? = null,
    val contentColor: ColorSchema? = null,
    val containerColor: ColorSchema? = null
) : TileSchema {

    /** START and END follow the layout direction; LEFT and RIGHT don't. */
    @Serializable
    enum class Position {
        @SerialName("above") ABOVE,
        @SerialName("below") BELOW,
        @SerialName("left") LEFT,
        @SerialName("right") RIGHT,
        @SerialName("start") START,
        @SerialName("end") END
    }
}
