/*
 * Holds an int tyId and three strings. The no-argument constructor leaves tyId at 0 and the
 * strings null, while the other constructor sets all four fields.
 */
package com.talnetra.event;

/**
 * <p>
 * 任务：驾驶员下单保存成功之后，通知驾驶员运费的数据刷新
 */
public class YunFeiEvent {

    public int tyId;
    public String tyname;
    public String xmPrice;
    public String sjPrice;

    public YunFeiEvent() {

    }

    public YunFeiEvent(int tyId, String tyname, String xmPrice, String sjPrice) {
        this.tyId = tyId;
        this.tyname = tyname;
        this.xmPrice = xmPrice;
        this.sjPrice = sjPrice;
    }
}
