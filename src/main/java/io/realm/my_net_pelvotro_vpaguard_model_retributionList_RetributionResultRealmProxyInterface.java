/*
 * Declares Realm get/set accessor pairs for a RetributionResult record, which holds status, type,
 * number, paidBy and note on top of the fields a Retribution has. account is its only link, to an
 * Account object. Every other field is a String, the amount and the two times included.
 */
package io.realm;

import my.net.pelvotro.vpaguard.model.retributionList.Account;

public interface my_net_pelvotro_vpaguard_model_retributionList_RetributionResultRealmProxyInterface {
    public String realmGet$retributionStatus();
    public void realmSet$retributionStatus(String value);
    public String realmGet$retributionType();
    public void realmSet$retributionType(String value);
    public String realmGet$retributionNumber();
    public void realmSet$retributionNumber(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public Account realmGet$account();
    public void realmSet$account(Account value);
    /**
     * As with Retribution, amount is text and needs parsing before it can be summed.
     */
    public String realmGet$amount();
    public void realmSet$amount(String value);
    public String realmGet$paidBy();
    public void realmSet$paidBy(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$userProfile();
    public void realmSet$userProfile(String value);
}
