/*
 * Declares Realm get/set accessor pairs for the five String fields of a CreatedBy record, the type
 * a Task's createdBy link holds. phone is kept as text.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_taskOfficer_CreatedByRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$locationGroup();
    public void realmSet$locationGroup(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
}
