/*
 * Lets update adapters bind entity fields through SqlStatement. Room calls the SQLiteStatement
 * bind, which wraps the statement and forwards to the abstract bind, and statement runs the update
 * for several entities at once.
 */
package persistence

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import storage.SqlStatement

/** Room's update adapter, binding through the statement type the adapters name. */
abstract class EntityUpdateAdapterBase : EntityDeleteOrUpdateAdapter<Any>() {
    abstract fun bind(statement: SqlStatement, obj: Any)

    override fun bind(statement: SQLiteStatement, entity: Any) = bind(Statement(statement), entity)

    fun statement(connection: SQLiteConnection, entities: Array<out Any>) = handleMultiple(connection, entities)

    /**
     * Forwards SQLiteStatement's members to the wrapped statement by Kotlin delegation, so binds
     * made through SqlStatement reach Room's statement.
     */
    private class Statement(statement: SQLiteStatement) : SqlStatement, SQLiteStatement by statement
}
