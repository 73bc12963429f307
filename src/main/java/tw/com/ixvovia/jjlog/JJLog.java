/*
 * Writes error-level messages to the Android log behind a global on/off switch, splitting long
 * messages into pieces of at most 1000 characters.
 */
package tw.com.ixvovia.jjlog;

import android.util.Log;

public class JJLog
{
    public static boolean logEnabled = true;

    public static void e(String str)
    { e("JJLog", str); }

    public static void setIsLog(boolean isLog)
    { logEnabled = isLog; }

    // Logs the message in chunks of at most 1000 characters
    public static void e(String tag, String message)
    {
        if(logEnabled)
        {
            int maxLogSize = 1000;
            // Runs length/1000 + 1 times: 2500 characters give 0–1000, 1000–2000, 2000–2500;
            // exactly 2000 also logs a final empty piece.
            for (int i = 0; i <= message.length() / maxLogSize; i++) {
                int start = i * maxLogSize;
                int end = (i + 1) * maxLogSize;
                end = Math.min(end, message.length());

                Log.e(tag, message.substring(start, end));
            }
        }
    }
}
