// Stand-in for the B4A Retrofit library's Retrofit: runs a GET on a background thread and raises
// "<event>_onnext(body)" or "<event>_onerror(message, code)" on the main thread.
package ir.aghajari.retrofit;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import anywheresoftware.b4a.BA;

public class Retrofit {
	private BA ba;
	private Builder builder;

	public void Initialize(BA ba, Builder builder) {
		this.ba = ba;
		this.builder = builder;
	}

	public void Get(final String eventName, String url, Map<?, ?> query) {
		StringBuilder sb = new StringBuilder(url);
		char sep = '?';
		for (Map.Entry<?, ?> e : query.entrySet()) {
			sb.append(sep).append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
			sep = '&';
		}
		final String target = sb.toString();
		new Thread(new Runnable() {
			public void run() {
				request(eventName, target);
			}
		}).start();
	}

	private void request(String eventName, String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(builder.connectTimeout);
			conn.setReadTimeout(builder.readTimeout);
			int code = conn.getResponseCode();
			// Any other status, including a 3xx redirect that HttpURLConnection will not follow
			// from http to https, raises onerror here, whereas OkHttp under Retrofit follows such
			// redirects by default.
			if (code >= 200 && code < 300)
				raise(eventName + "_onnext", new Amir_ResponseBody(readAll(conn.getInputStream())));
			else
				raise(eventName + "_onerror", conn.getResponseMessage(), code);
			conn.disconnect();
		} catch (IOException e) {
			raise(eventName + "_onerror", String.valueOf(e.getMessage()), -1);
		}
	}

	private void raise(String event, Object... params) {
		ba.raiseEventFromDifferentThread(this, null, 0, event, false, params);
	}

	private static String readAll(InputStream in) throws IOException {
		try (in) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
