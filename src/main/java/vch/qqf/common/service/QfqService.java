/*
 * Holds one process-wide QfqSdkInfo in an eagerly created singleton. The field is volatile, so a
 * value set on one thread is seen by readers on others; getSdkInfo returns null until setSdkInfo
 * runs.
 */
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Holds the SDK info that was last announced by {@link vch.qqf.common.QfqBaseInitializer}.
 */
public class QfqService {
    private static final QfqService instance = new QfqService();

    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return instance;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
