/*
 * Declares Realm get/set accessor pairs for a Retribution record: name, uuid, amount, an Account
 * link, two String times and a userProfile string.
 */
package io.realm;

import my.net.pelvotro.vpaguard.model.retributionList.Account;

public interface my_net_pelvotro_vpaguard_model_retributionList_RetributionRealmProxyInterface {
    public String realmGet$retributionName();
    public void realmSet$retributionName(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * amount is a String, so "12.50" must be parsed before any arithmetic.
     */
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public Account realmGet$account();
    public void realmSet$account(Account value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$userProfile();
    public void realmSet$userProfile(String value);
}
