/*
 * Wraps a UserApi so callers get plain values instead of Result objects. Each suspend method runs
 * one API call on Dispatchers.IO, then unwraps the Result. On Success it casts data to the return
 * type. On Error some methods rethrow the exception while others return a default. The only shared
 * state is the cached user, written by setUser, which loadUserByUuid calls after a successful
 * lookup.
 */
package unnamed

import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.quatevik.notificationfilter.http.response.Result
import top.quatevik.notificationfilter.http.response.user.UserShowResult
import top.quatevik.notificationfilter.ui.activity.server.PrivacySetting

/**
 * Every call here goes through userDataSource, so its Result shape decides what each method
 * returns.
 */
class UserRepository (val userDataSource: UserApi) {

    /**
     * Stays null until setUser runs, and afterwards holds the data of the last UserShowResult
     * passed in.
     */
    var user:UserShowResult.UserShowModel? = null

    /**
     * Returns the Long from buyMember and rethrows a Result.Error exception. The cast throws if
     * the data is null or not a Long.
     */
    suspend fun fetchUser():Long{
        // withContext suspends the caller while the blocking call runs on the IO pool, so
        // main-thread callers are not blocked.
        val result = withContext(Dispatchers.IO){
            userDataSource.buyMember()
        }
        if(result is Result.Success)
            return result.data as Long
        if(result is Result.Error)
            throw result.exception
        // Reached only when the Result is neither Success nor Error.
        return 0
    }

    suspend fun queryUser(userId: String):String?{
        val result = withContext(Dispatchers.IO){
            userDataSource.followUser(userId)
        }
        if(result is Result.Success)
            return result.data as String
        if(result is Result.Error)
            throw result.exception
        return null
    }

    /**
     * size, last and rule are passed to followRules unchanged; when no Error is thrown, the
     * fallback is a new empty list on every call.
     */
    suspend fun loadFeed(size:Int,last:Int,rule:Int):ArrayList<*>{
        val result = withContext(Dispatchers.IO){
            userDataSource.followRules(size, last, rule)
        }
        if(result is Result.Success)
            return result.data as ArrayList<*>
        if(result is Result.Error)
            throw result.exception
        return ArrayList<Any>()
    }

    suspend fun getCount():Long{
        val result = withContext(Dispatchers.IO){
            userDataSource.memberDate()
        }
        if(result is Result.Success)
            return result.data as Long
        if(result is Result.Error)
            throw result.exception
        return 0
    }


    /**
     * Only Success versus anything else matters here. An Error is not rethrown and gives false,
     * and any Success data is ignored.
     */
    suspend fun verifyName(name:String):Boolean{
        val result = withContext(Dispatchers.IO){
            userDataSource.passwordResets(name)
        }
        if(result is Result.Success)
            return true
        return false
    }

    /**
     * Any non-Success result, Error included, yields a freshly built default PrivacySetting.
     */
    suspend fun getPrivacySetting():PrivacySetting{
        val result = withContext(Dispatchers.IO){
            userDataSource.privacySetting()
        }
        if(result is Result.Success)
            return result.data as PrivacySetting
        return PrivacySetting()
    }

    /**
     * Only the data part of the response is kept, replacing any earlier cached user.
     */
    fun setUser(user: UserShowResult){
        this.user = user.data
    }

    suspend fun getRelation(userId: String):String?{
        val result = withContext(Dispatchers.IO){
            userDataSource.unfollowUser(userId)
        }
        if(result is Result.Success)
            return result.data as String
        if(result is Result.Error)
            throw result.exception
        return null
    }

    /**
     * Unlike queryUser, an Error here gives null rather than an exception.
     */
    suspend fun getUserData(value:String):String?{
        val result = withContext(Dispatchers.IO){
            userDataSource.updatePrivacySetting(value)
        }
        if(result is Result.Success)
            return result.data as String
        return null
    }

    suspend fun submitFeedback(description:String):String?{
        // The body is a one-key JSON object; for the description "hi" it becomes
        // {"description":"hi"}, with JSONObject escaping quotes inside the text.
        val descriptionJson = JSONObject()
        descriptionJson.put("description", description)
        val result = withContext(Dispatchers.IO){
            userDataSource.updateDescription(descriptionJson.toString())
        }
        if(result is Result.Success)
            return result.data as String
        return null
    }

    suspend fun updateProfile(name:String):String?{
        // Built the same way as in submitFeedback, so the name "Ann" is sent as {"name":"Ann"}.
        val nameJson = JSONObject()
        nameJson.put("name", name)
        val result = withContext(Dispatchers.IO){
            userDataSource.updateName(nameJson.toString())
        }
        if(result is Result.Success)
            return result.data as String
        return null
    }

    /**
     * last is forwarded for paging, and an empty list comes back only when the Result is neither
     * Success nor Error.
     */
    suspend fun loadUserList(userId: String,last: Int):ArrayList<*>{
        val result = withContext(Dispatchers.IO){
            userDataSource.userBuyRules(userId, last)
        }
        if(result is Result.Success)
            return result.data as ArrayList<*>
        if(result is Result.Error)
            throw result.exception
        return ArrayList<Any>()
    }

    suspend fun loadFollowers(userId: String,last: Int):ArrayList<*>{
        val result = withContext(Dispatchers.IO){
            userDataSource.userFans(userId, last)
        }
        if(result is Result.Success)
            return result.data as ArrayList<*>
        if(result is Result.Error)
            throw result.exception
        return ArrayList<Any>()
    }

    suspend fun loadFollowing(userId: String,last: Int):ArrayList<*>{
        val result = withContext(Dispatchers.IO){
            userDataSource.userFollowPackages(userId, last)
        }
        if(result is Result.Success)
            return result.data as ArrayList<*>
        if(result is Result.Error)
            throw result.exception
        return ArrayList<Any>()
    }

    suspend fun loadBlockedList(userId: String,last: Int):ArrayList<*>{
        val result = withContext(Dispatchers.IO){
            userDataSource.userFollowUsers(userId, last)
        }
        if(result is Result.Success)
            return result.data as ArrayList<*>
        if(result is Result.Error)
            throw result.exception
        return ArrayList<Any>()
    }

    /**
     * Not a suspend function and no dispatcher switch, so the blocking call runs on the caller's
     * thread.
     */
    fun getCurrentUser():Result<*>{
        return userDataSource.userInfo()
    }

    suspend fun loadNotificationList(userId: String,last: Int): ArrayList<*> {
        val result = withContext(Dispatchers.IO){
            userDataSource.userRules(userId, last)
        }
        if(result is Result.Success)
            return result.data as ArrayList<*>
        if(result is Result.Error)
            throw result.exception
        return ArrayList<Any>()
    }


    /**
     * Runs blocking on the caller's thread. On Success it caches the user before returning, and
     * the Result is returned unchanged so callers still see errors.
     */
    fun loadUserByUuid(uuid: String): Result<*> {

        val result = userDataSource.userShow(uuid)
        if (result is Result.Success) {
            setUser(result.data as UserShowResult)
        }
        return result
    }
}
