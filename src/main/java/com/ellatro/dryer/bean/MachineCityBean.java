/*
 * Lowest level of the region, province and city tree, holding one city's id, name, counts and
 * province id as strings. Unlike MachineAreaBean, the getters have no "0" fallback, so any field
 * that was never set comes back as null.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

public class MachineCityBean implements Serializable {

    private String city_device_count;
    private String city_id;
    private String city_name;
    /**
     * Stored as given; nothing in this class checks it against any province record.
     */
    private String province_id;
    private String total;

    public String getCity_device_count() {
        return city_device_count;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getProvince_id() {
        return province_id;
    }

    /**
     * Returns the raw value, so a caller that does arithmetic on it must handle both null and
     * non-numeric text.
     */
    public String getTotal() {
        return total;
    }

    public MachineCityBean setCity_device_count(String city_device_count) {
        this.city_device_count = city_device_count;
        return this;
    }

    public MachineCityBean setCity_id(String city_id) {
        this.city_id = city_id;
        return this;
    }

    public MachineCityBean setCity_name(String city_name) {
        this.city_name = city_name;
        return this;
    }

    public MachineCityBean setProvince_id(String province_id) {
        this.province_id = province_id;
        return this;
    }

    public MachineCityBean setTotal(String total) {
        this.total = total;
        return this;
    }
}
