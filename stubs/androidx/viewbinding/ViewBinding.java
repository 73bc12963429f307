/*
 * Stand-in for androidx.viewbinding.ViewBinding (no served package here): the interface the
 * generated classes in com.jalridex.exhibition.databinding implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
