/*
 * Declares Realm get/set accessor pairs for a Tenant record, the largest set in this group. It
 * covers contact, address, identity, device, location and time fields. Nearly all fields are
 * Strings. Three flags are boxed Booleans, and account is the only link to another record.
 */
package io.realm;

import my.net.pelvotro.vpaguard.model.userprofile.AccountTenant;

public interface my_net_pelvotro_vpaguard_model_userprofile_TenantRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$relation();
    public void realmSet$relation(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$postalCode();
    public void realmSet$postalCode(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$identityType();
    public void realmSet$identityType(String value);
    public String realmGet$identityNumber();
    public void realmSet$identityNumber(String value);
    public String realmGet$nationality();
    public void realmSet$nationality(String value);
    public String realmGet$dob();
    public void realmSet$dob(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$bloodType();
    public void realmSet$bloodType(String value);
    /**
     * iosDeviceToken and androidDeviceId are separate fields, so a record can hold either, both or
     * neither.
     */
    public String realmGet$iosDeviceToken();
    public void realmSet$iosDeviceToken(String value);
    public String realmGet$androidDeviceId();
    public void realmSet$androidDeviceId(String value);
    public String realmGet$androidLastState();
    public void realmSet$androidLastState(String value);
    public String realmGet$androidLastParam();
    public void realmSet$androidLastParam(String value);
    public String realmGet$unit();
    public void realmSet$unit(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    /**
     * isActive is a boxed Boolean and has three states: true, false and null. Unboxing a null into
     * a boolean throws NullPointerException.
     */
    public Boolean realmGet$isActive();
    public void realmSet$isActive(Boolean value);
    /**
     * This flag has the same three states as isActive, so check it for null before using it in a
     * condition.
     */
    public Boolean realmGet$isAllowNotification();
    public void realmSet$isAllowNotification(Boolean value);
    public String realmGet$qrCode();
    public void realmSet$qrCode(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    /**
     * longitude and latitude are Strings, so a value like "101.69" must go through
     * Double.parseDouble before any distance math. A malformed string throws NumberFormatException
     * at that point.
     */
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    /**
     * account takes an AccountTenant object, while every other field holds a plain value.
     */
    public AccountTenant realmGet$account();
    public void realmSet$account(AccountTenant value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    public String realmGet$secret();
    public void realmSet$secret(String value);
    public String realmGet$firebaseId();
    public void realmSet$firebaseId(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    /**
     * Boxed like isActive, so null is a possible value besides true and false.
     */
    public Boolean realmGet$notifyFacilityCheck();
    public void realmSet$notifyFacilityCheck(Boolean value);
}
