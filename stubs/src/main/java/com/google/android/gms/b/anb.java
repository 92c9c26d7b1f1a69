// Stand-in for Google's internal scope in which a function runs; aa does not read it.
package com.google.android.gms.b;

public class anb {
}
