/*
 * Keeps the live state of a search bar tile, with optional leading and trailing icon holders.
 * Query events rewrite the query, and produceValueWithKey hands it out under the caller's key.
 * getTileSchema writes the icons back from their holders along with the events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.search.search_bar

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.TileEventScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.tile.TileHolder
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.search.SearchBarTileSchema
import dev.ralvotra.mosaic.core.extensions.immutableMapTo

class SearchBarTileHolder(
    override val id: String,
    override var tile: SearchBarTileSchema,
    override val events: List<EventHolder<*>>,
    private val leadingIcon: TileHolder<*>?,
    private val trailingIcon: TileHolder<*>?,
) : TileHolder<SearchBarTileSchema>() {
    /** The icon tiles that are present, leading first. */
    override val tiles: List<TileHolder<*>> = listOfNotNull(leadingIcon, trailingIcon)

    /**
     * Each icon is rebuilt from its holder, and stays null when the schema had no such icon.
     */
    override fun getTileSchema(): SearchBarTileSchema = tile.copy(
        events = events.immutableMapTo { it.get() },
        leadingIcon = leadingIcon?.get(),
        trailingIcon = trailingIcon?.get()
    )

    override fun TileEventScope.onTileEvent(event: TileEvent) {
        when (event) {
            is SearchBarTileEvents.OnQueryChanged -> tile = tile.copy(query = event.query)
            // Clearing sets an empty query, so produceValueWithKey then returns an empty string
            // under the key rather than no entry.
            SearchBarTileEvents.OnQueryCleared -> tile = tile.copy(query = "")
        }
    }

    /** The query under the caller's key. */
    override fun produceValueWithKey(key: String): Map<String, String> = mapOf(key to tile.query)
}
