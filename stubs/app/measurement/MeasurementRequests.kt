// Invented names of the privacy-sandbox ads library's measurement requests (the library is not on the
// classpath): each holds the platform request it stands for. Library internal: plain declarations.
package app.measurement

import android.adservices.measurement.DeletionRequest as PlatformDeletionRequest
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest

class WebSourceRequest(private val request: WebSourceRegistrationRequest) {
    fun toPlatformRequest(): WebSourceRegistrationRequest = request
}

class WebTriggerRequest(private val request: WebTriggerRegistrationRequest) {
    fun toPlatformRequest(): WebTriggerRegistrationRequest = request
}

class DeletionRequest(private val request: PlatformDeletionRequest) {
    fun toPlatformRequest(): PlatformDeletionRequest = request
}
