/*
 * Client for the package endpoints of the app's HTTP API. Each method gets the shared ApiClient
 * from MyApplication, sends one GET or POST under api/v1/package, and parses the JSON reply. It
 * returns Result.Success with the parsed value, or Result.Error with the caught exception. List
 * methods read an array at either data.list or data and turn each element into a model with a new
 * Gson instance. Where present, not-null argument checks run before the try block, so a null
 * argument throws instead of producing Result.Error. The methods keep no state and return only
 * after the client call has produced the response text.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.PrimitiveIterator;
import java.util.stream.IntStream;

import org.json.JSONArray;
import org.json.JSONObject;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.http.response.Result;
import top.quatevik.notificationfilter.http.response.packageData.PackageListResult;
import top.quatevik.notificationfilter.http.response.packageData.PackageShowResult;
import top.quatevik.notificationfilter.http.response.rule.RuleListResult;
import top.quatevik.notificationfilter.http.response.rule.RuleShowResult;
import top.quatevik.notificationfilter.http.response.user.UserShowResult;

public final class PackageApi {

    /**
     * POSTs searchData as the body to the package's rules path, with page and count as query
     * parameters. For packageId 7, page 2 and count 20, the path is api/v1/package/7/rules and the
     * query is page=2&count=20.
     */
    public final Result listPackageRules(String searchData, long packageId, int page, int count) {
        Result result;
        // Checked outside the try, so a null searchData throws to the caller rather than becoming
        // Result.Error.
        Intrinsics.checkNotNullParameter(searchData, "searchData");

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/" + packageId + "/rules";
            String queryParams = "page=" + page + "&count=" + count;
            String responseData = apiClient.post(apiPath, searchData, queryParams);

            List<RuleListResult> rulesList = new ArrayList();
            // The rules sit at data.list; a missing data object or list throws JSONException, and
            // the call returns Result.Error.
            JSONArray jsonArray = new JSONObject(responseData).getJSONObject("data").getJSONArray("list");

            // Each element is read with getString and parsed on its own. An element that Gson
            // turns into null fails the not-null check, so one bad entry makes the whole call an
            // Error. An empty list gives Success with an empty list.
            PrimitiveIterator.OfInt indices = IntStream.range(0, jsonArray.length()).iterator();
            while (indices.hasNext()) {
                Integer i = indices.next();
                Gson gson = new Gson();
                Intrinsics.checkNotNullExpressionValue(i, "i");
                String item = jsonArray.getString(i.intValue());
                RuleListResult ruleListResult = gson.fromJson(item, RuleListResult.class);
                Intrinsics.checkNotNullExpressionValue(ruleListResult, "Gson().fromJson(data.get\u2026leListResult::class.java)");
                rulesList.add(ruleListResult);
            }

            // Success holds a List of RuleListResult, but callers receive the raw Result type and
            // must cast.
            result = new Result.Success<>(rulesList);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("listRule: ").append(e);
            // Catches Exception from the client, org.json and Gson alike, so an Error does not say
            // which step failed.
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * Sends a GET to the unfollow path and returns the raw response text in Success without
     * parsing it, so callers must read any status from that text.
     */
    public final Result unfollowPackage(long packageId) {
        Result result;

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/" + packageId + "/unfollow";
            String responseData = apiClient.get(apiPath);

            result = new Result.Success<>(responseData);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("unfollowPackage: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * Pages through the package's followers with GET, reading users from data.list the same way
     * listPackageRules reads rules.
     */
    public final Result listPackageFollows(long packageId, int page, int count) {
        Result result;

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/" + packageId + "/follows";
            String queryParams = "page=" + page + "&count=" + count;
            String responseData = apiClient.get(apiPath, queryParams);

            // Each element becomes a UserShowModel; a null from Gson fails the not-null check, and
            // the call becomes Error.
            List<UserShowResult.UserShowModel> followsList = new ArrayList();
            JSONArray jsonArray = new JSONObject(responseData).getJSONObject("data").getJSONArray("list");

            StringBuilder sb = new StringBuilder();
            sb.append("follows: ").append(jsonArray);

            PrimitiveIterator.OfInt indices = IntStream.range(0, jsonArray.length()).iterator();
            while (indices.hasNext()) {
                Integer i = indices.next();
                Gson gson = new Gson();
                Intrinsics.checkNotNullExpressionValue(i, "i");
                String item = jsonArray.getString(i.intValue());
                UserShowResult.UserShowModel user = gson.fromJson(item, UserShowResult.UserShowModel.class);
                Intrinsics.checkNotNullExpressionValue(user, "Gson().fromJson(data.get\u2026serShowModel::class.java)");
                followsList.add(user);
            }

            result = new Result.Success<>(followsList);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("follows: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * Counterpart of unfollowPackage on the follow path; the response text is likewise returned
     * unparsed.
     */
    public final Result followPackage(long packageId) {
        Result result;

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/" + packageId + "/follow";
            String responseData = apiClient.get(apiPath);

            // Success here carries the response String, while the list methods carry a List, so
            // callers cast according to the method.
            result = new Result.Success<>(responseData);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("followPackage: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * Requests the package's top rules with only a count query and no page. The array is data
     * itself, not data.list, so a reply shaped like the paged ones fails with JSONException.
     */
    public final Result listTopRules(long packageId, int count) {
        Result result;

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/" + packageId + "/top/rule";
            String queryParams = "count=" + count;
            String responseData = apiClient.get(apiPath, queryParams);

            List<RuleShowResult> topRulesList = new ArrayList();
            JSONArray jsonArray = new JSONObject(responseData).getJSONArray("data");

            PrimitiveIterator.OfInt indices = IntStream.range(0, jsonArray.length()).iterator();
            while (indices.hasNext()) {
                Integer i = indices.next();
                Gson gson = new Gson();
                Intrinsics.checkNotNullExpressionValue(i, "i");
                String item = jsonArray.getString(i.intValue());
                RuleShowResult rule = gson.fromJson(item, RuleShowResult.class);
                Intrinsics.checkNotNullExpressionValue(rule, "Gson().fromJson(data.get\u2026leShowResult::class.java)");
                topRulesList.add(rule);
            }

            result = new Result.Success<>(topRulesList);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("topRule: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * Same flow as listTopRules, for users: GET top/user with count, with the array read straight
     * from data.
     */
    public final Result listTopUsers(long packageId, int count) {
        Result result;

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/" + packageId + "/top/user";
            String queryParams = "count=" + count;
            String responseData = apiClient.get(apiPath, queryParams);

            List<UserShowResult.UserShowModel> topUsersList = new ArrayList();
            JSONArray jsonArray = new JSONObject(responseData).getJSONArray("data");

            // An empty data array yields Success with an empty list.
            PrimitiveIterator.OfInt indices = IntStream.range(0, jsonArray.length()).iterator();
            while (indices.hasNext()) {
                Integer i = indices.next();
                Gson gson = new Gson();
                Intrinsics.checkNotNullExpressionValue(i, "i");
                String item = jsonArray.getString(i.intValue());
                UserShowResult.UserShowModel user = gson.fromJson(item, UserShowResult.UserShowModel.class);
                Intrinsics.checkNotNullExpressionValue(user, "Gson().fromJson(data.get\u2026serShowModel::class.java)");
                topUsersList.add(user);
            }

            result = new Result.Success<>(topUsersList);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("topUser: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * Parses the whole response body into PackageShowResult, not just its data field. There is no
     * not-null check here, so a null from Gson is returned inside Success.
     */
    public final Result showPackage(long packageId) {
        Result result;

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/" + packageId;
            String responseData = apiClient.get(apiPath);

            Gson gson = new Gson();
            result = new Result.Success<>(gson.fromJson(responseData, PackageShowResult.class));
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("showPackage: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * Builds every search parameter into the path, with paging in the query. Content mail,
     * searchType 1, column name and sortOrder 0 give api/v1/package/mail/search/1/name/0.
     */
    public final Result searchPackages(String content, int searchType, String column, int sortOrder, int page, int count) {
        Result result;
        // Both strings are checked before the try, so nulls throw rather than returning Error.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(column, "column");

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/" + content + "/search/" + searchType + "/" + column + "/" + sortOrder;
            String queryParams = "page=" + page + "&count=" + count;
            String responseData = apiClient.get(apiPath, queryParams);

            List<PackageListResult> packagesList = new ArrayList();
            JSONArray jsonArray = new JSONObject(responseData).getJSONObject("data").getJSONArray("list");

            PrimitiveIterator.OfInt indices = IntStream.range(0, jsonArray.length()).iterator();
            while (indices.hasNext()) {
                Integer i = indices.next();
                Gson gson = new Gson();
                Intrinsics.checkNotNullExpressionValue(i, "i");
                String item = jsonArray.getString(i.intValue());
                PackageListResult packageListResult = gson.fromJson(item, PackageListResult.class);
                Intrinsics.checkNotNullExpressionValue(packageListResult, "Gson().fromJson(data.get\u2026geListResult::class.java)");
                packagesList.add(packageListResult);
            }

            // Success wraps a List of PackageListResult, which is empty when data.list is empty.
            result = new Result.Success<>(packagesList);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("listPackage: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * POSTs the JSON object as text and returns the long read from data as packageId.
     */
    public final Result createPackage(JsonObject data) {
        Result result;
        Intrinsics.checkNotNullParameter(data, "data");

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package";
            String jsonData = data.toString();
            Intrinsics.checkNotNullExpressionValue(jsonData, "data.toString()");
            String responseData = apiClient.post(apiPath, jsonData);
            // getLong throws JSONException if data is missing or cannot be read as a long, which
            // becomes Result.Error.
            Long packageId = new JSONObject(responseData).getLong("data");

            result = new Result.Success<>(packageId);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("createPackage: ").append(e);
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * POSTs the packages object and builds an AppInfo for each entry of the data array from its
     * name, packageName and uid. The remaining constructor arguments are fixed values.
     */
    public final Result findNotExistPackages(JSONObject packages) {
        Result result;
        Intrinsics.checkNotNullParameter(packages, "packages");

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/notExistPackages";
            String jsonData = packages.toString();
            Intrinsics.checkNotNullExpressionValue(jsonData, "packages.toString()");
            String responseData = apiClient.post(apiPath, jsonData);

            JSONArray jsonArray = new JSONObject(responseData).getJSONArray("data");
            List<AppInfo> appList = new ArrayList();

            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                // Entries must be objects holding all three keys. A missing key throws
                // JSONException, and the call returns Error with no partial list.
                JSONObject appData = jsonArray.getJSONObject(i);
                String appName = appData.getString("name");
                String packageName = appData.getString("packageName");
                int uid = appData.getInt("uid");

                Intrinsics.checkNotNullExpressionValue(appName, "getString(\"name\")");
                Intrinsics.checkNotNullExpressionValue(packageName, "getString(\"packageName\")");
                AppInfo appInfo = new AppInfo(0, appName, packageName, "", uid, false, false, false, false, 481, null);
                appList.add(appInfo);
            }

            result = new Result.Success<>(appList);
        } catch (Exception e) {
            result = new Result.Error(e);
        }
        return result;
    }

    /**
     * POSTs the packages object to the ids path and returns the data array as a list of Long, in
     * reply order.
     */
    public final Result getPackagesByIds(JSONObject packages) {
        Result result;
        Intrinsics.checkNotNullParameter(packages, "packages");

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String apiPath = "api/v1/package/ids";
            String jsonData = packages.toString();
            Intrinsics.checkNotNullExpressionValue(jsonData, "packages.toString()");
            String responseData = apiClient.post(apiPath, jsonData);

            JSONArray jsonArray = new JSONObject(responseData).getJSONArray("data");
            List<Long> packageIds = new ArrayList();

            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                // An element that getLong cannot read as a long throws JSONException, turning the
                // result into Error.
                long packageId = jsonArray.getLong(i);
                packageIds.add(Long.valueOf(packageId));
            }

            result = new Result.Success<>(packageIds);
        } catch (Exception e) {
            result = new Result.Error(e);
        }
        return result;
    }

}
