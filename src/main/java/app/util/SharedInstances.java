/*
 * Creates two static instances at class load, each constructed with 7.
 */
package app.util;

import l2.i_2;

public abstract class SharedInstances {

	public static final i_2 pool = new i_2(7);

	public static final n2.i_2 secondaryPool = new n2.i_2(7);
}
