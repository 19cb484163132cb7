// Stand-in for the app's ad-config and backend server. The app's fixed host names reach it through
// the JVM http proxy setting (http.proxyHost/http.proxyPort) pointed at it, so it answers both plain
// and proxy (absolute URI) requests:
//   GET /GetAdmobCode.php?PackageName=P  the rows of the JSON data file whose PackageName is P
//   GET /easysend/files/NAME             the file NAME from the files folder
// Run: AdConfigServer PORT DATA_FILE [FILES_FOLDER]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;

public class AdConfigServer {
	private static final String FILES = "/easysend/files/";

	public static HttpServer start(int port, Path dataFile, Path filesDir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			try {
				handle(exchange, dataFile, filesDir);
			} catch (Exception e) {
				send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			} finally {
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Path.of(args[1]), Path.of(args.length > 2 ? args[2] : "stubs/server/files"));
	}

	private static void handle(HttpExchange exchange, Path dataFile, Path filesDir) throws Exception {
		String path = exchange.getRequestURI().getPath();
		if (path.equals("/GetAdmobCode.php")) {
			String packageName = queryParam(exchange.getRequestURI().getRawQuery(), "PackageName");
			JSONArray rows = new JSONArray(Files.readString(dataFile)), result = new JSONArray();
			for (int i = 0; i < rows.length(); i++) {
				if (rows.getJSONObject(i).optString("PackageName").equals(packageName))
					result.put(rows.get(i));
			}
			send(exchange, 200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
			return;
		}
		if (path.startsWith(FILES)) {
			String name = path.substring(FILES.length());
			Path file = filesDir.resolve(name);
			if (!name.contains("/") && !name.contains("..") && Files.isRegularFile(file)) {
				String type = URLConnection.guessContentTypeFromName(name);
				send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
				return;
			}
		}
		send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
	}

	private static String queryParam(String rawQuery, String key) {
		for (String pair : String.valueOf(rawQuery).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(key))
				return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
		}
		return null;
	}

	private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
