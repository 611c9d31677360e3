package com.talsaro.mall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MallServer;

/**
 * Starts the backend replacement on the port of the JVM's proxy setting, so the app's fixed addresses
 * reach it and nothing else, and drives the main looper until the app's callbacks have run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTestCase {

    protected static MallServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        int port = Integer.getInteger("http.proxyPort");
        for (String host : new String[]{"http://203.0.113.10:8200/", "http://203.0.113.1:8200/"}) {
            InetSocketAddress proxy = (InetSocketAddress) ProxySelector.getDefault().select(URI.create(host)).get(0).address();
            assertEquals("127.0.0.1:" + port, proxy.getHostString() + ":" + proxy.getPort());
        }
        server = new MallServer(port).start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most, real time). */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        do {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        } while (System.nanoTime() < deadline);
        throw new AssertionError("timed out waiting for the app");
    }
}
