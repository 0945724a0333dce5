/*
 * Holds one electrical curve as eight separate lists of string values: three AL lists, three UL
 * pair lists, active_power and a timestamp list. Each setter stores the list reference it is given
 * and returns this, so calls can be chained, and each getter hands back that same reference.
 * Values stay as strings, and nothing in the class parses them or checks that the lists have
 * matching lengths.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;
import java.util.List;

public class ElectricCurveBean implements Serializable {

    /**
     * All eight list fields start as null until their setters run, so a caller must check for null
     * before iterating.
     */
    private List<String> AL1;
    private List<String> AL2;
    private List<String> AL3;
    private List<String> active_power;
    /**
     * The timestamp list is a separate list from the value lists; nothing here ties entry i of one
     * list to entry i of another.
     */
    private List<String> timestamp;
    private List<String> UL1_L2;
    private List<String> UL2_L3;
    private List<String> UL3_L1;

    public List<String> getAL1() {
        return AL1;
    }

    public List<String> getAL2() {
        return AL2;
    }

    public List<String> getAL3() {
        return AL3;
    }

    public List<String> getActive_power() {
        return active_power;
    }

    public List<String> getTimestamp() {
        return timestamp;
    }

    public List<String> getUL1_L2() {
        return UL1_L2;
    }

    public List<String> getUL2_L3() {
        return UL2_L3;
    }

    public List<String> getUL3_L1() {
        return UL3_L1;
    }

    public ElectricCurveBean setAL1(List<String> AL1) {
        this.AL1 = AL1;
        return this;
    }

    public ElectricCurveBean setAL2(List<String> AL2) {
        this.AL2 = AL2;
        return this;
    }

    public ElectricCurveBean setAL3(List<String> AL3) {
        this.AL3 = AL3;
        return this;
    }

    public ElectricCurveBean setActive_power(List<String> active_power) {
        this.active_power = active_power;
        return this;
    }

    public ElectricCurveBean setTimestamp(List<String> timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public ElectricCurveBean setUL1_L2(List<String> UL1_L2) {
        this.UL1_L2 = UL1_L2;
        return this;
    }

    public ElectricCurveBean setUL2_L3(List<String> UL2_L3) {
        this.UL2_L3 = UL2_L3;
        return this;
    }

    public ElectricCurveBean setUL3_L1(List<String> UL3_L1) {
        this.UL3_L1 = UL3_L1;
        return this;
    }
}
