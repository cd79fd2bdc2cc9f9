/*
 * Helpers shared by the navigation runners. One finds the target navigator in the
 * NavigatorsHolder, falling back to the root id; the other works out which map, if any, travels to
 * the destination.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation

import dev.ralvotra.mosaic.client.application.ROOT_NAVIGATOR_ID
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation.NavigationController
import dev.ralvotra.mosaic.client.ui.sdui.foundation.navigation.NavigatorsHolder
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigationData

/** The navigator registered under [navigatorId] (null is the program's own), or null when none is. */
internal fun EventRunningScope.navigator(navigatorId: String?): NavigationController? =
    get<NavigatorsHolder>().get(navigatorId ?: ROOT_NAVIGATOR_ID)

/** The data the destination screen gets: the incoming data (when it is a map) or the schema's map. */
internal fun EventRunningScope.navigationDataOf(navigationData: NavigationData?): Map<String, Any>? =
    when (navigationData) {
        // A schema without navigation data sends the destination null rather than an empty map.
        null -> null
        NavigationData.Incoming -> asMapAny(incomingData)
        is NavigationData.Inline -> navigationData.data
    }
