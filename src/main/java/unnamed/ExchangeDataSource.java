/*
 * Wraps two calls to the exchange-code endpoint of the app's shared API client into Result values.
 * Both methods get the client from MyApplication's companion and build the same relative path by
 * appending the code to it. Any Throwable from the request or from parsing becomes Result.Error,
 * which holds an IOException with the original cause attached. fetchExchangeInfo parses the
 * response's payload into an object, while useExchangeCode posts to the path and returns the
 * response text as it is.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.http.response.Result;
import top.quatevik.notificationfilter.http.response.exchange.ExchangeInfoResult;

public final class ExchangeDataSource {

    /**
     * A null code throws before the try block and is not turned into an Error.
     */
    public final Result fetchExchangeInfo(String code) {
        Result result;
        Intrinsics.checkNotNullParameter(code, "code");

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String url = "api/v1/code/exchange/" + code;
            // The response's "data" field is read as a string and then parsed as
            // ExchangeInfoResult. A missing field fails into the catch block.
            String data = new JSONObject(apiClient.get(url)).getString("data");
            String content = data;

            Gson gson = new Gson();
            result = new Result.Success<>(gson.fromJson(content, ExchangeInfoResult.class));
        } catch (Throwable throwable) {
            StringBuilder sb = new StringBuilder();
            sb.append("exchangeInfo: ").append(throwable);
            // Because Throwable is caught, every failure after the null check comes back as an
            // Error and never as an exception, including a client lookup that fails.
            result = new Result.Error(new IOException("Error exchangeInfo in", throwable));
        }
        return result;
    }

    /**
     * Uses the same path as fetchExchangeInfo but sends a POST with an empty body. The raw
     * response text is returned unparsed.
     */
    public final Result useExchangeCode(String code) {
        Result result;
        Intrinsics.checkNotNullParameter(code, "code");

        try {
            ApiClient apiClient = MyApplication.Companion.getApiClient();
            String url = "api/v1/code/exchange/" + code;
            String content = "";
            String responseData = apiClient.post(url, content);

            result = new Result.Success<>(responseData);
        } catch (Throwable throwable) {
            StringBuilder sb = new StringBuilder();
            sb.append("exchangeUse: ").append(throwable);
            result = new Result.Error(new IOException("Error exchangeUse in", throwable));
        }
        return result;
    }
}
