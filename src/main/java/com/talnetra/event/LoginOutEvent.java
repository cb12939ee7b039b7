/*
 * Has no fields, so only the event's type conveys anything.
 */
package com.talnetra.event;

/**
 * <p>
 * 任务：退出登录成功时，其他页面退出界面
 */
public class LoginOutEvent {

    public LoginOutEvent() {
    }
}
