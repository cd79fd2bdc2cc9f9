package dev.ralvotra.mosaic.client.domain.file

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

/**
 * Use case for saving a file through the repository.
 */
class SaveFileUseCase(
    private val repository: MosaicRepository
) : UseCase<Unit, SaveFileUseCase.Params>() {
    /**
     * Parameters for saving a file.
     * @property fileName Name of the file.
     * @property data File data.
     */
    data class Params(val fileName: String, val data: ByteArray)

    override suspend fun execute(params: Params): Result<Unit> {
        /**
         * The repository's Result is returned unchanged, and the byte array is passed by
         * reference, not copied here.
         */
        return repository.saveFile(params.fileName, params.data)
    }
}
