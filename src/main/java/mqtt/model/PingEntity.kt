package mqtt.model

/**
 * 单次 PING 操作的结果。
 */
data class PingEntity(
    val timestamp: Long,

    val clientId: String?,

    /** 目标服务器 URI */
    val serverURI: String?,

    /** PING 是否成功 */
    val success: Boolean,

    /** 附加信息 */
    val message: String?
)
