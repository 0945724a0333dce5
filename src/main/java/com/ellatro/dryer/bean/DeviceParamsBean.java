/*
 * Stores device parameters and readings as plain fields, each read and written through its own
 * getter and setter, with no validation, conversion or logic linking one field to another. Numeric
 * settings are float or int and read as 0 until set. Text-like readings, costs and status codes
 * are Strings and read as null until set. Most setters return this so calls can be chained, but a
 * few return void and end a chain. The class is Serializable, and all of its fields take part in
 * Java serialization.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;

/**
 * 设备参数
 */
public class DeviceParamsBean implements Serializable {


    /**
     * A float, so a fractional pressure is kept exactly as passed. Before it is set it reads as
     * 0.0f, not null, so a caller cannot tell a missing value from a real zero.
     */
    private float minimal_working_pressure;//最小工作压力
    private float cooling_end_temperature;//冷却结束温度设定
    /**
     * An int, so only whole values fit here; a fractional switching time would have to be rounded
     * before it is passed in.
     */
    private int time_control_switching_time;//电动阀转换时间
    /**
     * A cost kept as a String rather than a number, so any arithmetic on it needs parsing first.
     * It also needs a null check, because String fields start as null.
     */
    private String per_bills;//每度电成本

    private float compressedair_cooling_temperature;//压缩热再生冷吹切换第一冷却温度
    /**
     * The setter stores the float unchanged, and nothing in this class applies the scaling noted
     * beside the field. Passing 0.25 reads back as 0.25, not 25.
     */
    private float switch_compressedair_cooling_temperature;//压缩热再生冷吹结束温度设定（U16 0-100,公式为:采集值 * 100）

    private float warning_dewpoint;//露点报警值
    /**
     * Independent of compressedair_cooling_dewpiont further down; neither setter touches the other
     * field, so the two dew point settings can hold any pair of values.
     */
    private float switch_dewpiont;//压缩热再生，冷吹切换露点值
    private int heater_delay_on;//压缩热再生加热前延时


    /**
     * hour_bills, per_bills and electricity_cost_hour are three separate Strings. Setting one
     * never updates the others, so each must be set on its own.
     */
    private String hour_bills;//小时电价
    private float fandelay_stop_temperature;//风机风机延时关闭
    private float reproduction_end_temperature;//再生结束温度
    /**
     * Pairs with min_cooling_time as an upper and lower bound, but both are plain ints. No setter
     * checks that the lower stays at or below the upper, so a swapped pair such as min 30 and max
     * 10 is stored as given.
     */
    private int max_cooling_time;//再生冷却控制智能再生冷却时间上限
    /**
     * Ambient readings are kept as Strings, unlike the float set points above, so comparing them
     * with those set points needs a parse step first.
     */
    private String env_air_humidity;//环境空气湿度
    private String env_dewpiont;//环境露点

    /**
     * Paired with min_fan_delay_stop_time further down. The two are unchecked ints, and both read
     * 0 until set.
     */
    private int max_fan_delay_stop_time;//风机延迟关闭上限
    /**
     * A free-text String with no link to any other field.
     */
    private String comment_IW66;//注释
    private int build_pressure_time;//压缩热再生建立压力
    private int supplement_cooling_time;//压缩热再生补充冷却时间

    /**
     * Unlike the other durations, this field and stardelta_contact_time are floats, so a
     * fractional value survives. For example, 1.5 reads back as 1.5 instead of being cut to 1.
     */
    private float stardelta_convert_time;//压缩热再生高速转换时间
    /**
     * Upper and lower adsorption bounds are unchecked ints. Both start at 0, so an unset pair
     * reads as min 0 and max 0.
     */
    private int min_adsorption_time;
    private int max_adsorption_time;


    private int relief_time;//减压时间
    private String electricity_cost_hour;//压缩热再生小时电费
    /**
     * Fields ending in _0 and their new_..._1 counterparts, such as regeneration_time_0 and
     * new_regeneration_time_1, are stored separately. Nothing in this class copies one into the
     * other or compares them.
     */
    private String regeneration_time_0;//再生时间
    private float heater_control_temperature;//加热器控制
    private String cooling_time_0;//冷却时间

    private float compressedair_cooling_dewpiont;//压缩热再生切换I露点设定
    private String cycle_number;//循环次数
    private String pressure_dewpoint_temperature;//压力露点温度
    private float stardelta_contact_time;//压缩热再生高速接触器时间


    private int parallel_output_time;//并机输出时间
    private String regeneration2_time_0;//第一再生时间
    /**
     * Stored as a String exactly as set, with no conversion between the raw 0-100 range and the
     * 0.1-1.0 factor. Both "85" and "0.85" are kept verbatim.
     */
    private String power_factor;//功率因数 U16  0-100  公式：%= 0-100   0.1-1.0
    private String electricity_cost_gas;//用气费用
    private int min_cooling_time;//再生冷却控制智能再生冷却时间下限


    /**
     * Lower bound paired with max_regeneration_time further down; neither setter enforces their
     * order.
     */
    private int min_regeneration_time;//再生控制智能再生加热时间下限
    /**
     * Hours and minutes are two separate Strings that this class never combines. A time of 1 h 30
     * min is held as "1" here and "30" in adsorption_time_min_0.
     */
    private String adsorption_time_h_0;//吸附时间小时
    private String adsorption_time_min_0;//吸附时间分钟
    /**
     * A load rate kept as a String; any percentage arithmetic needs a parse step first.
     */
    private String load_0;//负载率
    private String new_cooling_time_1;//新冷却时间

    private String new_adsorption_time_h_1;//吸附时间小时新
    private String new_adsorption_time_min_1;//吸附时间分新
    private String new_load_1;//负载率新

    private String active_energy;//有功电能
    private String active_power;//有功功率
    private String regeneration_delay_time_0;//再生延迟时间
    private int min_fan_delay_stop_time;


    private String new_regeneration2_time_1;//第一再生时间
    private String new_regeneration_delay_time_1;//再生延迟时间新
    private int max_regeneration_time;
    private String new_regeneration_time_1;

    private String new_cycle_number_1;//循环次数新

    /**就是B0变量*/
    private String base_B1_B2_status;//01.B1在吸附状态，02.B1在加热状态，03.B1在降压状态，04.B1在再生冷却状态//11.B2在吸附状态，12.B2在加热状态，13.B2在降压状态，14.B2在再生冷却状态
    private String base_control_mode;//是基本控制参数,压缩热再生允许切换改成"切换控制模式"
    /**
     * The two bed pressures are Strings, while PIR103_pressure and PIR104_pressure below are
     * floats, so the two groups need different handling when they are read.
     */
    private String PIR101_B1_pressure;//B1压力
    private String PIR102_B2_pressure;//B2压力

    private float PIR103_pressure;//进气压力
    private float PIR104_pressure;//出气压力
    /**
     * The TIR103 and TIR104 temperatures are ints, while TIR101 and TIR102 below are Strings. A
     * fractional value cannot be stored in these two.
     */
    private int TIR103_temperature;//进气温度设定
    private int TIR104_temperature;//出气温度设定

    private String TIR101_temperature;//再生气进气温度1
    private String TIR102_temperature;//再生气进气温度2
    /**
     * FIR101 and count_FIR101 are independent Strings; setting one leaves the other as it was.
     */
    private String FIR101;
    private String count_FIR101;
    /**
     * A String with a void setter, so any time format is whatever the caller supplies.
     */
    private String insert_time;

    /**
     * Every getter returns the stored field directly. For String fields that is null until the
     * matching setter has run, and for numeric fields it is 0.
     */
    public String getActive_energy() {
        return active_energy;
    }

    public String getActive_power() {
        return active_power;
    }

    public String getAdsorption_time_h_0() {
        return adsorption_time_h_0;
    }

    public String getAdsorption_time_min_0() {
        return adsorption_time_min_0;
    }

    public String getBase_B1_B2_status() {
        return base_B1_B2_status;
    }

    public String getBase_control_mode() {
        return base_control_mode;
    }

    public int getBuild_pressure_time() {
        return build_pressure_time;
    }

    public String getComment_IW66() {
        return comment_IW66;
    }

    public float getCompressedair_cooling_dewpiont() {
        return compressedair_cooling_dewpiont;
    }

    public float getCompressedair_cooling_temperature() {
        return compressedair_cooling_temperature;
    }

    public float getCooling_end_temperature() {
        return cooling_end_temperature;
    }

    public String getCooling_time_0() {
        return cooling_time_0;
    }

    public String getCount_FIR101() {
        return count_FIR101;
    }

    public String getCycle_number() {
        return cycle_number;
    }

    public String getElectricity_cost_gas() {
        return electricity_cost_gas;
    }

    public String getElectricity_cost_hour() {
        return electricity_cost_hour;
    }

    public String getEnv_air_humidity() {
        return env_air_humidity;
    }

    public String getEnv_dewpiont() {
        return env_dewpiont;
    }

    public String getFIR101() {
        return FIR101;
    }

    public float getFandelay_stop_temperature() {
        return fandelay_stop_temperature;
    }

    public float getHeater_control_temperature() {
        return heater_control_temperature;
    }

    public int getHeater_delay_on() {
        return heater_delay_on;
    }

    public String getHour_bills() {
        return hour_bills;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getLoad_0() {
        return load_0;
    }

    public int getMax_adsorption_time() {
        return max_adsorption_time;
    }

    public int getMax_cooling_time() {
        return max_cooling_time;
    }

    public int getMax_fan_delay_stop_time() {
        return max_fan_delay_stop_time;
    }

    public int getMax_regeneration_time() {
        return max_regeneration_time;
    }

    public int getMin_adsorption_time() {
        return min_adsorption_time;
    }

    public int getMin_cooling_time() {
        return min_cooling_time;
    }

    public int getMin_fan_delay_stop_time() {
        return min_fan_delay_stop_time;
    }

    public int getMin_regeneration_time() {
        return min_regeneration_time;
    }

    public float getMinimal_working_pressure() {
        return minimal_working_pressure;
    }

    public String getNew_adsorption_time_h_1() {
        return new_adsorption_time_h_1;
    }

    public String getNew_adsorption_time_min_1() {
        return new_adsorption_time_min_1;
    }

    public String getNew_cooling_time_1() {
        return new_cooling_time_1;
    }

    public String getNew_cycle_number_1() {
        return new_cycle_number_1;
    }

    public String getNew_load_1() {
        return new_load_1;
    }

    public String getNew_regeneration2_time_1() {
        return new_regeneration2_time_1;
    }

    public String getNew_regeneration_delay_time_1() {
        return new_regeneration_delay_time_1;
    }

    public String getNew_regeneration_time_1() {
        return new_regeneration_time_1;
    }

    public String getPIR101_B1_pressure() {
        return PIR101_B1_pressure;
    }

    public String getPIR102_B2_pressure() {
        return PIR102_B2_pressure;
    }

    public float getPIR103_pressure() {
        return PIR103_pressure;
    }

    public float getPIR104_pressure() {
        return PIR104_pressure;
    }

    public int getParallel_output_time() {
        return parallel_output_time;
    }

    public String getPer_bills() {
        return per_bills;
    }

    public String getPower_factor() {
        return power_factor;
    }

    /**
     * Reads a field declared further down, after the getters. This is legal because field order
     * inside a class does not limit access from its methods.
     */
    public String getPressure_dewpoint2_temperature() {
        return pressure_dewpoint2_temperature;
    }

    public String getPressure_dewpoint_temperature() {
        return pressure_dewpoint_temperature;
    }

    public String getRegeneration2_time_0() {
        return regeneration2_time_0;
    }

    public String getRegeneration_delay_time_0() {
        return regeneration_delay_time_0;
    }

    public String getRegeneration_time_0() {
        return regeneration_time_0;
    }

    public int getRelief_time() {
        return relief_time;
    }

    public float getReproduction_end_temperature() {
        return reproduction_end_temperature;
    }

    public float getStardelta_contact_time() {
        return stardelta_contact_time;
    }

    public float getStardelta_convert_time() {
        return stardelta_convert_time;
    }

    public int getSupplement_cooling_time() {
        return supplement_cooling_time;
    }

    public float getSwitch_compressedair_cooling2_temperature() {
        return switch_compressedair_cooling2_temperature;
    }

    public float getSwitch_compressedair_cooling_temperature() {
        return switch_compressedair_cooling_temperature;
    }

    public float getSwitch_dewpiont() {
        return switch_dewpiont;
    }

    public String getTIR101_temperature() {
        return TIR101_temperature;
    }

    public String getTIR102_temperature() {
        return TIR102_temperature;
    }

    public int getTIR103_temperature() {
        return TIR103_temperature;
    }

    public int getTIR104_temperature() {
        return TIR104_temperature;
    }

    public int getTime_control_switching_time() {
        return time_control_switching_time;
    }

    public String getTotal_electricity() {
        return total_electricity;
    }

    public float getWarning_dewpoint() {
        return warning_dewpoint;
    }

    /**
     * Declared after the getters, but it starts like every other field: 0.0f for this float and
     * null for the two Strings below, until set.
     */
    private float switch_compressedair_cooling2_temperature;//再生冷却控制第二冷却温度

    private String pressure_dewpoint2_temperature;
    private String total_electricity;

    /**
     * A fluent setter that assigns the field and returns this, so calls chain, e.g. new
     * DeviceParamsBean().setActive_energy(a).setActive_power(p).
     */
    public DeviceParamsBean setActive_energy(String active_energy) {
        this.active_energy = active_energy;
        return this;
    }

    public DeviceParamsBean setActive_power(String active_power) {
        this.active_power = active_power;
        return this;
    }

    public DeviceParamsBean setAdsorption_time_h_0(String adsorption_time_h_0) {
        this.adsorption_time_h_0 = adsorption_time_h_0;
        return this;
    }

    public DeviceParamsBean setAdsorption_time_min_0(String adsorption_time_min_0) {
        this.adsorption_time_min_0 = adsorption_time_min_0;
        return this;
    }

    /**
     * Returns void, so it can only be the last call of a chain.
     * bean.setLoad_0(x).setBase_B1_B2_status(s) compiles, but nothing can follow it.
     */
    public void setBase_B1_B2_status(String base_B1_B2_status) {
        this.base_B1_B2_status = base_B1_B2_status;
    }

    /**
     * Also void, so it ends a setter chain just like setBase_B1_B2_status.
     */
    public void setBase_control_mode(String base_control_mode) {
        this.base_control_mode = base_control_mode;
    }

    public DeviceParamsBean setBuild_pressure_time(int build_pressure_time) {
        this.build_pressure_time = build_pressure_time;
        return this;
    }

    public DeviceParamsBean setComment_IW66(String comment_IW66) {
        this.comment_IW66 = comment_IW66;
        return this;
    }

    public DeviceParamsBean setCompressedair_cooling_dewpiont(float compressedair_cooling_dewpiont) {
        this.compressedair_cooling_dewpiont = compressedair_cooling_dewpiont;
        return this;
    }

    public DeviceParamsBean setCompressedair_cooling_temperature(float compressedair_cooling_temperature) {
        this.compressedair_cooling_temperature = compressedair_cooling_temperature;
        return this;
    }

    public DeviceParamsBean setCooling_end_temperature(float cooling_end_temperature) {
        this.cooling_end_temperature = cooling_end_temperature;
        return this;
    }

    public DeviceParamsBean setCooling_time_0(String cooling_time_0) {
        this.cooling_time_0 = cooling_time_0;
        return this;
    }

    public DeviceParamsBean setCount_FIR101(String count_FIR101) {
        this.count_FIR101 = count_FIR101;
        return this;
    }

    public DeviceParamsBean setCycle_number(String cycle_number) {
        this.cycle_number = cycle_number;
        return this;
    }

    public DeviceParamsBean setElectricity_cost_gas(String electricity_cost_gas) {
        this.electricity_cost_gas = electricity_cost_gas;
        return this;
    }

    public DeviceParamsBean setElectricity_cost_hour(String electricity_cost_hour) {
        this.electricity_cost_hour = electricity_cost_hour;
        return this;
    }

    public DeviceParamsBean setEnv_air_humidity(String env_air_humidity) {
        this.env_air_humidity = env_air_humidity;
        return this;
    }

    public DeviceParamsBean setEnv_dewpiont(String env_dewpiont) {
        this.env_dewpiont = env_dewpiont;
        return this;
    }

    public DeviceParamsBean setFIR101(String FIR101) {
        this.FIR101 = FIR101;
        return this;
    }

    public DeviceParamsBean setFandelay_stop_temperature(float fandelay_stop_temperature) {
        this.fandelay_stop_temperature = fandelay_stop_temperature;
        return this;
    }

    public DeviceParamsBean setHeater_control_temperature(float heater_control_temperature) {
        this.heater_control_temperature = heater_control_temperature;
        return this;
    }

    public DeviceParamsBean setHeater_delay_on(int heater_delay_on) {
        this.heater_delay_on = heater_delay_on;
        return this;
    }

    public DeviceParamsBean setHour_bills(String hour_bills) {
        this.hour_bills = hour_bills;
        return this;
    }

    /**
     * A void setter; insert_time cannot be set in the middle of a chain.
     */
    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    public DeviceParamsBean setLoad_0(String load_0) {
        this.load_0 = load_0;
        return this;
    }

    public DeviceParamsBean setMax_adsorption_time(int max_adsorption_time) {
        this.max_adsorption_time = max_adsorption_time;
        return this;
    }

    public DeviceParamsBean setMax_cooling_time(int max_cooling_time) {
        this.max_cooling_time = max_cooling_time;
        return this;
    }

    public DeviceParamsBean setMax_fan_delay_stop_time(int max_fan_delay_stop_time) {
        this.max_fan_delay_stop_time = max_fan_delay_stop_time;
        return this;
    }

    public DeviceParamsBean setMax_regeneration_time(int max_regeneration_time) {
        this.max_regeneration_time = max_regeneration_time;
        return this;
    }

    public DeviceParamsBean setMin_adsorption_time(int min_adsorption_time) {
        this.min_adsorption_time = min_adsorption_time;
        return this;
    }

    public DeviceParamsBean setMin_cooling_time(int min_cooling_time) {
        this.min_cooling_time = min_cooling_time;
        return this;
    }

    public DeviceParamsBean setMin_fan_delay_stop_time(int min_fan_delay_stop_time) {
        this.min_fan_delay_stop_time = min_fan_delay_stop_time;
        return this;
    }

    public DeviceParamsBean setMin_regeneration_time(int min_regeneration_time) {
        this.min_regeneration_time = min_regeneration_time;
        return this;
    }

    /**
     * Accepts any float, including a negative value or NaN; no range check happens here.
     */
    public DeviceParamsBean setMinimal_working_pressure(float minimal_working_pressure) {
        this.minimal_working_pressure = minimal_working_pressure;
        return this;
    }

    public DeviceParamsBean setNew_adsorption_time_h_1(String new_adsorption_time_h_1) {
        this.new_adsorption_time_h_1 = new_adsorption_time_h_1;
        return this;
    }

    public DeviceParamsBean setNew_adsorption_time_min_1(String new_adsorption_time_min_1) {
        this.new_adsorption_time_min_1 = new_adsorption_time_min_1;
        return this;
    }

    public DeviceParamsBean setNew_cooling_time_1(String new_cooling_time_1) {
        this.new_cooling_time_1 = new_cooling_time_1;
        return this;
    }

    public DeviceParamsBean setNew_cycle_number_1(String new_cycle_number_1) {
        this.new_cycle_number_1 = new_cycle_number_1;
        return this;
    }

    public DeviceParamsBean setNew_load_1(String new_load_1) {
        this.new_load_1 = new_load_1;
        return this;
    }

    public DeviceParamsBean setNew_regeneration2_time_1(String new_regeneration2_time_1) {
        this.new_regeneration2_time_1 = new_regeneration2_time_1;
        return this;
    }

    public DeviceParamsBean setNew_regeneration_delay_time_1(String new_regeneration_delay_time_1) {
        this.new_regeneration_delay_time_1 = new_regeneration_delay_time_1;
        return this;
    }

    public DeviceParamsBean setNew_regeneration_time_1(String new_regeneration_time_1) {
        this.new_regeneration_time_1 = new_regeneration_time_1;
        return this;
    }

    /**
     * A void setter, unlike setPIR103_pressure and setPIR104_pressure, which return this.
     */
    public void setPIR101_B1_pressure(String PIR101_B1_pressure) {
        this.PIR101_B1_pressure = PIR101_B1_pressure;
    }

    /**
     * Void as well, so it must come last in a chain.
     */
    public void setPIR102_B2_pressure(String PIR102_B2_pressure) {
        this.PIR102_B2_pressure = PIR102_B2_pressure;
    }

    public DeviceParamsBean setPIR103_pressure(float PIR103_pressure) {
        this.PIR103_pressure = PIR103_pressure;
        return this;
    }

    public DeviceParamsBean setPIR104_pressure(float PIR104_pressure) {
        this.PIR104_pressure = PIR104_pressure;
        return this;
    }

    public DeviceParamsBean setParallel_output_time(int parallel_output_time) {
        this.parallel_output_time = parallel_output_time;
        return this;
    }

    public DeviceParamsBean setPer_bills(String per_bills) {
        this.per_bills = per_bills;
        return this;
    }

    /**
     * The String is stored with no parsing or range check.
     */
    public DeviceParamsBean setPower_factor(String power_factor) {
        this.power_factor = power_factor;
        return this;
    }

    public DeviceParamsBean setPressure_dewpoint2_temperature(String pressure_dewpoint2_temperature) {
        this.pressure_dewpoint2_temperature = pressure_dewpoint2_temperature;
        return this;
    }

    /**
     * Void, while its neighbour setPressure_dewpoint2_temperature returns this, so the two cannot
     * be chained in that order.
     */
    public void setPressure_dewpoint_temperature(String pressure_dewpoint_temperature) {
        this.pressure_dewpoint_temperature = pressure_dewpoint_temperature;
    }

    public DeviceParamsBean setRegeneration2_time_0(String regeneration2_time_0) {
        this.regeneration2_time_0 = regeneration2_time_0;
        return this;
    }

    public DeviceParamsBean setRegeneration_delay_time_0(String regeneration_delay_time_0) {
        this.regeneration_delay_time_0 = regeneration_delay_time_0;
        return this;
    }

    public DeviceParamsBean setRegeneration_time_0(String regeneration_time_0) {
        this.regeneration_time_0 = regeneration_time_0;
        return this;
    }

    public DeviceParamsBean setRelief_time(int relief_time) {
        this.relief_time = relief_time;
        return this;
    }

    public DeviceParamsBean setReproduction_end_temperature(float reproduction_end_temperature) {
        this.reproduction_end_temperature = reproduction_end_temperature;
        return this;
    }

    public DeviceParamsBean setStardelta_contact_time(float stardelta_contact_time) {
        this.stardelta_contact_time = stardelta_contact_time;
        return this;
    }

    public DeviceParamsBean setStardelta_convert_time(float stardelta_convert_time) {
        this.stardelta_convert_time = stardelta_convert_time;
        return this;
    }

    public DeviceParamsBean setSupplement_cooling_time(int supplement_cooling_time) {
        this.supplement_cooling_time = supplement_cooling_time;
        return this;
    }

    public DeviceParamsBean setSwitch_compressedair_cooling2_temperature(float switch_compressedair_cooling2_temperature) {
        this.switch_compressedair_cooling2_temperature = switch_compressedair_cooling2_temperature;
        return this;
    }

    public DeviceParamsBean setSwitch_compressedair_cooling_temperature(float switch_compressedair_cooling_temperature) {
        this.switch_compressedair_cooling_temperature = switch_compressedair_cooling_temperature;
        return this;
    }

    public DeviceParamsBean setSwitch_dewpiont(float switch_dewpiont) {
        this.switch_dewpiont = switch_dewpiont;
        return this;
    }

    /**
     * The two String temperature setters are void. Only the int versions, TIR103 and TIR104,
     * return this.
     */
    public void setTIR101_temperature(String TIR101_temperature) {
        this.TIR101_temperature = TIR101_temperature;
    }

    /**
     * Void; it ends any chain it is part of.
     */
    public void setTIR102_temperature(String TIR102_temperature) {
        this.TIR102_temperature = TIR102_temperature;
    }

    public DeviceParamsBean setTIR103_temperature(int TIR103_temperature) {
        this.TIR103_temperature = TIR103_temperature;
        return this;
    }

    public DeviceParamsBean setTIR104_temperature(int TIR104_temperature) {
        this.TIR104_temperature = TIR104_temperature;
        return this;
    }

    public DeviceParamsBean setTime_control_switching_time(int time_control_switching_time) {
        this.time_control_switching_time = time_control_switching_time;
        return this;
    }

    public DeviceParamsBean setTotal_electricity(String total_electricity) {
        this.total_electricity = total_electricity;
        return this;
    }

    /**
     * Stores the alarm threshold as a float. No comparison with pressure_dewpoint_temperature,
     * which is a String, happens anywhere in this class.
     */
    public DeviceParamsBean setWarning_dewpoint(float warning_dewpoint) {
        this.warning_dewpoint = warning_dewpoint;
        return this;
    }
}
