/*
 * Stand-in for the QQ login and Qzone server, written for the app's QzoneClient; not the real service.
 * Accounts are given at its start as qq=password. A failed try makes that account's next login ask for
 * a verify code, drawn on a small GIF; a wrong code fails. A login that passes gets a fresh session id.
 * Talks are stored per account with their client and listed on the account's talk page.
 * By hand: java stubs/server/qzone/QzoneServer.java 8080 10001=secret
 */
package qzone;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

public class QzoneServer {
	private final Map<String, String> accounts = new ConcurrentHashMap<>();
	private final Map<String, String> codes = new ConcurrentHashMap<>();
	private final Map<String, String> sessions = new ConcurrentHashMap<>();
	private final Map<String, List<String[]>> talks = new ConcurrentHashMap<>();
	private final SecureRandom random = new SecureRandom();
	private final HttpServer http;

	public QzoneServer(int port, String... accounts) throws IOException {
		for (String account : accounts) {
			String[] qqAndPassword = account.split("=", 2);
			this.accounts.put(qqAndPassword[0], qqAndPassword[1]);
		}
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/login", this::login);
		http.createContext("/verify.gif", this::verifyImage);
		http.createContext("/post", this::post);
		http.createContext("/talk", this::talkPage);
		http.start();
	}

	public static void main(String[] args) throws IOException {
		QzoneServer server = new QzoneServer(Integer.parseInt(args[0]),
				java.util.Arrays.copyOfRange(args, 1, args.length));
		System.out.println("QQ server stand-in at http://127.0.0.1:" + server.port());
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** The code drawn on the account's verify image, null while none is asked. */
	public String verifyCode(String qq) {
		return codes.get(qq);
	}

	private void login(HttpExchange exchange) throws IOException {
		Map<String, String> form = form(exchange);
		String qq = form.getOrDefault("qq", "");
		String verify = form.getOrDefault("verify", "");
		String asked = codes.get(qq);
		if (asked != null && verify.isEmpty()) {
			reply(exchange, 200, "VERIFY");
		} else if ((asked == null || asked.equalsIgnoreCase(verify)) && accounts.containsKey(qq)
				&& accounts.get(qq).equals(form.get("pwd"))) {
			codes.remove(qq);
			String sid = new BigInteger(128, random).toString(36);
			sessions.put(sid, qq);
			reply(exchange, 200, "OK " + sid);
		} else {
			StringBuilder code = new StringBuilder();
			for (int i = 0; i < 4; i++)
				code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
			codes.put(qq, code.toString());
			reply(exchange, 200, "FAIL");
		}
	}

	private void verifyImage(HttpExchange exchange) throws IOException {
		String code = codes.get(form(exchange).getOrDefault("qq", ""));
		if (code == null) {
			reply(exchange, 404, "no verify code asked");
			return;
		}
		BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(java.awt.Color.WHITE);
		graphics.fillRect(0, 0, 80, 30);
		graphics.setColor(java.awt.Color.BLACK);
		graphics.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 20));
		graphics.drawString(code, 10, 22);
		graphics.dispose();
		ByteArrayOutputStream gif = new ByteArrayOutputStream();
		ImageIO.write(image, "gif", gif);
		exchange.getResponseHeaders().set("Content-Type", "image/gif");
		send(exchange, 200, gif.toByteArray());
	}

	private void post(HttpExchange exchange) throws IOException {
		Map<String, String> form = form(exchange);
		String qq = sessions.get(form.getOrDefault("sid", ""));
		String content = form.getOrDefault("content", "");
		if (qq == null || content.isEmpty()) {
			reply(exchange, 200, "FAIL");
			return;
		}
		talks.computeIfAbsent(qq, key -> new ArrayList<>())
				.add(new String[] { content, form.getOrDefault("client", "") });
		reply(exchange, 200, "OK");
	}

	private void talkPage(HttpExchange exchange) throws IOException {
		String qq = sessions.get(form(exchange).getOrDefault("sid", ""));
		if (qq == null) {
			reply(exchange, 403, "not logged in");
			return;
		}
		StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + qq
				+ "的说说</title></head><body><ul>");
		for (String[] talk : talks.getOrDefault(qq, new ArrayList<>()))
			page.append("<li>").append(escape(talk[0])).append(" <small>来自").append(escape(talk[1]))
					.append("</small></li>");
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		send(exchange, 200, page.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
	}

	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		String query = "POST".equals(exchange.getRequestMethod())
				? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
				: exchange.getRequestURI().getRawQuery();
		Map<String, String> form = new HashMap<>();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			String[] keyAndValue = pair.split("=", 2);
			form.put(URLDecoder.decode(keyAndValue[0], "UTF-8"),
					keyAndValue.length > 1 ? URLDecoder.decode(keyAndValue[1], "UTF-8") : "");
		}
		return form;
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void reply(HttpExchange exchange, int status, String text) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
		send(exchange, status, text.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
