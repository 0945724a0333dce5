/*
 * Holds time-series data as parallel string lists: one list of timestamps and five lists of
 * pressure and temperature readings, named after the fields. Values stay as strings and nothing
 * here parses them or checks that the lists have equal length. A consumer that pairs
 * timestamp.get(i) with a reading at index i must therefore check sizes itself. Setters return
 * this for chaining.
 */
package com.ellatro.dryer.bean;

import java.io.Serializable;
import java.util.List;

public class CurveBean  implements Serializable
{
    private List<String> PIR101_B1_pressure;
    private List<String> PIR102_B2_pressure;
    private List<String> pressure_dewpoint_temperature;
    private List<String> TIR101_temperature;
    private List<String> TIR102_temperature;
    /**
     * Nothing in this class ties these lists together by index; keeping their order aligned is
     * left to whoever fills them.
     */
    private List<String> timestamp;

    public List<String> getPIR101_B1_pressure()
    {
        return PIR101_B1_pressure;
    }

    public List<String> getPIR102_B2_pressure()
    {
        return PIR102_B2_pressure;
    }

    public List<String> getPressure_dewpoint_temperature()
    {
        return pressure_dewpoint_temperature;
    }

    public List<String> getTIR101_temperature()
    {
        return TIR101_temperature;
    }

    public List<String> getTIR102_temperature()
    {
        return TIR102_temperature;
    }

    public List<String> getTimestamp()
    {
        return timestamp;
    }

    public CurveBean setPIR101_B1_pressure(List<String> PIR101_B1_pressure)
    {
        this.PIR101_B1_pressure = PIR101_B1_pressure;
        return this;
    }

    public CurveBean setPIR102_B2_pressure(List<String> PIR102_B2_pressure)
    {
        this.PIR102_B2_pressure = PIR102_B2_pressure;
        return this;
    }

    public CurveBean setPressure_dewpoint_temperature(List<String> pressure_dewpoint_temperature)
    {
        this.pressure_dewpoint_temperature = pressure_dewpoint_temperature;
        return this;
    }

    public CurveBean setTIR101_temperature(List<String> TIR101_temperature)
    {
        this.TIR101_temperature = TIR101_temperature;
        return this;
    }

    public CurveBean setTIR102_temperature(List<String> TIR102_temperature)
    {
        this.TIR102_temperature = TIR102_temperature;
        return this;
    }

    public CurveBean setTimestamp(List<String> timestamp)
    {
        this.timestamp = timestamp;
        return this;
    }
}
