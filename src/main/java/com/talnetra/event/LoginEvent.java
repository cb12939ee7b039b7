package com.talnetra.event;

/**
 * <p>
 * 任务：登录成功时，其他页面根据需要 刷新数据
 */
public class LoginEvent {

    /**
     * Carries no user data; receivers read whatever they need elsewhere.
     */
    public LoginEvent() {
    }
}
