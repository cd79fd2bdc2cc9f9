/*
 * Streams a named file's bytes from MosaicRepository as a Flow of ByteArray inside a Result.
 */
package dev.ralvotra.mosaic.client.domain.file

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

import kotlinx.coroutines.flow.Flow

class GetFileStreamingUseCase(
    private val repository: MosaicRepository
) : UseCase<Flow<ByteArray>, GetFileStreamingUseCase.Params>() {
    
    /**
     * The Result covers getting the Flow; the bytes themselves come as the caller collects it.
     */
    override suspend fun execute(params: Params): Result<Flow<ByteArray>> {
        return repository.getFileStreaming(params.fileName)
    }

    data class Params(val fileName: String)
}
