/*
 * Declares lookup of event schemas by trigger. The list is nullable, unlike an empty one.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.manager.behaviors

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger

public interface TilesEventHolder {

    public fun getEventsByTrigger(eventTrigger: EventTrigger): List<EventSchema>?
}
