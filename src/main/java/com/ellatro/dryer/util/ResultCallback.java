/*
 * Single-method callback that receives an untyped result, which the receiver has to cast itself.
 */
package com.ellatro.dryer.util;

public interface ResultCallback {
    void onResult(Object object);
}
