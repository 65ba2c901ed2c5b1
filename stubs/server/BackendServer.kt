// Stand-in for the app's backend API (it can't be had here): the endpoints the app's client calls, over
// in-memory users. A request is made for the user whom the sign-in stand-in issued its bearer token to;
// the replies are the app's own data classes, written with the app's JSON format.
package server

import app.stats.UserStats
import entity.OnboardingState
import entity.remote.BlockchainInfo
import entity.remote.UserGameResponse
import entity.remote.UserPersonalResponse
import entity.remote.WalletResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import leaderboard.DeviceLeaderboardResponse
import leaderboard.LeaderboardDeviceResponse
import leaderboard.LeaderboardResponse
import leaderboard.PaginationResponse
import model.GameItem
import request.NameRequest
import response.BalanceResponse
import user.User as LeaderboardUser
import java.util.UUID

class BackendServer(private val auth: AuthServer, private val json: Json) : StandInServer() {
    class User(val id: String) {
        var nickname: String? = null
        var avatar: String? = null
        var wallet: String? = null
        var alliance: String? = null
        var onboarding = OnboardingState.NOT_STARTED
        val gameItems = mutableListOf<GameItem>()
        var dataChips = 0L
        var stats: UserStats? = null
        val tickets = mutableListOf<String>()
    }

    val users = mutableMapOf<String, User>()
    private val avatars = mutableMapOf<String, ByteArray>()

    /** The user with [id], made on first use as a new account is. */
    @Synchronized
    fun user(id: String): User = users.getOrPut(id) { User(id) }

    init {
        route("/kage/v1/users/personal") { signedIn(it) { user -> personal(it, user) } }
        route("/kage/v1/users/stats") { signedIn(it) { user -> reply(UserStats.serializer(), user.stats ?: UserStats(null, null, user.dataChips, user.dataChips, 0, 0)) } }
        route("/kage/v1/users/") { signedIn(it) { user -> avatar(it, user) } }
        route("/api/users/balance") { signedIn(it) { user -> reply(BalanceResponse.serializer(), BalanceResponse(user.dataChips.toInt())) } }
        route("/kage/v1/alliance") { signedIn(it) { user -> alliance(it, user) } }
        route("/kage/v1/game-item") { signedIn(it) { user -> gameItem(it, user) } }
        route("/kage/v1/mqtt-token") { signedIn(it) { user -> Response.json("\"mqtt-${user.id}\"") } }
        route("/kage/v1/leaderboard/device/") { signedIn(it) { _ -> deviceLeaderboard(it) } }
        route("/kage/v1/leaderboard/") { signedIn(it) { user -> leaderboard(it, user) } }
        route("/kage/v1/tickets") { signedIn(it) { user -> user.tickets += String(it.body); Response(200) } }
        route("/api/public/blockchain-info") {
            reply(BlockchainInfo.serializer(), BlockchainInfo(COIN, null, null, null, null, null, null, address, null, null))
        }
        route("/avatars/") { request ->
            avatars[request.path.substringAfterLast('/')]?.let { Response(200, it, mapOf("Content-Type" to "image/webp")) } ?: Response(404, "no such avatar")
        }
    }

    @Synchronized
    private fun signedIn(request: Request, handler: (User) -> Response): Response {
        val id = auth.userOf(request.bearer) ?: return Response(401, "")
        return handler(user(id))
    }

    private fun <T> reply(serializer: KSerializer<T>, value: T) = Response.json(json.encodeToString(serializer, value))

    private fun personal(request: Request, user: User): Response {
        when {
            request.method == "GET" -> return reply(
                UserPersonalResponse.serializer(),
                UserPersonalResponse(
                    null, null, null, null, null, user.id, null, user.nickname,
                    UserGameResponse(user.alliance.orEmpty(), user.avatar.orEmpty(), user.onboarding),
                    WalletResponse(user.wallet),
                ),
            )
            request.path.endsWith("/onboarding") -> {
                val state = json.parseToJsonElement(String(request.body)).jsonObject["onboarding"]?.jsonPrimitive?.content
                user.onboarding = OnboardingState.valueOf(state ?: return Response(400, "no state"))
            }
            else -> {
                val name = json.decodeFromString(NameRequest.serializer(), String(request.body)).nickName
                if (name.isBlank()) return Response(400, "empty nickname")
                user.nickname = name
            }
        }
        return Response(200)
    }

    /**
     * The avatar of the user named in the path (the app names a user by its access token): the file
     * of the multipart upload is kept and served at the address the user's profile gives, on the host the
     * app knows this server by.
     */
    private fun avatar(request: Request, user: User): Response {
        if (auth.userOf(request.path.substringAfterLast('/')) != user.id) return Response(404, "no such user")
        if (request.method == "DELETE") {
            user.avatar = null
            return Response(200)
        }
        val boundary = request.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return Response(400, "not multipart")
        val part = String(request.body, Charsets.ISO_8859_1).substringAfter("\r\n\r\n").substringBefore("\r\n--$boundary")
        val name = "${user.id}-${UUID.randomUUID()}.webp"
        avatars[name] = part.toByteArray(Charsets.ISO_8859_1)
        user.avatar = "https://app.example/avatars/$name"
        return Response(200)
    }

    private fun alliance(request: Request, user: User): Response = when {
        request.method == "POST" -> {
            user.alliance = user.alliance ?: ALLIANCE
            Response.json("\"${user.alliance}\"")
        }
        request.path.count { it == '/' } > 3 -> Response(200, request.path.substringAfterLast('/'))
        else -> reply(MapSerializer(String.serializer(), String.serializer()), mapOf(ALLIANCE to ALLIANCE))
    }

    /** A device's game item, whose version is the device's id. */
    private fun gameItem(request: Request, user: User): Response {
        if (request.method == "GET") return reply(ListSerializer(GameItem.serializer()), user.gameItems)
        if (request.path.endsWith("/daily-activity")) return Response(200)
        val brand = request.path.substringAfterLast('/')
        val item = user.gameItems.firstOrNull { it.version == brand } ?: GameItem(UUID.randomUUID().toString(), brand).also { user.gameItems += it }
        return reply(GameItem.serializer(), item)
    }

    private fun deviceLeaderboard(request: Request): Response {
        val itemId = request.path.substringAfterLast('/')
        val ranked = ranking(null)
        val index = ranked.indexOfFirst { it.second.id == itemId }
        if (index < 0) return Response(404, "no such game item")
        val owner = ranked[index].first
        val alliancePosition = owner.alliance?.let { alliance -> ranking(alliance).indexOfFirst { it.second.id == itemId } + 1 }
        return reply(LeaderboardDeviceResponse.serializer(), LeaderboardDeviceResponse(index + 1, alliancePosition, owner.dataChips, 0, 0, 0))
    }

    private fun leaderboard(request: Request, user: User): Response {
        val alliance = if (request.path.endsWith("/alliance")) request.query["allianceId"] ?: user.alliance else null
        val limit = request.query["limit"]?.toIntOrNull() ?: 20
        val offset = request.query["offset"]?.toIntOrNull() ?: 0
        val ranked = ranking(alliance)
        val page = ranked.drop(offset).take(limit).mapIndexed { i, (owner, item) ->
            DeviceLeaderboardResponse(item.id, LeaderboardUser(owner.id, owner.nickname, owner.avatar), owner.dataChips, offset + i + 1)
        }
        return reply(LeaderboardResponse.serializer(), LeaderboardResponse(page, PaginationResponse(ranked.size, offset + page.size, offset + page.size < ranked.size)))
    }

    /** Every device of the users (of [alliance], when named), most data chips first. */
    @Synchronized
    private fun ranking(alliance: String?): List<Pair<User, GameItem>> =
        users.values.filter { alliance == null || it.alliance == alliance }
            .flatMap { owner -> owner.gameItems.map { owner to it } }
            .sortedByDescending { it.first.dataChips }

    companion object {
        const val ALLIANCE = "FCKWIRE"

        /** The coin type of the app's tokens on Sui. */
        const val COIN = "0xc0ffee::token::TOKEN"
    }
}
