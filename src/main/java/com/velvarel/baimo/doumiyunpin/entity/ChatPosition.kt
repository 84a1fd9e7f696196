/*
 * LitePal-persisted record linking a user id string to company, company-user and job ids.
 */
package com.velvarel.baimo.doumiyunpin.entity

import org.litepal.crud.LitePalSupport

class ChatPosition : LitePalSupport(){
    var userId:String = ""
    var companyId:Int=0
    var companyUserId=0
    var jobId=0
}
