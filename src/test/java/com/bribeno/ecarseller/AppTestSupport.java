package com.bribeno.ecarseller;

import android.os.Looper;

import com.bribeno.ecarseller.stub.StubServer;

import org.junit.After;
import org.junit.Before;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend stand-in on the loopback port that the build's
 * ecarseller.server property names, and waits for server answers on the main looper.
 */
public abstract class AppTestSupport {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        String url = System.getProperty("ecarseller.server");
        int port = Integer.parseInt(url.replaceAll(".*:(\\d+)/?$", "$1"));
        server = StubServer.start(port);
    }

    @After
    public void stopServer() {
        // Runs what the test left posted, e.g. ButterKnife's re-enabling of clicks after a click.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    public interface Condition {
        boolean met();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.met()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }
}
