/*
 * Binds the navigate-clearing-stack event schema type to the runner and holder builder that handle
 * it. All three are exposed as fixed singletons through the EventDefinition contract.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_clearing_stack

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateClearingStackEventSchema
import kotlin.reflect.KClass

object NavigateClearingStackEventDefinition: EventDefinition<NavigateClearingStackEventSchema> {

    /**
     * Typed as the exact schema KClass, matching this definition's type argument.
     */
    override val eventSchemaClass: KClass<NavigateClearingStackEventSchema> =
        NavigateClearingStackEventSchema::class

    override val eventRunner: NavigateClearingStackEventRunner =
        NavigateClearingStackEventRunner

    override val eventHolderBuilder: NavigateClearingStackEventHolderBuilder =
        NavigateClearingStackEventHolderBuilder
}
