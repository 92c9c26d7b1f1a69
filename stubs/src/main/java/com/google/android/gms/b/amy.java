// Stand-in for Google's internal store of values; c hands out the store.
package com.google.android.gms.b;

import java.util.HashMap;
import java.util.Map;

public class amy {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public Map<String, Object> g() {
		return values;
	}

	public interface c {
		amy a();
	}
}
