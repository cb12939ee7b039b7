/*
 * Request body with a depot id, date, id and a list of QiChuWuZiBody rows, each holding a material
 * id and two values; the list starts empty rather than null.
 */
package com.talnetra.body;

import java.util.ArrayList;
import java.util.List;

public class CreateQiChuBody extends BaseBody{
    //仓库ID
    public String mchDepotId;
    //日期
    public String transDate;
    //具体数据
    public List<QiChuWuZiBody> stockInventoryDetailReqs = new ArrayList<>();

    public String id;

    public static class QiChuWuZiBody{
        //物资id
        public String materialId;
        //值
        public String totalM;
        //值
        public String totalS;
    }

}
