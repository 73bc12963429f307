/*
 * get, post and requestJSON build an OkHttp Request, and send queues it on the shared client.
 * OkHttp answers on its own thread, and every outcome goes through deliverFailure or deliver,
 * which post to the main looper. A URL that cannot be parsed never reaches the network; it becomes
 * an onFailure with code 0 at once. The static listener is read when a result is delivered, so it
 * also receives results of requests started before it was set.
 */
package tw.com.ixvovia.android_http_tool;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import tw.com.ixvovia.android_http_tool.Listener.HttpListenerAdapter;
import tw.com.ixvovia.jjlog.JJLog;

/**
 * Sends HTTP requests off the main thread and hands each result back on the main thread, to the
 * call's listener first and then to the static listener.
 */
public class HttpTool
{
    /**
     * Request methods, indexed by requestJSON's method argument (3 is DELETE, 7 is PATCH).
     */
    private static final String[] METHOD_NAMES = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static final OkHttpClient client = new OkHttpClient();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static HttpListenerAdapter staticHttpListenerAdapter;

    public static void setStaticHttpListenerAdapter(HttpListenerAdapter listener)
    { staticHttpListenerAdapter = listener; }

    public static void get(Activity activity, String url, HttpListenerAdapter listener)
    { get(activity, url, new HashMap<>(), listener); }

    /**
     * The params go in the query string.
     */
    public static void get(Activity activity, String url, Map<String, String> params, HttpListenerAdapter listener)
    {
        // parse returns null for a malformed or non-HTTP URL. The caller then gets onFailure with
        // code 0 and an empty body, and nothing is sent.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null)
        {
            deliverFailure(0, "", "GET " + url, listener);
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet())
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        send(new Request.Builder().url(builder.build()).get().build(), listener);
    }

    /**
     * The params go in a form-encoded body.
     */
    public static void post(Activity activity, String url, Map<String, String> params, HttpListenerAdapter listener)
    {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet())
            body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        send(request(url, "POST", body.build(), listener), listener);
    }

    /**
     * The params go in a JSON object body (none for GET and HEAD).
     */
    public static void requestJSON(int method, Activity activity, String url, Map<String, String> params, HttpListenerAdapter listener)
    {
        // A method index outside 0..7 throws ArrayIndexOutOfBoundsException here, before any
        // listener is called.
        String name = METHOD_NAMES[method];
        RequestBody body = null;
        // OkHttp refuses a body on GET and HEAD and demands one on POST, PUT and PATCH. DELETE,
        // OPTIONS and TRACE also get the JSON body.
        if (!"GET".equals(name) && !"HEAD".equals(name))
            body = RequestBody.create(new JSONObject(params).toString(), JSON);
        send(request(url, name, body, listener), listener);
    }

    private static Request request(String url, String method, RequestBody body, HttpListenerAdapter listener)
    {
        try
        {
            // url() and method() throw IllegalArgumentException for a bad URL or a body that does
            // not fit the method. The failure is delivered here, and null tells send to stop.
            return new Request.Builder().url(url).method(method, body).build();
        }
        catch (IllegalArgumentException e)
        {
            deliverFailure(0, "", method + " " + url, listener);
            return null;
        }
    }

    private static void send(Request request, HttpListenerAdapter listener)
    {
        if (request == null)
            return;
        // The method and URL joined by a space; it is passed to the listener as the message of
        // every outcome.
        final String content = request.method() + " " + request.url();
        JJLog.e("HttpTool", content);
        client.newCall(request).enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                // No reply came: code 0, with the exception message as the body. String.valueOf
                // turns a null message into "null".
                deliverFailure(0, String.valueOf(e.getMessage()), content, listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // The body is read whole and the response is closed before anything is posted, so
                // listeners never touch the live response.
                String body = response.body() == null ? "" : response.body().string();
                int code = response.code();
                response.close();
                // Integer division sorts replies by class. 204 gives 2 and succeeds with an empty
                // string; 404 gives 4 and goes to onFailure with the error body.
                if (code / 100 != 2)
                {
                    deliverFailure(code, body, content, listener);
                    return;
                }
                JSONObject jsonObject = null;
                try
                {
                    // Only a body whose first non-blank character is "{" is parsed. A JSON array,
                    // plain text, or a "{" body that fails to parse all reach the String overload.
                    if (body.trim().startsWith("{"))
                        jsonObject = new JSONObject(body);
                }
                catch (JSONException ignored)
                { }
                final JSONObject json = jsonObject;
                deliver(listener, each -> {
                    if (json != null)
                        each.onSuccess(json, content);
                    else
                        each.onSuccess(body, content);
                });
            }
        });
    }

    private static void deliverFailure(int code, String body, String content, HttpListenerAdapter listener)
    {
        deliver(listener, each -> each.onFailure(code, body, content));
    }

    /**
     * One result for each listener; java.util.function.Consumer would need API 24.
     */
    private interface Result
    { void accept(HttpListenerAdapter listener); }

    /**
     * On the main thread: to the call's listener, then to the static one.
     */
    private static void deliver(HttpListenerAdapter listener, Result result)
    {
        mainHandler.post(() -> {
            // Both listeners get the same result, the call's own listener first. If they are the
            // same object, it hears the result twice.
            for (HttpListenerAdapter each : new HttpListenerAdapter[] {listener, staticHttpListenerAdapter})
                if (each != null)
                    result.accept(each);
        });
    }
}
