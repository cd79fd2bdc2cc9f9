/*
 * Describes a bottom navigation bar whose items are data, with the selected one named by
 * selectedItemId. Selection is held as an id rather than an index, so reordering the items keeps
 * the same one selected. A null id names no item.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.navigation

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.IconSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A bottom navigation bar; the item whose id is [selectedItemId] is shown selected.
 */
@Serializable
@SerialName("navigation_bar")
data class NavigationBarTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val items: List<Item> = emptyList(),
    val selectedItemId: String? = null
) : TileSchema {

    /**
     * icon is required and label is optional, so an item may show an icon alone.
     */
    @Serializable
    data class Item(
        val id: String,
        val icon: IconSchema,
        val label: String? = null
    )
}
