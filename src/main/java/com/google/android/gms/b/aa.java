/*
 * Operator that reads the object stored under "_ldl" from the provider's map, requires it to
 * convert through dm.a into a dk string, and returns amp.a's lookup on that string. Every failed
 * check returns an empty dk.
 */
package com.google.android.gms.b;

import android.content.Context;

public class aa extends aol {
	private final Context context;
	private final amy.c provider;

	public aa(Context context, amy.c provider) {
		super();
		this.context = com.google.android.gms.common.internal.e.a(context);
		this.provider = provider;
	}

	// Returns a parameter of the value stored under "_ldl" when the first argument
	// matches its "conv" entry; an empty string otherwise.
	@Override
	protected cz<?> a(anb scope, cz<?>... args) {
		com.google.android.gms.common.internal.e.b(args != null);
		// A missing first argument or de.e_3 ends the call before the provider is read.
		if (args.length == 0 || args[0] == de.e_3) {
			return new dk("");
		}
		Object stored = this.provider.a().g().get("_ldl");
		if (stored == null) {
			return new dk("");
		}
		cz value = dm.a(stored);
		if (!(value instanceof dk)) {
			return new dk("");
		}
		String link = ((dk) value).b();
		if (!amp.a(link, "conv").equals(aok.d(args[0]))) {
			return new dk("");
		}
		String key;
		// The second argument is optional. When it is absent or de.e_3, a null key goes to amp.a.
		if (args.length <= 1) {
			key = null;
		} else if (args[1] == de.e_3) {
			key = null;
		} else {
			key = aok.d(args[1]);
		}
		String result = amp.a(link, key);
		// A null lookup result becomes an empty string.
		if (result != null) {
			return new dk(result);
		}
		return new dk("");
	}
}
