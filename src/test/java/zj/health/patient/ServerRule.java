package zj.health.patient;

import com.yaming.httpclient.client.HttpClient;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import standin.server.HospitalServer;

/**
 * Starts the stand-in hospital server on a free loopback port for one test and points the app's
 * server setting at it. await runs the main looper until a condition holds, while the request
 * runs on its own thread.
 */
public class ServerRule extends ExternalResource {

    public HospitalServer server;

    @Override
    protected void before() throws Throwable {
        server = new HospitalServer();
        // Port 0 lets the server pick a free port. start returns the base URL the app should use.
        HttpClient.setBaseUrl(server.start(0));
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static void await(Callable<Boolean> condition) throws Exception {
        // The limit is 10 seconds. Between checks the main looper runs so replies posted to it are
        // handled.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        // One last idle runs work posted along with the result.
        ShadowLooper.idleMainLooper();
    }
}
