/*
 * Gson-mapped province with its area groups for a picker view, which shows the province name as
 * its text.
 */
package com.callenia.utils.entity

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class ProvincePicker(
    @SerializedName("name") var name: String = "",
    @SerializedName("city") var city: ArrayList<AreaPicker>
) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
