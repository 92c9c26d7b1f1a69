// Stand-in for Google's internal link helper: a(link, key) gives the link's query parameter key,
// the whole link for a null key, and null when the parameter is absent.
package com.google.android.gms.b;

import android.net.Uri;

public class amp {
	public static String a(String link, String key) {
		if (key == null)
			return link;
		return Uri.parse(link).getQueryParameter(key);
	}
}
