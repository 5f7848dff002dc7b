/*
 * Declares Realm get/set accessor pairs for a VisitorType record: vType, vUuid and vAcc, plus
 * createdAt and updatedAt, all as Strings.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_visitorTypes_VisitorTypeRealmProxyInterface {
    public String realmGet$vType();
    public void realmSet$vType(String value);
    public String realmGet$vUuid();
    public void realmSet$vUuid(String value);
    public String realmGet$vAcc();
    public void realmSet$vAcc(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
