/*
 * Stand-in for the v2 API of com.gun0912.tedpermission (not served here). check() asks no one:
 * it reads the app's real permission state, so a permission the user (or a test) granted gives
 * onPermissionGranted, and otherwise the denied message shows and onPermissionDenied gets the
 * permissions still missing. The rationale and button texts are taken and not used, since
 * no one is asked.
 */
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TedPermission {
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private List<String> permissions = new ArrayList<>();
        private PermissionListener listener;
        private String deniedMessage;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = Arrays.asList(permissions);
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRationaleTitle(String title) {
            return this;
        }

        public Builder setRationaleMessage(String message) {
            return this;
        }

        public Builder setRationaleConfirmText(String text) {
            return this;
        }

        public Builder setDeniedMessage(String message) {
            this.deniedMessage = message;
            return this;
        }

        public Builder setDeniedCloseButtonText(String text) {
            return this;
        }

        public Builder setGotoSettingButtonText(String text) {
            return this;
        }

        /**
         * This answers at once, on the calling thread, from the current permission state. The real
         * TedPermission asks the user and calls the listener later.
         */
        public void check() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.onPermissionGranted();
            } else {
                if (deniedMessage != null) {
                    // A Toast takes the place of TedPermission's denied dialog, so it has no close
                    // or settings buttons.
                    Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
                }
                listener.onPermissionDenied(denied);
            }
        }
    }
}
