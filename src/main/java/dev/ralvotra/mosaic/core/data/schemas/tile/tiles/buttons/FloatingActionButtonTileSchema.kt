/*
 * Describes a floating action button that shows only an icon. The icon is required, and size falls
 * back to DEFAULT when it is omitted. BottomAppBarTileSchema can hold one as its
 * floatingActionButton, although any tile is accepted in that place.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.buttons

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.IconSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A floating action button showing an [icon]; DEFAULT is the small one.
 */
@Serializable
@SerialName("fab")
data class FloatingActionButtonTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val icon: IconSchema,
    val size: Size = Size.DEFAULT
) : TileSchema {

    /**
     * Sent as "default", "medium" or "large".
     */
    @Serializable
    enum class Size {
        @SerialName("default") DEFAULT,
        @SerialName("medium") MEDIUM,
        @SerialName("large") LARGE
    }
}
