/*
 * Tests the Glide model loader that StringLoaderFactory builds. handles is expected to accept a
 * data URI and reject an https URL. Loading the data URI through its fetcher is expected to
 * deliver an InputStream of the base64 payload, and with StringLoaderConstants.CACHE_ENABLED set
 * to false, buildLoadData is expected to return null for the same URI.
 */
package app.model.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringLoaderTest {
    @Test
    public void glideLoadsTheBytesOfADataUriUnlessTheOptionTurnsItOff() throws Exception {
        // The loader is built with no MultiModelLoaderFactory, so it must build without looking up
        // other loaders.
        ModelLoader<Object, Object> loader = new StringLoaderFactory(2).build((MultiModelLoaderFactory) null);
        String uri = "data:image/png;base64,SGVsbG8=";
        assertTrue(loader.handles(uri));
        assertFalse(loader.handles("https://example.org/cover.png"));

        AtomicReference<Object> loaded = new AtomicReference<>();
        // The result is read right after loadData, so the fetcher is expected to call back on the
        // calling thread before returning; a load failure is turned into an AssertionError to fail
        // the test.
        loader.buildLoadData(uri, 10, 10, new Options()).fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
            @Override
            public void onDataReady(Object data) {
                loaded.set(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                throw new AssertionError(e);
            }
        });
        // The stream's bytes are compared with the expected UTF-8 bytes, which holds only if the
        // base64 part of the URI was decoded.
        assertArrayEquals("Hello".getBytes(StandardCharsets.UTF_8), ((InputStream) loaded.get()).readAllBytes());

        // Only the option differs from the successful load above, so the null comes from
        // CACHE_ENABLED being false.
        Options off = new Options().set(StringLoaderConstants.CACHE_ENABLED, false);
        assertNull(loader.buildLoadData(uri, 10, 10, off));
    }
}
