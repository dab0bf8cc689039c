/*
 * Reads a whole text into a String decoded as UTF-8, either from a stream the caller owns or from
 * a raw resource it opens and closes itself; the resource form rethrows IOException as
 * UncheckedIOException.
 */
package com.callavel.adocarmo.common.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads whole texts, as UTF-8.
 */
public final class RawResourceReader {
	private RawResourceReader() {}

	public static String readText(Context context, int rawId) {
		try(InputStream in = context.getResources().openRawResource(rawId)) {
			return readText(in);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String readText(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		// Copies up to 8192 bytes at a time until read returns -1 at the end of the stream.
		for(int n; (n = in.read(buffer)) != -1; ) {
			out.write(buffer, 0, n);
		}
		return out.toString(StandardCharsets.UTF_8.name());
	}
}
