package dev.ralvotra.mosaic.client.domain.file

import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.core.domain.base.UseCase

import io.github.vinceglb.filekit.PlatformFile

/**
 * Use case for getting a file from the Mosaic repository
 * The file is returned as a PlatformFile
 */
class GetFilePlatformFileUseCase(
    private val repository: MosaicRepository
) : UseCase<PlatformFile, GetFilePlatformFileUseCase.Params>() {

    override suspend fun execute(params: Params): Result<PlatformFile> {
        // fileName reaches the repository exactly as given, with no trimming or validation here,
        // and its Result is returned unchanged.
        return repository.getFilePlatformFile(params.fileName)
    }

    /**
     * Parameters for getting a file
     * @param fileName The name of the file to get
     */
    data class Params(val fileName: String)
}
