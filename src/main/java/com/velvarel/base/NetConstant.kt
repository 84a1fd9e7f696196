/*
 * Shared constants: upload bucket names for images and videos, and SMS verification type tags.
 * Also a signed integer scale from -3 to 4, and keys that tag service lists, skill categories and
 * dating-program data.
 */
package com.velvarel.base

object NetConstant {
    const val bmlg_img :String = "bmpw-img"
    const val bmlg_video :String = "bmpw-video"

    const val LOGIN: String =  "1"
    const val VERLOGIN: String = "SMS_LOGIN_"
    const val REGISTER: String = "SMS_REGISTER_"
    const val FORGETPWD: String = "SMS_FORGET_"
    const val UPDATEPHONE: String = "SMS_CHANGE_"

    const val KCZJ = -3
    const val KCSY = -2
    const val KCGC = -1
    const val PYGC = 1
    const val PYSY = 2
    const val PYZJ = 3
    const val JGSY = 4


    //服务接口标志
    const val serviceAllList="serviceAllList"
    const val serviceMyList="serviceMyList"

    //技能标志
    const val  PROFESSION ="profession"
    const val  SKILL = "skill"
    const val  EXPECTEDTYPE= "expectedType"

    //相亲节目
    const val  DATINGPROGRAM = "datingProgram"

}
