// Stand-in for XXPermissions' OnPermission (not served on Maven Central): receives the outcome of a permission request.
package com.hjq.permissions;

import java.util.List;

/**
 * Outcome of a permission request made through {@link XXPermissions}.
 */
public interface OnPermission {

    /**
     * Some permissions were denied. never is true when a denied one may no longer be asked for.
     */
    void noPermission(List<String> denied, boolean never);

    /**
     * Some permissions are granted. all is true when every requested one is.
     */
    void hasPermission(List<String> granted, boolean all);
}
