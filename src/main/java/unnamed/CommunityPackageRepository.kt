/*
 * Each method builds a request where needed, calls PackageApi on the IO dispatcher and unwraps the
 * returned Result. A Success payload is cast to the expected type. Failures either rethrow the
 * error's exception or come back as 0, null or an empty list, depending on the method. A cast to a
 * List type checks only that the payload is a List, since element types are erased, so a wrong
 * element type fails later where an item is read.
 */
package unnamed

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.packageData.PackageListResult
import top.quatevik.notificationfilter.http.response.packageData.PackageShowResult
import top.quatevik.notificationfilter.http.response.rule.RuleListResult
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult
import top.quatevik.notificationfilter.http.response.user.UserShowResult

@Suppress("unused")
class CommunityPackageRepository(val packageDataSource: PackageApi) {

    /**
     * Sends the app's name, package name and uid with the given logo. A Success payload that is
     * not a Long throws ClassCastException.
     */
    suspend fun submitPackage(packageInfo: AppInfo, logo: String): Long {
        // The body is a Gson JsonObject, while the list methods build org.json objects; each goes
        // to the PackageApi method that takes that type.
        val jsonBody = JsonObject().apply {
            addProperty("name", packageInfo.name)
            addProperty("packageName", packageInfo.packageName)
            addProperty("uid", packageInfo.uid)
            addProperty("logo", logo)
        }
        // Result.Error is rethrown to the caller; any Result other than Success or Error yields 0
        // instead of an id.
        return when (val result = withContext(Dispatchers.IO) {
            packageDataSource.createPackage(jsonBody)
        }) {
            is Result.Success -> result.data as Long
            is Result.Error -> throw result.exception
            else -> 0L
        }
    }

    /**
     * Returns the Success payload untyped; Error is rethrown, any other Result gives null.
     */
    suspend fun followPackage(id: Long): String? {
        return when (val result = withContext(Dispatchers.IO) {
            // Only the id is sent. The Success payload must be a String, or the cast throws.
            packageDataSource.followPackage(id)
        }) {
            is Result.Success -> result.data as String
            is Result.Error -> throw result.exception
            else -> null
        }
    }

    /**
     * Unlike the throwing methods, any non-Success Result, Error included, ends as an empty list,
     * so a failed upload looks the same as one that returned nothing.
     */
    suspend fun uploadPackages(packages: List<AppInfo>): List<Long> {
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        
        // Only name, packageName and uid go into each item; an empty list still sends {"packages":
        // []}.
        for (pkg in packages) {
            val item = JSONObject()
            item.put("name", pkg.name)
            item.put("packageName", pkg.packageName)
            item.put("uid", pkg.uid)
            jsonArray.put(item)
        }
        
        jsonObject.put("packages", jsonArray)
        
        val result = withContext(Dispatchers.IO) {
            packageDataSource.getPackagesByIds(jsonObject)
        }
        return if (result is Result.Success) result.data as List<Long> else listOf()
    }

    /**
     * Every argument goes to the server as given. An Error rethrows, so the caller can tell a
     * failed search from an empty one, which the upload methods cannot do.
     */
    suspend fun queryPackages(keyword: String, type: Int, sort: String, page: Int, pageSize: Int, status: Int): List<PackageListResult> {
        return when (val result = withContext(Dispatchers.IO) {
            packageDataSource.searchPackages(keyword, type, sort, page, pageSize, status)
        }) {
            is Result.Success -> result.data as List<PackageListResult>
            is Result.Error -> throw result.exception
            else -> ArrayList()
        }
    }

    /**
     * Lists a package's rules page by page, with the same rethrow-on-Error handling as
     * queryPackages.
     */
    suspend fun loadFilters(packageName: String, uid: Long, page: Int, pageSize: Int): List<RuleListResult> {
        return when (val result = withContext(Dispatchers.IO) {
            packageDataSource.listPackageRules(packageName, uid, page, pageSize)
        }) {
            is Result.Success -> result.data as List<RuleListResult>
            is Result.Error -> throw result.exception
            else -> ArrayList()
        }
    }

    /**
     * Builds the same {"packages": [...]} body as uploadPackages, and Error here also gives an
     * empty list rather than an exception.
     */
    suspend fun updatePackages(packages: List<AppInfo>): List<AppInfo> {
        // Each item carries the same fields as in uploadPackages; only the endpoint and the
        // payload type differ.
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        
        for (pkg in packages) {
            val item = JSONObject()
            item.put("name", pkg.name)
            item.put("packageName", pkg.packageName)
            item.put("uid", pkg.uid)
            jsonArray.put(item)
        }
        
        jsonObject.put("packages", jsonArray)
        
        val result = withContext(Dispatchers.IO) {
            packageDataSource.findNotExistPackages(jsonObject)
        }
        return if (result is Result.Success) result.data as List<AppInfo> else listOf()
    }

    /**
     * The Success payload is cast to PackageShowResult; any other payload type throws
     * ClassCastException here instead of going through Result.Error.
     */
    suspend fun getPackageInfo(uid: Long): PackageShowResult.Data? {
        // Returns the inner data of the show result, not the wrapper.
        return when (val result = withContext(Dispatchers.IO) {
            packageDataSource.showPackage(uid)
        }) {
            is Result.Success -> (result.data as PackageShowResult).data
            is Result.Error -> throw result.exception
            else -> null
        }
    }

    /**
     * Errors are not rethrown: any non-Success Result gives an empty list.
     */
    suspend fun listTopUsers(id: Long, pageSize: Int = 10): List<UserShowResult.UserShowModel> {
        // Only a size is sent, with no page number.
        val result = withContext(Dispatchers.IO) {
            packageDataSource.listTopUsers(id, pageSize)
        }
        return if (result is Result.Success) result.data as List<UserShowResult.UserShowModel> else ArrayList()
    }

    /**
     * Items may be null; as in listTopUsers, failures give an empty list.
     */
    suspend fun listTopRules(id: Long, pageSize: Int = 10): List<RuleShowResult> {
        val result = withContext(Dispatchers.IO) {
            packageDataSource.listTopRules(id, pageSize)
        }
        return if (result is Result.Success) result.data as List<RuleShowResult> else ArrayList()
    }

    /**
     * Handled the same way as followPackage: an Error rethrows, any other non-Success gives null,
     * and a Success is cast to String.
     */
    suspend fun unfollowPackage(id: Long): String? {
        return when (val result = withContext(Dispatchers.IO) {
            packageDataSource.unfollowPackage(id)
        }) {
            is Result.Success -> result.data as String
            is Result.Error -> throw result.exception
            else -> null
        }
    }

    /**
     * Defaults ask for page 1 with 8 rows; any non-Success Result, Error included, gives an empty
     * list.
     */
    suspend fun listPackageFollows(id: Long, page: Int = 1, pageSize: Int = 8): List<UserShowResult.UserShowModel> {
        val result = withContext(Dispatchers.IO) {
            packageDataSource.listPackageFollows(id, page, pageSize)
        }
        return if (result is Result.Success) result.data as List<UserShowResult.UserShowModel> else ArrayList()
    }
}
