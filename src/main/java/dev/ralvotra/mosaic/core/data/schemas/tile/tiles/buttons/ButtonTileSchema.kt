/*
 * Describes a labelled button whose look comes from three independent enums: which side the icon
 * is on, the corner shape and the Material button type. Omitted fields take their defaults when
 * decoded, so a payload with only id and text gives an enabled, filled, pill-shaped button with no
 * icon that is not loading.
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
 * A button with a [text] and an optional [icon]. While [loading] it shows a spinner and can't be
 * clicked.
 */
@Serializable
@SerialName("button")
data class ButtonTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val text: String,
    val icon: IconSchema? = null,
    val iconPosition: IconPosition = IconPosition.START,
    val loading: Boolean = false,
    val enabled: Boolean = true,
    val shape: Shape = Shape.ROUNDED,
    val buttonType: Type = Type.FILLED
) : TileSchema {

    /**
     * Matters only when icon is set; START puts the icon before the text in reading order, and END
     * puts it after.
     */
    @Serializable
    enum class IconPosition {
        @SerialName("start") START,
        @SerialName("end") END
    }

    /** ROUNDED is fully rounded (a pill); SQUARE has the theme's medium corners. */
    @Serializable
    enum class Shape {
        @SerialName("rounded") ROUNDED,
        @SerialName("square") SQUARE
    }

    /**
     * Wire names are snake_case, for example FILLED_TONAL is sent as "filled_tonal"; FILLED
     * applies when buttonType is omitted.
     */
    @Serializable
    enum class Type {
        @SerialName("filled") FILLED,
        @SerialName("elevated") ELEVATED,
        @SerialName("filled_tonal") FILLED_TONAL,
        @SerialName("outlined") OUTLINED,
        @SerialName("text") TEXT
    }
}
