/*
 * Lists the three outcomes of a permission request: granted, denied or rationale.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.permission

sealed class PermissionResult {
    data object Granted : PermissionResult()
    data object Denied : PermissionResult()
    data object Rationale : PermissionResult()
}
