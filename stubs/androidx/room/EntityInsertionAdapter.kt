// Room's EntityInsertionAdapter (Room is not in the build; only the paho Android service's database names
// it): the statement's SQL and the binding of one entity. Library internal: plain declaration.
package androidx.room

import androidx.sqlite.db.SupportSQLiteStatement

abstract class EntityInsertionAdapter<T>(@Suppress("UNUSED_PARAMETER") database: Any?) {
    protected abstract fun createQuery(): String

    protected abstract fun bind(statement: SupportSQLiteStatement, entity: T)
}
