/*
 * Declares a nullable map lookup by tile id and key.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors

public interface TilesValueProducer {
    public fun getValueWithKey(tileId: String, key: String): Map<String, Any>?
}
