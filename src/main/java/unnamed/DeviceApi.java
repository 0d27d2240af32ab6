/*
 * Calls the app's shared API client for device endpoints. Each method makes one request, converts
 * the response body, and returns Result.Success with the converted value. Any Exception, from the
 * request or the conversion, comes back as Result.Error holding it, so none of these methods
 * throws.
 */
package unnamed;

import com.google.gson.Gson;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.http.response.Result;
import top.quatevik.notificationfilter.http.response.user.device.DeviceListResult;

public final class DeviceApi {
    public final Result listDevices() {
        try {
            String response = MyApplication.Companion.getApiClient().get("api/v1/user/device");
            {
                // Gson maps the JSON body onto DeviceListResult; a body that fails to parse throws
                // and becomes an Error.
                Object parsed = new Gson().fromJson(response, DeviceListResult.class);
                return new Result.Success(parsed);
            }
        } catch (Exception e) {
            new StringBuilder().append("devices: ").append(e);
            return new Result.Error(e);
        }
    }

    public final Result countDevices() {
        try {
            String responseBody = MyApplication.Companion.getApiClient().get("api/v1/user/device/count");
            {
                // The whole body must be a bare integer. A body of 3 gives Success with a boxed 3,
                // while extra text or whitespace makes parseInt throw.
                Object countStr = Integer.parseInt(responseBody);
                return new Result.Success(countStr);
            }
        } catch (Exception e) {
            new StringBuilder().append("count: ").append(e);
            return new Result.Error(e);
        }
    }

    public final Result buyDevice() {
        try {
            // Buying is a GET request, and the raw body is passed on unchanged as the result.
            String responseBody = MyApplication.Companion.getApiClient().get("api/v1/user/device/buy");
            {
                Object messageObj = responseBody;
                return new Result.Success(messageObj);
            }
        } catch (Exception e) {
            new StringBuilder().append("buy: ").append(e);
            return new Result.Error(e);
        }
    }

    public final Result deleteDevice(int deviceId) {
        try {
            // The id becomes the last path segment; for example, 42 gives api/v1/user/device/42.
            String responseBody = MyApplication.Companion.getApiClient().delete("api/v1/user/device/" + deviceId);
            {
                Object messageObj = responseBody;
                return new Result.Success(messageObj);
            }
        } catch (Exception e) {
            new StringBuilder().append("delete: ").append(e);
            return new Result.Error(e);
        }
    }
}
