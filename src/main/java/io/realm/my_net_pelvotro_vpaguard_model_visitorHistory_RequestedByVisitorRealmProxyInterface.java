/*
 * Declares Realm get/set accessor pairs for the five String fields of a RequestedByVisitor, the
 * type a Visitor's requestedBy link holds. It has relation where RequestedBy has city.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_visitorHistory_RequestedByVisitorRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$unitNumber();
    public void realmSet$unitNumber(String value);
    public String realmGet$relation();
    public void realmSet$relation(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
}
