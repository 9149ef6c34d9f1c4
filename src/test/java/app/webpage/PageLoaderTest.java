/*
 * PageLoader.fetchBytes must return the same four bytes for an image served by a local HttpServer
 * and for a base64 data URL. From Java, each suspend call receives runBlocking's continuation and
 * blocks until the bytes arrive.
 */
package app.webpage;

import static org.junit.Assert.assertArrayEquals;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {
    @Test
    public void savesTheBytesOfAnImageUrlOrOfADataUrl() throws Exception {
        byte[] image = {1, 2, 3, 4};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cover.png", exchange -> {
            // The exact length header makes the client read four bytes, and close ends the
            // exchange.
            exchange.sendResponseHeaders(200, image.length);
            exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        try {
            PageLoader loader = new PageLoader(RuntimeEnvironment.getApplication());
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
            assertArrayEquals(image, (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> loader.fetchBytes(url, continuation)));
            // Nothing is fetched for the data URL; its payload must decode to the same array as
            // the served image.
            assertArrayEquals(image, (byte[]) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> loader.fetchBytes("data:image/png;base64,AQIDBA==", continuation)));
        } finally {
            // Runs even when an assertion fails, so the port is released.
            server.stop(0);
        }
    }
}
