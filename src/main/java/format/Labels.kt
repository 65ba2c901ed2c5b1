package format

import entity.Alliance
import entity.ProfileCategory

object Labels {
    /**
     * A null category passes a null name on to Alliance.fromValue.
     */
    @JvmStatic
    fun labelOf(category: ProfileCategory?): Alliance = Alliance.fromValue(category?.name)
}
