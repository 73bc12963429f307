package tw.com.ixvovia.android_http_tool.Listener;

import org.json.JSONObject;

/**
 * Receives the result of one HttpTool request on the main thread. Every method does nothing
 * here, so a caller overrides only what it needs (and calls super).
 */
public class HttpListenerAdapter
{
    /**
     * A 2xx reply whose body is a JSON object.
     */
    public void onSuccess(JSONObject jsonObject, String message)
    { }

    /**
     * A 2xx reply whose body is not a JSON object.
     */
    public void onSuccess(String responseString, String message)
    { }

    /**
     * Any other status (0 when no reply came); content holds the method and the request URL.
     */
    public void onFailure(int statusCode, String responseString, String content)
    { }
}
