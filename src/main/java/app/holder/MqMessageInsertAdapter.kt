/*
 * Binds an MqMessageEntity to Room's INSERT OR REPLACE statement for the MqMessageEntity table,
 * filling its eight placeholders by position. Room calls createQuery for the SQL and then bind for
 * each entity it inserts.
 */
package app.holder

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import info.mqtt.android.service.room.MqMessageDatabase_Impl
import mqtt.model.MqMessageEntity

class MqMessageInsertAdapter(
    private val database: ViewModelLazy<*>,
    db: MqMessageDatabase_Impl
) : EntityInsertionAdapter<MqMessageEntity>(db) {

    /**
     * OR REPLACE makes SQLite replace a row that conflicts on a unique key instead of failing the
     * insert.
     */
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `MqMessageEntity` (`messageId`,`clientHandle`,`topic`,`mqttMessage`,`qos`,`retained`,`duplicate`,`timestamp`) VALUES (?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: MqMessageEntity) {
        statement.bindString(1, entity.messageId)
        statement.bindString(2, entity.clientHandle)
        statement.bindString(3, entity.topic)
        val _tmpMqttMessage = entity.mqttMessage
        // The payload bytes are stored as UTF-8 text, and malformed byte sequences become
        // replacement characters.
        val _tmp: String = String(_tmpMqttMessage.payload, Charsets.UTF_8)
        statement.bindString(4, _tmp)
        statement.bindLong(5, entity.qos.value.toLong())
        // SQLite has no boolean type, so flags are stored as 1 or 0.
        val _tmp_1: Int = if (entity.retained) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.duplicate) 1 else 0
        statement.bindLong(7, _tmp_2.toLong())
        statement.bindLong(8, entity.timestamp)
    }
}
