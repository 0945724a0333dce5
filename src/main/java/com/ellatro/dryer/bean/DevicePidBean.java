/*
 * Holds a status code, a control mode and a picture value as three independent String fields, all
 * null until set; only setBase_control_mode returns this for chaining.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

public class DevicePidBean implements Serializable {
    /**就是B0变量*/
    private String base_B1_B2_status;
    /**是基本控制参数,压缩热再生允许切换改成"切换控制模式"*/
    private String base_control_mode;//是基本控制参数,压缩热再生允许切换改成"切换控制模式"

    private String picture;


    public String getBase_B1_B2_status() {
        return base_B1_B2_status;
    }

    public String getBase_control_mode() {
        return base_control_mode;
    }

    public String getPicture() {
        return picture;
    }

    public void setBase_B1_B2_status(String base_B1_B2_status) {
        this.base_B1_B2_status = base_B1_B2_status;
    }

    /**
     * The only fluent setter in this class. The other two return void, so a chain has to end with
     * one of them.
     */
    public DevicePidBean setBase_control_mode(String base_control_mode) {
        this.base_control_mode = base_control_mode;
        return this;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
