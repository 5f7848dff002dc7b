/*
 * Declares Realm get/set accessor pairs for a RequestedBy record, the type a Task's requestedBy
 * link holds. Its five String fields match those of Assigned, in a different order.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_taskOfficer_RequestedByRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
}
