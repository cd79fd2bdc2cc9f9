/*
 * Deletes a file by name, handing the request straight to MosaicRepository and returning its
 * Result.
 */
package dev.ralvotra.mosaic.client.domain.file

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

class DeleteFileUseCase(
    private val repository: MosaicRepository
) : UseCase<Unit, DeleteFileUseCase.Params>() {
    
    override suspend fun execute(params: Params): Result<Unit> {
        return repository.deleteFile(params.fileName)
    }

    /**
     * The file name is passed on without checks.
     */
    data class Params(val fileName: String)
}
