package app.holder

import info.mqtt.android.service.room.MqMessageDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

// Runs the query on the IO dispatcher and stores its outcome in the shared result holder.
fun messageQueryCoroutine(
    result: Ref.ObjectRef<Boolean>,
    database: MqMessageDatabase,
    clientHandle: String,
    messageId: String
): suspend CoroutineScope.() -> Unit = {
    result.element = async(Dispatchers.IO) { messageQuery(database, clientHandle, messageId) }.await()
}
