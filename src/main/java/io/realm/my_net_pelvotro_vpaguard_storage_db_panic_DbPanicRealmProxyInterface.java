/*
 * Declares Realm get/set accessor pairs for a stored panic entry whose uuid, title, body, type and
 * notificationUuid are Strings.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_storage_db_panic_DbPanicRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$notificationUuid();
    public void realmSet$notificationUuid(String value);
    /**
     * createdAt is a long here, unlike the String times elsewhere, so it compares numerically.
     */
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
}
