package app.cart

/**
 * What a product card shows: picture, name, a property line (may be HTML), labels and price, and
 * the product's page.
 */
class ProductDisplayInfo(
    val imageUrl: String?,
    val name: String?,
    val property: CharSequence?,
    val labels: List<String>?,
    val price: String?,
    val url: String?
)
