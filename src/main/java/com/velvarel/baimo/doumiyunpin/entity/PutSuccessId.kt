/*
 * Wraps one string id, which Gson maps from the JSON key "id".
 */
package com.velvarel.baimo.doumiyunpin.entity

import com.google.gson.annotations.SerializedName

data class PutSuccessId(
    @SerializedName("id") var id: String
) {
}
