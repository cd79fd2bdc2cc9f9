package dev.ralvotra.mosaic.core.data.schemas.event.events.system

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Drops the chosen caches; by default all of them.
 */
@Serializable
@SerialName("drop_caches")
data class DropCachesEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val dropScreensCache: Boolean = true,
    val dropInitialGraphCache: Boolean = true,
    val dropVersionCache: Boolean = true
) : EventSchema
