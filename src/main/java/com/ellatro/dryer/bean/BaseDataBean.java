/*
 * Generic response wrapper that adds a typed data payload to BaseBean; the xUtils HttpResponse
 * annotation sends parsing of it through JsonResponseParser.
 */
package com.ellatro.dryer.bean;

import com.ellatro.dryer.http.JsonResponseParser;

import org.xutils.http.annotation.HttpResponse;

@HttpResponse(parser = JsonResponseParser.class)
public class BaseDataBean<T> extends BaseBean
{
    private T data;

    public T getData()
    {
        return data;
    }

    public BaseDataBean<T> setData(T data)
    {
        this.data = data;
        return this;
    }
}
