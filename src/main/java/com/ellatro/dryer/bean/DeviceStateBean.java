/*
 * Groups three DeviceCountBean values behind chainable setters, each pairing an int count with a
 * list of DeviceBean. The outer fields stay null, and each count stays 0, until set.
 */
package com.ellatro.dryer.bean;

import java.util.List;

public class DeviceStateBean {


    private DeviceCountBean baojing;
    private DeviceCountBean baoyang;
    private DeviceCountBean yunxing;

    public DeviceCountBean getBaojing() {
        return baojing;
    }

    public DeviceCountBean getBaoyang() {
        return baoyang;
    }

    public DeviceCountBean getYunxing() {
        return yunxing;
    }

    public DeviceStateBean setBaojing(DeviceCountBean baojing) {
        this.baojing = baojing;
        return this;
    }

    public DeviceStateBean setBaoyang(DeviceCountBean baoyang) {
        this.baoyang = baoyang;
        return this;
    }

    public DeviceStateBean setYunxing(DeviceCountBean yunxing) {
        this.yunxing = yunxing;
        return this;
    }

    /**
     * count is stored separately from device_list, and setCount never looks at the list, so the
     * two can disagree, e.g. a count of 5 with a list of 3 or a null list.
     */
    public static class DeviceCountBean {
        private int count;
        private List<DeviceBean> device_list;

        public int getCount() {
            return count;
        }

        public List<DeviceBean> getDevice_list() {
            return device_list;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public DeviceCountBean setDevice_list(List<DeviceBean> device_list) {
            this.device_list = device_list;
            return this;
        }
    }

}
