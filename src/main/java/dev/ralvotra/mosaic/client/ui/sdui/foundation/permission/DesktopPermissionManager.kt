/*
 * Answers every permission request with Granted without asking, since the desktop has no runtime
 * permissions; the requested list is never read.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.permission

import dev.ralvotra.mosaic.core.data.schemas.event.events.security.RequestPermissionEventSchema

/**
 * The desktop has no runtime permissions: what the program may do is settled before it starts, so
 * every request is granted.
 */
class DesktopPermissionManager : PermissionManager {
    override suspend fun requestPermissions(
        permissions: List<RequestPermissionEventSchema.Permissions>
    ): PermissionResult = PermissionResult.Granted
}
