// Stand-in for XXPermissions (not served on Maven Central): checks runtime permissions and asks for missing ones through a headless fragment that receives the result.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A permission request for one activity.
 */
public class XXPermissions {

    private static final int REQUEST_CODE = 0x2f1;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Returns whether every permission given is granted. */
    public static boolean isHasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Starts a request for activity. */
    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    /** Adds permissions to ask for. */
    public XXPermissions permission(String... values) {
        permissions.addAll(Arrays.asList(values));
        return this;
    }

    /**
     * Asks for the permissions. When all are granted already, callback.hasPermission(all, true) runs
     * at once.
     * Otherwise the system asks the user and, when the answer arrives, callback.hasPermission gets
     * the granted ones (if any) and callback.noPermission the denied ones (if any). The activity is a FragmentActivity.
     */
    public void request(OnPermission callback) {
        String[] requested = permissions.toArray(new String[0]);
        if (isHasPermission(activity, requested)) {
            callback.hasPermission(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName())
                .commitNowAllowingStateLoss();
        fragment.requestPermissions(requested, REQUEST_CODE);
    }

    /**
     * A fragment with no view that makes the request and receives its answer.
     */
    public static class RequestFragment extends Fragment {

        private OnPermission callback;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                               int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < permissions.length; i++) {
                if (i < grantResults.length
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                } else {
                    denied.add(permissions[i]);
                    if (!shouldShowRequestPermissionRationale(permissions[i])) {
                        never = true;
                    }
                }
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (!granted.isEmpty()) {
                callback.hasPermission(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.noPermission(denied, never);
            }
        }
    }
}
