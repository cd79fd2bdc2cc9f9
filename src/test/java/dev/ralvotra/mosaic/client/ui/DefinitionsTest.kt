/*
 * Checks that the serializers module and the client's definition lists agree. It dumps the
 * module's polymorphic registrations into a map from base class to subclasses. It then compares
 * the TileSchema and EventSchema entries with the schema classes in tileDefinitions and
 * eventDefinitions.
 */
package dev.ralvotra.mosaic.client.ui

import dev.ralvotra.mosaic.client.ui.sdui.implementations.eventDefinitions
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen.ScreenTileSchema
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tileDefinitions
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.serialization.mosaicSerializersModule
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector
import org.junit.jupiter.api.Test
import kotlin.reflect.KClass
import kotlin.test.assertEquals

class DefinitionsTest {

    @Test
    fun `every tile and event that the serializer decodes has a definition, and no other`() {
        val registered = mutableMapOf<KClass<*>, MutableSet<KClass<*>>>()
        // Only polymorphic registrations are recorded, since the other overrides do nothing with
        // contextual and default serializers.
        mosaicSerializersModule.dumpTo(object : SerializersModuleCollector {
            override fun <T : Any> contextual(kClass: KClass<T>, provider: (List<KSerializer<*>>) -> KSerializer<*>) = Unit

            override fun <Base : Any, Sub : Base> polymorphic(baseClass: KClass<Base>, actualClass: KClass<Sub>, actualSerializer: KSerializer<Sub>) {
                registered.getOrPut(baseClass) { mutableSetOf() } += actualClass
            }

            override fun <Base : Any> polymorphicDefaultSerializer(baseClass: KClass<Base>, defaultSerializerProvider: (Base) -> SerializationStrategy<Base>?) = Unit

            override fun <Base : Any> polymorphicDefaultDeserializer(baseClass: KClass<Base>, defaultDeserializerProvider: (String?) -> DeserializationStrategy<Base>?) = Unit
        })

        // ScreenTileSchema is removed from the definitions before comparing, so the module must
        // not register it as a tile subclass. A base class with no registrations gives null, which
        // fails the equality.
        assertEquals<Set<KClass<*>>?>(registered[TileSchema::class], tileDefinitions.map { it.tileSchemaClass }.toSet() - ScreenTileSchema::class)
        assertEquals<Set<KClass<*>>?>(registered[EventSchema::class], eventDefinitions.map { it.eventSchemaClass }.toSet())
    }
}
