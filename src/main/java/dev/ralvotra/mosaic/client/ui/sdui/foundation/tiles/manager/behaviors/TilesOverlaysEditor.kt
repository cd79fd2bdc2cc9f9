/*
 * Declares adding and dismissing id-keyed overlays, with each call returning a Result. Bottom
 * sheets and modal bottom sheets share one parameter set.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors

import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

public interface TilesOverlaysEditor {
    public fun addBottomSheet(
        id: String,
        isCancellable: Boolean,
        fill: Boolean,
        allowsPartialExpansion: Boolean,
        tileSchemas: List<TileSchema>
    ): Result<Unit>

    public fun dismissBottomSheet(id: String): Result<Unit>

    public fun addModalBottomSheet(
        id: String,
        isCancellable: Boolean,
        fill: Boolean,
        allowsPartialExpansion: Boolean,
        tileSchemas: List<TileSchema>
    ): Result<Unit>

    public fun dismissModalBottomSheet(id: String): Result<Unit>

    /**
     * Unlike the sheets, a dialog takes usePlatformDefaultWidth instead of fill and
     * allowsPartialExpansion.
     */
    public fun addDialog(
        id: String,
        isCancellable: Boolean,
        usePlatformDefaultWidth: Boolean,
        tileSchemas: List<TileSchema>
    ): Result<Unit>

    public fun dismissDialog(id: String): Result<Unit>
}
