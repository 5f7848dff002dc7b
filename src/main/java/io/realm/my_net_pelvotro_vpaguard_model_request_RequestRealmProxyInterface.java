/*
 * Declares a get/set accessor pair for each field of a Request record, in the realmGet$/realmSet$
 * naming the Realm library uses to reach an object's stored fields. Most fields are Strings,
 * including the createdAt and updatedAt times. requestedBy and account are links to other records.
 */
package io.realm;

import my.net.pelvotro.vpaguard.model.request.TaskAccount;
import my.net.pelvotro.vpaguard.model.request.TaskRequestedBy;

public interface my_net_pelvotro_vpaguard_model_request_RequestRealmProxyInterface {
    public String realmGet$requestCategory();
    public void realmSet$requestCategory(String value);
    public String realmGet$requestStatus();
    public void realmSet$requestStatus(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$approvedBy();
    public void realmSet$approvedBy(String value);
    /**
     * Takes a whole TaskRequestedBy object, whereas approvedBy holds only a String.
     */
    public TaskRequestedBy realmGet$requestedBy();
    public void realmSet$requestedBy(TaskRequestedBy value);
    public TaskAccount realmGet$account();
    public void realmSet$account(TaskAccount value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
