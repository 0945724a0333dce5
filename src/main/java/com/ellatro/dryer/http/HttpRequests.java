/*
 * Static helpers that send requests to one backend route, "app/appbase/interfaces", through
 * xUtils, with the caller's request JSON serialized as the "request" value. get adds the route and
 * request with addBodyParameter. The POST helpers put both in the URL query and send the
 * bodyParams entries, plus an optional file, in the body. Each helper sets 60-second connect and
 * read timeouts and passes the given LoadingCallback to xUtils, which reports the result through
 * it.
 */
package com.ellatro.dryer.http;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Set;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpRequests {

    public static void get(@NonNull String serverUrl, JSONObject jsonRequest,
                            @NonNull LoadingCallback callback) {
        RequestParams params = new RequestParams(serverUrl);
        params.addBodyParameter("r", "app/appbase/interfaces");
        if (jsonRequest != null) {
            // A null jsonRequest sends only the route parameter.
            params.addBodyParameter("request", jsonRequest.toJSONString());
        }
        // 60000 ms, that is 60 seconds, for both connecting and reading.
        params.setConnectTimeout(60000);
        params.setReadTimeout(60000);
        x.http().get(params, callback);
    }

    public static void post(@NonNull String serverUrl, JSONObject jsonRequest,
                            JSONObject bodyParams, @NonNull LoadingCallback callback) {
        try {

            StringBuffer sb = new StringBuffer(serverUrl);
            // For a POST the route and the URL-encoded request JSON go in the query string.
            // bodyParams entries go in the body.
            sb.append("?r=app/appbase/interfaces&request=");
            // The JSON is URL-encoded so it survives in the query string: {"a":1} becomes
            // %7B%22a%22%3A1%7D.
            sb.append(URLEncoder.encode(jsonRequest.toJSONString(), "utf-8"));
            RequestParams params = new RequestParams(sb.toString());
            if (bodyParams != null && bodyParams.size() > 0) {
                Set<String> keys = bodyParams.keySet();
                for (String key : keys) {
                    // Each entry is added under its own key, so the server reads them as separate
                    // form fields.
                    params.addBodyParameter(key, bodyParams.get(key));
                }
            }

            params.setConnectTimeout(60000);
            params.setReadTimeout(60000);
            x.http().post(params, callback);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    public static void postWithFile(@NonNull String serverUrl, JSONObject jsonRequest,
                                    JSONObject bodyParams, File imgFile, @NonNull LoadingCallback callback) {
        try {

            StringBuffer sb = new StringBuffer(serverUrl);
            sb.append("?r=app/appbase/interfaces&request=");
            sb.append(URLEncoder.encode(jsonRequest.toJSONString(), "utf-8"));
            RequestParams params = new RequestParams(sb.toString());
            if (bodyParams != null && bodyParams.size() > 0) {
                Set<String> keys = bodyParams.keySet();
                for (String key : keys) {
                    params.addBodyParameter(key, bodyParams.get(key));
                }
            }

            params.setConnectTimeout(60000);
            params.setReadTimeout(60000);
            // The file is attached, and the request made multipart, only when it is non-null and
            // exists; otherwise this sends the same request as post.
            if (imgFile != null && imgFile.exists()) {
                params.addBodyParameter("file", imgFile);
                params.setMultipart(true);

            }

            x.http().post(params, callback);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }
}
