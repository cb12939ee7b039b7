/*
 * Holds two public link strings, one short and one direct.
 */
package com.talnetra.bean;

public class GetSignFileUrlBean {
    public String shortUrl;//短连接下载合同
    public String url;//直接下载合同（外链）
}
