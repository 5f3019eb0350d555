/*
 * Robolectric shadow that lets tests decode an image given as a file descriptor, by passing it to
 * the stream-based native create instead.
 */
package cn.melbetor.qqspeak;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * The host's part: SDK 35 decodes an image file through nCreate(FileDescriptor, long, boolean, Source),
 * which Robolectric's legacy ImageDecoder lacks (it gives null), so the file is decoded as a stream.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false)
public class FileShadowImageDecoder extends ShadowImageDecoder {
	@Implementation
	protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
			ImageDecoder.Source source) {
		// The descriptor is wrapped in a stream and read to its end, so length is not used. The 16
		// KiB array is the read buffer handed to the stream decoder.
		return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, source);
	}
}
