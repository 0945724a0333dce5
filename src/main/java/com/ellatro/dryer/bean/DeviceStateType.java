/*
 * Interface fields are implicitly public static final, so these four strings are compile-time
 * constants.
 */
package com.ellatro.dryer.bean;

public interface DeviceStateType {
    String RUNNING = "running";
    String MAINTAIN = "maintain";
    String WARNING = "warning";

    String ALL = "all";
}
