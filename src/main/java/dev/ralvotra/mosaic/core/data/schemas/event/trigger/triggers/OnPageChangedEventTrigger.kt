/*
 * Serializable trigger fired when a pager or carousel settles on a page. It carries a sealed
 * Direction, and each Direction decodes by its serial name, so the trigger's input states which
 * pages it matches.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A pager or a carousel settled on a page; the page's index is the data. [direction] says which
 * pages the trigger listens to.
 */
@Serializable
@SerialName("on_page_changed")
data class OnPageChangedEventTrigger(val direction: Direction) : EventTrigger {

    /**
     * Any page, the first page, the last page, or the page at [Index.index].
     */
    @Serializable
    sealed interface Direction {

        @Serializable
        @SerialName("any")
        data object Any : Direction

        @Serializable
        @SerialName("start")
        data object Start : Direction

        @Serializable
        @SerialName("end")
        data object End : Direction

        /**
         * Index is the only direction that has a field, so it alone needs an index value besides
         * its name; nothing here checks that value against the page count or for negatives.
         */
        @Serializable
        @SerialName("index")
        data class Index(val index: Int) : Direction
    }
}
