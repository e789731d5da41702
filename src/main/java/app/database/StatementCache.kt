/*
 * Hands out compiled SQL statements, reusing one lazily compiled statement while it is free and
 * compiling a fresh one otherwise; callers pair acquire with release.
 */
package app.database

import android.database.sqlite.SQLiteStatement as SqlStatement
import java.util.concurrent.atomic.AtomicBoolean

abstract class StatementCache(val database: Database) {

    val inUse = AtomicBoolean(false)
    val cachedStatement = lazy { createStatement() }

    abstract fun createSql(): String

    fun acquire(): SqlStatement {
        database.checkThread()
        return if (inUse.compareAndSet(false, true)) {
            cachedStatement.value
        } else createStatement()
    }

    fun release(statement: SqlStatement) {
        // Only the cached statement clears the flag; extra statements from acquire are left to the
        // caller.
        if (statement === cachedStatement.value) {
            inUse.set(false)
        }
    }

    fun createStatement(): SqlStatement {
        val sql = createSql()
        database.checkThread()
        database.checkTransaction()
        return database.getOpenHelper().getWritableDatabase().compileStatement(sql)
    }
}
