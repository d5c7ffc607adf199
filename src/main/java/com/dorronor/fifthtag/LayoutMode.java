/*
 * Names the five board layouts; GameServicesCallback keeps one time record and one moves record
 * for each of them.
 */
package com.dorronor.fifthtag;

public enum LayoutMode
{
	CLASSIC, REVERT_CLASSIC, COLUMN, SPIRAL_IN, SPIRAL_OUT;
}
