/*
 * Declares Realm get/set accessor pairs for the five String fields of an Assigned record, the type
 * a Task's assigned link holds: name, uuid, unitNumber, city and address.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_taskOfficer_AssignedRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
}
