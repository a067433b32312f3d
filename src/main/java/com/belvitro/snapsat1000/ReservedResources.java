/*
 * Empty final class with only a public no-argument constructor and no members.
 */
package com.belvitro.snapsat1000;

public final class ReservedResources {
	 
	public ReservedResources() {
	}
}
