/*
 * Declares an empty model class with no fields or methods.
 */
package com.welvoza.licensing.facade.model;

public class CockpitLicense {
}
