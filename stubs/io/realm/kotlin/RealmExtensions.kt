/*
 * Stand-in for Realm Java's Kotlin extension io.realm.kotlin.where, because Realm's native engine
 * can't load on a host JVM.
 */
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

inline fun <reified T : RealmModel> Realm.where(): RealmQuery<T> = this.where(T::class.java)
