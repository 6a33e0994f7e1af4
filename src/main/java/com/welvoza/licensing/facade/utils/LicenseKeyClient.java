/*
 * Turns a Base64 license key into a container of license text and signature, then checks that
 * signature with an RSA public key.
 */
package com.welvoza.licensing.facade.utils;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.welvoza.licensing.facade.model.LicenseContainer;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public class LicenseKeyClient {

    /**
     * The decoded bytes must be UTF-8 JSON whose licenseKey and signature fields map onto the
     * container.
     */
    public LicenseContainer getLicenseDetails(String licenseKey) {
        return new Gson().fromJson(new String(Base64.getDecoder().decode(licenseKey), UTF_8), LicenseContainer.class);
    }

    /**
     * Throws if the key bytes are not an X.509 RSA key or the signature is not valid Base64.
     */
    public boolean verify(LicenseContainer container, byte[] publicKey) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKey)));
        // Only the inner licenseKey string's UTF-8 bytes are signed.
        signature.update(container.licenseKey.getBytes(UTF_8));
        return signature.verify(Base64.getDecoder().decode(container.signature));
    }

    public String getLicenseKey(LicenseContainer container) {
        return container.licenseKey;
    }
}
