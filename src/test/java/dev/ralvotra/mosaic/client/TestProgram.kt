package dev.ralvotra.mosaic.client

import dev.ralvotra.mosaic.client.data.data_sources.database.MosaicDatabase
import dev.ralvotra.mosaic.client.di.MosaicSettings
import dev.ralvotra.mosaic.client.di.mosaicModules
import dev.ralvotra.mosaic.stubs.server.StandInServer
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.io.File
import java.net.ServerSocket

/**
 * The program's own Koin modules on a temp folder, with the stand-in server serving [content] on a
 * free loopback port (started at once, or later with [startServer]).
 */
class TestProgram(temp: File, startServer: Boolean = true) : AutoCloseable {
    val content = File(temp, "content")
    private val port = ServerSocket(0).use { it.localPort }
    private var server: StandInServer? = null
    val koin: Koin

    init {
        write("version", "1")
        write("graph.json", """{"startEntryId":"start"}""")
        koin = startKoin { modules(mosaicModules(MosaicSettings("http://localhost:$port/", File(temp, "data")))) }.koin
        if (startServer) startServer()
    }

    fun startServer() {
        server = StandInServer(content, port).start()
    }

    fun write(path: String, text: String) = File(content, path).apply {
        parentFile.mkdirs()
        writeText(text)
    }

    fun screen(id: String, tiles: String) = write("screens/$id.json", """{"tiles":[$tiles]}""")

    override fun close() {
        server?.stop()
        koin.get<MosaicDatabase>().close()
        stopKoin()
    }
}
