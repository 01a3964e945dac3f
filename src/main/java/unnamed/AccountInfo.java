/*
 * Mutable holder for an account id, email and session token, plus one static shared instance.
 */
package unnamed;

public class AccountInfo {
    public static AccountInfo instance;
    public String accountId;
    public String email;
    public String sessionToken;
}
