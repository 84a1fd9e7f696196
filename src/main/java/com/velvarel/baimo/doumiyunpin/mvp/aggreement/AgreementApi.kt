/*
 * Empty service interface for the agreement screen, with no endpoints; AgreementPresenter builds
 * its instance through DataInterface.create.
 */
package com.velvarel.baimo.doumiyunpin.mvp.aggreement

interface AgreementApi {

}
