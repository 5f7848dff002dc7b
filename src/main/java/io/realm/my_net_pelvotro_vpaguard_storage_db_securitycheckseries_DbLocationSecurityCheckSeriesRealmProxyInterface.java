/*
 * Declares Realm get/set accessor pairs for a location in a security check series. It holds
 * identifiers, a name, coordinates, mapping, a qrCodeValue and a scanned flag.
 */
package io.realm;

public interface my_net_pelvotro_vpaguard_storage_db_securitycheckseries_DbLocationSecurityCheckSeriesRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * latitude, longitude and altitude are Strings, so each needs parsing before any distance or
     * height math.
     */
    public String realmGet$latitude();
    public void realmSet$latitude(String value);
    public String realmGet$longitude();
    public void realmSet$longitude(String value);
    public String realmGet$altitude();
    public void realmSet$altitude(String value);
    public String realmGet$mapping();
    public void realmSet$mapping(String value);
    public String realmGet$qrCodeValue();
    public void realmSet$qrCodeValue(String value);
    public boolean realmGet$scanned();
    public void realmSet$scanned(boolean value);
}
