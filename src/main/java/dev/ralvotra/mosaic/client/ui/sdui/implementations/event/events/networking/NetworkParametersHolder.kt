/*
 * Each field stays null until its runner sets it, and a later set replaces the earlier value
 * whole.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking

/**
 * The url, headers, query parameters and body that the set_incoming_data_to_network_params_holder
 * events keep, for a later request. One for the whole program.
 */
class NetworkParametersHolder {
    var url: String? = null
    var headers: Map<String, String>? = null
    var queryParameters: Map<String, String>? = null
    var body: Any? = null
}
