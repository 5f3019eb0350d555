/*
 * Shared test helpers. They start the local QzoneServer on a free loopback port and point
 * QzoneClient at it, log the test account in, wait for results posted from other threads, and
 * fetch pages from the server.
 */
package cn.melbetor.qqspeak;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.melbetor.qqspeak.login.QzoneClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import qzone.QzoneServer;

/** The QQ server stand-in in-process on 127.0.0.1, and waiting for what a worker thread posts back. */
final class StandIn {
	static QzoneServer startServer() throws IOException {
		// Port 0 lets the system pick a free port, read back through port(). All three accounts
		// share the password secret.
		QzoneServer server = new QzoneServer(0, "10001=secret", "10002=secret", "10003=secret");
		// The static server field is changed for the whole process, so every later QzoneClient
		// call in the test goes to this server.
		QzoneClient.server = "http://127.0.0.1:" + server.port();
		return server;
	}

	/** Logs 10001 in through the login screen's client, as its worker thread does. */
	static void logIn() {
		// login runs on the test thread here, and QzoneClient's request blocks, so sid and
		// indexUrl are already set when this returns.
		Robolectric.setupActivity(LoginActivity.class).qzoneClient.login("10001", "secret");
	}

	static void await(BooleanSupplier done) throws InterruptedException {
		// Polls every 20 ms for up to 10 seconds of real time. Each pass advances the main
		// looper's clock by 20 ms, so posted toasts and handler messages run. If the condition
		// never holds, it fails with an AssertionError.
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (done.getAsBoolean())
				return;
		}
		throw new AssertionError("timed out");
	}

	static String page(String url) throws IOException {
		try (InputStream in = new URL(url).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
