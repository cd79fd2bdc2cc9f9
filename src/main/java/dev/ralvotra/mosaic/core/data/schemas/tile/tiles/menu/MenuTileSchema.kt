/*
 * Describes a dropdown menu anchored to the child tiles, with its items given as data rather than
 * as tiles and open only while expanded is true. The defaults allow an empty items list.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.menu

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.IconSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A dropdown menu of [items], open while [expanded], anchored to its [tiles].
 */
@Serializable
@SerialName("menu")
data class MenuTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val items: List<Item> = emptyList(),
    val expanded: Boolean = false
) : TileSchema {

    /**
     * A menu entry; id tells entries apart, label is its text, and either icon may be absent.
     */
    @Serializable
    data class Item(
        val id: String,
        val label: String,
        val leadingIcon: IconSchema? = null,
        val trailingIcon: IconSchema? = null
    )
}
