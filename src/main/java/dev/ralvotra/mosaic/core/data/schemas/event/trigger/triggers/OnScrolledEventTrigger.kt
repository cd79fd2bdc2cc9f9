/*
 * Serializable trigger for a scroll towards one of four edges.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A column, a row or a lazy list was scrolled towards [direction].
 */
@Serializable
@SerialName("on_scrolled")
data class OnScrolledEventTrigger(val direction: ScrollDirection) : EventTrigger {

    /**
     * The directions encode as bare lowercase strings such as "top", not as typed objects like the
     * page trigger's directions.
     */
    @Serializable
    enum class ScrollDirection {
        @SerialName("top") Top,
        @SerialName("bottom") Bottom,
        @SerialName("start") Start,
        @SerialName("end") End
    }
}
