/*
 * Stand-in for io.realm.annotations.PrimaryKey (Realm Java), because Realm's native engine can't load on a
 * host JVM. Kept at run time so the in-memory store can read it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
