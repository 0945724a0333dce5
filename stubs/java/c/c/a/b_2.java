// Stand-in for XXPermissions' OnPermission (obfuscated c.c.a.b, not served on Maven Central): receives the outcome of a permission request.
package c.c.a;

import java.util.List;

/**
 * Outcome of a permission request made through {@link f}.
 */
public interface b_2 {

    /**
     * Some permissions were denied. never is true when a denied one may no longer be asked for.
     */
    void a(List<String> denied, boolean never);

    /**
     * Some permissions are granted. all is true when every requested one is.
     */
    void b(List<String> granted, boolean all);
}
