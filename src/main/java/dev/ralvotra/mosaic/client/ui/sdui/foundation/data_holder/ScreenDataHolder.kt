/*
 * A DataHolder that also gives read-only access to the data its screen was navigated with.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder

import dev.ralvotra.mosaic.client.ui.sdui.foundation.graph.ScreenNavKey

/**
 * Data that lives as long as its screen, and the data that the screen was navigated to with.
 */
class ScreenDataHolder(private val navigationData: ScreenNavKey.NavigationData) : DataHolder() {
    fun getNavigationData(dataId: String): Any? = navigationData.data?.get(dataId)

    /**
     * Null navigation data yields an empty map.
     */
    fun getAllNavigationData(): Map<String, Any> = navigationData.data.orEmpty()
}
