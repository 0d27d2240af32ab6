/*
 * Logs a user in or out against a remote API through the shared client. Login posts credentials
 * and device identity as JSON and parses the reply with Gson. It then saves the returned profile
 * and token in the user data store and sets the token on the client. Logout sends a GET with the
 * device id, clears the client token and wipes the store in a coroutine. Any thrown error is
 * returned as a Result.Error wrapping an IOException.
 */
package unnamed

import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import top.quatevik.notificationfilter.MyApplication
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.user.UserLoginResult
import top.quatevik.notificationfilter.http.response.user.UserLoginResultData

/**
 * Class that requests authentication and user information from the remote data source and
 * stores the logged-in user's details in the local data store.
 */

class UserAuthRepository {

    /**
     * Any failure, whether in the network call, the parsing or a store write, is caught and turned
     * into Result.Error.
     */
    suspend fun login(email: String, password: String): Result<LoggedInUser> {
        return try {

            val jsonObject = JsonObject()
            jsonObject.addProperty("login_type", 0)
            jsonObject.addProperty("email", email)
            jsonObject.addProperty("password", password)
            jsonObject.addProperty("deviceUuid", MyApplication.deviceUuid())
            jsonObject.addProperty("deviceName", Build.MODEL)
            val apiResult = MyApplication.apiClient.post("api/v1/user/login", jsonObject.toString())
            val result = Gson().fromJson(apiResult, UserLoginResult::class.java)
            val userData: UserLoginResultData = result.data

            // The store is written before the client token is set, so a failed write leaves the
            // client without the token.
            DataStores.getUserDataStore(MyApplication.instance).edit { preferences ->
                preferences[stringPreferencesKey("uuid")] = userData.uuid
                preferences[stringPreferencesKey("name")] = userData.name
                preferences[stringPreferencesKey("description")] = userData.description
                preferences[stringPreferencesKey("avatar")] = userData.avatar
                preferences[stringPreferencesKey("token")] = userData.token
            }
            // Later requests through apiClient carry this token.
            MyApplication.apiClient.token = userData.token

            return Result.Success(LoggedInUser(userData.uuid, userData.name))

        } catch (t: Throwable) {
            return Result.Error(IOException("Error login in", t))
        }

    }

    fun logout() : Result<String> {
        return try {

            // The device id is formatted as a key=value string for the GET call.
            val json = "deviceId=${MyApplication.deviceUuid()}"

            val result = MyApplication.apiClient.get("api/v1/user/logout", json)
            // The token is cleared as soon as the server call returns, before the store wipe has
            // run.
            MyApplication.apiClient.token = null
            // Clear the stored user data, then cancel the one-off scope
            MainScope().launch {
                // This runs after logout has returned, so Success can be reported while the store
                // still holds the old user.
                DataStores.getUserDataStore(MyApplication.instance).edit { it.clear() }
                cancel()
            }

            // The raw response string from the server is passed back unchanged.
            Result.Success(result)

        } catch (t: Throwable) {
            return Result.Error(IOException("Error logout in", t))
        }
    }

}
