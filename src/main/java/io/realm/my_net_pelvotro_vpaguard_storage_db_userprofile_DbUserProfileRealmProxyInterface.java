/*
 * Declares Realm get/set accessor pairs for the nine String fields of a stored user profile, among
 * them the names, role, account, username and secret.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_storage_db_userprofile_DbUserProfileRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    /**
     * Spelled timeZone with a capital Z, unlike the timezone accessors on the Tenant and account
     * types.
     */
    public String realmGet$timeZone();
    public void realmSet$timeZone(String value);
    public String realmGet$locale();
    public void realmSet$locale(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$account();
    public void realmSet$account(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$secret();
    public void realmSet$secret(String value);
}
