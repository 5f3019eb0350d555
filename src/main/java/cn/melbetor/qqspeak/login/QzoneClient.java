/*
 * Logs into the QQ server with form-encoded HTTP POSTs and then posts talks in that session. login
 * keeps qq and pwd in the instance and sends an empty verify code. submitVerifyCode resends the
 * same account with the typed code, so login must come first. A successful login overwrites the
 * static sid and indexUrl, which sendTalk reads, so the last login in the process decides the
 * session. Every network call blocks the calling thread, with connect and read timeouts of 15
 * seconds each.
 */
package cn.melbetor.qqspeak.login;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Speaks HTTP to the QQ login server. The server answers a login with "OK sid", "VERIFY" (its verify
 * image is then at /verify.gif) or "FAIL", and a talk with "OK" or "FAIL".
 */
public class QzoneClient {
	/** The server's address: a setting, so that tests and runs point it at this machine. */
	public static String server = System.getProperty("qqspeak.server", "http://pt.3g.qq.com");
	/** The logged-in account's talk page. */
	public static String indexUrl;
	/** The session id of the last login. */
	public static String sid;

	private final LoginCallback callback;
	/**
	 * Kept from login so that submitVerifyCode resends the same account. These are null until
	 * login runs, and form then sends them as empty values.
	 */
	private String qq;
	private String pwd;

	public QzoneClient(LoginCallback callback) {
		this.callback = callback;
	}

	public void login(String qq, String pwd) {
		this.qq = qq;
		this.pwd = pwd;
		request("");
	}

	public void submitVerifyCode(String code) {
		request(code);
	}

	private void request(String code) {
		try {
			// The reply body is decoded as UTF-8. An HTTP error status makes getInputStream throw
			// an IOException, which the catch below turns into a failed login.
			String reply = new String(post("/login", form("qq", qq, "pwd", pwd, "verify", code)), "UTF-8");
			if (reply.startsWith("OK ")) {
				// For the reply "OK abc123 " this keeps "abc123": the three-character prefix is
				// cut off and the rest is trimmed.
				sid = reply.substring(3).trim();
				// form URL-encodes the sid, so the result is, for example, server +
				// "/talk?sid=abc123".
				indexUrl = server + "/talk?" + form("sid", sid);
				callback.onLoginSuccess();
			} else if (reply.startsWith("VERIFY")) {
				// onVerifyCodeNeeded is called only after the image is fully written and closed,
				// so anything reading this fixed path then sees the whole file. mkdirs creates the
				// parent folder if it does not exist yet.
				File image = new File("/mnt/sdcard/verify.gif");
				image.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(image);
				// This request is a GET, since open alone sends no body; the qq query parameter
				// selects which account's image is returned.
				out.write(read(open("/verify.gif?" + form("qq", qq))));
				out.close();
				callback.onVerifyCodeNeeded();
			} else {
				// Any other reply, FAIL included, counts as a failed login.
				callback.onLoginFailed();
			}
		} catch (IOException e) {
			// Network errors, timeouts and a failed image save also end in onLoginFailed.
			callback.onLoginFailed();
		}
	}

	/** Posts a talk with its client tail in the session of the last login; true when the server took it. */
	public static boolean sendTalk(String content, String client) {
		try {
			// Only the start of the reply is checked, so any body beginning with OK counts as
			// success. A null sid, when no login has succeeded, is sent as an empty value.
			return new String(post("/post", form("sid", sid, "content", content, "client", client)), "UTF-8")
					.startsWith("OK");
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Joins key=value pairs with &, URL-encoding only the values; keys are used as given and null
	 * values become empty. pairs must have an even length, with keys at even indexes. Example:
	 * form("qq", "1 0", "v", null) gives "qq=1+0&v=".
	 */
	private static String form(String... pairs) throws IOException {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=')
					.append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], "UTF-8"));
		return form.toString();
	}

	private static byte[] post(String path, String form) throws IOException {
		HttpURLConnection connection = open(path);
		// setDoOutput turns the default GET into a POST. The body must be written and closed
		// before read asks for the response.
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		OutputStream out = connection.getOutputStream();
		out.write(form.getBytes("UTF-8"));
		out.close();
		return read(connection);
	}

	private static HttpURLConnection open(String path) throws IOException {
		// The static server is read on every call, so changing it redirects all later requests.
		// After 15 seconds without a connection or data, an IOException is thrown.
		HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		return connection;
	}

	/**
	 * Buffers the whole response in memory, 4096 bytes at a time, until the stream ends.
	 */
	private static byte[] read(HttpURLConnection connection) throws IOException {
		InputStream in = connection.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;)
			body.write(buffer, 0, n);
		in.close();
		return body.toByteArray();
	}
}
