/*
 * Decodes a scroll_pager event naming the pager tile, whether to animate and one Where target
 * chosen by its serial name. Unlike the column and row schemas it has no index target: Begin and
 * End name fixed ends, while NextPage and PreviousPage step one page from wherever the pager is
 * when the event runs.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.pager

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Moves the pager tile [tileId] to its first, its last, the next or the previous page.
 */
@Serializable
@SerialName("scroll_pager")
data class ScrollPagerTileEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val tileId: String,
    val smoothly: Boolean = true,
    val where: Where
) : EventSchema {

    /**
     * All four targets are data objects with no fields, so a decoded "next_page" equals any other
     * NextPage.
     */
    @Serializable
    sealed interface Where {

        @Serializable
        @SerialName("begin")
        data object Begin : Where

        @Serializable
        @SerialName("end")
        data object End : Where

        @Serializable
        @SerialName("next_page")
        data object NextPage : Where

        @Serializable
        @SerialName("previous_page")
        data object PreviousPage : Where
    }
}
