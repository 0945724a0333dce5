/*
 * Pairs one DeviceBean with one CurveBean so a device's details and its time-series lists travel
 * as a single object. Both nested beans implement Serializable, so the pair serializes as a whole,
 * and the setters return this for chaining.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

public class DeviceDataCurveBean implements Serializable
{
    private CurveBean curve;

    private DeviceBean device;

    public CurveBean getCurve()
    {
        return curve;
    }

    public DeviceBean getDevice()
    {
        return device;
    }

    public DeviceDataCurveBean setCurve(CurveBean curve)
    {
        this.curve = curve;
        return this;
    }

    public DeviceDataCurveBean setDevice(DeviceBean device)
    {
        this.device = device;
        return this;
    }
}
