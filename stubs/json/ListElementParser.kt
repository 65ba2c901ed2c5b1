// Stand-in for Crashlytics' frame parser (Firebase is not on the classpath): it steps over the element.
package json

import android.util.JsonReader

class ListElementParser(val kind: Int) : JsonParser {
    override fun readValue(reader: JsonReader): Any {
        // Skips the element and returns Unit; Crashlytics' parser builds a frame.
        reader.skipValue()
        return Unit
    }
}
