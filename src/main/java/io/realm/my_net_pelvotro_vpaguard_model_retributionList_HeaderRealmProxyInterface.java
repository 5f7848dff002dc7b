/*
 * Declares Realm get/set accessor pairs for a header record: uuid, header and footer text, a logo
 * URL, a receipt type and two times, all as Strings.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_retributionList_HeaderRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$header();
    public void realmSet$header(String value);
    public String realmGet$footer();
    public void realmSet$footer(String value);
    public String realmGet$logoUrl();
    public void realmSet$logoUrl(String value);
    public String realmGet$billingReceiptType();
    public void realmSet$billingReceiptType(String value);
    /**
     * account and userProfile are plain Strings here, not links to other records.
     */
    public String realmGet$account();
    public void realmSet$account(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$userProfile();
    public void realmSet$userProfile(String value);
}
