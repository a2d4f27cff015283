/*
 * Small stand-in for SslUtils of the sslutilsandroid library (com.ixvara.sslutilsandroid), not the
 * library itself. Only the member this app calls.
 */
package com.ixvara.sslutilsandroid;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class SslUtils {

    /**
     * Builds a TLS context that trusts exactly the X.509 certificate stored in the given asset
     * file. Any failure (missing asset, bad certificate) is rethrown unchecked.
     */
    public static SSLContext getSslContextForCertificateFile(Context context, String fileName) {
        try {
            KeyStore keyStore = getKeyStore(context, fileName);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext;
        } catch (Exception e) {
            throw new RuntimeException("Cannot build an SSLContext for the certificate " + fileName, e);
        }
    }

    private static KeyStore getKeyStore(Context context, String fileName) throws Exception {
        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
        Certificate certificate;
        InputStream inputStream = context.getAssets().open(fileName);
        try {
            certificate = certificateFactory.generateCertificate(inputStream);
        } finally {
            inputStream.close();
        }
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", certificate);
        return keyStore;
    }
}
