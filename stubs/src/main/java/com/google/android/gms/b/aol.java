// Stand-in for Google's internal function base class that aa extends: a function over values in a scope.
package com.google.android.gms.b;

public abstract class aol {
	protected abstract cz<?> a(anb scope, cz<?>... args);
}
