// Stand-in for the B4A Retrofit library's response body: the body text of a successful answer.
package ir.aghajari.retrofit;

public class Amir_ResponseBody {
	private final String body;

	public Amir_ResponseBody(String body) {
		this.body = body;
	}

	public String getString() {
		return body;
	}
}
