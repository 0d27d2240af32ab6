/*
 * Wraps the user-related server endpoints as synchronous calls on the application's shared API
 * client. Each method sends one GET or POST, shapes the response, and returns Result.Success with
 * the value or Result.Error holding the caught exception, so no Exception escapes to the caller.
 * Some methods pass the response string through, some read the JSON data field as a long or hand
 * its text to Gson, some map the whole body with Gson, and the list methods turn each element of
 * data.list into a model object. Query strings and path segments are built by plain concatenation.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.PrimitiveIterator;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONObject;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.http.response.Result;
import top.quatevik.notificationfilter.http.response.packageData.PackageShowResult;
import top.quatevik.notificationfilter.http.response.rule.RuleListResult;
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult;
import top.quatevik.notificationfilter.http.response.user.UserInfoResult;
import top.quatevik.notificationfilter.http.response.user.UserShowResult;
import top.quatevik.notificationfilter.ui.activity.server.PrivacySetting;

public final class UserApi {
    public final Result buyMember() {
        Result result;
        try {
            // getLong throws if data is missing or not numeric, and that lands in the catch as
            // Result.Error.
            long data = new JSONObject(MyApplication.Companion.getApiClient().get("api/v1/member/buy")).getLong("data");
            result = new Result.Success(data);
        } catch (Exception e) {
            new StringBuilder().append("buyMember: ").append(e);
            // The exception is stored as caught, unlike FileUploadApi, which wraps it in a new
            // IOException.
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result followRules(int type, int page, int count) {
        Result result;
        try {
            // Example: type 1, page 2, count 20 sends the query type=1&page=2&count=20; the values
            // are not URL-encoded.
            String response = MyApplication.Companion.getApiClient().get("api/v1/user/follows", "type=" + type + "&page=" + page + "&count=" + count);
            ArrayList arrayList = new ArrayList();
            // getJSONObject and getJSONArray throw when data or list is missing or of another
            // type, so such a response becomes Result.Error rather than an empty list.
            JSONArray jSONArray = new JSONObject(response).getJSONObject("data").getJSONArray("list");
            // Iterating indices 0 to length-1 boxes each index as an Integer, which the loop
            // unboxes through Number; an empty list yields an empty Success list.
            PrimitiveIterator.OfInt it = IntStream.range(0, jSONArray.length()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int intValue = ((Number) next).intValue();
                // getString gives each element as text that Gson parses into a RuleListResult; a
                // new Gson is built per element, and any failing element turns the whole call into
                // Result.Error, dropping items already parsed.
                Object fromJson = new Gson().fromJson(jSONArray.getString(intValue), RuleListResult.class);
                arrayList.add(fromJson);
            }
            result = new Result.Success(arrayList);
        } catch (Exception e) {
            new StringBuilder().append("followRules: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result followUser(String uuid) {
        Result result;
        try {
            // The uuid is inserted into the path as given, and Success carries the raw response
            // string without parsing.
            result = new Result.Success(MyApplication.Companion.getApiClient().get("api/v1/user/" + uuid + "/follow"));
        } catch (Exception e) {
            new StringBuilder().append("followUser: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result memberDate() {
        Result result;
        try {
            // Same shape as buyMember against api/v1/member: Success holds the data field read as
            // a long.
            long data = new JSONObject(MyApplication.Companion.getApiClient().get("api/v1/member")).getLong("data");
            result = new Result.Success(data);
        } catch (Exception e) {
            new StringBuilder().append("memberDate: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result passwordResets(String username) {
        Result result;
        try {
            // The response is ignored, so any call that does not throw reports Success with TRUE;
            // the username argument is sent as the email query value.
            MyApplication.Companion.getApiClient().get("forgot-password", "email=" + username);
            result = new Result.Success(Boolean.TRUE);
        } catch (Exception e) {
            new StringBuilder().append("passwordResets: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result privacySetting() {
        Result result;
        try {
            String response = MyApplication.Companion.getApiClient().get("api/v1/user/privacy");
            String string = new JSONObject(response).getString("data");
            new StringBuilder().append("privacySetting: ").append(string);
            Gson gson = new Gson();
            // Gson maps the data field's text, not the whole response, onto PrivacySetting; a
            // missing data key throws and gives Result.Error.
            result = new Result.Success(gson.fromJson(new JSONObject(response).getString("data"), PrivacySetting.class));
        } catch (Exception e) {
            new StringBuilder().append("privacySetting: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result unfollowUser(String uuid) {
        Result result;
        try {
            // Mirrors followUser on the unfollow path; Success carries the raw response string.
            result = new Result.Success(MyApplication.Companion.getApiClient().get("api/v1/user/" + uuid + "/unfollow"));
        } catch (Exception e) {
            new StringBuilder().append("unfollowUser: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result updateDescription(String description) {
        Result result;
        try {
            // The description string is posted as the body unchanged, and Success carries whatever
            // post returns.
            result = new Result.Success(MyApplication.Companion.getApiClient().post("api/v1/user/description", description));
        } catch (Exception e) {
            new StringBuilder().append("updateDescription: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result updateName(String username) {
        Result result;
        try {
            // Same as updateDescription, posting the name string to api/v1/user/name.
            result = new Result.Success(MyApplication.Companion.getApiClient().post("api/v1/user/name", username));
        } catch (Exception e) {
            new StringBuilder().append("updateName: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result updatePrivacySetting(String settings) {
        Result result;
        try {
            // The settings string is posted as-is, with no conversion from PrivacySetting in this
            // method.
            result = new Result.Success(MyApplication.Companion.getApiClient().post("api/v1/user/privacy", settings));
        } catch (Exception e) {
            new StringBuilder().append("updatePrivacySetting: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result userBuyRules(String uuid, int page) {
        Result result;
        try {
            // Page size is fixed at 10 in the query, so page 3 sends page=3&count=10; items parse
            // as RuleShowResult, and each call builds its list from scratch.
            String response = MyApplication.Companion.getApiClient().get("api/v1/user/" + uuid + "/buy", "page=" + page + "&count=10");
            ArrayList arrayList = new ArrayList();
            JSONArray jSONArray = new JSONObject(response).getJSONObject("data").getJSONArray("list");
            PrimitiveIterator.OfInt it = IntStream.range(0, jSONArray.length()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int intValue = ((Number) next).intValue();
                Object fromJson = new Gson().fromJson(jSONArray.getString(intValue), RuleShowResult.class);
                arrayList.add(fromJson);
            }
            result = new Result.Success(arrayList);
        } catch (Exception e) {
            new StringBuilder().append("userBuyRules: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result userFans(String uuid, int page) {
        Result result;
        try {
            // Same list parsing as userBuyRules, with each element of data.list parsed as
            // UserShowResult.UserShowModel.
            String response = MyApplication.Companion.getApiClient().get("api/v1/user/" + uuid + "/follow/fans", "page=" + page + "&count=10");
            ArrayList arrayList = new ArrayList();
            JSONArray jSONArray = new JSONObject(response).getJSONObject("data").getJSONArray("list");
            PrimitiveIterator.OfInt it = IntStream.range(0, jSONArray.length()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int intValue = ((Number) next).intValue();
                Object fromJson = new Gson().fromJson(jSONArray.getString(intValue), UserShowResult.UserShowModel.class);
                arrayList.add(fromJson);
            }
            result = new Result.Success(arrayList);
        } catch (Exception e) {
            new StringBuilder().append("userFans: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result userFollowPackages(String uuid, int page) {
        Result result;
        try {
            // Followed packages come back as PackageShowResult.Data items, ten per page.
            String response = MyApplication.Companion.getApiClient().get("api/v1/user/" + uuid + "/follow/package", "page=" + page + "&count=10");
            ArrayList arrayList = new ArrayList();
            JSONArray jSONArray = new JSONObject(response).getJSONObject("data").getJSONArray("list");
            PrimitiveIterator.OfInt it = IntStream.range(0, jSONArray.length()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int intValue = ((Number) next).intValue();
                Object fromJson = new Gson().fromJson(jSONArray.getString(intValue), PackageShowResult.Data.class);
                arrayList.add(fromJson);
            }
            result = new Result.Success(arrayList);
        } catch (Exception e) {
            new StringBuilder().append("userFollowPackages: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result userFollowUsers(String uuid, int page) {
        Result result;
        try {
            // Uses the same element model as userFans, so both lists hold UserShowModel objects.
            String response = MyApplication.Companion.getApiClient().get("api/v1/user/" + uuid + "/follow/user", "page=" + page + "&count=10");
            ArrayList arrayList = new ArrayList();
            JSONArray jSONArray = new JSONObject(response).getJSONObject("data").getJSONArray("list");
            PrimitiveIterator.OfInt it = IntStream.range(0, jSONArray.length()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int intValue = ((Number) next).intValue();
                Object fromJson = new Gson().fromJson(jSONArray.getString(intValue), UserShowResult.UserShowModel.class);
                arrayList.add(fromJson);
            }
            result = new Result.Success(arrayList);
        } catch (Exception e) {
            new StringBuilder().append("userFollowUsers: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result userInfo() {
        Result result;
        try {
            // Unlike privacySetting, Gson maps the whole response body, not its data field, onto
            // UserInfoResult.
            result = new Result.Success(new Gson().fromJson(MyApplication.Companion.getApiClient().get("api/v1/user/info"), UserInfoResult.class));
        } catch (Exception e) {
            new StringBuilder().append("userInfo: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result userRules(String uuid, int page) {
        Result result;
        try {
            // Only page is sent, so no page size is requested here; items parse as RuleShowResult.
            String response = MyApplication.Companion.getApiClient().get("api/v1/rule/" + uuid + "/list", "page=" + page);
            ArrayList arrayList = new ArrayList();
            JSONArray jSONArray = new JSONObject(response).getJSONObject("data").getJSONArray("list");
            PrimitiveIterator.OfInt it = IntStream.range(0, jSONArray.length()).iterator();
            while (it.hasNext()) {
                Object next = it.next();
                int intValue = ((Number) next).intValue();
                Object fromJson = new Gson().fromJson(jSONArray.getString(intValue), RuleShowResult.class);
                arrayList.add(fromJson);
            }
            result = new Result.Success(arrayList);
        } catch (Exception e) {
            new StringBuilder().append("userRules: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    public final Result userShow(String uuid) {
        Result result;
        try {
            // Like userInfo, the whole response for api/v1/user/{uuid} is parsed by Gson, here
            // into UserShowResult.
            result = new Result.Success(new Gson().fromJson(MyApplication.Companion.getApiClient().get("api/v1/user/" + uuid), UserShowResult.class));
        } catch (Exception e) {
            new StringBuilder().append("userShow: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }
}
