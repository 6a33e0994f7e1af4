/*
 * Turns a license key into a CockpitLicense by parsing it into a container, checking that
 * container against the given public key, and reading its payload as JSON only when the check
 * passes; a failed check gives null.
 */
package com.welvoza.licensing.client;

import com.welvoza.licensing.facade.model.CockpitLicense;
import com.welvoza.licensing.facade.model.LicenseContainer;
import com.welvoza.licensing.facade.utils.LicenseKeyClient;
import com.google.gson.Gson;

import io.promind.adapter.facade.gson.GsonCockpit;

public class LicenseClient {

    public CockpitLicense getLicense(String licenseKey, String activationKey, byte[] publicKey) {
        CockpitLicense license = decryptLicense(1, licenseKey, activationKey, publicKey);
        return license;
    }

    private CockpitLicense decryptLicense(int licVersion, String licenseKey, String activationKey, byte[] publicKey) {
        CockpitLicense license = null;
        Gson gson = GsonCockpit.createDefault();
        LicenseKeyClient licenseKeyClient = new LicenseKeyClient();
        // This parse sits outside the try, so any exception it throws reaches the caller instead
        // of producing null.
        LicenseContainer container = licenseKeyClient.getLicenseDetails(licenseKey);
        try {
            boolean isLicenseValid = licenseKeyClient.verify(container, publicKey);
            if (isLicenseValid) {
                String licenseKeyString = licenseKeyClient.getLicenseKey(container);
                license = gson.fromJson(licenseKeyString, CockpitLicense.class);
            }
        } catch (Exception e) {
            // An exception from verifying or deserializing is only printed, and null is returned
            // because license is assigned only after fromJson succeeds.
            e.printStackTrace();
        }
        return license;
    }
}
