/*
 * Holds one process-wide stack of activities, reached through the static getInstance accessor.
 */
package com.ellatro.dryer.util;

import android.app.Activity;

public class ActivityStack extends ObjectStack<Activity> {

    private static ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance(){
        return INSTANCE;
    }

}
