package dev.ralvotra.mosaic.core.data.schemas.event.trigger

/**
 * What makes an event run. Triggers are data objects or data classes, so equal triggers compare
 * equal.
 */
interface EventTrigger
