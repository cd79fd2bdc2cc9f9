/*
 * Describes a card whose children are laid out in a column. kind picks its Material look and is
 * DEFAULT when omitted, so a card needs only an id.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A clickable card holding its [tiles] in a column.
 */
@Serializable
@SerialName("card")
data class CardTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val kind: Kind = Kind.DEFAULT
) : TileSchema {

    /**
     * Sent as "default", "elevated" or "outlined"; a payload with any other name has no constant
     * to decode into.
     */
    @Serializable
    enum class Kind {
        @SerialName("default") DEFAULT,
        @SerialName("elevated") ELEVATED,
        @SerialName("outlined") OUTLINED
    }
}
