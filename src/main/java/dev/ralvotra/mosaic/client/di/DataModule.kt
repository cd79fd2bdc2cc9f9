/*
 * Registers the data layer in Koin as singletons, each built from one MosaicSettings on first
 * request. The network takes the base URL and the shared serializer, and the database opens in the
 * data directory. Both DAOs and the repository reuse that one open database.
 */
package dev.ralvotra.mosaic.client.di

import dev.ralvotra.mosaic.client.data.data_sources.database.MosaicDatabase
import dev.ralvotra.mosaic.client.data.data_sources.network.MosaicNetwork
import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.serialization.MosaicSerializer
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The data layer: settings, serializer, network, database and the repository over them.
 */
fun dataModule(settings: MosaicSettings): Module = module {
    single { settings }
    single { MosaicSerializer() }
    single { MosaicNetwork(settings.baseUrl, get()) }
    single { MosaicDatabase.open(settings.dataDirectory) }
    single { get<MosaicDatabase>().plainDataDao() }
    single { get<MosaicDatabase>().segmentedDataDao() }
    single { MosaicRepository(get(), get(), get(), get(), settings.dataDirectory) }
}
