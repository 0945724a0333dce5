/*
 * Describes one maintenance record for a device: ids, times, contact and remind phone numbers,
 * content text and a maintained flag, all kept as strings. Beside this data it carries an
 * isDetailShow flag, which has no other use inside the class. Each field starts as null, or false
 * for the flag. All setters return this, so a record can be built in one chained expression.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

public class MaintainRecordBean implements Serializable {

    /**
     * Every string field here is stored exactly as given: no trimming, parsing or format checks,
     * so "" and null both pass through unchanged.
     */
    private String device_id;
    private String completed_time;
    private String contact_phone;
    private String id;
    /**
     * A String rather than a boolean; this class does not interpret its value, so callers must
     * compare the text themselves.
     */
    private String if_maintained;
    private String maintain_content;
    private String maintain_person;
    /**
     * Three independent phone slots; any of them may be null or empty, and nothing requires them
     * to be filled in order or to differ.
     */
    private String remind_phone1;
    private String remind_phone2;
    private String remind_phone3;
    private String service_content;

    /**
     * Starts false and changes only through setDetailShow. It is not transient, so it goes along
     * when the object is serialized.
     */
    private boolean isDetailShow = false;

    public String getCompleted_time() {
        return completed_time;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getId() {
        return id;
    }

    public String getIf_maintained() {
        return if_maintained;
    }

    public String getMaintain_content() {
        return maintain_content;
    }

    public String getMaintain_person() {
        return maintain_person;
    }

    public String getRemind_phone1() {
        return remind_phone1;
    }

    public String getRemind_phone2() {
        return remind_phone2;
    }

    public String getRemind_phone3() {
        return remind_phone3;
    }

    public String getService_content() {
        return service_content;
    }

    public boolean isDetailShow() {
        return isDetailShow;
    }

    public MaintainRecordBean setCompleted_time(String completed_time) {
        this.completed_time = completed_time;
        return this;
    }

    public MaintainRecordBean setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
        return this;
    }

    /**
     * The setter name leaves out the "is" prefix of the field; it returns this like the other
     * setters.
     */
    public MaintainRecordBean setDetailShow(boolean detailShow) {
        isDetailShow = detailShow;
        return this;
    }

    public MaintainRecordBean setDevice_id(String device_id) {
        this.device_id = device_id;
        return this;
    }

    public MaintainRecordBean setId(String id) {
        this.id = id;
        return this;
    }

    public MaintainRecordBean setIf_maintained(String if_maintained) {
        this.if_maintained = if_maintained;
        return this;
    }

    public MaintainRecordBean setMaintain_content(String maintain_content) {
        this.maintain_content = maintain_content;
        return this;
    }

    public MaintainRecordBean setMaintain_person(String maintain_person) {
        this.maintain_person = maintain_person;
        return this;
    }

    public MaintainRecordBean setRemind_phone1(String remind_phone1) {
        this.remind_phone1 = remind_phone1;
        return this;
    }

    public MaintainRecordBean setRemind_phone2(String remind_phone2) {
        this.remind_phone2 = remind_phone2;
        return this;
    }

    public MaintainRecordBean setRemind_phone3(String remind_phone3) {
        this.remind_phone3 = remind_phone3;
        return this;
    }

    public MaintainRecordBean setService_content(String service_content) {
        this.service_content = service_content;
        return this;
    }
}
