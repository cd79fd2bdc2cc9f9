/*
 * Declares a suspending request for a list of schema permissions, answered with one
 * PermissionResult for the whole list.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.permission

import dev.ralvotra.mosaic.core.data.schemas.event.events.security.RequestPermissionEventSchema

interface PermissionManager {
    suspend fun requestPermissions(
        permissions: List<RequestPermissionEventSchema.Permissions>
    ): PermissionResult
}
