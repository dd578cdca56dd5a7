/*
 * Helpers that obtain the platform's default X509 trust manager and an SSLSocketFactory built on
 * it. Checked JSSE exceptions are rethrown as IllegalStateException.
 */
package com.calberel.smy_comlibrary.toolkit;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.KeyStoreException;
import java.security.KeyManagementException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS证书校验：使用系统信任的证书。
 */
public final class SSLUtil {

    private SSLUtil() {
    }

    /**
     * 系统默认的X509TrustManager
     */
    public static X509TrustManager getTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initializing with a null KeyStore selects the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory returns is used.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            throw new IllegalStateException("no X509TrustManager");
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 以getTrustManager()校验证书的SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            // Each call builds a new SSLContext. Callers who need a single factory should keep the
            // result.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered, and a null
            // SecureRandom uses the default.
            sslContext.init(null, new TrustManager[]{getTrustManager()}, null);
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new IllegalStateException(e);
        }
    }
}
