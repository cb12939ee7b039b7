/*
 * Carries no data; a receiver can react only to its type.
 */
package com.talnetra.event;

/**
 * 描述: 新建发料单页面
 */

public class CreateGetSaveDanEvent {

    public CreateGetSaveDanEvent() {
    }
}
