/*
 * Pairs each of the two hash choices with its standard algorithm name, such as "SHA-256" for
 * SHA_256.
 */
package unnamed;

public enum HashAlgorithm {
    MD5("MD5"),
    SHA_256("SHA-256");
    
    public String algorithmName;

    HashAlgorithm(String str) {
        this.algorithmName = str;
    }

    public String getAlgorithmName() {
        return this.algorithmName;
    }
}
