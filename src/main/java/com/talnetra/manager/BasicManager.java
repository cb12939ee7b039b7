package com.talnetra.manager;

import com.talnetra.base.BaseApplication;

/**
 * 统一管理程序入口模块
 */
public abstract class BasicManager
{
    /**
     * 程序入口管理的onCreate方法
     */
    public abstract void onCreate(BaseApplication application);
}
