/*
 * Registers every use case as a Koin factory, so each injection builds a fresh instance instead of
 * sharing one. factoryOf resolves each constructor parameter by type from the other modules; for
 * the plain data, download, cache and request use cases that parameter is only the single
 * MosaicRepository. A use case with no line here, or with a parameter nothing provides, fails only
 * when it is first resolved, not at start.
 */
package dev.ralvotra.mosaic.client.di

import dev.ralvotra.mosaic.client.domain.cache.DropCachesUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.GetAllPlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.GetPlainDataByIdsUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.GetPlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.RemovePlainDataByIdsUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.RemovePlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.UpdatePlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.WipePlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.GetAllSegmentedDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.GetSegmentedDataByIdsUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.GetSegmentedDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.RemoveSegmentedDataByIdsUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.RemoveSegmentedDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.UpdateSegmentedDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.WipeSegmentedDataUseCase
import dev.ralvotra.mosaic.client.domain.download.DownloadFileToDiskUseCase
import dev.ralvotra.mosaic.client.domain.download.DownloadFileToMemoryUseCase
import dev.ralvotra.mosaic.client.domain.download.DownloadFileUseCase
import dev.ralvotra.mosaic.client.domain.file.DeleteFileUseCase
import dev.ralvotra.mosaic.client.domain.file.GetFilePlatformFileUseCase
import dev.ralvotra.mosaic.client.domain.file.GetFileStreamingUseCase
import dev.ralvotra.mosaic.client.domain.file.GetFileUseCase
import dev.ralvotra.mosaic.client.domain.file.SaveFileUseCase
import dev.ralvotra.mosaic.client.domain.graph.GetInitialGraphUseCase
import dev.ralvotra.mosaic.client.domain.screen.GetScreenUseCase
import dev.ralvotra.mosaic.client.domain.send_request.SendNetworkRequestUseCase
import dev.ralvotra.mosaic.client.domain.version.CheckCacheVersionUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Every use case, made anew for each caller.
 */
val domainModule = module {
    // Plain data comes first: read one, read several, read all, write, delete one, delete several
    // and wipe. Each is a thin pass-through that returns the repository's Result unchanged.
    factoryOf(::GetPlainDataUseCase)
    factoryOf(::GetPlainDataByIdsUseCase)
    factoryOf(::GetAllPlainDataUseCase)
    factoryOf(::UpdatePlainDataUseCase)
    factoryOf(::RemovePlainDataUseCase)
    factoryOf(::RemovePlainDataByIdsUseCase)
    factoryOf(::WipePlainDataUseCase)
    // The segmented data use cases cover the same seven operations as the plain ones above.
    factoryOf(::GetSegmentedDataUseCase)
    factoryOf(::GetSegmentedDataByIdsUseCase)
    factoryOf(::GetAllSegmentedDataUseCase)
    factoryOf(::UpdateSegmentedDataUseCase)
    factoryOf(::RemoveSegmentedDataUseCase)
    factoryOf(::RemoveSegmentedDataByIdsUseCase)
    factoryOf(::WipeSegmentedDataUseCase)
    // The file use cases come next, then graph, screen, cache version and cache dropping, each
    // built per call like the rest.
    factoryOf(::GetFileUseCase)
    factoryOf(::GetFileStreamingUseCase)
    factoryOf(::GetFilePlatformFileUseCase)
    factoryOf(::SaveFileUseCase)
    factoryOf(::DeleteFileUseCase)
    factoryOf(::GetInitialGraphUseCase)
    factoryOf(::GetScreenUseCase)
    factoryOf(::CheckCacheVersionUseCase)
    factoryOf(::DropCachesUseCase)
    // Networking covers a raw request, a download to a user-chosen path, a download into the app's
    // folder and a download into memory. Each download reports through callbacks as well as
    // through its Result.
    factoryOf(::SendNetworkRequestUseCase)
    factoryOf(::DownloadFileUseCase)
    factoryOf(::DownloadFileToDiskUseCase)
    factoryOf(::DownloadFileToMemoryUseCase)
}
