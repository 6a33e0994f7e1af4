/*
 * Asserts that getLicense returns null when the signature does not verify and throws for a key
 * that is not Base64.
 */
package com.welvoza.licensing.client;

import static org.junit.Assert.assertNull;

import java.security.KeyPairGenerator;
import java.util.Base64;
import org.junit.Test;

public class LicenseClientTest {

    @Test
    public void keyThatDoesNotVerifyGivesNull() throws Exception {
        // The license text is "{}" and the signature is 256 bytes that the fresh key pair never
        // signed.
        String json = "{\"licenseKey\":\"{}\",\"signature\":\"" + Base64.getEncoder().encodeToString(new byte[256]) + "\"}";
        String key = Base64.getEncoder().encodeToString(json.getBytes());
        byte[] publicKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded();
        assertNull(new LicenseClient().getLicense(key, null, publicKey));
        // A one-byte array cannot be parsed as a public key, and null is expected here too.
        assertNull(new LicenseClient().getLicense(key, null, new byte[1]));
    }

    @Test(expected = IllegalArgumentException.class)
    public void malformedKeyThrows() {
        // "!" is outside the Base64 alphabet.
        new LicenseClient().getLicense("!", null, null);
    }
}
