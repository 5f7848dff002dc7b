/*
 * Declares Realm get/set accessor pairs for the five String fields of a TaskAccount, the type that
 * the Request and RequestStatus account accessors take and return.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_request_TaskAccountRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$fcmBroadcastTopic();
    public void realmSet$fcmBroadcastTopic(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
}
