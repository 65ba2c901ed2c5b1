// Stand-in for Crashlytics' JsonUtils.ObjectParser (Firebase is not on the classpath).
package json

import android.util.JsonReader
import java.io.IOException

interface JsonParser {
    @Throws(IOException::class)
    fun readValue(reader: JsonReader): Any
}
