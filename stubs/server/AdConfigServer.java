// Stand-in for the app's ad-config and backend server. The app's fixed host names reach it through
// the JVM proxy settings pointed at it:
//   GET http://HOST/GetAdmobCode.php?PackageName=P  the rows of the JSON data file whose PackageName is P
//     (http.proxyHost/http.proxyPort: the server answers the proxy request's absolute URI)
//   GET https://HOST/easysend/files/NAME           the file NAME from the files folder
//     (https.proxyHost/https.proxyPort: a proxy takes the client's CONNECT and tunnels it to a TLS
//     server whose key and certificate for HOST are made into a PKCS12 key store by the JDK's keytool)
// Run: AdConfigServer PORT DATA_FILE [FILES_FOLDER HOST KEY_STORE]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;

public class AdConfigServer {
	private static final String FILES = "/easysend/files/";
	public static final String KEY_STORE_PASSWORD = "changeit";

	public static HttpServer start(int port, Path dataFile) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/GetAdmobCode.php", handler(exchange -> adConfig(exchange, dataFile)));
		server.start();
		return server;
	}

	/** Starts the TLS server of the files for HOST and returns the port of the proxy that tunnels to it. */
	public static int startFiles(String host, Path keyStore, Path filesDir) throws Exception {
		Files.deleteIfExists(keyStore);
		new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
				"-keystore", keyStore.toString(), "-storetype", "PKCS12", "-storepass", KEY_STORE_PASSWORD, "-alias", host,
				"-keyalg", "RSA", "-dname", "CN=" + host, "-ext", "SAN=dns:" + host).inheritIO().start().waitFor();
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(KeyStore.getInstance(keyStore.toFile(), KEY_STORE_PASSWORD.toCharArray()), KEY_STORE_PASSWORD.toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(keys.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext(FILES, handler(exchange -> file(exchange, filesDir)));
		server.start();
		ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		new Thread(() -> {
			while (true) {
				try {
					Socket client = proxy.accept();
					new Thread(() -> tunnel(client, server.getAddress().getPort())).start();
				} catch (IOException e) {
					return;
				}
			}
		}).start();
		return proxy.getLocalPort();
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), Path.of(args[1]));
		if (args.length > 4)
			System.out.println("https proxy port: " + startFiles(args[3], Path.of(args[4]), Path.of(args[2])));
	}

	private interface Handler {
		void handle(HttpExchange exchange) throws Exception;
	}

	private static HttpHandler handler(Handler handler) {
		return exchange -> {
			try {
				handler.handle(exchange);
			} catch (Exception e) {
				send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			} finally {
				exchange.close();
			}
		};
	}

	private static void adConfig(HttpExchange exchange, Path dataFile) throws Exception {
		String packageName = queryParam(exchange.getRequestURI().getRawQuery(), "PackageName");
		JSONArray rows = new JSONArray(Files.readString(dataFile)), result = new JSONArray();
		for (int i = 0; i < rows.length(); i++) {
			if (rows.getJSONObject(i).optString("PackageName").equals(packageName))
				result.put(rows.get(i));
		}
		send(exchange, 200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void file(HttpExchange exchange, Path filesDir) throws Exception {
		String name = exchange.getRequestURI().getPath().substring(FILES.length());
		Path file = filesDir.resolve(name);
		if (!name.contains("/") && !name.contains("..") && Files.isRegularFile(file)) {
			String type = URLConnection.guessContentTypeFromName(name);
			send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file));
			return;
		}
		send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
	}

	/** Reads the client's CONNECT request, answers it, then passes the bytes both ways to the TLS server. */
	private static void tunnel(Socket client, int port) {
		try (client; Socket target = new Socket(InetAddress.getLoopbackAddress(), port)) {
			InputStream in = client.getInputStream();
			StringBuilder request = new StringBuilder();
			for (int c; !request.toString().endsWith("\r\n\r\n") && (c = in.read()) >= 0;)
				request.append((char) c);
			client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			Thread back = new Thread(() -> {
				try {
					target.getInputStream().transferTo(client.getOutputStream());
					client.shutdownOutput();
				} catch (IOException e) {
				}
			});
			back.start();
			in.transferTo(target.getOutputStream());
			target.shutdownOutput();
			back.join();
		} catch (Exception e) {
		}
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
