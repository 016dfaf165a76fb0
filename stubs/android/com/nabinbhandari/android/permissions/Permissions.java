/*
 * Stand-in for com.nabinbhandari.android:permissions, which no package registry serves. Calls
 * onGranted at once when the permission is held; otherwise asks the user for it, through a
 * fragment without a view added to the calling activity, and calls onGranted if it is granted.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class Permissions {

    /**
     * Ignores the rationale, and asks nothing of a context that is not a FragmentActivity; the
     * library shows the rationale and asks from any context.
     */
    public static void check(Context context, String permission, String rationale,
                             PermissionHandler handler) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
        } else if (context instanceof FragmentActivity) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(new RequestFragment(permission, handler), null)
                    .commitAllowingStateLoss();
        }
    }

    public static class RequestFragment extends Fragment {
        private final String permission;
        private final PermissionHandler handler;
        private ActivityResultLauncher<String> launcher;
        private boolean asked;

        public RequestFragment() {
            this(null, null);
        }

        RequestFragment(String permission, PermissionHandler handler) {
            this.permission = permission;
            this.handler = handler;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                if (granted && handler != null) {
                    handler.onGranted();
                }
            });
        }

        @Override
        public void onStart() {
            super.onStart();
            if (permission == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (!asked) {
                asked = true;
                launcher.launch(permission);
            }
        }
    }
}
