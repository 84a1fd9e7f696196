/*
 * Declares no endpoints, so the api built from it exposes no calls.
 */
package com.velvarel.baimo.doumiyunpin.mvp.credit

interface CreditApi {
}
