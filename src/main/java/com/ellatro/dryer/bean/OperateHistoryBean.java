/*
 * Holds seven int settings of one operating history entry. Every field is a primitive int, so a
 * field that was never set reads as 0 and cannot be told apart from a real 0. Setters accept any
 * int, negatives included, with no range check, and return this for chaining.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

public class OperateHistoryBean implements Serializable {

    /**
     * The h and min adsorption fields are stored separately; nothing here combines them or carries
     * an overflow of one into the other, so setNew_adsorption_time_min_1(90) is kept as 90.
     */
    private int new_adsorption_time_h_1;
    private int new_adsorption_time_min_1;
    private int new_cooling_time_1;
    /**
     * Any int is accepted, zero and negative values included; callers that need a valid count must
     * check it themselves.
     */
    private int new_cycle_number_1;
    private int new_load_1;
    private int new_regeneration_delay_time_1;
    private int new_regeneration_time_1;

    public int getNew_adsorption_time_h_1() {
        return new_adsorption_time_h_1;
    }

    public int getNew_adsorption_time_min_1() {
        return new_adsorption_time_min_1;
    }

    public int getNew_cooling_time_1() {
        return new_cooling_time_1;
    }

    public int getNew_cycle_number_1() {
        return new_cycle_number_1;
    }

    public int getNew_load_1() {
        return new_load_1;
    }

    public int getNew_regeneration_delay_time_1() {
        return new_regeneration_delay_time_1;
    }

    public int getNew_regeneration_time_1() {
        return new_regeneration_time_1;
    }

    public OperateHistoryBean setNew_adsorption_time_h_1(int new_adsorption_time_h_1) {
        this.new_adsorption_time_h_1 = new_adsorption_time_h_1;
        return this;
    }

    public OperateHistoryBean setNew_adsorption_time_min_1(int new_adsorption_time_min_1) {
        this.new_adsorption_time_min_1 = new_adsorption_time_min_1;
        return this;
    }

    public OperateHistoryBean setNew_cooling_time_1(int new_cooling_time_1) {
        this.new_cooling_time_1 = new_cooling_time_1;
        return this;
    }

    public OperateHistoryBean setNew_cycle_number_1(int new_cycle_number_1) {
        this.new_cycle_number_1 = new_cycle_number_1;
        return this;
    }

    public OperateHistoryBean setNew_load_1(int new_load_1) {
        this.new_load_1 = new_load_1;
        return this;
    }

    public OperateHistoryBean setNew_regeneration_delay_time_1(int new_regeneration_delay_time_1) {
        this.new_regeneration_delay_time_1 = new_regeneration_delay_time_1;
        return this;
    }

    public OperateHistoryBean setNew_regeneration_time_1(int new_regeneration_time_1) {
        this.new_regeneration_time_1 = new_regeneration_time_1;
        return this;
    }
}
