/*
 * Pairs one ElectricCurveBean with the DeviceBean it belongs to; both fields start as null, and
 * setters return this for chaining.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

public class ElectricDataCurveBean implements Serializable {

    private ElectricCurveBean curve;
    private DeviceBean device;

    public ElectricCurveBean getCurve() {
        return curve;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public ElectricDataCurveBean setCurve(ElectricCurveBean curve) {
        this.curve = curve;
        return this;
    }

    public ElectricDataCurveBean setDevice(DeviceBean device) {
        this.device = device;
        return this;
    }
}
