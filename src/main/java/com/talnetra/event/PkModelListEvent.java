package com.talnetra.event;

/**
 * <p>
 * 任务：排产模板列表页面 列表内容修改，进行刷新数据
 */
public class PkModelListEvent {
    /**
     * Carries nothing; receivers react to the class, not to data.
     */
    public PkModelListEvent() {
    }
}
