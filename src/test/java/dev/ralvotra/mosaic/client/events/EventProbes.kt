package dev.ralvotra.mosaic.client.events

import dev.ralvotra.mosaic.client.TestProgram
import dev.ralvotra.mosaic.client.ui.sdui.foundation.screen.ScreenContext
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.NetworkParametersHolder

/**
 * A JSON event of [type] on [trigger] (a trigger type, or a JSON trigger object), with the JSON
 * members [fields] and the child [events].
 */
fun probeEvent(type: String, fields: String = "", trigger: String = "on_click", vararg events: String): String {
    val triggerJson = if (trigger.startsWith("{")) trigger else """{"type":"$trigger"}"""
    val members = if (fields.isEmpty()) "" else ",$fields"
    return """{"type":"$type","id":"$type","trigger":$triggerJson$members,"events":[${events.joinToString(",")}]}"""
}

/** A child event that shows an empty dialog [dialogId] when [trigger] fires: [shown] lists them. */
fun dialogOn(trigger: String, dialogId: String = trigger) = probeEvent("display_dialog", """"dialogId":"$dialogId","tiles":[]""", trigger)

/** The overlays the screen shows now, by id. */
fun ScreenContext.shown(): Set<String> = tilesManager.rootSchema.value!!.stackableOverlays.keys

/** A child event that keeps what [trigger] hands on, as the body of the network parameters: [kept] reads it. */
fun keepOn(trigger: String) = probeEvent("set_incoming_data_to_network_params_holder_body", trigger = trigger)

fun TestProgram.kept(): Any? = koin.get<NetworkParametersHolder>().body

/** [tiles] one under the other (a screen's own tiles lie on top of each other). */
fun column(vararg tiles: String) = """{"type":"column","id":"column","tiles":[${tiles.joinToString(",")}]}"""
