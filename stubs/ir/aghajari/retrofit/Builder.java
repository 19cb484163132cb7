// Stand-in for the B4A Retrofit library's Builder: holds the connect and read timeouts.
package ir.aghajari.retrofit;

import anywheresoftware.b4a.BA;

public class Builder {
	int readTimeout = 10000, connectTimeout = 10000;

	public Builder Initialize(BA ba) {
		return this;
	}

	/** The app's requests all give absolute URLs, so the base is not needed. */
	public Builder baseUrl(String url) {
		return this;
	}

	/** Responses are not cached here either way. */
	public void addCache(boolean enabled) {
	}

	/** Cookies are not kept here either way. */
	public void addCookie(boolean enabled) {
	}

	public void readTimeout(int ms) {
		readTimeout = ms;
	}

	/** A GET sends no body, so there is nothing to time out on writing. */
	public void writeTimeout(int ms) {
	}

	public void connectTimeout(int ms) {
		connectTimeout = ms;
	}
}
