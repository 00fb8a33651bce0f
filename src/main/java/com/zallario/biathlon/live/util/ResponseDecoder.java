/*
 * Turns Base64 text wrapping gzip data into a plain stream, Base64-decoding first, then
 * gunzipping. Building the GZIPInputStream reads the gzip header, so a malformed body throws here.
 */
package com.zallario.biathlon.live.util;

import android.util.Base64;
import android.util.Base64InputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class ResponseDecoder extends HttpStreamDecoderBase {
    @Override
    public InputStream streamDecode(InputStream stream) throws IOException {
        Base64InputStream decodeStream = new Base64InputStream(stream, Base64.DEFAULT);
        return new GZIPInputStream(decodeStream);
    }
}
