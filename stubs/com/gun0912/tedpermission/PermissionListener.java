/*
 * Stand-in for the v2 API of com.gun0912.tedpermission (not served here): the listener that
 * TedPermission's check() answers.
 */
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
