package unnamed

import android.accounts.AuthenticatorException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import top.quatevik.notificationfilter.MyApplication
import java.io.File
import java.io.IOException

/**
 * The client of the app's own server. Paths are relative ("api/v1/...", "forgot-password") to the
 * base URL in the setting [BASE_URL_KEY]; the signed-in user's token goes in the `token` header.
 * Every call returns the reply's body as text. A reply that is not 2xx throws: 401 (not signed in,
 * or a token the server no longer knows) as AuthenticatorException, which the mask page answers
 * with its login panel, any other as an IOException with the server's `status` text. A server that
 * cannot be reached throws OkHttp's ConnectException.
 */
class ApiClient(private val http: OkHttpClient) {

    /**
     * When set, it is sent with every call. Null sends no token header.
     */
    var token: String? = null

    @JvmOverloads
    fun get(path: String, query: String? = null): String = execute(Request.Builder().url(url(path, query)))

    @JvmOverloads
    fun post(path: String, body: String, query: String? = null): String =
        execute(Request.Builder().url(url(path, query)).post(body.toRequestBody(JSON)))

    @JvmOverloads
    fun delete(path: String, query: String? = null): String = execute(Request.Builder().url(url(path, query)).delete())

    /** A multipart POST of [file] in the part [field], with a `packageName` part when one is given. */
    @JvmOverloads
    fun upload(path: String, file: File, field: String = "file", packageName: String? = null): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        packageName?.let { body.addFormDataPart("packageName", it) }
        body.addFormDataPart(field, file.name, file.asRequestBody(OCTET))
        return execute(Request.Builder().url(url(path, null)).post(body.build()))
    }

    private fun url(path: String, query: String?): okhttp3.HttpUrl {
        val base = MyApplication.settings.preferences.getString(BASE_URL_KEY, DEFAULT_BASE_URL)!!
        // Trailing slashes of the base are trimmed and one is added, so the path must not start
        // with '/'. Example: base "h/x/", path "api/v1/a" and query "p=1" give "h/x/api/v1/a?p=1".
        // The query is appended as given, and a malformed URL makes toHttpUrl throw
        // IllegalArgumentException.
        return (base.trimEnd('/') + "/" + path + (query?.let { "?$it" } ?: "")).toHttpUrl()
    }

    private fun execute(builder: Request.Builder): String {
        token?.let { builder.header("token", it) }
        // The body is read before the status check so that an error can carry the server's text.
        // use closes the response on every path.
        http.newCall(builder.build()).execute().use { response ->
            val body = response.body.string()
            if (response.isSuccessful) return body
            // A body that is not JSON or has no status gives an empty string, which becomes e.g.
            // "HTTP 500".
            val status = runCatching { JSONObject(body).optString("status") }.getOrNull().orEmpty()
                .ifEmpty { "HTTP ${response.code}" }
            if (response.code == 401) throw AuthenticatorException(status)
            throw IOException(status)
        }
    }

    companion object {
        /** The settings key (MyApplication.settings) that holds the server's base URL. */
        const val BASE_URL_KEY = "serverUrl"
        const val DEFAULT_BASE_URL = "http://app.example/"
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val OCTET = "application/octet-stream".toMediaType()
    }
}
