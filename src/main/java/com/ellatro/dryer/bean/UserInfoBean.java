/*
 * Holds one user's profile: two int fields (created_time and user_id) and eight string fields for
 * names, company, district, role, comment and phone numbers. The int fields start at 0 and the
 * strings at null, so after partial setting a user_id of 0 cannot be told apart from a missing
 * one. Setters return void, so unlike the Machine beans they cannot be chained.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    /**
     * Kept as a plain int with no conversion, so its largest value is 2147483647 and its meaning
     * is left to the caller.
     */
    private int created_time;
    private String user_comment;
    private String user_company;
    private String user_district;
    private int user_id;
    /**
     * Phone numbers are strings, so leading zeros and symbols are kept exactly as given; no format
     * is checked.
     */
    private String user_mobilephone;
    private String user_name;
    private String user_realname;
    /**
     * Stored as free text; nothing here limits it to a fixed set of roles.
     */
    private String user_role;
    private String user_telephone;

    public int getCreated_time() {
        return created_time;
    }

    public String getUser_comment() {
        return user_comment;
    }

    public String getUser_company() {
        return user_company;
    }

    public String getUser_district() {
        return user_district;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_mobilephone() {
        return user_mobilephone;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_realname() {
        return user_realname;
    }

    public String getUser_role() {
        return user_role;
    }

    public String getUser_telephone() {
        return user_telephone;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public void setUser_comment(String user_comment) {
        this.user_comment = user_comment;
    }

    public void setUser_company(String user_company) {
        this.user_company = user_company;
    }

    public void setUser_district(String user_district) {
        this.user_district = user_district;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_mobilephone(String user_mobilephone) {
        this.user_mobilephone = user_mobilephone;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_realname(String user_realname) {
        this.user_realname = user_realname;
    }

    public void setUser_role(String user_role) {
        this.user_role = user_role;
    }

    public void setUser_telephone(String user_telephone) {
        this.user_telephone = user_telephone;
    }
}
