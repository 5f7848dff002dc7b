/*
 * Backs managed ResponseBillingReceipt objects with a row of the "ResponseBillingReceipt" table,
 * which has four string columns; billingReceiptType is the primary key. The nested column info
 * looks up each column's index by name once per schema. Every getter and setter then reaches the
 * row through proxyState. realm$injectObjectContext fills proxyState from the thread-local
 * BaseRealm.objectContext, which the static helpers set just before constructing a proxy and clear
 * afterwards. Data comes in from JSON objects or streams, from unmanaged objects through
 * copyOrUpdate, copy and update, or through bulk insert and insertOrUpdate, which write values by
 * column index straight into the table; createDetachedCopy goes the other way.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import my.net.pelvotro.vpaguard.model.billingdetail.ResponseBillingReceipt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model subclass whose field accessors read and write a table row instead of Java fields; an
 * instance is only usable once realm$injectObjectContext has set proxyState and columnInfo.
 */
public class my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy extends ResponseBillingReceipt
    implements RealmObjectProxy, my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface {

    /**
     * Holds the column index of each persisted field so the accessors and static writers can
     * address columns by number rather than by name.
     */
    static final class ResponseBillingReceiptColumnInfo extends ColumnInfo {
        long headerIndex;
        long footerIndex;
        long logoUrlIndex;
        long billingReceiptTypeIndex;
        /**
         * Highest column index reported by the object schema; copy and update size their
         * OsObjectBuilder with it.
         */
        long maxColumnIndexValue;

        ResponseBillingReceiptColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed up is the number of columns registered here, one for each
            // addColumnDetails call below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResponseBillingReceipt");
            this.headerIndex = addColumnDetails("header", "header", objectSchemaInfo);
            this.footerIndex = addColumnDetails("footer", "footer", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", "logoUrl", objectSchemaInfo);
            this.billingReceiptTypeIndex = addColumnDetails("billingReceiptType", "billingReceiptType", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean): the base constructor copies from src first, then the two-argument
         * copy fills this class's own index fields.
         */
        ResponseBillingReceiptColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ResponseBillingReceiptColumnInfo(this, mutable);
        }

        /**
         * Must transfer every index field including maxColumnIndexValue; a field left out here
         * would stay at its default of 0 in copies and point accessors at column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ResponseBillingReceiptColumnInfo src = (ResponseBillingReceiptColumnInfo) rawSrc;
            final ResponseBillingReceiptColumnInfo dst = (ResponseBillingReceiptColumnInfo) rawDst;
            dst.headerIndex = src.headerIndex;
            dst.footerIndex = src.footerIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.billingReceiptTypeIndex = src.billingReceiptTypeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences them
     * without a null check.
     */
    private ResponseBillingReceiptColumnInfo columnInfo;
    private ProxyState<ResponseBillingReceipt> proxyState;

    /**
     * proxyState must already be set when this body runs, or this line throws a
     * NullPointerException; the callers in this file set the object context right before calling
     * new. After this call the setters stop taking the construction path.
     */
    my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early on a second call, so the realm, row and flags taken from the first context
     * stay in place.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the calling thread last stored in the context. The values are only
        // meaningful between the objectContext.set and objectContext.clear calls that surround
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ResponseBillingReceiptColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ResponseBillingReceipt>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction are
        // written or dropped; the exclude list is stored alongside it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$header() {
        // The realm is checked before the row is touched, so a read on a realm that is no longer
        // usable fails here.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headerIndex);
    }

    public void realmSet$header(String value) {
        // During construction, model-level initialisers may call this setter before
        // setConstructionFinished; this branch handles those calls.
        if (proxyState.isUnderConstruction()) {
            // Contexts set with acceptDefaultValue false, as newProxyInstance and the update
            // lookups do, make construction-time writes a no-op, so the stored value is kept.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerIndex, row.getIndex(), true);
                return;
            }
            // Writing through the table with the trailing true marks this as a default-value
            // write, unlike the plain row write used after construction.
            row.getTable().setString(columnInfo.headerIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, every write checks the realm and then goes straight to the row; null
        // becomes a column null rather than an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$footer() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as realmGet$header, against the footer column index.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.footerIndex);
    }

    public void realmSet$footer(String value) {
        // Construction-time writes follow the same accept-default rule as realmSet$header.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.footerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.footerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.footerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.footerIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as realmGet$header, against the logoUrl column index.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    public void realmSet$logoUrl(String value) {
        // Construction-time writes follow the same accept-default rule as realmSet$header.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$billingReceiptType() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the key column; its value is fixed once the row exists, since the setter below
        // refuses changes.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.billingReceiptTypeIndex);
    }

    public void realmSet$billingReceiptType(String value) {
        // During construction the call is ignored even when default values are accepted, so the
        // key stays whatever value the row was created with.
        if (proxyState.isUnderConstruction()) {
            // users are not allowed to change the value of the primary key if the object is created.
            return;
        }
        // After construction every call on a valid realm throws, whatever the value, even one
        // equal to the current key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'billingReceiptType' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ResponseBillingReceipt", 4, 0);
        builder.addPersistedProperty("header", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("footer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logoUrl", RealmFieldType.STRING, false, false, false);
        // Unlike the other three columns, this one has all three flags set;
        // realmSet$billingReceiptType and every lookup in this file treat it as the primary key.
        builder.addPersistedProperty("billingReceiptType", RealmFieldType.STRING, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the schema currently open, so the indexes match that file's actual column
     * layout.
     */
    public static ResponseBillingReceiptColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ResponseBillingReceiptColumnInfo(schemaInfo);
    }

    public static ResponseBillingReceipt createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded, so every field present in the JSON is applied.
        final List<String> excludeFields = Collections.<String> emptyList();
        my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy obj = null;
        // In update mode a row with the same key is reused. JSONObject.isNull is also true for a
        // missing key, so a JSON without billingReceiptType skips the lookup and later throws
        // below.
        if (update) {
            Table table = realm.getTable(ResponseBillingReceipt.class);
            ResponseBillingReceiptColumnInfo columnInfo = (ResponseBillingReceiptColumnInfo) realm.getSchema().getColumnInfo(ResponseBillingReceipt.class);
            long pkColumnIndex = columnInfo.billingReceiptTypeIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("billingReceiptType")) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("billingReceiptType"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with default values refused, so
                    // construction leaves that row's columns untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ResponseBillingReceipt.class), false, Collections.<String> emptyList());
                    obj = new io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy();
                } finally {
                    // The context is cleared in finally so a failed construction does not leave
                    // this row bound for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // No existing row was found, or update is false: create a new row keyed by the JSON value,
        // or by null when the JSON holds an explicit null key.
        if (obj == null) {
            if (json.has("billingReceiptType")) {
                if (json.isNull("billingReceiptType")) {
                    obj = (io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy) realm.createObjectInternal(ResponseBillingReceipt.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy) realm.createObjectInternal(ResponseBillingReceipt.class, json.getString("billingReceiptType"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'billingReceiptType'.");
            }
        }
        // Only keys present in the JSON are written. Example: update mode, row "A" exists, input
        // {"billingReceiptType":"A","header":null} sets header to null while footer and logoUrl
        // keep their stored values.
        final my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface objProxy = (my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) obj;
        if (json.has("header")) {
            if (json.isNull("header")) {
                objProxy.realmSet$header(null);
            } else {
                objProxy.realmSet$header((String) json.getString("header"));
            }
        }
        if (json.has("footer")) {
            if (json.isNull("footer")) {
                objProxy.realmSet$footer(null);
            } else {
                objProxy.realmSet$footer((String) json.getString("footer"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                objProxy.realmSet$logoUrl(null);
            } else {
                objProxy.realmSet$logoUrl((String) json.getString("logoUrl"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ResponseBillingReceipt createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are first collected on a plain unmanaged object, and the row is created only at
        // the end, so the key can arrive anywhere in the stream.
        ResponseBillingReceipt obj = new ResponseBillingReceipt();
        final my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface objProxy = (my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) obj;
        reader.beginObject();
        boolean gotField = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("header")) {
                // A JSON null is consumed with skipValue before null is stored, keeping the reader
                // positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$header((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$header(null);
                }
            } else if (name.equals("footer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$footer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$footer(null);
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$logoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$logoUrl(null);
                }
            } else if (name.equals("billingReceiptType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$billingReceiptType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$billingReceiptType(null);
                }
                // Set whenever the key name appears, even with a null value; only a stream without
                // the name at all is rejected below.
                gotField = true;
            } else {
                // Unknown names have their value skipped, including nested objects or arrays, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!gotField) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'billingReceiptType'.");
        }
        // Only here does a managed row come into being, via copyToRealm on the collected values.
        return realm.copyToRealm(obj);
    }

    private static my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Binds the new proxy to the given row; this must happen on the same thread immediately
        // before the constructor call.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ResponseBillingReceipt.class), false, Collections.<String> emptyList());
        my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy obj = new io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for object. It is either object itself when already managed by this
     * realm, a cached result, an existing row updated from object, or a fresh copy.
     */
    public static ResponseBillingReceipt copyOrUpdate(Realm realm, ResponseBillingReceiptColumnInfo columnInfo, ResponseBillingReceipt object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a proxy from another thread
                // throws even when it points at this same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread: the object is already managed here and is returned
                // unchanged, with no copy or update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result, so an object reached twice in
        // one operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ResponseBillingReceipt) cachedRealmObject;
        }

        ResponseBillingReceipt realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ResponseBillingReceipt.class);
            long pkColumnIndex = columnInfo.billingReceiptTypeIndex;
            String value = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) object).realmGet$billingReceiptType();
            // The lookup uses the source object's key; a hit binds a proxy to that row and caches
            // it before update runs.
            long rowIndex = table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this key exists, so even in update mode the object is copied as a
                // new row.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ResponseBillingReceipt copy(Realm realm, ResponseBillingReceiptColumnInfo columnInfo, ResponseBillingReceipt newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ResponseBillingReceipt) cachedRealmObject;
        }

        my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface realmObjectSource = (my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) newObject;

        Table table = realm.getTable(ResponseBillingReceipt.class);
        // The builder collects all column values and writes them in one step when createNewObject
        // runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.headerIndex, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.footerIndex, realmObjectSource.realmGet$footer());
        builder.addString(columnInfo.logoUrlIndex, realmObjectSource.realmGet$logoUrl());
        builder.addString(columnInfo.billingReceiptTypeIndex, realmObjectSource.realmGet$billingReceiptType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching happens right after creation, before returning, so later lookups of newObject
        // reuse this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its row index; an object already managed by this
     * realm just returns its existing index.
     */
    public static long insert(Realm realm, ResponseBillingReceipt object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ResponseBillingReceipt.class);
        long tableNativePtr = table.getNativePtr();
        ResponseBillingReceiptColumnInfo columnInfo = (ResponseBillingReceiptColumnInfo) realm.getSchema().getColumnInfo(ResponseBillingReceipt.class);
        long pkColumnIndex = columnInfo.billingReceiptTypeIndex;
        String primaryKeyValue = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) object).realmGet$billingReceiptType();
        long rowIndex = Table.NO_MATCH;
        // A null key skips the lookup and creates the row with a null key directly.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same key is an error here; insertOrUpdate reuses it
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The index is cached before the columns are filled, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$header = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$header();
        // Null fields are skipped because the row was just created and those columns keep their
        // initial values; the trailing false marks an ordinary, non-default write.
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
        }
        String realmGet$footer = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$footer();
        if (realmGet$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.footerIndex, rowIndex, realmGet$footer, false);
        }
        String realmGet$logoUrl = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once, outside the
     * loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResponseBillingReceipt.class);
        long tableNativePtr = table.getNativePtr();
        ResponseBillingReceiptColumnInfo columnInfo = (ResponseBillingReceiptColumnInfo) realm.getSchema().getColumnInfo(ResponseBillingReceipt.class);
        long pkColumnIndex = columnInfo.billingReceiptTypeIndex;
        ResponseBillingReceipt object = null;
        while (objects.hasNext()) {
            object = (ResponseBillingReceipt) objects.next();
            // Objects already in the cache are skipped, so an object that occurs twice in the
            // iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects already managed by this realm are recorded by their existing row
                        // index without writing anything.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) object).realmGet$billingReceiptType();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A key that already has a row throws, which ends the loop; rows written
                    // before this point remain.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$header = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
                }
                String realmGet$footer = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$footer();
                if (realmGet$footer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.footerIndex, rowIndex, realmGet$footer, false);
                }
                String realmGet$logoUrl = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same key is reused and overwritten instead of rejected.
     */
    public static long insertOrUpdate(Realm realm, ResponseBillingReceipt object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ResponseBillingReceipt.class);
        long tableNativePtr = table.getNativePtr();
        ResponseBillingReceiptColumnInfo columnInfo = (ResponseBillingReceiptColumnInfo) realm.getSchema().getColumnInfo(ResponseBillingReceipt.class);
        long pkColumnIndex = columnInfo.billingReceiptTypeIndex;
        String primaryKeyValue = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) object).realmGet$billingReceiptType();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The key column only needs writing for a new row; a found row already holds the same
            // key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$header = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
        } else {
            // Unlike insert, a null field is written as an explicit null, so an existing row's old
            // header is cleared. Example: stored header "X", object header null, result null.
            Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, rowIndex, false);
        }
        String realmGet$footer = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$footer();
        if (realmGet$footer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.footerIndex, rowIndex, realmGet$footer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.footerIndex, rowIndex, false);
        }
        String realmGet$logoUrl = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip rules for cached and already-managed objects
     * as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResponseBillingReceipt.class);
        long tableNativePtr = table.getNativePtr();
        ResponseBillingReceiptColumnInfo columnInfo = (ResponseBillingReceiptColumnInfo) realm.getSchema().getColumnInfo(ResponseBillingReceipt.class);
        long pkColumnIndex = columnInfo.billingReceiptTypeIndex;
        ResponseBillingReceipt object = null;
        while (objects.hasNext()) {
            object = (ResponseBillingReceipt) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) object).realmGet$billingReceiptType();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$header = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, rowIndex, false);
                }
                String realmGet$footer = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$footer();
                if (realmGet$footer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.footerIndex, rowIndex, realmGet$footer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.footerIndex, rowIndex, false);
                }
                String realmGet$logoUrl = ((my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface)object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                } else {
                    // Each of the three optional columns is always written here, either the value
                    // or null, so a reused row ends up matching the object exactly.
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object; depth limits how deep the copy goes when
     * called on behalf of objects further up.
     */
    public static ResponseBillingReceipt createDetachedCopy(ResponseBillingReceipt realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null input, the result is null. Example: maxDepth 0 with
        // currentDepth 1 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ResponseBillingReceipt unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ResponseBillingReceipt();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate
            unmanagedObject = (ResponseBillingReceipt) cachedObject.object;
            // A cached copy made at the same or a shallower depth is returned as is. Example:
            // cached at minDepth 2, requested at depth 1: fields are copied again and minDepth
            // drops to 1; requested at depth 3: the cached copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return unmanagedObject;
            }
            cachedObject.minDepth = currentDepth;
        }
        my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface unmanagedCopy = (my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) unmanagedObject;
        my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface realmSource = (my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$header(realmSource.realmGet$header());
        unmanagedCopy.realmSet$footer(realmSource.realmGet$footer());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        // The key is copied through the unmanaged object's own setter, not this proxy's throwing
        // one.
        unmanagedCopy.realmSet$billingReceiptType(realmSource.realmGet$billingReceiptType());

        return unmanagedObject;
    }

    /**
     * Overwrites the already-bound realmObject with newObject's values and returns realmObject
     * itself, not a new proxy.
     */
    static ResponseBillingReceipt update(Realm realm, ResponseBillingReceiptColumnInfo columnInfo, ResponseBillingReceipt realmObject, ResponseBillingReceipt newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface realmObjectTarget = (my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) realmObject;
        my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface realmObjectSource = (my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxyInterface) newObject;
        Table table = realm.getTable(ResponseBillingReceipt.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.headerIndex, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.footerIndex, realmObjectSource.realmGet$footer());
        builder.addString(columnInfo.logoUrlIndex, realmObjectSource.realmGet$logoUrl());
        // The key is written too; it equals the stored one because copyOrUpdate found this row by
        // that key.
        builder.addString(columnInfo.billingReceiptTypeIndex, realmObjectSource.realmGet$billingReceiptType());
        // Writes the collected values into the existing row that has this key, instead of creating
        // a row.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed realm yields the fixed text "Invalid object" instead of
        // reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: ResponseBillingReceipt =
        // proxy[{header:H},{footer:null},{logoUrl:L},{billingReceiptType:T}].
        StringBuilder stringBuilder = new StringBuilder("ResponseBillingReceipt = proxy[");
        stringBuilder.append("{header:");
        stringBuilder.append(realmGet$header() != null ? realmGet$header() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{footer:");
        stringBuilder.append(realmGet$footer() != null ? realmGet$footer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{billingReceiptType:");
        stringBuilder.append(realmGet$billingReceiptType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is based on file path, table name and row index, matching equals; field values play
     * no part, so it stays stable while fields change.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: index 2^32+3 gives (2^32+3) ^ 1 = 2^32+2,
        // which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can be equal; an unmanaged ResponseBillingReceipt is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy aResponseBillingReceipt = (my_net_pelvotro_vpaguard_model_billingdetail_ResponseBillingReceiptRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aResponseBillingReceipt.proxyState.getRealm$realm().getPath();
        // Two proxies are equal only when they point at the same file, table and row, so separate
        // proxies for one row compare equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aResponseBillingReceipt.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aResponseBillingReceipt.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name used as the schema and table class name above.
     */
    public static String getSimpleClassName() {
        return "ResponseBillingReceipt";
    }

    /**
     * Exposes the class name used in the schema as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ResponseBillingReceipt";
    }
}
