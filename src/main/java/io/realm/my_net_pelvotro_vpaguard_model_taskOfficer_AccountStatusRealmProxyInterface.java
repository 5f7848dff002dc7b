/*
 * Declares Realm get/set accessor pairs for an AccountStatus record with ten String fields about
 * an account. TaskStatus links to this type through its account accessors.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_model_taskOfficer_AccountStatusRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$fcmBroadcastTopic();
    public void realmSet$fcmBroadcastTopic(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    public String realmGet$locale();
    public void realmSet$locale(String value);
    public String realmGet$currency();
    public void realmSet$currency(String value);
    /**
     * Beyond TaskAccount's fields, this type adds locale, address, guardCallCentre, state and
     * city.
     */
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$guardCallCentre();
    public void realmSet$guardCallCentre(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
}
