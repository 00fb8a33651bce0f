/*
 * Identity decoder that returns the stream unchanged; subclasses override streamDecode.
 */
package com.zallario.biathlon.live.util;

import java.io.IOException;
import java.io.InputStream;

public class HttpStreamDecoderBase {
    public InputStream streamDecode(InputStream stream) throws IOException
    {
        return stream;
    }
}
