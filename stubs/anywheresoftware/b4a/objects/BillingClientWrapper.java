// Stand-in for the store's billing library: no store is reached and every purchase answers unpaid.
// Only a test's own call to setPaidForTests makes it answer paid.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class BillingClientWrapper {
	private static boolean paid;
	private BA ba;
	private String eventName;

	public static void setPaidForTests(boolean value) {
		paid = value;
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	/** Raises "<event>_purchaseresult(productId, success)". */
	public void Purchase(String productId) {
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_purchaseresult", false,
				new Object[] { productId, paid });
	}
}
