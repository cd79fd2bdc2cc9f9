/*
 * Declares edits to the tile tree, and each edit reports success or failure through a Result.
 * Overloads that take a groupingTileId name a grouping tile to act within. Insertions default to
 * InsertionPosition.End.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors

import dev.ralvotra.mosaic.client.ui.sdui.foundation.models.InsertionPosition
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

public interface TilesEditor {

    public fun addTile(
        tileSchema: TileSchema,
        where: InsertionPosition = InsertionPosition.End
    ): Result<Unit>

    public fun addTiles(
        tileSchemas: List<TileSchema>,
        where: InsertionPosition = InsertionPosition.End
    ): Result<Unit>

    public fun addTile(
        tileSchema: TileSchema,
        groupingTileId: String,
        where: InsertionPosition = InsertionPosition.End
    ): Result<Unit>

    public fun addTiles(
        tileSchemas: List<TileSchema>,
        groupingTileId: String,
        where: InsertionPosition = InsertionPosition.End
    ): Result<Unit>

    public fun removeTile(tileId: String): Result<Unit>

    public fun removeTile(
        tileId: String,
        groupingTileId: String
    ): Result<Unit>

    public fun removeTiles(tileIds: List<String>): Result<Unit>

    public fun removeTiles(
        tileIds: List<String>,
        groupingTileId: String
    ): Result<Unit>

    /**
     * Takes the whole new list of schemas.
     */
    public fun replaceTiles(tileSchemas: List<TileSchema>): Result<Unit>

    public fun replaceTiles(
        tileSchemas: List<TileSchema>,
        groupingTileId: String
    ): Result<Unit>

    public fun wipeTiles(groupingTileId: String): Result<Unit>

    /**
     * updateData is a loose string-keyed map, so its keys and value types are checked only at
     * runtime.
     */
    public fun updateTile(
        tileId: String,
        updateData: Map<String, Any>,
    ): Result<Unit>

    /**
     * Returns a plain Boolean rather than a Result, so it cannot report a failure.
     */
    public fun checkIfTileHasChildren(groupingTileId: String, childrenIds: List<String>): Boolean

    /**
     * Nullable, so callers must tell a null result apart from a count of zero.
     */
    public fun getTileChildrenCount(groupingTileId: String): Int?
}
