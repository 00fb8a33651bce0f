package com.zallario.biathlon.live.util;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {

    @Test
    public void decodeResponseReadsBase64OfGzipAndGivesEmptyOtherwise() throws Exception {
        String json = "{\"cache_inc\":3,\"data\":[{\"id\":1,\"name\":\"2026/2027\"}]}";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(json, Functions.decodeResponse(Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)));
        assertEquals("", Functions.decodeResponse(json));
    }
}
