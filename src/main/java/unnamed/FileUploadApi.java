/*
 * Uploads files to the server through the application's shared API client, one method per endpoint
 * path. Each method wraps the client's return value in Result.Success and turns a failure into
 * Result.Error around a new IOException that keeps the original exception as its cause, so callers
 * check the Result instead of catching.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import top.quatevik.notificationfilter.MyApplication;
import top.quatevik.notificationfilter.http.response.Result;

public final class FileUploadApi {
    public final Result uploadPackageLogo(String packageName, File file, Bitmap logo) {
        Result result;
        try {
            // FileOutputStream creates the file or truncates an existing one, so the file ends up
            // holding only the new PNG.
            BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
            logo.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            // The upload runs only after flush and close, so the file on disk holds every byte the
            // compressor wrote.
            result = new Result.Success(MyApplication.Companion.getApiClient().upload("api/v1/file/upload/package/logo", file, "file", packageName));
        } catch (Exception e) {
            new StringBuilder().append("uploadPackageLogo: ").append(e);
            result = new Result.Error(new IOException("Error uploadPackageLogo in", e));
        }
        return result;
    }

    public final Result uploadRuleRing(File file) {
        Result result;
        try {
            result = new Result.Success(MyApplication.Companion.getApiClient().upload("api/v1/file/upload/rule/ring", file));
        } catch (Throwable e) {
            new StringBuilder().append("uploadRuleRing: ").append(e);
            result = new Result.Error(new IOException("Error uploadRuleRing in", e));
        }
        return result;
    }

    public final Result uploadUserAvatar(File file) {
        Result result;
        try {
            result = new Result.Success(MyApplication.Companion.getApiClient().upload("api/v1/file/upload/user/avatar", file, "avatar"));
        } catch (Exception e) {
            new StringBuilder().append("uploadUserAvatar: ").append(e);
            result = new Result.Error(new IOException("Error uploadUserAvatar in", e));
        }
        return result;
    }

    public final Result uploadZip(File file) {
        Result result;
        try {
            result = new Result.Success(MyApplication.Companion.getApiClient().upload("api/v1/file/upload/zip", file));
        } catch (Exception e) {
            new StringBuilder().append("uploadZip: ").append(e);
            result = new Result.Error(new IOException("Error uploadZip in", e));
        }
        return result;
    }
}
