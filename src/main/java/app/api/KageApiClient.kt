/*
 * Wraps the app's backend HTTP endpoints and one Sui balance query in suspend functions that
 * report through callbacks, except the two paged leaderboards, which return a value. Most methods
 * send the request, branch on the status, decode the body on 200, pass a 401 to the session
 * lambda, and send other statuses and caught exceptions to the error callback. Several methods
 * share local storage slots: game-item creation and lookup store an id in StringStorage(1), which
 * the daily-activity and device-leaderboard calls read later. fetchPersonalInfo saves the profile
 * to ObjectStorage(2), which the alliance leaderboard and updateStatus read back. Leaderboard
 * failures have no callback and go to the errors flow instead.
 */
package app.api

import android.net.Uri
import blockchain.SuiClient
import io.chirp.kage.MainApplication
import leaderboard.LeaderboardDeviceResponse
import leaderboard.LeaderboardResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.appendPathSegments
import java.math.BigDecimal
import app.stats.UserStats
import entity.OnboardingState
import kotlinx.coroutines.flow.MutableSharedFlow
import model.Alliance
import model.GameItem
import model.PersonalData
import model.UserProfile
import preferences.PreferenceStore
import query.LeaderboardQuery
import request.NameRequest
import request.PersonalDataBody
import request.PersonalDataRequest
import request.UserIdentity
import request.UserIdentityRequest
import response.BalanceResponse
import entity.remote.BlockchainInfo
import response.PersonalInfoResponse
import rpc.RpcException
import storage.ObjectStorage
import storage.StringStorage
import sui.SuiAddress
import sui.TypeTag
import ticket.Ticket
import ticket.TicketRequest
import transport.TransportException

// Class that handle communication with kage service and deserialize the response into the correspond object
class KageApiClient(
    // Http client used to perform the request to kage service
    private val httpClient: HttpClient,
    // Sui client used to perform the request to blockchain
    private val suiClient: SuiClient,
    private val session: () -> Unit
) {
    /** Errors that reach no caller's callback (the leaderboards give an empty page), for the app-wide error display. */
    val errors = MutableSharedFlow<Throwable>(extraBufferCapacity = 8)


    /**
     * Fetches the coin balance from the backend and reports it as an Int.
     */
    suspend fun getUserBalance(
        onResult: (Int) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            val response = httpClient.get("api/users/balance")
            when (response.status) {
                HttpStatusCode.OK -> {
                    val result = response.body<BalanceResponse?>()
                    // A null body and a null amount both report 0, not an error.
                    onResult(result?.amount ?: 0)
                }
                // On 401 only the session lambda runs and neither callback is called. Every other
                // callback method here that makes an HTTP request does the same.
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        }catch (e: Exception){
            // onResult is called inside the try, so an exception thrown by the caller's own
            // callback also lands in onError.
            onError(e)
        }
    }

    suspend fun getAllianceDetails(
        onResult: (Map<String, String>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            val response = httpClient.get("kage/v1/alliance")
            when(response.status){
                HttpStatusCode.OK -> {
                    val result = response.body<Map<String, String>?>()
                    // Each key goes through Alliance's snakeCase extension and the values are kept
                    // unchanged. If two keys convert to the same result, mapKeys keeps the later
                    // entry's value. A null body yields an empty map and still counts as success.
                    val params = result?.mapKeys { (k,_)-> with(Alliance) { k.snakeCase() } } ?: emptyMap()
                    onResult(params)
                }
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }

        }catch (e: Exception){
            onError(e)
        }
    }

    suspend fun getAllianceLeaderboard(
        query: LeaderboardQuery,
    ): Any {
        // The alliance id comes from the profile that fetchPersonalInfo saves. If no profile is
        // stored, or it has no alliance, no request is sent.
        val allianceId = ObjectStorage(2).load()?.allianceId
        if (allianceId == null) {
            return emptyLeaderboard()
        }
        try {
            val response = httpClient.get("/kage/v1/leaderboard/alliance") {
                url {
                    // The query's own parameters are added first, then allianceId.
                    query.appendTo(parameters)
                    parameter("allianceId", allianceId)
                }
            }

            when (response.status) {
                HttpStatusCode.OK -> {
                    // The body is decoded as non-null, so a missing or malformed body throws and
                    // takes the catch path.
                    val result = response.body<LeaderboardResponse>()
                    return toLeaderboard(result)
                }
                HttpStatusCode.Unauthorized -> {
                    // After a 401 the caller still gets an empty leaderboard, so it can't tell
                    // this apart from an empty result.
                    session.invoke()
                    return emptyLeaderboard()
                }
                else -> return emptyLeaderboard()
            }
        }catch (e: Exception){
            // tryEmit never suspends. While a subscriber is collecting and all 8 buffer slots are
            // full, it returns false and the error is dropped. With no subscriber at all, the
            // error is discarded.
            errors.tryEmit(e)
            return emptyLeaderboard()
        }
    }

    suspend fun getAllianceName(
        allianceId: String,
        onResult: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            val response = httpClient.get("kage/v1/alliance") {
                // The alliance id goes onto kage/v1/alliance as an extra path segment.
                url { appendPathSegments(allianceId) }
            }
            when(response.status){
                HttpStatusCode.OK -> {
                    val result = response.body<String?>()
                    // A null body is reported as an empty name through onResult, not onError.
                    onResult(result.orEmpty())
                }
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        }catch (e: Exception) {
            onError(e)
        }
    }

    suspend fun getWalletBalance(
        walletId: String,
        packageId: String,
        onResult: (BigDecimal) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            // Queries the Sui node directly, not the backend, so there is no 401 or session
            // handling. packageId becomes the TypeTag of the queried balance and walletId the
            // owner address.
            val balance = suiClient.getBalance(TypeTag(packageId), SuiAddress(walletId))
            // Any null link or a non-numeric string falls back to ZERO. For example, the string
            // "1500000000" becomes BigDecimal 1500000000 with no decimal scaling applied.
            val amount = balance.data?.address?.balance?.totalBalance?.value?.toBigDecimalOrNull()
                ?: BigDecimal.ZERO
            onResult(amount)
        }catch (e: RpcException) {
            onError(e)
        }catch (e: TransportException) {
            onError(e)
        }catch (e: Exception) {
            onError(e)
        }
    }

    suspend fun fetchBlockchainInfo(onResult: (BlockchainInfo?) -> Unit, onError: (Throwable) -> Unit){
        try {
            val response = httpClient.get("api/public/blockchain-info")
            when(response.status){
                HttpStatusCode.OK -> {
                    val result = response.body<BlockchainInfo?>()
                    // A null body stores nothing and still calls onResult(null).
                    result?.let {
                        // ObjectStorage(0) is used only for its preferences and key. The value is
                        // written straight through the editor as JSON from PreferenceStore's
                        // shared Json instance.
                        val storage: PreferenceStore = ObjectStorage(0)
                        val editor = storage.preferences().edit()
                        val json = PreferenceStore.json()
                        // apply() writes to disk asynchronously but updates the in-memory
                        // preferences at once. Because this happens before onResult, code inside
                        // the callback already reads the new value.
                        editor.putString(
                            storage.key,
                            json.encodeToString(BlockchainInfo.serializer(), it)
                        ).apply()
                    }
                    onResult(result)
                }
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        }catch (e: Exception){
            onError(e)
        }
    }

    // Upload user avatar
    suspend fun uploadUserAvatar(
        uri: Uri,
        onUploadSuccess: () -> Unit,
        onUploadFinish: (Throwable) -> Unit
    ) {
        try {
            // The id read from StringStorage(6) becomes the last path segment. Without it, no
            // request is sent.
            val userId = StringStorage(6).get()
            if (userId == null) {
                val error = Throwable(
                    message = "postUserAvatar: user id not found"
                )
                // onUploadFinish receives only failures; a successful upload calls just
                // onUploadSuccess.
                onUploadFinish.invoke(error)
                return
            }
            val resolver = MainApplication.instance.contentResolver
            val response = httpClient.post("/kage/v1/users/"){
                url { appendPathSegments(userId) }
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            // The image is read fully into memory, and use closes the stream. The
                            // part is always labelled image/webp, whatever the file at the uri
                            // holds.
                            append(
                                key = "file",
                                value = resolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0),
                                headers = Headers.build {
                                    append(HttpHeaders.ContentType, "image/webp")
                                    append(HttpHeaders.ContentDisposition, "filename=image")
                                }
                            )
                        }
                    )
                )
            }
            when(response.status){
                HttpStatusCode.OK -> onUploadSuccess()
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> {
                    val error = Throwable(
                        message = "postUserAvatar: ${response.status.description}"
                    )
                    onUploadFinish(error)
                }
            }
        }catch (e: Exception){
            onUploadFinish(e)
        }
    }

    // Delete user avatar
    suspend fun deleteAvatar(
        onSuccess: () -> Unit,
        onErrorResponse: (Throwable) -> Unit
    ) {
        try {
            // Uses the same StringStorage(6) id as the avatar upload. When it is absent, the error
            // goes out and no request is made.
            val userId = StringStorage(6).get()
            if (userId == null) {
                val error = Throwable(message = "deleteAvatar: user id not found")
                onErrorResponse.invoke(error)
                return
            }
            val response = httpClient.delete("/kage/v1/users/"){
                url { appendPathSegments(userId) }
            }
            when(response.status){
                HttpStatusCode.OK -> onSuccess()
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> {
                    val error = Throwable(message = response.status.description)
                    onErrorResponse(error)
                }
            }
        }catch (e: Exception) {
            onErrorResponse(e)
        }
    }

    // Create a game item for the given brand
    suspend fun fetchGameItem(
        brand: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        try {
            // The brand is appended as a path segment to the create endpoint.
            val response = httpClient.post("/kage/v1/game-item") {
                url { appendPathSegments(brand) }
            }
            when (response.status) {
                HttpStatusCode.OK -> {
                    val result = response.body<GameItem?>()
                    result?.let {
                        // The new id is stored before onSuccess, so callers can immediately use
                        // the daily-activity and device-leaderboard calls. A null body stores
                        // nothing but still reports success.
                        StringStorage(1).set(it.id)
                    }
                    onSuccess()
                }
                // Non-OK statuses named by one-letter members are matched as they stand; here a
                // match falls back to looking up existing game items for the same brand, and
                // onSuccess runs only when one matched and its id is stored.
                HttpStatusCode.A -> {
                    // look up the existing game item of this brand
                    hasGameItem(brand, { missing ->
                        if (!missing && StringStorage(1).get() != null) onSuccess()
                        else onError(Throwable(message = "gameItem: $brand not found"))
                    }, onError)
                }
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    // Collects the player's stats: rank, level, balance and earnings
    suspend fun collectChirps(
        onResult: (UserStats?) -> Any?,
        onError: (Throwable) -> Any?
    ) {
        try {
            // Both callbacks may return values, which are ignored. A null body is passed to
            // onResult as null.
            val response = httpClient.get("/kage/v1/users/stats")
            when (response.status) {
                HttpStatusCode.OK -> onResult(response.body<UserStats?>())
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    // Fetch MQTT token from kage service
    suspend fun fetchMqttToken(
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        try {
            val response = httpClient.get("/kage/v1/mqtt-token")
            when(response.status){
                HttpStatusCode.OK -> {
                    // The body is read as raw text, not decoded JSON, then passed through
                    // removeQuotes before the blank check. For example, a body of only spaces
                    // triggers onError and nothing is stored.
                    val result = response.bodyAsText()
                        .removeQuotes()
                    if (result.isBlank()){
                        onError(Throwable(message = "Mqtt Token is null"))
                        return
                    }
                    // The token is stored before onSuccess, so the callback can read it from
                    // StringStorage(2).
                    StringStorage(2).set(result)
                    onSuccess()
                }
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        }catch (e: Exception){
            onError(e)
        }
    }

    // Perform the API call to Global Leaderboard action
    suspend fun getGlobalLeaderboard(query: LeaderboardQuery): Any {
        // Same flow as the alliance leaderboard, but without the alliance filter or its
        // stored-profile precondition.
        try {
            val response = httpClient.get("/kage/v1/leaderboard/global"){
                url { query.appendTo(parameters) }
            }
            when (response.status) {
                HttpStatusCode.OK -> {
                    val result = response.body<LeaderboardResponse>()
                    return toLeaderboard(result)
                }
                HttpStatusCode.Unauthorized -> {
                    session.invoke()
                    return emptyLeaderboard()
                }
                else -> return emptyLeaderboard()
            }
        }catch (e: Exception){
            // Request, decoding and status failures all end in an empty leaderboard. Only
            // exceptions are also published to errors.
            errors.tryEmit(e)
            return emptyLeaderboard()
        }
    }

    // Perform the API call to Device Leaderboard action
    suspend fun getDeviceLeaderboard(
        onSuccess: (LeaderboardDeviceResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            // Reads the id that fetchGameItem or hasGameItem stored.
            val gameItemId = StringStorage(1).get()
            if (gameItemId == null) return
            val response = httpClient.get("/kage/v1/leaderboard/device"){
                url { appendPathSegments(gameItemId) }
            }
            when(response.status){
                HttpStatusCode.OK -> {
                    // The body is decoded as non-null, so a missing body throws and reaches
                    // onError through the catch.
                    val result = response.body<LeaderboardDeviceResponse>()
                    onSuccess(result)
                }
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        }catch (e: Exception) {
            onError(e)
        }
    }

    // Submit the daily activity of the current game item
    suspend fun submitDailyActivity(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        try {
            // Same stored game-item id as the device leaderboard. Here a missing id is reported
            // through onError.
            val gameItemId = StringStorage(1).get()
            if (gameItemId == null) {
                onError(Throwable(message = "dailyActivity: gameItemId not found"))
                return
            }
            val response = httpClient.post("/kage/v1/game-item/$gameItemId/score/daily-activity")

            when (response.status) {
                HttpStatusCode.OK -> onSuccess()
                HttpStatusCode.x -> onSuccess()
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> {
                    val error = Throwable(message = "dailyActivity: ${response.status.description}")
                    onError(error)
                }
            }
        }catch (e: Exception){
            onError(e)
        }
    }

    //Checks whether a game item exists; onResult gets true when no game item matches the brand
    suspend fun hasGameItem(
        brand: String,
        onResult: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            // Lists all game items and compares each item's version field, not any brand field,
            // against brand.
            val response = httpClient.get("/kage/v1/game-item")
            when (response.status) {
                HttpStatusCode.OK -> {
                    val result = response.body<List<GameItem>?>()
                    // The first match wins when several share a version. For example, items with
                    // versions "a", "b", "b" and brand "b" store the id of the second item.
                    val gameItem = result?.firstOrNull { it.version == brand }
                    gameItem?.let {
                        StringStorage(1)
                            .set(it.id)
                    }
                    if (gameItem != null) {
                        onResult(false)
                    } else {
                        // When nothing matches, including a null or empty list, nothing is stored
                        // and any earlier id in StringStorage(1) stays in place.
                        onResult(true)
                    }
                }
                // This branch reports false without storing an id, so fetchGameItem's fallback
                // then depends on whatever StringStorage(1) already holds.
                HttpStatusCode.z -> onResult(false)
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    //Creates a support ticket
    suspend fun createTicket(
        name: String,
        email: String,
        subject: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            // The name, email and subject are sent as one Ticket inside a TicketRequest, with no
            // local checks on the values.
            val response = httpClient.post("/kage/v1/tickets") {
                setBody(TicketRequest(Ticket(name, email, subject)))
            }
            when (response.status) {
                HttpStatusCode.OK -> onSuccess()
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    //Update the user identity of the personal profile
    suspend fun updateAuth0UserId(
        auth0UserId: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            // PATCHes the shared personal endpoint. Only the body shape, here a
            // UserIdentityRequest, separates this call from the name and personal-data updates.
            val response = httpClient.patch(basePath) {
                setBody(UserIdentityRequest(UserIdentity(auth0UserId)))
            }
            when (response.status) {
                HttpStatusCode.OK -> onSuccess()
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    //Update personal name
    suspend fun updatePersonalName(
        name: String,
        onSuccess: () -> Unit,
        onNotFound: () -> Unit,
        onNoContent: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            // Each status reaches exactly one of the five callbacks, so callers must handle all of
            // them.
            val response = httpClient.patch(basePath) {
                setBody(NameRequest(name))
            }
            when (response.status) {
                HttpStatusCode.OK -> onSuccess()
                HttpStatusCode.x -> onNoContent()
                HttpStatusCode.A -> onNotFound()
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    // Assigns the player an alliance, named by the reply
    suspend fun assignAlliance(
        onSuccess: (entity.Alliance) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            // The POST has no body. entity.Alliance is fully qualified because the plain name
            // Alliance refers to the imported model.Alliance.
            val response = httpClient.post("kage/v1/alliance")
            when (response.status) {
                // The reply text goes through removeQuotes and then fromValue. Any exception from
                // that conversion reaches onError through the catch.
                HttpStatusCode.OK -> onSuccess(entity.Alliance.fromValue(response.bodyAsText().removeQuotes()))
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    // Sets how far the player's onboarding went, in the kept profile too
    suspend fun updateStatus(
        status: OnboardingState,
        onSuccess: () -> Any?,
        onError: (Throwable) -> Unit
    ) {
        try {
            val response = httpClient.patch("$basePath/onboarding") {
                // The enum constant's name string is sent under the key onboarding.
                setBody(mapOf("onboarding" to status.name))
            }
            when (response.status) {
                HttpStatusCode.OK -> {
                    // The local profile is updated only if one is already stored. copy keeps every
                    // other field, and the save happens before onSuccess so the callback sees the
                    // new state.
                    ObjectStorage(2).load()?.let { ObjectStorage(2).save(it.copy(onboardingState = status)) }
                    onSuccess()
                }
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    //Gets personal info
    suspend fun fetchPersonalInfo(
        withAllianceName: Boolean,
        onSuccess: (UserProfile) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            val response = httpClient.get(basePath)
            when (response.status) {
                HttpStatusCode.OK -> {
                    val user = toUserProfile(response.body<PersonalInfoResponse?>())
                    // The profile is saved before any callback runs. It is the same
                    // ObjectStorage(2) record that getAllianceLeaderboard and updateStatus read.
                    ObjectStorage(2).save(user)
                    if (withAllianceName) {
                        val allianceId = user.allianceId
                        if (allianceId != null) {
                            // Both callbacks deliver the same user, so a failed alliance-name
                            // lookup still succeeds; the fetched name itself is discarded.
                            getAllianceName(allianceId, { onSuccess(user) }, { onSuccess(user) })
                            // The return stops the onSuccess below from running a second time. The
                            // alliance-name call already delivers the user.
                            return
                        }
                    }
                    // Reached when withAllianceName is false or the profile has no alliance id.
                    onSuccess(user)
                }
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    //Gets the address of the wallet connected to the user's account (null when none is)
    suspend fun fetchWalletAddress(onResult: (String?) -> Unit, onError: (Throwable) -> Unit) {
        try {
            // Sends the same GET as fetchPersonalInfo but keeps only the wallet address and saves
            // nothing. A null at any step reports null, not an error.
            val response = httpClient.get(basePath)
            when (response.status) {
                HttpStatusCode.OK -> onResult(response.body<PersonalInfoResponse?>()?.wallet?.address)
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    //Update personal data of user profile
    suspend fun updatePersonalData(
        data: PersonalData,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            val response = httpClient.patch(basePath) {
                // The PersonalData is wrapped twice, first in PersonalDataBody and then in
                // PersonalDataRequest.
                setBody(PersonalDataRequest(PersonalDataBody(data)))
            }
            when (response.status) {
                HttpStatusCode.OK -> onSuccess()
                HttpStatusCode.Unauthorized -> session.invoke()
                else -> onError(Throwable(response.status.description))
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    companion object {
        /**
         * Shared by six methods. updateStatus adds /onboarding to it, and the others use it as is.
         */
        private const val basePath = "kage/v1/users/personal"
    }
}
