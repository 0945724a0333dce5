/*
 * Top level of a region, province and city tree: one region with its list of MachineProvinceBean
 * entries and its counts, kept as strings. Setters return this for chaining.
 */
package com.ellatro.dryer.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class MachineAreaBean implements Serializable {

    private List<MachineProvinceBean> provinces;
    private String region_device_count;
    private String region_id;
    private String region_name;
    private String total;

    public List<MachineProvinceBean> getProvinces() {
        return provinces;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both come back as "0" and callers never
     * get null here; a value such as " " is not empty and is returned as is.
     */
    public String getRegion_device_count() {
        if (TextUtils.isEmpty(region_device_count)) {
            return "0";
        }
        return region_device_count;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    /**
     * Same fallback as the device count: after setTotal(null) or setTotal(""), this returns "0".
     */
    public String getTotal() {
        if (TextUtils.isEmpty(total)) {
            return "0";
        }
        return total;
    }

    public MachineAreaBean setProvinces(List<MachineProvinceBean> provinces) {
        this.provinces = provinces;
        return this;
    }

    public MachineAreaBean setRegion_device_count(String region_device_count) {
        this.region_device_count = region_device_count;
        return this;
    }

    public MachineAreaBean setRegion_id(String region_id) {
        this.region_id = region_id;
        return this;
    }

    public MachineAreaBean setRegion_name(String region_name) {
        this.region_name = region_name;
        return this;
    }

    public MachineAreaBean setTotal(String total) {
        this.total = total;
        return this;
    }
}
