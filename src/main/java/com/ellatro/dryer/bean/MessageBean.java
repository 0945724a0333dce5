/*
 * Pairs an event name fixed at construction with a payload that starts null and can be replaced at
 * any time through setData.
 */
package com.ellatro.dryer.bean;

/**
 * An EventBus event: message names the event, data carries its object.
 */
public class MessageBean
{
    private final String message;
    private Object data;

    public MessageBean(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }

    public Object getData()
    {
        return data;
    }

    public void setData(Object data)
    {
        this.data = data;
    }
}
