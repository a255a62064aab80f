/*
 * Turns share-link text into ServerConfig records and stores them through MmkvManager.
 * importBatchConfig splits the text into lines, and parseConfig picks a parser by scheme:
 * parseVmess for base64 JSON, parseUrl for URI-form vless and trojan. Each parsed server is stored
 * under a fresh guid tagged with the subscription id. An exception from a parser only skips its
 * line.
 */
package vn.garnovo.handler

import android.util.Base64
import android.util.Log
import java.net.URI
import java.net.URLDecoder
import org.json.JSONObject
import vn.garnovo.dto.ServerConfig

/** Imports share links (vmess://, vless://, trojan://) into the stored servers. */
object AngConfigManager {

    /**
     * Stores each server of [servers], one share link a line, under a new guid with [subid];
     * unless [append], the servers of [subid] are removed first. Blank lines, other schemes and
     * malformed links are skipped. Returns how many were stored.
     */
    fun importBatchConfig(servers: String?, subid: String, append: Boolean): Int {
        // A null or blank input returns 0 before anything is removed, so it never clears a
        // subscription, even when append is false.
        if (servers.isNullOrBlank()) return 0
        if (!append) {
            // Removal happens before any line is parsed, so if every line fails the subscription
            // is left empty.
            MmkvManager.decodeServerList()
                .filter { MmkvManager.decodeServerConfig(it)?.subscriptionId == subid }
                .forEach { MmkvManager.removeServer(it) }
        }
        var count = 0
        for (line in servers.lines()) {
            // Blank lines and unknown schemes give null. JSON, URI, number and require failures
            // are caught and logged; both cases continue to the next line.
            val config = try {
                parseConfig(line.trim())
            } catch (e: Exception) {
                Log.w("vn.garnovo", "skipped share link: $e")
                null
            } ?: continue
            config.subscriptionId = subid
            // A blank guid makes encodeServerConfig create a new one, so importing the same link
            // twice stores two servers.
            MmkvManager.encodeServerConfig("", config)
            count++
        }
        return count
    }

    private fun parseConfig(link: String): ServerConfig? = when {
        link.startsWith("vmess://") -> parseVmess(link)
        link.startsWith("vless://") -> parseUrl(link, "vless")
        link.startsWith("trojan://") -> parseUrl(link, "trojan")
        else -> null
    }

    /** vmess://base64 of {"ps", "add", "port", "id", "scy", "net", "host", "path", "tls", "sni"}. */
    private fun parseVmess(link: String): ServerConfig {
        // The port is read as text and then parsed, so both 443 and "443" work. A missing "add" or
        // "id" key throws and skips the link.
        val json = JSONObject(decodeBase64(link.removePrefix("vmess://")))
        return ServerConfig(
            protocol = "vmess",
            remarks = json.optString("ps"),
            address = json.getString("add"),
            port = json.get("port").toString().toInt(),
            id = json.getString("id"),
            encryption = json.optString("scy", "auto").ifEmpty { "auto" },
            network = json.optString("net", "tcp").ifEmpty { "tcp" },
            host = json.optString("host"),
            path = json.optString("path"),
            security = json.optString("tls"),
            sni = json.optString("sni"),
        )
    }

    /** vless:// and trojan://: user@host:port?type=&security=&sni=&host=&path=&encryption=#remarks */
    private fun parseUrl(link: String, protocol: String): ServerConfig {
        val uri = URI(link)
        // A link without a port gives -1 from URI; the failed require throws
        // IllegalArgumentException, which importBatchConfig catches.
        require(!uri.host.isNullOrEmpty() && uri.port > 0 && !uri.rawUserInfo.isNullOrEmpty()) { "no user, host or port" }
        // Pairs without "=" are dropped, a value keeps everything after its first "=", and a
        // repeated key keeps its last value.
        val query = (uri.rawQuery ?: "").split("&").filter { it.contains("=") }.associate {
            it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        return ServerConfig(
            protocol = protocol,
            remarks = URLDecoder.decode(uri.rawFragment ?: "", "UTF-8"),
            address = uri.host.removeSurrounding("[", "]"),
            port = uri.port,
            id = URLDecoder.decode(uri.rawUserInfo, "UTF-8"),
            encryption = query["encryption"] ?: if (protocol == "vless") "none" else "",
            network = query["type"] ?: "tcp",
            host = query["host"] ?: "",
            path = query["path"] ?: query["serviceName"] ?: "",
            security = query["security"] ?: if (protocol == "trojan") "tls" else "",
            sni = query["sni"] ?: "",
        )
    }

    private fun decodeBase64(text: String): String {
        // The URL-safe alphabet is chosen only when '-' or '_' appears in the text.
        val flags = if (text.contains('-') || text.contains('_')) Base64.URL_SAFE else Base64.DEFAULT
        return String(Base64.decode(text.trim(), flags or Base64.NO_WRAP), Charsets.UTF_8)
    }
}
