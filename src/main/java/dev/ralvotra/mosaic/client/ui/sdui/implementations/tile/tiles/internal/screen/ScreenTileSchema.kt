/*
 * Describes the whole state of a screen as one tile schema, which ScreenTileHolder rebuilds from
 * its live holders. Overlays sit in an immutable map by id, empty by default. Each overlay is a
 * bottom sheet, a modal bottom sheet or a dialog, and all three share the cancellable, tiles and
 * dismissing fields.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen

import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenBehaviorsHolder
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf

/**
 * The root tile of a screen, made by the client from the screen's model: its tiles, its
 * navigation drawer, the overlays shown over it, and the screen's load [state].
 */
data class ScreenTileSchema(
    override val id: String,
    override val events: List<EventSchema>,
    val tiles: List<TileSchema>,
    val navigationDrawerTiles: List<TileSchema>?,
    val state: ScreenBehaviorsHolder.State,
    val stackableOverlays: ImmutableMap<String, StackableOverlay> = persistentMapOf(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null
) : TileSchema {

    /**
     * Sealed, so the when expressions in ScreenTileHolder that branch over the three kinds stay
     * exhaustive, and adding a kind breaks them until it is handled.
     */
    sealed interface StackableOverlay {
        val isCancellable: Boolean
        /**
         * The holder overwrites this list from its live holders whenever it builds the screen
         * schema, so values set here at add time are only a starting point.
         */
        val tiles: List<TileSchema>
        /**
         * False when the overlay is added. ScreenTileHolder.dismissOverlay sets it to true, and
         * the overlay stays stored until OnDismissOverlayFinished removes it.
         */
        val isDismissing: Boolean

        data class BottomSheet(
            override val isCancellable: Boolean,
            val fill: Boolean,
            val allowsPartialExpansion: Boolean,
            override val tiles: List<TileSchema>,
            override val isDismissing: Boolean = false
        ) : StackableOverlay

        data class ModalBottomSheet(
            override val isCancellable: Boolean,
            val fill: Boolean,
            val allowsPartialExpansion: Boolean,
            override val tiles: List<TileSchema>,
            override val isDismissing: Boolean = false
        ) : StackableOverlay

        /**
         * Unlike the two sheets, a dialog has no fill or partial expansion fields; it has
         * usePlatformDefaultWidth instead.
         */
        data class Dialog(
            override val isCancellable: Boolean,
            val usePlatformDefaultWidth: Boolean,
            override val tiles: List<TileSchema>,
            override val isDismissing: Boolean = false
        ) : StackableOverlay
    }
}
