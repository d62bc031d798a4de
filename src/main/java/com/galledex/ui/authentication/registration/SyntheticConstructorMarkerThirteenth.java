/*
 * Empty type that only selects ConsentFragment's public constructor; callers pass null.
 */
package com.galledex.ui.authentication.registration;

public final class SyntheticConstructorMarkerThirteenth {
}
