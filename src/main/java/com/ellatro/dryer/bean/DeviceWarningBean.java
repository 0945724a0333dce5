/*
 * Pairs one DeviceBean with a page of warning entries, each a WarningListBean. Each entry holds a
 * code, plain and _en variants of its description, cause and remedy, some bookkeeping Strings and
 * one boolean. The sample in the class comment shows the expected shape, with warning_list holding
 * total and rows. No logic joins the pieces; every field is set and read on its own.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceWarningBean implements Serializable {

    /**
     * device : {"country":"G21","area":"A1","factory":"F01","device_name":null,"communication":"GD001","id":"G21A1F01GD001"}
     * warning_list : {"total":1,"rows":[{"message":"Compressed air conditioning in progress","id":"2","insert_time":1499304120,"if_reminded":"01","device_id":"G21A1F01GD001","message_no":"D2168"}]}
     */

    private DeviceBean device;
    /**
     * The type argument is a List, so the page wraps the whole list of entries rather than a
     * single one. In the sample, that list appears under rows.
     */
    private PageBean<List<WarningListBean>> warning_list;

    public DeviceBean getDevice() {
        return device;
    }

    public PageBean<List<WarningListBean>> getWarning_list() {
        return warning_list;
    }

    public DeviceWarningBean setDevice(DeviceBean device) {
        this.device = device;
        return this;
    }

    public DeviceWarningBean setWarning_list(PageBean<List<WarningListBean>> warning_list) {
        this.warning_list = warning_list;
        return this;
    }

    /**
     * Several field names match the keys in the sample above: message, id, insert_time,
     * if_reminded, device_id and message_no. The remaining fields have no sample key.
     */
    public static class WarningListBean implements Serializable {
        /**
         * message : Compressed air conditioning in progress
         * id : 2
         * insert_time : 1499304120
         * if_reminded : 01
         * device_id : G21A1F01GD001
         * message_no : D2168
         */
        /** 故障代码 */
        private String message_no;
        /** 故障描述 */
        private String message;
        /** 错误原因 */
        private String fault_cause;
        /** 解决办法 */
        private String troubleshoot;
        /** 故障描述 - 英文 */
        private String message_en;
        /** 错误原因 - 英文 */
        private String fault_cause_en;
        /** 解决办法 - 英文 */
        private String troubleshoot_en;
        /** id */
        private String id;
        /** 插入时间 */
        private String insert_time;
        /** 提示状态 */
        private String if_reminded;
        /** 设备id */
        private String device_id;
        /**
         * Not among the sample keys; like the other Strings, it stays null unless set.
         */
        private String data_bak;

        /**
         * Defaults to false until setShow(true), and it is not one of the sample keys. Its getter
         * uses the boolean form isShow(), and its setter drops the is prefix.
         */
        private boolean isShow;
        public String getData_bak() {
            return data_bak;
        }

        public String getDevice_id() {
            return device_id;
        }

        /**
         * Each text has a plain field and an _en field held separately. No getter here falls back
         * from one to the other, so a missing _en value reads as null.
         */
        public String getFault_cause() {
            return fault_cause;
        }

        public String getFault_cause_en() {
            return fault_cause_en;
        }

        public String getId() {
            return id;
        }

        public String getIf_reminded() {
            return if_reminded;
        }

        public String getInsert_time() {
            return insert_time;
        }

        public String getMessage() {
            return message;
        }

        public String getMessage_en() {
            return message_en;
        }

        public String getMessage_no() {
            return message_no;
        }

        public String getTroubleshoot() {
            return troubleshoot;
        }

        public String getTroubleshoot_en() {
            return troubleshoot_en;
        }

        public boolean isShow() {
            return isShow;
        }

        public WarningListBean setData_bak(String data_bak) {
            this.data_bak = data_bak;
            return this;
        }

        public WarningListBean setDevice_id(String device_id) {
            this.device_id = device_id;
            return this;
        }

        public WarningListBean setFault_cause(String fault_cause) {
            this.fault_cause = fault_cause;
            return this;
        }

        /**
         * Returns void, like the other two _en setters, so it ends any chain of the fluent
         * setters.
         */
        public void setFault_cause_en(String fault_cause_en) {
            this.fault_cause_en = fault_cause_en;
        }

        public WarningListBean setId(String id) {
            this.id = id;
            return this;
        }

        public WarningListBean setIf_reminded(String if_reminded) {
            this.if_reminded = if_reminded;
            return this;
        }

        public WarningListBean setInsert_time(String insert_time) {
            this.insert_time = insert_time;
            return this;
        }

        public WarningListBean setMessage(String message) {
            this.message = message;
            return this;
        }

        public void setMessage_en(String message_en) {
            this.message_en = message_en;
        }

        public WarningListBean setMessage_no(String message_no) {
            this.message_no = message_no;
            return this;
        }

        /**
         * Assigns isShow and returns this, so it can sit inside a chain.
         */
        public WarningListBean setShow(boolean show) {
            isShow = show;
            return this;
        }

        public WarningListBean setTroubleshoot(String troubleshoot) {
            this.troubleshoot = troubleshoot;
            return this;
        }

        /**
         * The last of the void _en setters; after it, chaining has to start again from the bean.
         */
        public void setTroubleshoot_en(String troubleshoot_en) {
            this.troubleshoot_en = troubleshoot_en;
        }
    }
}
