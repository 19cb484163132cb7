// Stand-in for the B4A Retrofit library's Builder: holds the base url and the timeouts.
package ir.aghajari.retrofit;

import anywheresoftware.b4a.BA;

public class Builder {
	String baseUrl;
	int readTimeout = 10000, writeTimeout = 10000, connectTimeout = 10000;

	public Builder Initialize(BA ba) {
		return this;
	}

	public Builder baseUrl(String url) {
		baseUrl = url;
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

	public void writeTimeout(int ms) {
		writeTimeout = ms;
	}

	public void connectTimeout(int ms) {
		connectTimeout = ms;
	}
}
