/*
 * Declares Realm get/set accessor pairs for a request status record: name, order, uuid, a
 * TaskAccount link and two String times.
 */
package io.realm;

import my.net.pelvotro.vpaguard.model.request.TaskAccount;

public interface my_net_pelvotro_vpaguard_model_request_RequestStatusRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * order is a String, so a text comparison puts "10" before "9".
     */
    public String realmGet$order();
    public void realmSet$order(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public TaskAccount realmGet$account();
    public void realmSet$account(TaskAccount value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
