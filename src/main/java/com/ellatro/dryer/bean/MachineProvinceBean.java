/*
 * Middle level of the region, province and city tree: one province with its list of
 * MachineCityBean entries, its counts as strings and its region id. Beside the data it carries the
 * isCityShow flag, which has no other use inside the class. All setters return this for chaining.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;
import java.util.List;

public class MachineProvinceBean implements Serializable {

    /**
     * Starts as null; callers must check before iterating, and an empty list is kept as is.
     */
    private List<MachineCityBean> citys;
    private String province_device_count;
    private String province_id;
    private String province_name;
    private String region_id;
    private String total;

    /**
     * Starts false on each new instance and is changed only through setCityShow. It is not
     * transient, so Java serialization carries its current value along with the data fields.
     */
    private boolean isCityShow = false;

    public List<MachineCityBean> getCitys() {
        return citys;
    }

    public String getProvince_device_count() {
        return province_device_count;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getRegion_id() {
        return region_id;
    }

    public String getTotal() {
        return total;
    }

    public boolean isCityShow() {
        return isCityShow;
    }

    /**
     * The setter name leaves out the "is" prefix of the field, so this is the only way to write
     * the flag.
     */
    public MachineProvinceBean setCityShow(boolean cityShow) {
        isCityShow = cityShow;
        return this;
    }

    public MachineProvinceBean setCitys(List<MachineCityBean> citys) {
        this.citys = citys;
        return this;
    }

    public MachineProvinceBean setProvince_device_count(String province_device_count) {
        this.province_device_count = province_device_count;
        return this;
    }

    public MachineProvinceBean setProvince_id(String province_id) {
        this.province_id = province_id;
        return this;
    }

    public MachineProvinceBean setProvince_name(String province_name) {
        this.province_name = province_name;
        return this;
    }

    public MachineProvinceBean setRegion_id(String region_id) {
        this.region_id = region_id;
        return this;
    }

    public MachineProvinceBean setTotal(String total) {
        this.total = total;
        return this;
    }
}
