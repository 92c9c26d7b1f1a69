// Stand-in for Google's internal store of values; c hands out the store.
package com.google.android.gms.b;

import java.util.HashMap;
import java.util.Map;

public class amy {
	private final Map<String, Object> a = new HashMap<String, Object>();

	public Map<String, Object> g() {
		return a;
	}

	public interface c {
		amy a();
	}
}
