package com.talnetra.body;

/**
 * id and materialId are ints and read 0 when never set.
 */
public class BiJiWuZi {

    public int id;  //材料Id

    public int materialId;  //材料Id

    public String totalS;   //台班

    public String covertRatio;  //换算比例
}
