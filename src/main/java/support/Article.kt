/*
 * Immutable article with value-style equality, hashing and text form over all seven properties.
 * Serialization goes through ArticleSerializer. The public constructor fills internal, sender, to
 * and type with fixed values, while the full constructor stays module-internal.
 */
package support

import kotlinx.serialization.Serializable

@Serializable(with = ArticleSerializer::class)
class Article internal constructor(
    val body: String,
    val from: String,
    val internal: Boolean,
    val sender: String?,
    val subject: String,
    val to: String?,
    val type: String?
) {

    /**
     * Public shortcut: internal is false, sender is "Customer", to is null and type is "email".
     */
    constructor(body: String, from: String, subject: String) :
        this(body, from, false, "Customer", subject, null, "email")

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {}

    override fun equals(other: Any?): Boolean {
        return this === other || other is Article && body == other.body && from == other.from && internal == other.internal && sender == other.sender && subject == other.subject && to == other.to && type == other.type
    }

    override fun hashCode(): Int {
        // Each field folds in as hash*31 + fieldHash, with 0 for a null field, so articles that
        // compare equal also hash alike.
        var hashCode = body.hashCode()
        hashCode = hashCode * 31 + from.hashCode()
        hashCode = hashCode * 31 + internal.hashCode()
        hashCode = hashCode * 31 + (sender?.hashCode() ?: 0)
        hashCode = hashCode * 31 + subject.hashCode()
        hashCode = hashCode * 31 + (to?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (type?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "Article(body=$body, from=$from, internal=$internal, sender=$sender, subject=$subject, to=$to, type=$type)"
    }
}
