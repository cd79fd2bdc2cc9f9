package dev.ralvotra.mosaic.client.ui.sdui.implementations

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.delete_file.DeleteFileEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.get_file.GetFileEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.open_file_picker.OpenFilePickerEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.save_file.SaveFileEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.image.get_image_from_gallery.GetImageFromGalleryEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate.NavigateEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_clearing_stack.NavigateClearingStackEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_up.NavigateUpEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file.DownloadFileEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_disk.DownloadFileToDiskEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_memory.DownloadFileToMemoryEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.send_network_request.SendNetworkRequestEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_body.SetIncomingDataToNetworkParamsHolderBodyEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_headers.SetIncomingDataToNetworkParamsHolderHeadersEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_query_parameters.SetIncomingDataToNetworkParamsHolderQueryParametersEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.set_incoming_data_to_network_params_holder_url.SetIncomingDataToNetworkParamsHolderUrlEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.bottom_sheet.dismiss.DismissBottomSheetEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.bottom_sheet.display.DisplayBottomSheetEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.dismiss.DismissDialogEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.dialog.display.DisplayDialogEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.modal_bottom_sheet.dismiss.DismissModalBottomSheetEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.modal_bottom_sheet.display.DisplayModalBottomSheetEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.navigation_drawer.dismiss.DismissNavigationDrawerEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.navigation_drawer.display.DisplayNavigationDrawerEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.snackbar.dismiss.DismissSnackbarEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.snackbar.display.DisplaySnackbarEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.get_screen.GetScreenEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.refresh_screen.RefreshScreenEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.security.request_permission.RequestPermissionEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.broadcast_to_system.BroadcastToSystemEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.check_if_has_internet_connection.CheckIfHasInternetConnectionEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.drop_caches.DropCachesEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.open_external_link.OpenExternalLinkEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.reset_theme.ResetThemeEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.set_theme.SetThemeEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.button.ButtonTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.box.BoxTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column.ColumnTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row.RowTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen.ScreenTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.text.simple_text.SimpleTextTileDefinition

/**
 * Every tile the program can show. Each schema class here is registered in the serializer's
 * module too, but for the screen tile, which the client makes itself.
 */
val tileDefinitions: List<TileDefinition<*>> = listOf(
    ScreenTileDefinition,
    BoxTileDefinition,
    ButtonTileDefinition,
    ColumnTileDefinition,
    RowTileDefinition,
    SimpleTextTileDefinition,
)

/**
 * Every event the program can run. Each schema class here is registered in the serializer's
 * module too.
 */
val eventDefinitions: List<EventDefinition<*>> = listOf(
    // data, event control, tiles, screen, scroll, menu, popup, pull to refresh, time
    GetScreenEventDefinition,
    RefreshScreenEventDefinition,

    // navigation, overlays, theme, system, security, files, image, networking
    NavigateEventDefinition,
    NavigateClearingStackEventDefinition,
    NavigateUpEventDefinition,
    DisplayBottomSheetEventDefinition,
    DismissBottomSheetEventDefinition,
    DisplayDialogEventDefinition,
    DismissDialogEventDefinition,
    DisplayModalBottomSheetEventDefinition,
    DismissModalBottomSheetEventDefinition,
    DisplayNavigationDrawerEventDefinition,
    DismissNavigationDrawerEventDefinition,
    DisplaySnackbarEventDefinition,
    DismissSnackbarEventDefinition,
    SetThemeEventDefinition,
    ResetThemeEventDefinition,
    BroadcastToSystemEventDefinition,
    CheckIfHasInternetConnectionEventDefinition,
    DropCachesEventDefinition,
    OpenExternalLinkEventDefinition,
    RequestPermissionEventDefinition,
    DeleteFileEventDefinition,
    GetFileEventDefinition,
    OpenFilePickerEventDefinition,
    SaveFileEventDefinition,
    GetImageFromGalleryEventDefinition,
    SendNetworkRequestEventDefinition,
    DownloadFileEventDefinition,
    DownloadFileToDiskEventDefinition,
    DownloadFileToMemoryEventDefinition,
    SetIncomingDataToNetworkParamsHolderUrlEventDefinition,
    SetIncomingDataToNetworkParamsHolderHeadersEventDefinition,
    SetIncomingDataToNetworkParamsHolderQueryParametersEventDefinition,
    SetIncomingDataToNetworkParamsHolderBodyEventDefinition,
)
