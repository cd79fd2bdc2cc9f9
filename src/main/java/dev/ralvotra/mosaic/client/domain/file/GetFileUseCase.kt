package dev.ralvotra.mosaic.client.domain.file

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

/**
 * Use case for getting a file from the Mosaic repository
 * The content is returned as ByteArray
 */
class GetFileUseCase(
    private val repository: MosaicRepository
) : UseCase<ByteArray, GetFileUseCase.Params>() {
    
    override suspend fun execute(params: Params): Result<ByteArray> {
        // The whole file arrives as one ByteArray held in memory, whereas GetFileStreamingUseCase
        // yields it as a Flow of ByteArray chunks.
        return repository.getFile(params.fileName)
    }

    /**
     * Parameters for getting a file
     * @param fileName The name of the file to get
     */
    data class Params(val fileName: String)
}
