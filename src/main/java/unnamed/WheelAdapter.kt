/*
 * Adapts a fixed list of strings to the wheel view adapter. It returns an empty string for an
 * index outside the list, and indexOf returns -1 when the item is absent.
 */
package unnamed

import com.contrarywind.adapter.WheelAdapter as ContrarywindWheelAdapter

class WheelAdapter(val list: List<String>) : ContrarywindWheelAdapter<String> {
    override fun indexOf(o: String?): Int {
        return list.indexOf(o)
    }

    override fun getItemsCount(): Int {
        return list.size
    }

    override fun getItem(index: Int): String {
        return if (index in list.indices)
            list[index]
        else
            ""
    }
}
