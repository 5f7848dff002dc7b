/*
 * Declares Realm get/set accessor pairs for the four String fields of a TaskRequestedBy, the type
 * a Request's requestedBy link holds.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_request_TaskRequestedByRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
}
