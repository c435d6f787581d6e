package com.yaming.httpclient.abs;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.yaming.httpclient.RequestFail;
import com.yaming.httpclient.client.HttpClient;

/**
 * Stand-in for the maker's HTTP library: the application base that owns the HTTP client, the
 * failure handler and the session the server gave at login.
 */
public abstract class AbsHttpContext extends Application {

    /** The server's session ("S" of the login answer); sent with every request. */
    public static String session;

    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
    }

    public abstract HttpClient getHttpClient();

    public RequestFail getRequestFail() {
        return null;
    }

    public void showMessage(final int resId) {
        showMessage(getString(resId));
    }

    public void showMessage(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AbsHttpContext.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
