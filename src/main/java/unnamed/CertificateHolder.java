/*
 * Holds one Certificate in a public static field shared by the whole process.
 */
package unnamed;

import java.security.cert.Certificate;

public final class CertificateHolder {
    public static Certificate certificate;
}
