// Stand-in for the Google Drive v3 server (www.googleapis.com) on 127.0.0.1: the three calls the app's Drive client
// makes. files.list with a "name contains '...'" query, files.create of metadata only (the app folder), and
// files.create with content, which the client sends as a resumable upload (POST ?uploadType=resumable with the
// metadata, then PUT of the content to the session it is given). It keeps every file it receives. While
// refuseUploads is set it answers uploads with 503. Point the app at it with GoogleRequest.rootUrl = rootUrl.
package com.evlevel.host

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPInputStream

/**
 * Serves Drive v3 file calls on a loopback HttpServer: handle routes each request by method and
 * path, and every file created is kept in files. An upload takes two requests: a POST parks the
 * metadata under a new session id, which goes back in Location, then a PUT to that URL creates the
 * file with the body as its content.
 */
class StandInDrive : AutoCloseable {
    class DriveFile(val id: String, val name: String?, val parents: List<String>, val mimeType: String?, val content: ByteArray?)

    val files = CopyOnWriteArrayList<DriveFile>()
    @Volatile var refuseUploads = false

    private val gson = Gson()
    private val sessions = ConcurrentHashMap<String, JsonObject>()
    private val ids = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val rootUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        var body = exchange.requestBody.readBytes()
        if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") body = GZIPInputStream(body.inputStream()).readBytes()
        when {
            exchange.requestMethod == "GET" && path == "/drive/v3/files" -> {
                // Drive accepts a full query language, but this stub answers 400 to any q that is
                // not a single name contains clause.
                val name = Regex("^name contains '(.*)'$").find(query["q"].orEmpty())?.groupValues?.get(1)
                    ?: return answer(exchange, 400, error(400, "Invalid Value"))
                answer(exchange, 200, JsonObject().apply { add("files", gson.toJsonTree(files.filter { it.name.orEmpty().contains(name) }.map(::json))) })
            }
            exchange.requestMethod == "POST" && path == "/drive/v3/files" ->
                answer(exchange, 200, json(create(gson.fromJson(String(body), JsonObject::class.java), null)))
            path == "/upload/drive/v3/files" && refuseUploads -> answer(exchange, 503, error(503, "Service Unavailable"))
            exchange.requestMethod == "POST" && path == "/upload/drive/v3/files" && query["uploadType"] == "resumable" -> {
                val session = "session${ids.incrementAndGet()}"
                sessions[session] = gson.fromJson(String(body), JsonObject::class.java)
                exchange.responseHeaders.add("Location", "${rootUrl}upload/drive/v3/files?uploadType=resumable&upload_id=$session")
                answer(exchange, 200, JsonObject())
            }
            exchange.requestMethod == "PUT" && path == "/upload/drive/v3/files" && sessions.containsKey(query["upload_id"]) ->
                answer(exchange, 200, json(create(sessions.remove(query["upload_id"])!!, body)))
            else -> answer(exchange, 404, error(404, "Not Found"))
        }
    }

    private fun create(meta: JsonObject, content: ByteArray?): DriveFile {
        val parents = meta.getAsJsonArray("parents")?.map { it.asString }.orEmpty()
        val file = DriveFile("file${ids.incrementAndGet()}", meta.get("name")?.asString, parents, meta.get("mimeType")?.asString, content)
        files.add(file)
        return file
    }

    private fun json(file: DriveFile) = JsonObject().apply {
        addProperty("kind", "drive#file"); addProperty("id", file.id); addProperty("name", file.name)
        addProperty("mimeType", file.mimeType); add("parents", gson.toJsonTree(file.parents))
    }

    private fun error(code: Int, message: String) =
        JsonObject().apply { add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) }) }

    private fun answer(exchange: HttpExchange, status: Int, json: JsonObject) {
        val bytes = gson.toJson(json).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
