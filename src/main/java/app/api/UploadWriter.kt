package app.api

import android.content.ContentResolver
import android.net.Uri
import files.UriUtils
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.FormPart
import io.ktor.client.request.forms.InputProvider
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.escapeIfNeeded
import io.ktor.utils.io.core.BytePacketBuilder
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully

class UploadWriter(
    private val uri: Uri,
    private val resolver: ContentResolver
) : (FormBuilder) -> Unit {
    override fun invoke(formBuilder: FormBuilder) {
        val fileName = UriUtils.getFileName(this.uri)
        val contentType = ContentType.Image.Any
        val contentLength = UriUtils.getFileSize(this.resolver, this.uri)
        // Copies the file behind the uri into the packet in 8 KiB chunks
        val writeFile: BytePacketBuilder.() -> Unit = {
            val input = resolver.openInputStream(uri)
            if (input != null) {
                // If openInputStream returns null, the packet stays empty and the part carries no
                // bytes. use closes the stream even when a read throws.
                input.use { stream ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = stream.read(buffer)
                        if (read == -1) {
                            break
                        }
                        // Only the bytes actually read are copied, so a short last chunk (say 1000
                        // of 8192) carries no stale buffer data.
                        writeFully(buffer, 0, read)
                    }
                }
            }
        }
        val headersBuilder = HeadersBuilder()
        // escapeIfNeeded quotes the file name only when it holds characters that cannot stand
        // unquoted in a header value.
        headersBuilder.set("Content-Disposition", "filename=" + fileName.escapeIfNeeded())
        if (contentType != null) {
            headersBuilder.set("Content-Type", contentType.toString())
        }
        val headers = headersBuilder.build()
        // The stream is opened inside the provider block, so the file is read when the form body
        // is written, not when invoke runs.
        formBuilder.appendInput("file", headers, contentLength) { buildPacket(writeFile) }
    }
}
