/*
 * Holds a license key string and its Base64 signature as public fields.
 */
package com.welvoza.licensing.facade.model;

public class LicenseContainer {
    public String licenseKey, signature;
}
