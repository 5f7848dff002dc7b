/*
 * Declares Realm get/set accessor pairs for a TaskStatus record. name, order, uuid and the times
 * are Strings, and account is a link to AccountStatus.
 */
package io.realm;

import my.net.pelvotro.vpaguard.model.taskOfficer.AccountStatus;

public interface my_net_pelvotro_vpaguard_model_taskOfficer_TaskStatusRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * order is a String, so a text comparison puts "10" before "9".
     */
    public String realmGet$order();
    public void realmSet$order(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public AccountStatus realmGet$account();
    public void realmSet$account(AccountStatus value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
