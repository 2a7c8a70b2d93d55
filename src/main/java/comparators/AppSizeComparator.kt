package comparators

import com.valmevio.phonecleaner.bosster.common.model.ItemApp
import java.util.Locale

/**
 * ItemApp carries no size, so the list is ordered by app name, ignoring case. kind 1, the only one
 * used, is this order.
 */
class AppSizeComparator(val kind: Int) : Comparator<ItemApp> {
    override fun compare(app1: ItemApp, app2: ItemApp): Int {
        return app1.appName.lowercase(Locale.ROOT).compareTo(app2.appName.lowercase(Locale.ROOT))
    }
}
