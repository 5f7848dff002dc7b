/*
 * Declares Realm get/set accessor pairs for a Task record. Three fields are links to other
 * records: requestedBy, createdBy and assigned, each set by passing an object of that type. The
 * rest are Strings, including account, request, status, category, panicAlert and the two times.
 */
package io.realm;

import my.net.pelvotro.vpaguard.model.taskOfficer.Assigned;
import my.net.pelvotro.vpaguard.model.taskOfficer.CreatedBy;
import my.net.pelvotro.vpaguard.model.taskOfficer.RequestedBy;

public interface my_net_pelvotro_vpaguard_model_taskOfficer_TaskRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public RequestedBy realmGet$requestedBy();
    public void realmSet$requestedBy(RequestedBy value);
    /**
     * account and request are stored as text rather than as links, so a Task does not hold the
     * related object.
     */
    public String realmGet$account();
    public void realmSet$account(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$complain();
    public void realmSet$complain(String value);
    public CreatedBy realmGet$createdBy();
    public void realmSet$createdBy(CreatedBy value);
    public String realmGet$request();
    public void realmSet$request(String value);
    public Assigned realmGet$assigned();
    public void realmSet$assigned(Assigned value);
    /**
     * taskStatus is text here, not a link to a TaskStatus record.
     */
    public String realmGet$taskStatus();
    public void realmSet$taskStatus(String value);
    public String realmGet$taskCategory();
    public void realmSet$taskCategory(String value);
    public String realmGet$panicAlert();
    public void realmSet$panicAlert(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
}
