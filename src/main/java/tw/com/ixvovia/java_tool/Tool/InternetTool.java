/*
 * Holds the ConnectivityManager fetched at construction and asks it on every check. A missing
 * manager and no active network both read as offline.
 */
package tw.com.ixvovia.java_tool.Tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection.
 */
public class InternetTool
{
    public final ConnectivityManager connectivityManager;

    public InternetTool(Context context)
    {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isInternetConnection()
    {
        if (connectivityManager == null)
            return false;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // isConnected is false while a network is still connecting.
        return networkInfo != null && networkInfo.isConnected();
    }
}
