/*
 * Groups one DeviceBean with a page of remind entries. The page is a PageBean whose list is a List
 * of RemindListBean, so paging counts and the entries arrive together.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;
import java.util.List;

public class MaintainNoticeBean implements Serializable {

    private DeviceBean device;
    private PageBean<List<RemindListBean>> warning_list;

    public DeviceBean getDevice() {
        return device;
    }

    /**
     * Returns null until set; the list inside the page can also be null, so callers must check
     * both levels.
     */
    public PageBean<List<RemindListBean>> getWarning_list() {
        return warning_list;
    }

    public MaintainNoticeBean setDevice(DeviceBean device) {
        this.device = device;
        return this;
    }

    public MaintainNoticeBean setWarning_list(PageBean<List<RemindListBean>> warning_list) {
        this.warning_list = warning_list;
        return this;
    }

    /**
     * One remind entry with an id, a name and a remind time, all strings; setters return this for
     * chaining.
     */
    public static class RemindListBean implements Serializable {

        private String id;
        private String name;
        /**
         * Starts as "0", so a new entry returns "0" instead of null; calling setRemind_time(null)
         * still stores null.
         */
        private String remind_time = "0";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRemind_time() {
            return remind_time;
        }

        public RemindListBean setId(String id) {
            this.id = id;
            return this;
        }

        public RemindListBean setName(String name) {
            this.name = name;
            return this;
        }

        public RemindListBean setRemind_time(String remind_time) {
            this.remind_time = remind_time;
            return this;
        }
    }
}
