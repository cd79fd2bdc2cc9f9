/*
 * Runs a permission-request event by asking the PermissionManager, resolved from the running
 * scope, for the permissions the schema lists. It then turns the answer into a success or failure
 * trigger on that scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.security.request_permission

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.permission.PermissionManager
import dev.ralvotra.mosaic.client.ui.sdui.foundation.permission.PermissionResult
import dev.ralvotra.mosaic.core.data.schemas.event.events.security.RequestPermissionEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/** Asks for the permissions: onSuccess when granted, else onFailure with the result. */
object RequestPermissionEventRunner : EventRunner<RequestPermissionEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: RequestPermissionEventSchema) {
        // The call suspends until a result comes back, so no trigger fires before the request is
        // answered.
        when (val result = get<PermissionManager>().requestPermissions(event.permissions)) {
            PermissionResult.Granted -> onTrigger(EventTriggers.onSuccess())
            // Rationale counts as a failure too, and the result is passed with the trigger so
            // failure handling can tell Denied from Rationale.
            PermissionResult.Denied, PermissionResult.Rationale -> onTrigger(EventTriggers.onFailure(), result)
        }
    }
}
