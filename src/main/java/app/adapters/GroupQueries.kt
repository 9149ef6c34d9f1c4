package app.adapters

import androidx.sqlite.SQLiteConnection

/**
 * A query on the book group table run on a connection: kind 21 gives the bits of every user group
 * id ORed together (a Long), kind 28 the highest group order (an Int).
 */
fun Tag2(kind: Int): (SQLiteConnection) -> Any = { connection ->
    val sql = when (kind) {
        21 -> "select ifnull(sum(groupId), 0) from book_groups where groupId > 0"
        else -> "select ifnull(max(`order`), 0) from book_groups"
    }
    val statement = connection.prepare(sql)
    try {
        statement.step()
        if (kind == 21) statement.getLong(0) else statement.getLong(0).toInt()
    } finally {
        statement.close()
    }
}
