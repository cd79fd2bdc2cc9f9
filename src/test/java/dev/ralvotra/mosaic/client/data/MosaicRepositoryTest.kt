/*
 * Checks MosaicRepository on its own, built from dataModule alone in a private Koin application,
 * against a StandInServer serving a temp content folder. Each test gets a fresh folder with
 * version 1 and an empty start screen. Each test covers one store: plain key-value data, data kept
 * per segment, files, screens fetched over the network, and the screen cache that a changed
 * version clears. Every repository call returns a Result, read with getOrThrow or exceptionOrNull.
 */
package dev.ralvotra.mosaic.client.data

import dev.ralvotra.mosaic.client.data.data_sources.database.MosaicDatabase
import dev.ralvotra.mosaic.client.data.data_sources.network.MosaicNetwork
import dev.ralvotra.mosaic.client.data.repository.MosaicRepository
import dev.ralvotra.mosaic.client.di.MosaicSettings
import dev.ralvotra.mosaic.client.di.dataModule
import dev.ralvotra.mosaic.client.exceptions.GetRequestWithBodyException
import dev.ralvotra.mosaic.client.exceptions.NetworkResponseException
import dev.ralvotra.mosaic.stubs.server.StandInServer
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.koin.core.Koin
import org.koin.dsl.koinApplication
import java.io.File
import java.io.FileNotFoundException
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue

class MosaicRepositoryTest {

    @TempDir
    lateinit var temp: File

    private lateinit var content: File
    private lateinit var server: StandInServer
    private lateinit var koin: Koin
    private lateinit var repository: MosaicRepository

    @BeforeEach
    fun setUp() {
        content = File(temp, "content").apply { File(this, "screens").mkdirs() }
        File(content, "version").writeText("1")
        // An empty start screen, so a successful fetch can be checked by its empty tile list.
        File(content, "screens/start.json").writeText("""{"tiles":[],"events":[]}""")
        // Here the server picks its own port, and the settings take server.baseUrl from it.
        server = StandInServer(content).start()
        // koinApplication is not registered globally, unlike TestProgram's startKoin, so tearDown
        // closes this instance directly.
        koin = koinApplication { modules(dataModule(MosaicSettings(server.baseUrl, File(temp, "data")))) }.koin
        repository = koin.get()
    }

    @AfterEach
    fun tearDown() {
        // server may be a restarted instance, which the version test assigns back. The database is
        // closed before koin.close so it can still be resolved.
        server.stop()
        koin.get<MosaicDatabase>().close()
        koin.close()
    }

    @Test
    fun `plain data is stored, read and removed`() = runBlocking<Unit> {
        repository.savePlainData("a", mapOf("x" to 1))
        // Saving the same id again replaces the value, so "a" reads "new", not the map.
        repository.savePlainData("a", "new")
        repository.savePlainData("b", listOf(true, 2.5))

        assertEquals("new", repository.getPlainData("a").getOrThrow())
        assertEquals(mapOf("a" to "new", "b" to listOf(true, 2.5)), repository.getAllPlainData().getOrThrow())
        // Ids with no stored value are left out of the map rather than mapped to null.
        assertEquals(mapOf("b" to listOf(true, 2.5)), repository.getPlainDataByIds(listOf("b", "missing")).getOrThrow())

        repository.deletePlainData("a")
        assertNull(repository.getPlainData("a").getOrThrow())
        repository.savePlainData("c", 3)
        repository.deletePlainDataByIds(listOf("c"))
        // By now "a" was deleted singly and "c" by id list, leaving only "b".
        assertEquals(setOf("b"), repository.getAllPlainData().getOrThrow().keys)
        repository.wipePlainData()
        assertTrue(repository.getAllPlainData().getOrThrow().isEmpty())
    }

    @Test
    fun `segmented data is kept apart by segment`() = runBlocking<Unit> {
        repository.saveSegmentedData("s1", "a", 1)
        // Within s1, a second save of "a" replaces 1 with the map. The "a" in s2 is a separate
        // entry.
        repository.saveSegmentedData("s1", "a", mapOf("v" to "two"))
        repository.saveSegmentedData("s1", "b", "b")
        repository.saveSegmentedData("s2", "a", "other")

        assertEquals(mapOf("v" to "two"), repository.getSegmentedData("s1", "a").getOrThrow())
        assertEquals(mapOf("a" to mapOf("v" to "two"), "b" to "b"), repository.getAllSegmentedData("s1").getOrThrow())
        // Only s2 is read, so its single "a" comes back. "b", stored only in s1, is missing.
        assertEquals(mapOf("a" to "other"), repository.getSegmentedDataByIds("s2", listOf("a", "b")).getOrThrow())

        repository.deleteSegmentedData("s1", "a")
        assertNull(repository.getSegmentedData("s1", "a").getOrThrow())
        repository.deleteSegmentedDataByIds("s1", listOf("b"))
        assertTrue(repository.getAllSegmentedData("s1").getOrThrow().isEmpty())
        repository.saveSegmentedData("s1", "c", 3)
        repository.wipeSegmentedData("s1")
        assertTrue(repository.getAllSegmentedData("s1").getOrThrow().isEmpty())
        // Wiping s1 leaves s2's data as it was.
        assertEquals("other", repository.getSegmentedData("s2", "a").getOrThrow())
    }

    @Test
    fun `a file is saved, read back and deleted`() = runBlocking<Unit> {
        // The bytes cycle through every byte value, so the joined chunks must match in order, not
        // just in size.
        val bytes = ByteArray(20_000) { it.toByte() }
        repository.saveFile("docs/file.bin", bytes).getOrThrow()

        assertContentEquals(bytes, repository.getFile("docs/file.bin").getOrThrow())
        val chunks = repository.getFileStreaming("docs/file.bin").getOrThrow().toList()
        // reduce joins the streamed chunks in order. It throws on an empty list, so at least one
        // chunk is required.
        assertContentEquals(bytes, chunks.reduce { all, chunk -> all + chunk })

        repository.deleteFile("docs/file.bin").getOrThrow()
        assertIs<FileNotFoundException>(repository.getFile("docs/file.bin").exceptionOrNull())
        // Deleting a missing file is a failure too, with the same exception type as reading one.
        assertIs<FileNotFoundException>(repository.deleteFile("docs/file.bin").exceptionOrNull())
    }

    @Test
    fun `a screen is fetched, and the server's refusals are failures`() = runBlocking<Unit> {
        val screen = repository.getScreen("start", null, null, HttpMethod.Get, null).getOrThrow()
        assertTrue(screen.tiles.isEmpty())

        // A screen id with no file gives a NetworkResponseException carrying the HTTP status 404.
        val missing = repository.getScreen("missing", null, null, HttpMethod.Get, null).exceptionOrNull()
        assertIs<NetworkResponseException>(missing)
        assertEquals(404, missing.status.value)

        // A body with GET is refused as GetRequestWithBodyException. The same body with POST,
        // extra headers and a 5_000 timeout succeeds.
        val withBody = repository.getScreen("start", null, mapOf("a" to 1), HttpMethod.Get, null)
        assertIs<GetRequestWithBodyException>(withBody.exceptionOrNull())
        assertTrue(repository.getScreen("start", mapOf("X-Test" to "1"), mapOf("a" to 1), HttpMethod.Post, 5_000).isSuccess)
    }

    @Test
    fun `the cached screen serves while the server is away, until the version changes`() = runBlocking<Unit> {
        // Fetching the version first, then the screen, fills the cache that the later offline read
        // relies on.
        repository.getVersion().getOrThrow()
        repository.getScreen("start", null, null, HttpMethod.Get, null).getOrThrow()
        assertTrue(koin.get<MosaicNetwork>().hasInternetConnection())

        // Same version: nothing is dropped, and the cached screen answers while the server is away.
        repository.getVersion().getOrThrow()
        server.stop()
        // hasInternetConnection follows whether the server answers, going from true to false once
        // it stops.
        assertFalse(koin.get<MosaicNetwork>().hasInternetConnection())
        assertTrue(repository.getScreen("start", null, null, HttpMethod.Get, null).isSuccess)

        // A new version drops the cached screen.
        server = StandInServer(content, server.port).start()
        File(content, "version").writeText("2")
        repository.getVersion().getOrThrow()
        server.stop()
        // With the server stopped again, the fetch could only succeed from the cache. So failure
        // shows the version change cleared it.
        assertTrue(repository.getScreen("start", null, null, HttpMethod.Get, null).isFailure)
    }
}
