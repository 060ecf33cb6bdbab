/*
 * Tells whether a possibly null clause has an id and non-empty URL.
 */
package valrovik.com.provider.model

fun TensoClauseDTO?.hasUrl(): Boolean {
    return this != null && this.id != null && !this.clauseUrl.isNullOrEmpty()
}
