/*
 * A mutable holder for the reply envelope: success starts false and message null until something
 * sets them through the setters.
 */
package com.ellatro.dryer.bean;

import com.ellatro.dryer.http.JsonResponseParser;

import org.xutils.http.annotation.HttpResponse;

/**
 * The envelope of every reply: success and message. xUtils decodes it through JsonResponseParser,
 * as it does BaseDataBean (the annotation is not inherited).
 */
@HttpResponse(parser = JsonResponseParser.class)
public class BaseBean
{
    /**
     * Also false on an instance that was built but never filled, so a default instance reads as a
     * failure.
     */
    private boolean success;
    private String message;

    public boolean isSuccess()
    {
        return success;
    }

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
