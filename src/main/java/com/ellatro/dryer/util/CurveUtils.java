/*
 * Pads two kinds of curve beans by inserting filler samples wherever consecutive timestamps are
 * far apart. Each bean holds parallel string series indexed by a shared timestamp list. Both
 * methods build the padded lists in a scratch bean and then point the input bean at them, so
 * callers see the change in place. Every series must be at least as long as the timestamp list,
 * and every timestamp must parse as a long.
 */
package com.ellatro.dryer.util;

import com.ellatro.dryer.bean.CurveBean;
import com.ellatro.dryer.bean.ElectricCurveBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 曲线数据处理
 */
public class CurveUtils {

    /**
     * Walks consecutive timestamp pairs, copying each original point and then appending fillers
     * after it when the pair is far apart, so the output stays in timestamp order.
     */
    public static void fillCurveGaps(CurveBean curve_bean) {
        // A null bean or a null or empty timestamp list returns with nothing changed.
        if (curve_bean == null || EmptyUtils.isEmpty(curve_bean.getTimestamp())) return;

        // Scratch holder whose lists are moved into curve_bean only at the end. A failure partway,
        // such as NumberFormatException from a non-numeric timestamp or IndexOutOfBoundsException
        // from a short series, leaves the input bean untouched.
        CurveBean final_curve = new CurveBean();
        final_curve.setTimestamp(new ArrayList<>());
        final_curve.setPressure_dewpoint_temperature(new ArrayList<>());
        final_curve.setPIR101_B1_pressure(new ArrayList<>());
        final_curve.setPIR102_B2_pressure(new ArrayList<>());
        final_curve.setTIR101_temperature(new ArrayList<>());
        final_curve.setTIR102_temperature(new ArrayList<>());
        final int curve_length = curve_bean.getTimestamp().size();
        // With one or two points nothing is padded, even if their timestamps are far apart, and
        // the bean keeps its original lists.
        if (curve_length > 2) {
            // Stops one short of the end because each step reads the next timestamp; the last
            // point is appended after the loop.
            for (int i = 0; i < curve_length - 1; i++) {
                final String current_timestamp_string = curve_bean.getTimestamp().get(i);
                final String next_timestamp_string = curve_bean.getTimestamp().get(i + 1);
                final long current_timestamp = Long.parseLong(current_timestamp_string);
                final long next_timestamp = Long.parseLong(next_timestamp_string);
                // Original sample i goes in before any fillers, so the fillers land between i and
                // i+1.
                final_curve.getTimestamp().add(curve_bean.getTimestamp().get(i));
                final_curve.getPressure_dewpoint_temperature().add(curve_bean.getPressure_dewpoint_temperature().get(i));
                final_curve.getPIR101_B1_pressure().add(curve_bean.getPIR101_B1_pressure().get(i));
                final_curve.getPIR102_B2_pressure().add(curve_bean.getPIR102_B2_pressure().get(i));
                final_curve.getTIR101_temperature().add(curve_bean.getTIR101_temperature().get(i));
                final_curve.getTIR102_temperature().add(curve_bean.getTIR102_temperature().get(i));
                // Gaps longer than 300 are filled with placeholder points every 126
                if (next_timestamp - current_timestamp > 300) {
                    // Example: current 1000 and next 1400 give fillers at 1126, 1252 and 1378;
                    // 1504 is not below 1400, so the loop ends. A gap of exactly 300 adds none,
                    // and a descending pair has a negative difference and adds none.
                    for (int j = 1; current_timestamp + j * 126 < next_timestamp; j++) {
                        final_curve.getTimestamp().add(String.valueOf(current_timestamp + j * 126));
                        // Filler values are fixed strings, the same for every gap: -120 for this
                        // series and -40 for the other four.
                        final_curve.getPressure_dewpoint_temperature().add("-120");
                        final_curve.getPIR101_B1_pressure().add("-40");
                        final_curve.getPIR102_B2_pressure().add("-40");
                        final_curve.getTIR101_temperature().add("-40");
                        final_curve.getTIR102_temperature().add("-40");
                    }
                }
            }
            // Appends the last original point, which the loop never copies.
            final_curve.getTimestamp().add(curve_bean.getTimestamp().get(curve_length - 1));
            final_curve.getPressure_dewpoint_temperature().add(curve_bean.getPressure_dewpoint_temperature().get(curve_length - 1));
            final_curve.getPIR101_B1_pressure().add(curve_bean.getPIR101_B1_pressure().get(curve_length - 1));
            final_curve.getPIR102_B2_pressure().add(curve_bean.getPIR102_B2_pressure().get(curve_length - 1));
            final_curve.getTIR101_temperature().add(curve_bean.getTIR101_temperature().get(curve_length - 1));
            final_curve.getTIR102_temperature().add(curve_bean.getTIR102_temperature().get(curve_length - 1));
            // Swaps in the new lists; the old list objects are not modified by this method.
            curve_bean.setTimestamp(final_curve.getTimestamp());
            curve_bean.setPressure_dewpoint_temperature(final_curve.getPressure_dewpoint_temperature());
            curve_bean.setPIR101_B1_pressure(final_curve.getPIR101_B1_pressure());
            curve_bean.setPIR102_B2_pressure(final_curve.getPIR102_B2_pressure());
            curve_bean.setTIR101_temperature(final_curve.getTIR101_temperature());
            curve_bean.setTIR102_temperature(final_curve.getTIR102_temperature());
        }
    }

    /**
     * Same walk as fillCurveGaps over eight parallel series, with the same length, threshold and
     * spacing rules, but every filler value is the string 0.
     */
    public static void fillElectricCurveGaps(ElectricCurveBean electric_curveBean) {
        if (electric_curveBean == null || EmptyUtils.isEmpty(electric_curveBean.getTimestamp())) return;
        ElectricCurveBean final_electric_curve = new ElectricCurveBean();
        final_electric_curve.setTimestamp(new ArrayList<>());
        final_electric_curve.setUL1_L2(new ArrayList<>());
        final_electric_curve.setUL2_L3(new ArrayList<>());
        final_electric_curve.setUL3_L1(new ArrayList<>());
        final_electric_curve.setAL1(new ArrayList<>());
        final_electric_curve.setAL2(new ArrayList<>());
        final_electric_curve.setAL3(new ArrayList<>());
        final_electric_curve.setActive_power(new ArrayList<>());
        final int electric_curve_length = electric_curveBean.getTimestamp().size();
        // Beans with one or two timestamps are left exactly as they are.
        if (electric_curve_length > 2) {
            for (int i = 0; i < electric_curve_length - 1; i++) {
                final String current_timestamp_string = electric_curveBean.getTimestamp().get(i);
                final String next_timestamp_string = electric_curveBean.getTimestamp().get(i + 1);
                final long current_timestamp = Long.parseLong(current_timestamp_string);
                final long next_timestamp = Long.parseLong(next_timestamp_string);
                final_electric_curve.getTimestamp().add(electric_curveBean.getTimestamp().get(i));
                final_electric_curve.getUL1_L2().add(electric_curveBean.getUL1_L2().get(i));
                final_electric_curve.getUL2_L3().add(electric_curveBean.getUL2_L3().get(i));
                final_electric_curve.getUL3_L1().add(electric_curveBean.getUL3_L1().get(i));
                final_electric_curve.getAL1().add(electric_curveBean.getAL1().get(i));
                final_electric_curve.getAL2().add(electric_curveBean.getAL2().get(i));
                final_electric_curve.getAL3().add(electric_curveBean.getAL3().get(i));
                final_electric_curve.getActive_power().add(electric_curveBean.getActive_power().get(i));
                // Gaps longer than 300 are filled with zero points every 126
                if (next_timestamp - current_timestamp > 300) {
                    // Example: a gap from 1000 to 1301 adds 1126 and 1252; the next candidate,
                    // 1378, is past 1301.
                    for (int j = 1; current_timestamp + j * 126 < next_timestamp; j++) {
                        final_electric_curve.getTimestamp().add(String.valueOf(current_timestamp + j * 126));
                        final_electric_curve.getUL1_L2().add("0");
                        final_electric_curve.getUL2_L3().add("0");
                        final_electric_curve.getUL3_L1().add("0");
                        final_electric_curve.getAL1().add("0");
                        final_electric_curve.getAL2().add("0");
                        final_electric_curve.getAL3().add("0");
                        final_electric_curve.getActive_power().add("0");
                    }
                }
            }
            // Final original point, left out by the loop's upper bound.
            final_electric_curve.getTimestamp().add(electric_curveBean.getTimestamp().get(electric_curve_length - 1));
            final_electric_curve.getUL1_L2().add(electric_curveBean.getUL1_L2().get(electric_curve_length - 1));
            final_electric_curve.getUL2_L3().add(electric_curveBean.getUL2_L3().get(electric_curve_length - 1));
            final_electric_curve.getUL3_L1().add(electric_curveBean.getUL3_L1().get(electric_curve_length - 1));
            final_electric_curve.getAL1().add(electric_curveBean.getAL1().get(electric_curve_length - 1));
            final_electric_curve.getAL2().add(electric_curveBean.getAL2().get(electric_curve_length - 1));
            final_electric_curve.getAL3().add(electric_curveBean.getAL3().get(electric_curve_length - 1));
            final_electric_curve.getActive_power().add(electric_curveBean.getActive_power().get(electric_curve_length - 1));

            // Only here is the input bean changed, so an exception above leaves it as it was.
            electric_curveBean.setTimestamp(final_electric_curve.getTimestamp());
            electric_curveBean.setUL1_L2(final_electric_curve.getUL1_L2());
            electric_curveBean.setUL2_L3(final_electric_curve.getUL2_L3());
            electric_curveBean.setUL3_L1(final_electric_curve.getUL3_L1());
            electric_curveBean.setAL1(final_electric_curve.getAL1());
            electric_curveBean.setAL2(final_electric_curve.getAL2());
            electric_curveBean.setAL3(final_electric_curve.getAL3());
            electric_curveBean.setActive_power(final_electric_curve.getActive_power());
        }
    }
}
