/*
 * A key function that ignores its argument and always returns null.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_column

internal object NullItemKey : (Any) -> Nothing? {
    override operator fun invoke(key: Any) = null
}
