/*
 * Integer identifiers for array resources, one public constant per name, for code that refers to
 * those arrays by number.
 */
package com.belvitro.snapsat1000;

public final class ArrayResources {
	/**
	 * The values rise by one in the string order of the names, so List_1 comes before List_10
	 * through List_19 and then List_2. Adding or renaming an array means keeping this order and
	 * these values in line with the resource identifiers.
	 */
	public static final int List_1 = 2131099648;
	public static final int List_10 = 2131099649;
	public static final int List_11 = 2131099650;
	public static final int List_12 = 2131099651;
	public static final int List_13 = 2131099652;
	public static final int List_14 = 2131099653;
	public static final int List_15 = 2131099654;
	public static final int List_16 = 2131099655;
	public static final int List_17 = 2131099656;
	public static final int List_18 = 2131099657;
	public static final int List_19 = 2131099658;
	public static final int List_2 = 2131099659;
	public static final int List_20 = 2131099660;
	public static final int List_3 = 2131099661;
	public static final int List_4 = 2131099662;
	public static final int List_5 = 2131099663;
	public static final int List_6 = 2131099664;
	public static final int List_7 = 2131099665;
	public static final int List_8 = 2131099666;
	public static final int List_9 = 2131099667;
	public static final int adj = 2131099668;
	public static final int letter_start = 2131099669;
	public static final int meanings = 2131099670;
	public static final int n = 2131099671;
	public static final int v = 2131099672;
	public static final int words = 2131099673;
}
