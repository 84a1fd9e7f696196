/*
 * Holds one integer type, which defaults to zero when constructed without arguments.
 */
package com.velvarel.baimo.doumiyunpin.entity

class CompanyDeliverVo(var type: Int = 0)
