/*
 * Gson-mapped area group: a name plus its list of area strings.
 */
package com.callenia.utils.entity

import com.google.gson.annotations.SerializedName

data class AreaPicker(
    @SerializedName("name") var name: String = "",
    @SerializedName("area") var area: ArrayList<String>
)
