/*
 * Declares Realm get/set accessor pairs for a Visitor record: purpose, type, status, vehicle
 * details, visit times and who requested the visit. requestedBy is the only link, to a
 * RequestedByVisitor. account and every other field are Strings.
 */
package io.realm;

import my.net.pelvotro.vpaguard.model.visitorHistory.RequestedByVisitor;

public interface my_net_pelvotro_vpaguard_model_visitorHistory_VisitorRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public RequestedByVisitor realmGet$requestedBy();
    public void realmSet$requestedBy(RequestedByVisitor value);
    public String realmGet$account();
    public void realmSet$account(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$purpose();
    public void realmSet$purpose(String value);
    public String realmGet$visitorType();
    public void realmSet$visitorType(String value);
    public String realmGet$visitorStatus();
    public void realmSet$visitorStatus(String value);
    public String realmGet$vehicleType();
    public void realmSet$vehicleType(String value);
    public String realmGet$vehicleColor();
    public void realmSet$vehicleColor(String value);
    public String realmGet$plateNumber();
    public void realmSet$plateNumber(String value);
    /**
     * visitStartTime and visitEndTime are text, so a visit's length can only be worked out after
     * parsing both. Comparing the raw strings orders them correctly only if both use one
     * fixed-width format.
     */
    public String realmGet$visitStartTime();
    public void realmSet$visitStartTime(String value);
    public String realmGet$visitEndTime();
    public void realmSet$visitEndTime(String value);
}
