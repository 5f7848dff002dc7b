/*
 * Declares Realm get/set accessor pairs for the six String fields of an AccountTenant, the type a
 * Tenant's account link holds. It has TaskAccount's fields plus locale.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_userprofile_AccountTenantRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$locale();
    public void realmSet$locale(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public String realmGet$fcmBroadcastTopic();
    public void realmSet$fcmBroadcastTopic(String value);
}
