/*
 * Immutable support request holding one Article plus optional customer, group and title, with
 * value-style equality, hashing and text form. Serialization goes through
 * SupportRequestSerializer.
 */
package support

import kotlinx.serialization.Serializable

@Serializable(with = SupportRequestSerializer::class)
class SupportRequest internal constructor(
    val customer: String?,
    val group: String?,
    val title: String?,
    val article: Article
) {

    /**
     * Public shortcut: customer is null, group is "Users", and the title is fixed text.
     */
    constructor(article: Article) : this(null, "Users", "Support request from Kage", article)

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {}

    override fun equals(other: Any?): Boolean {
        return this === other || other is SupportRequest && customer == other.customer && group == other.group && title == other.title && article == other.article
    }

    /**
     * Uses the same 31-multiplier fold as Article, with 0 for each null field.
     */
    override fun hashCode(): Int = (((customer?.hashCode() ?: 0) * 31 + (group?.hashCode() ?: 0)) * 31 + (title?.hashCode() ?: 0)) * 31 + article.hashCode()

    override fun toString(): String {
        return "SupportRequest(customer=$customer, group=$group, title=$title, article=$article)"
    }
}
