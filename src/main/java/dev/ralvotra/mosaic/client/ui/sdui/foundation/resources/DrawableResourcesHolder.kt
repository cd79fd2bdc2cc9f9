/*
 * Looks up Compose drawable resources by name in the given map, returning null for unknown names.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.resources

import org.jetbrains.compose.resources.DrawableResource

class DrawableResourcesHolder(private val resources: Map<String, DrawableResource>) {
    fun get(name: String): DrawableResource? {
        return resources[name]
    }
}
