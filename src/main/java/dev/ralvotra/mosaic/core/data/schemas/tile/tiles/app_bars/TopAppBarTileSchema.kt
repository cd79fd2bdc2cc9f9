/*
 * Describes a top app bar whose title, navigation icon and actions are themselves tiles, so any
 * tile can fill those places. Only title is required. When actions is omitted it stays null rather
 * than becoming an empty list, unlike the actions of BottomAppBarTileSchema. barStyle picks one of
 * four bar layouts.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A top app bar with a [title], an optional [navigationIcon] before it and [actions] at its end.
 */
@Serializable
@SerialName("top_app_bar")
data class TopAppBarTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val title: TileSchema,
    val navigationIcon: TileSchema? = null,
    val actions: List<TileSchema>? = null,
    val barStyle: TopAppBarStyle = TopAppBarStyle.DEFAULT
) : TileSchema {

    /**
     * Sent as "default", "center_aligned", "medium" or "large"; DEFAULT is used when barStyle is
     * omitted.
     */
    @Serializable
    enum class TopAppBarStyle {
        @SerialName("default") DEFAULT,
        @SerialName("center_aligned") CENTER_ALIGNED,
        @SerialName("medium") MEDIUM,
        @SerialName("large") LARGE
    }
}
