/*
 * Describes an icon-only button with a required icon; it is enabled, not loading and of type
 * DEFAULT unless the payload says otherwise, so a payload with only id and icon is enough.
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
 * A button showing only an [icon]. While [loading] it shows a spinner and can't be clicked.
 */
@Serializable
@SerialName("icon_button")
data class IconButtonTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val icon: IconSchema,
    val enabled: Boolean = true,
    val loading: Boolean = false,
    val buttonType: Type = Type.DEFAULT
) : TileSchema {

    /**
     * Unlike ButtonTileSchema.Type, this has no elevated or text variant, and its default is
     * DEFAULT rather than FILLED; wire names are snake_case, for example "filled_tonal".
     */
    @Serializable
    enum class Type {
        @SerialName("default") DEFAULT,
        @SerialName("filled") FILLED,
        @SerialName("filled_tonal") FILLED_TONAL,
        @SerialName("outlined") OUTLINED
    }
}
