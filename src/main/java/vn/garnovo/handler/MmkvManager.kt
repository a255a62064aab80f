/*
 * Keeps app state in four MMKV instances opened in multi-process mode. MAIN holds the selected
 * guid and the JSON list of guids, and SERVER_CONFIG maps each guid to a Gson-encoded
 * ServerConfig. SERVER_AFF maps a guid to its delay result, and SETTING holds preferences.
 * encodeServerConfig and removeServer each update the guid list, the config entry and the
 * selection together.
 */
package vn.garnovo.handler

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.UUID
import vn.garnovo.dto.ServerAffiliationInfo
import vn.garnovo.dto.ServerConfig

/** Settings, stored servers and their delay results, kept in MMKV. */
object MmkvManager {
    private const val ID_MAIN = "MAIN"
    private const val ID_SERVER_CONFIG = "SERVER_CONFIG"
    private const val ID_SERVER_AFF = "SERVER_AFF"
    private const val ID_SETTING = "SETTING"
    private const val KEY_SELECTED_SERVER = "SELECTED_SERVER"
    private const val KEY_ANG_CONFIGS = "ANG_CONFIGS"

    private val gson = Gson()
    /**
     * Opened on first use, which needs MMKV.initialize to have run already.
     */
    private val mainStorage by lazy { MMKV.mmkvWithID(ID_MAIN, MMKV.MULTI_PROCESS_MODE) }
    private val serverStorage by lazy { MMKV.mmkvWithID(ID_SERVER_CONFIG, MMKV.MULTI_PROCESS_MODE) }
    private val serverAffStorage by lazy { MMKV.mmkvWithID(ID_SERVER_AFF, MMKV.MULTI_PROCESS_MODE) }
    private val settingsStorage by lazy { MMKV.mmkvWithID(ID_SETTING, MMKV.MULTI_PROCESS_MODE) }

    fun getSelectServer(): String? = mainStorage.decodeString(KEY_SELECTED_SERVER)

    fun setSelectServer(guid: String) {
        mainStorage.encode(KEY_SELECTED_SERVER, guid)
    }

    /**
     * A missing list gives an empty list; the result is a new copy, so changes persist only
     * through encodeServerList.
     */
    fun decodeServerList(): MutableList<String> {
        val json = mainStorage.decodeString(KEY_ANG_CONFIGS) ?: return mutableListOf()
        return gson.fromJson(json, Array<String>::class.java).toMutableList()
    }

    private fun encodeServerList(list: List<String>) {
        mainStorage.encode(KEY_ANG_CONFIGS, gson.toJson(list))
    }

    fun decodeServerConfig(guid: String): ServerConfig? {
        val json = serverStorage.decodeString(guid) ?: return null
        return gson.fromJson(json, ServerConfig::class.java)
    }

    /** Stores [config] under [guid], or under a new guid when [guid] is blank; returns the guid. */
    fun encodeServerConfig(guid: String, config: ServerConfig): String {
        // A new guid is a random UUID without its dashes, 32 hex characters.
        val key = guid.ifBlank { UUID.randomUUID().toString().replace("-", "") }
        serverStorage.encode(key, gson.toJson(config))
        val list = decodeServerList()
        // The guid is added only once, so re-encoding an existing server keeps its place in the
        // list.
        if (!list.contains(key)) {
            list.add(key)
            encodeServerList(list)
        }
        // With nothing selected, the stored server becomes the selection; after an import into an
        // empty store this is the first server.
        if (getSelectServer().isNullOrBlank()) {
            setSelectServer(key)
        }
        return key
    }

    fun removeServer(guid: String) {
        // Removing the selected server leaves no selection until the next encodeServerConfig call
        // selects the server it stores.
        if (getSelectServer() == guid) {
            mainStorage.remove(KEY_SELECTED_SERVER)
        }
        encodeServerList(decodeServerList().filter { it != guid })
        serverStorage.remove(guid)
        serverAffStorage.remove(guid)
    }

    fun decodeServerAffiliationInfo(guid: String): ServerAffiliationInfo? {
        val json = serverAffStorage.decodeString(guid) ?: return null
        return gson.fromJson(json, ServerAffiliationInfo::class.java)
    }

    fun encodeServerTestDelayMillis(guid: String, testResult: Long) {
        // Reads the existing record first, so fields other than the delay are kept.
        val aff = decodeServerAffiliationInfo(guid) ?: ServerAffiliationInfo()
        aff.testDelayMillis = testResult
        serverAffStorage.encode(guid, gson.toJson(aff))
    }

    fun decodeSettingsString(key: String): String? = settingsStorage.decodeString(key)

    /**
     * defaultValue is returned when the key has never been set.
     */
    fun decodeSettingsBool(key: String, defaultValue: Boolean): Boolean =
        settingsStorage.decodeBool(key, defaultValue)

    fun decodeSettingsLong(key: String, defaultValue: Long): Long =
        settingsStorage.decodeLong(key, defaultValue)

    fun encodeSettings(key: String, value: String?): Boolean = settingsStorage.encode(key, value)

    fun encodeSettings(key: String, value: Boolean): Boolean = settingsStorage.encode(key, value)

    fun encodeSettings(key: String, value: Long): Boolean = settingsStorage.encode(key, value)
}
