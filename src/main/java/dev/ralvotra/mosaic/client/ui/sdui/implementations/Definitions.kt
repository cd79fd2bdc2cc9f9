package dev.ralvotra.mosaic.client.ui.sdui.implementations

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.TileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.popup.popup.TogglePopupEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.pager.ScrollPagerTileEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.reload_lazy_tiles.ReloadLazyTilesEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.check_for_received_data.CheckForReceivedDataEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.evaluate_data.EvaluateDataEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.get_data.GetDataEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.remove_data.RemoveDataEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.send_data.SendDataEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.update_data.UpdateDataEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.cancel_events.CancelEventsEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.run_events.RunEventsEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.event.update_events.UpdateEventsEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.menu.menu.ToggleMenuEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.pull_to_refresh.StopRefreshingEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.get_screen.GetScreenEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.screen.refresh_screen.RefreshScreenEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.column.ScrollColumnTileEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.row.ScrollRowTileEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.get_tile_children_count.GetTileChildrenCountEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.remove_tiles.RemoveTilesEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.replace_tiles.ReplaceTilesEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.update_tiles.UpdateTilesEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.wipe_tiles.WipeTilesEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_countdown_timer.StartCountdownTimerEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_time_loop.StartTimeLoopEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.bottom_app_bar.BottomAppBarTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.app_bars.top_app_bar.TopAppBarTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.badges.badge.BadgeTileDefinition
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
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.security.request_permission.RequestPermissionEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.broadcast_to_system.BroadcastToSystemEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.check_if_has_internet_connection.CheckIfHasInternetConnectionEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.drop_caches.DropCachesEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.open_external_link.OpenExternalLinkEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.reset_theme.ResetThemeEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.set_theme.SetThemeEventDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.button.ButtonTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.fab.FloatingActionButtonTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.buttons.icon_button.IconButtonTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.assist_chip.AssistChipTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.chips.suggestion_chip.SuggestionChipTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.adaptive_visibility.AdaptiveVisibilityTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.box.BoxTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.card.CardTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.carousel.CarouselTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column.ColumnTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flex_box.FlexBoxTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_tiles.LazyTilesTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pull_to_refresh.PullToRefreshTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row.RowTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.shimmer.ShimmerTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.checkbox.CheckboxTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.date_picker.DatePickerTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.dropdown_list.DropdownListTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.radio_button.RadioButtonTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.switch_.SwitchTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.text_field.TextFieldTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.inputs.time_picker.TimePickerTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen.ScreenTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.popup.PopupTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.search.search_bar.SearchBarTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.flow_row.FlowRowTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.grid.GridTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_column.LazyColumnTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.lazy_row.LazyRowTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pager.PagerTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.selection_container.SelectionContainerTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.async_image.AsyncImageTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.icon.IconTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.image.image.ImageTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.menu.MenuTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_bar.NavigationBarTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.navigation_rail.NavigationRailTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.nested_navigation_graph.NestedNavigationGraphTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.navigation.tabs.TabsTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.progress.linear_progress.LinearProgressIndicatorTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.system.system_broadcast_listener.SystemBroadcastListenerTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.text.simple_text.SimpleTextTileDefinition
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.tooltip.TooltipTileDefinition

/**
 * Every tile the program can show. Each schema class here is registered in the serializer's
 * module too, but for the screen tile, which the client makes itself.
 */
val tileDefinitions: List<TileDefinition<*>> = listOf(
    ScreenTileDefinition,
    AdaptiveVisibilityTileDefinition,
    AssistChipTileDefinition,
    AsyncImageTileDefinition,
    BadgeTileDefinition,
    BottomAppBarTileDefinition,
    BoxTileDefinition,
    ButtonTileDefinition,
    CardTileDefinition,
    CarouselTileDefinition,
    ColumnTileDefinition,
    FloatingActionButtonTileDefinition,
    FlowRowTileDefinition,
    GridTileDefinition,
    IconButtonTileDefinition,
    IconTileDefinition,
    ImageTileDefinition,
    LazyColumnTileDefinition,
    LazyRowTileDefinition,
    LinearProgressIndicatorTileDefinition,
    MenuTileDefinition,
    NavigationBarTileDefinition,
    NavigationRailTileDefinition,
    NestedNavigationGraphTileDefinition,
    PagerTileDefinition,
    RowTileDefinition,
    SelectionContainerTileDefinition,
    SimpleTextTileDefinition,
    FlexBoxTileDefinition,
    LazyTilesTileDefinition,
    PullToRefreshTileDefinition,
    ShimmerTileDefinition,
    CheckboxTileDefinition,
    DatePickerTileDefinition,
    DropdownListTileDefinition,
    RadioButtonTileDefinition,
    SwitchTileDefinition,
    TextFieldTileDefinition,
    TimePickerTileDefinition,
    PopupTileDefinition,
    SearchBarTileDefinition,
    SuggestionChipTileDefinition,
    SystemBroadcastListenerTileDefinition,
    TabsTileDefinition,
    TooltipTileDefinition,
    TopAppBarTileDefinition,
)

/**
 * Every event the program can run. Each schema class here is registered in the serializer's
 * module too.
 */
val eventDefinitions: List<EventDefinition<*>> = listOf(
    // data, event control, tiles, screen, scroll, menu, popup, pull to refresh, time
    CheckForReceivedDataEventDefinition,
    EvaluateDataEventDefinition,
    GetDataEventDefinition,
    RemoveDataEventDefinition,
    SendDataEventDefinition,
    UpdateDataEventDefinition,
    CancelEventsEventDefinition,
    RunEventsEventDefinition,
    UpdateEventsEventDefinition,
    GetTileChildrenCountEventDefinition,
    RemoveTilesEventDefinition,
    ReplaceTilesEventDefinition,
    UpdateTilesEventDefinition,
    WipeTilesEventDefinition,
    ReloadLazyTilesEventDefinition,
    GetScreenEventDefinition,
    RefreshScreenEventDefinition,
    ScrollColumnTileEventDefinition,
    ScrollRowTileEventDefinition,
    ScrollPagerTileEventDefinition,
    ToggleMenuEventDefinition,
    TogglePopupEventDefinition,
    StopRefreshingEventDefinition,
    StartCountdownTimerEventDefinition,
    StartTimeLoopEventDefinition,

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
