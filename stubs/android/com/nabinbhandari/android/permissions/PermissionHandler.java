/*
 * Stand-in for com.nabinbhandari.android:permissions, which no package registry serves: the
 * callback that Permissions.check calls once the permission is held.
 */
package com.nabinbhandari.android.permissions;

public abstract class PermissionHandler {
    /**
     * Only onGranted here; the library's handler also has denial callbacks.
     */
    public abstract void onGranted();
}
