// Stand-in for the WeChat open SDK (billing): base type of the requests sent through IWXAPI.sendReq.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
