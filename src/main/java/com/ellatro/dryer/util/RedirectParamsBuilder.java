/*
 * Single shared params builder for xUtils image loading that attaches a redirect handler to each
 * request it is given. On a redirect, the handler copies the Location header into the original
 * request params and returns those params for the next attempt.
 */
package com.ellatro.dryer.util;

import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;

import android.text.TextUtils;

public final class RedirectParamsBuilder implements ImageOptions.ParamsBuilder {

    public static final RedirectParamsBuilder INSTANCE = new RedirectParamsBuilder();

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private RedirectParamsBuilder() {
    }

    @Override
    public RequestParams buildParams(RequestParams params, ImageOptions options) {
        params.setRedirectHandler(request -> {
            RequestParams originalParams = request.getParams();
            String locationUrl = request.getResponseHeader("Location");
            // If the header is missing or empty, the params come back with their old URI.
            if (!TextUtils.isEmpty(locationUrl)) originalParams.setUri(locationUrl);
            return originalParams;
        });
        return params;
    }
}
