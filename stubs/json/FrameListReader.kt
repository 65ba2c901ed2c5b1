// Stand-in for Crashlytics' CrashlyticsReportJsonTransform.parseArray (Firebase is not on the classpath): reads a JSON array with the parser.
package json

import android.util.JsonReader

object FrameListReader {
    @JvmStatic
    fun readList(reader: JsonReader, parser: JsonParser): List<Any> {
        val list = ArrayList<Any>()
        reader.beginArray()
        while (reader.hasNext()) {
            list.add(parser.readValue(reader))
        }
        reader.endArray()
        return list
    }
}
