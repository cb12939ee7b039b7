/*
 * Carries no data; a receiver can react only to its type.
 */
package com.talnetra.event;

/**
 * 描述：  电子签单时，创建服务点完成后，刷新当前页面
 */

public class QianDanServiceEvent {

    public QianDanServiceEvent() {
    }
}
