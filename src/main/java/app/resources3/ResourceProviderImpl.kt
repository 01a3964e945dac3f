/*
 * Answers ResourceProvider calls through ResourceUtils; each method passes the id straight
 * through.
 */
package app.resources3

class ResourceProviderImpl : ResourceProvider {

    override fun getDimension(id: Int): Float {
        return ResourceUtils.getDimension2(id)
    }

    override fun getInteger(id: Int): Int {
        return ResourceUtils.getColorById(id)
    }

    override fun getFormattedString(id: Int, vararg formatArgs: Any?): String {
        // The spread operator forwards the arguments individually instead of as one array.
        return ResourceUtils.getString(id, *formatArgs)
    }

    override fun getQuantity(id: Int): Int {
        return ResourceUtils.getDimensionPixelOffset2(id)
    }

    override fun getString(id: Int): String {
        return ResourceUtils.getString(id)
    }

}
