/*
 * STAND-IN SERVER. The program's real server is not part of this project; this small HTTP server
 * takes its place on this machine, for trying the program and for the tests. It serves a content
 * folder given at its start, and answers nothing that isn't in that folder or in a request:
 *   GET  /graph           the initial graph, <folder>/graph.json
 *   GET  /version         the cache version, <folder>/version
 *   ANY  /screens/{id}    the screen, <folder>/screens/{id}.json, whatever the method
 *   POST|PUT /{path}      stores the request's JSON body at <folder>/{path} and answers it back
 *   GET|HEAD /{path}      the file at <folder>/{path}, with its Content-Length
 * It listens on the loopback address only.
 */
package dev.ralvotra.mosaic.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

class StandInServer(private val contentDirectory: File, port: Int = 0) {

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange -> exchange.use { handle(it) } }
        }

    val port: Int get() = server.address.port

    val baseUrl: String get() = "http://localhost:$port/"

    fun start(): StandInServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val method = exchange.requestMethod
        val isScreen = path.startsWith("$SCREENS/")
        val file = when {
            isScreen -> File(contentDirectory, "$path.json")
            path == GRAPH -> File(contentDirectory, "$GRAPH.json")
            else -> File(contentDirectory, path)
        }
        when {
            !isScreen && (method == "POST" || method == "PUT") -> {
                val body = exchange.requestBody.readBytes()
                file.parentFile.mkdirs()
                file.writeBytes(body)
                respond(exchange, 200, body, JSON)
            }
            file.isFile -> respond(exchange, 200, file.readBytes(), contentTypeOf(file))
            // The base address answers, so that a client can tell the server is there.
            path.isEmpty() -> respond(exchange, 200, ByteArray(0), TEXT)
            else -> respond(exchange, 404, "Not found: /$path".toByteArray(), TEXT)
        }
    }

    private fun respond(exchange: HttpExchange, status: Int, body: ByteArray, contentType: String) {
        exchange.responseHeaders.add("Content-Type", contentType)
        if (exchange.requestMethod == "HEAD") {
            exchange.responseHeaders.add("Content-Length", body.size.toString())
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.write(body)
        }
    }

    private fun contentTypeOf(file: File): String = when (file.extension.lowercase()) {
        "json" -> JSON
        "txt", "" -> if (isJson(file)) JSON else TEXT
        "png" -> "image/png"
        "jpg", "jpeg" -> "image/jpeg"
        "pdf" -> "application/pdf"
        else -> "application/octet-stream"
    }

    private fun isJson(file: File): Boolean =
        runCatching { Json.parseToJsonElement(file.readText()) }.getOrNull().let { it != null && it !is JsonPrimitive }

    private companion object {
        const val GRAPH = "graph"
        const val SCREENS = "screens"
        const val JSON = "application/json"
        const val TEXT = "text/plain; charset=utf-8"
    }
}

/** Arguments: the content folder (default stubs/content) and the port (default 8080). */
fun main(args: Array<String>) {
    val contentDirectory = File(args.getOrElse(0) { "stubs/content" })
    val port = args.getOrNull(1)?.toInt() ?: 8080
    val server = StandInServer(contentDirectory, port).start()
    println("Stand-in server on ${server.baseUrl}, serving ${contentDirectory.absolutePath}")
}
